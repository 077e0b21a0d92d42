package com.solroza.mhxc.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.solroza.mhxc.AppTest;
import com.solroza.mhxc.net.RestCreator;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Base of the D1-D7 tests: quiet() waits until the app has no call in flight and every answer is handled. */
abstract class MineQuiet extends AppTest {
  /** Unlike settle(), it doesn't rest on timing: a finished call posts its answer before the dispatcher counts it done. */
  static void quiet() {
    Dispatcher calls;
    try {
      java.lang.reflect.Field f = RestCreator.class.getDeclaredField("OK_HTTP_CLIENT");
      f.setAccessible(true);
      calls = ((OkHttpClient) f.get(null)).dispatcher();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
  }
}
