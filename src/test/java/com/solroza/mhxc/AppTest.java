package com.solroza.mhxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestCreator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroza.mhxc.server.StubServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Test base: starts the backend replacement and points the app at it before the application starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static StubServer server;

  @BeforeClass
  public static void startServer() {
    server = StubServer.start();
    // Set in @BeforeClass because the application is created later for each test and reads this
    // host.
    System.setProperty("mhxc.api.host", server.url());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Runs the main looper's due tasks. */
  protected static void idle() {
    // Runs only tasks due now; delayed ones wait for idleFor.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Idles the main looper until the app has no call in flight, the server none in hand and the looper nothing due,
   * for 100 ms on end (a finished call posts its answer before OkHttp counts it done).
   */
  protected static void settle() {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    Dispatcher calls = appCalls();
    int quiet = 0;
    // Needs 5 quiet rounds in a row (5 × 20 ms sleeps, the 100 ms). Any activity resets the count,
    // and the wait fails after 30 s.
    for (long end = System.currentTimeMillis() + 30_000; quiet < 5; ) {
      main.idle();
      sleep();
      // busy counts the requests the stub is still handling.
      boolean none = calls.runningCallsCount() + calls.queuedCallsCount() == 0 && server.busy.get() == 0;
      quiet = none && main.isIdle() ? quiet + 1 : 0;
      assertTrue("timed out waiting for the server's answers", System.currentTimeMillis() < end);
    }
  }

  private static Dispatcher appCalls() {
    try {
      // Reads the app's private static client by name, so this string must match the field in
      // RestCreator.
      Field f = RestCreator.class.getDeclaredField("OK_HTTP_CLIENT");
      f.setAccessible(true);
      return ((OkHttpClient) f.get(null)).dispatcher();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Idles the main looper until the condition holds, failing after 30 s. */
  protected static void waitFor(BooleanSupplier done) {
    for (long end = System.currentTimeMillis() + 30_000; ; ) {
      idle();
      if (done.getAsBoolean()) return;
      assertTrue("timed out waiting", System.currentTimeMillis() < end);
      sleep();
    }
  }

  /** Pulls the list down to refresh it (or up to load more), lets the delayed start run and waits for the answers. */
  protected static void pull(SmartRefreshLayout r, boolean more) {
    if (more) r.autoLoadMore(); else r.autoRefresh();
    // The 2 s idle runs the refresh's delayed start before waiting for its answers.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    settle();
  }

  /** Starts the activity from asked for last, checking its class, and waits for its answers. */
  protected static <T extends Activity> T next(Activity from, Class<T> c) {
    Intent i = shadowOf(from).getNextStartedActivity();
    // getNextStartedActivity takes the intent off the queue, unlike peekNextStartedActivity.
    assertEquals(c.getName(), i.getComponent().getClassName());
    T a = Robolectric.buildActivity(c, i).setup().get();
    settle();
    return a;
  }

  /** Lays the list out and answers its row at position i. */
  protected static View row(RecyclerView rv, int i) {
    // The fixed 1080 × 5000 layout creates the rows. A position that is not laid out has no
    // holder, and .itemView then throws.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 5000);
    return rv.findViewHolderForAdapterPosition(i).itemView;
  }

  /** Stores a session for the given phone as LoginActivity does, so tests can start behind the login. */
  protected static JSONObject login(String phone) {
    JSONObject session = server.login(phone);
    DBSharedPreferences prefs = DBSharedPreferences.getPreferences();
    // These keys must match what LoginActivity stores, or screens will treat the user as logged
    // out.
    prefs.saveResultBoolean("is_login", true);
    prefs.saveResultString("token", session.getString("token"));
    prefs.saveResultString("uid", session.getString("userId"));
    prefs.saveResultString("mobile", phone);
    prefs.saveResultString("nickname", session.getString("userName"));
    return session;
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  protected static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  protected static void click(View root, int id) {
    root.findViewById(id).performClick();
  }

  protected static void click(Activity a, int id) {
    click(a.getWindow().getDecorView(), id);
  }

  private static void sleep() {
    try {
      // 20 ms between rounds, so each quiet round in settle() is about 20 ms.
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
