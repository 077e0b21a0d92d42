/*
 * Checks three start-up rules against the server: MainActivity opens UpdataActivity only when the
 * server's versionCode parses to a number above the installed one, a forced update hides its close
 * button and back finishes the app, and LoginActivity refuses a missing or malformed phone and a
 * wrong code. setUp edits the seeded version object that the getNoAll handler returns, so each
 * later put changes the next reply. Each case builds an activity, then calls settle() before the
 * assertions read toasts and started intents.
 */
package com.solroza.mhxc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.ui.activity.Login.LoginActivity;
import com.solroza.mhxc.ui.activity.Login.UpdataActivity;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.server.StubServer;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules under the start jobs: the version comparison, a forced update, the login refusals. */
public class StartRulesTest extends StartBase {
  /**
   * The seed's version entry; the tests change the update reply by putting into it.
   */
  private JSONObject version;

  @Before
  public void setUp() {
    // Code 2 with isMust 0 is each test's starting point, a non-forced update; tests that need
    // other values put them afterwards.
    version = server.seed.getJSONObject("main").getJSONObject("version");
    version.put("versionCode", "2");
    version.put("isMust", "0");
  }

  @Test
  public void updateOpensOnlyForANumericallyHigherServerVersion() {
    login("13800000001");
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    // Robolectric's package manager reports installed versionCode 9, so every code below is
    // compared with 9.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 9;
    // Only "10" is above 9; an equal or lower code opens nothing, and so do an empty code and the
    // non-numeric "v10".
    String[] codes = {"10", "9", "8", "", "v10"};
    boolean[] opens = {true, false, false, false, false};
    for (int i = 0; i < codes.length; i++) {
      version.put("versionCode", codes[i]);
      // A fresh MainActivity for each code; the code doubles as the assertion message, so a
      // failing case names itself.
      Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      settle();
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(codes[i], opens[i], next != null && next.getComponent().getClassName().equals(UpdataActivity.class.getName()));
    }
    version.put("versionCode", "9"); // the installed version: the update screen offers nothing and leaves
    // With the server's code equal to the installed one, UpdataActivity finishes itself once its
    // request settles.
    Activity u = Robolectric.buildActivity(UpdataActivity.class).setup().get();
    settle();
    assertTrue(u.isFinishing());
    try {
      for (String body : new String[] {"", "<html>维护中</html>"}) { // a 200 reply that is no JSON counts as a failed request
        // The handler answers with this HTML or empty body in place of the version JSON.
        server.on("sys/version/getNoAll", r -> StubServer.raw("text/html", body.getBytes(StandardCharsets.UTF_8)));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Neither body opens the update screen; MainActivity shows the request-failed toast
        // instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
      }
    } finally {
      // Runs even when an assertion in the loop fails, so later requests are answered with the
      // version JSON again.
      server.on("sys/version/getNoAll", r -> version);
    }
  }

  @Test
  public void forcedUpdateHasNoCloseAndBackLeavesTheApp() {
    version.put("isMust", "1");
    // A second activity registered through MyApplication.addActivities shows that back finishes
    // other tracked activities as well, not only the update screen.
    Activity other = Robolectric.buildActivity(Activity.class).setup().get();
    MyApplication.addActivities(other);
    Activity u = Robolectric.buildActivity(UpdataActivity.class).setup().get();
    settle();
    assertEquals(View.GONE, u.findViewById(R.id.iv_close).getVisibility());
    u.onBackPressed();
    assertTrue(u.isFinishing());
    assertTrue(other.isFinishing());
  }

  @Test
  public void loginRefusesABadPhoneAndAWrongCode() {
    Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    TextView mobile = a.findViewById(R.id.et_mobile), get = a.findViewById(R.id.btn_get_code);
    // An empty phone field is refused before any request, so no settle is needed here.
    get.performClick();
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    mobile.setText("12345");
    get.performClick();
    settle();
    assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    // "12345" is refused while the button stays enabled, and the server records no SMS code.
    assertTrue(get.isEnabled());
    assertTrue(server.smsCodes.isEmpty());

    mobile.setText("13800000002");
    get.performClick();
    settle();
    String sent = server.smsCodes.get("13800000002");
    ((TextView) a.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
    a.findViewById(R.id.layout_choose).performClick();
    a.findViewById(R.id.btn_login).performClick();
    settle();
    // A wrong code gives the error toast, leaves is_login false, starts no activity, and the
    // server keeps the same code for that number.
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", false));
    assertNull(shadowOf(a).getNextStartedActivity());
    assertEquals(sent, server.smsCodes.get("13800000002"));
  }
}
