package com.solroza.mhxc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.solroza.mhxc.server.StubServer;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Test base: starts the backend replacement and points the app at it before the application starts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
  protected static StubServer server;

  @BeforeClass
  public static void startServer() {
    server = StubServer.start();
    System.setProperty("mhxc.api.host", server.url());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Runs the main looper's due tasks. */
  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (server answers arrive on it), failing after 10 s. */
  protected static void waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      idle();
      if (done.getAsBoolean()) return;
      assertTrue("timed out waiting", System.currentTimeMillis() < end);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
