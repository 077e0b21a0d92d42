// The host's part of the start command (`mvn -q test -Pstart`): Robolectric stands in for the device.
package com.solroza.mhxc.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.solroza.mhxc.server.StubServer;
import com.solroza.mhxc.ui.activity.Login.PrivacyPolicyActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the backend replacement and the app's launcher, prints what the first screen shows and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
  static {
    String url = StubServer.start().url();
    System.setProperty("mhxc.api.host", url);
    System.setProperty("mhxc.upload.host", url);
  }

  @Test
  public void start() throws Exception {
    Activity shown = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    settle();
    if (shown.isFinishing()) {
      Intent next = shadowOf(shown).getNextStartedActivity();
      System.out.println("The launcher closed" + (next == null ? "." : ", opening " + next.getComponent().getShortClassName()));
      if (next == null) return;
      shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      settle();
    }
    View decor = shown.getWindow().getDecorView();
    System.out.println("Screen: " + shown.getClass().getSimpleName());
    print(decor);
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File("target/start.png");
    try (FileOutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("Screenshot: " + out.getAbsolutePath());
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static void print(View v) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
  }
}
