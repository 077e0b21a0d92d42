/*
 * Walks the app's start and account flows on Robolectric: the consent launch screen and its
 * routing, the agreement links on the consent and settings screens, SMS login with its checks,
 * countdown and saved session, the version check with the update screen and its download, and the
 * main screen's tabs and double-back exit. Routing is checked by reading the next started intent
 * instead of running it, and the target activity is then built from that intent where its content
 * matters. Consent and session are kept in DBSharedPreferences, which later launches read to
 * choose their route, and exits are caught with assertExits.
 */
package com.solroza.mhxc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.ui.activity.Login.LoginActivity;
import com.solroza.mhxc.ui.activity.Login.PrivacyPolicyActivity;
import com.solroza.mhxc.ui.activity.Login.UpdataActivity;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.SetupActivity;
import com.solroza.mhxc.ui.activity.mine.UserAgmentActivity;
import com.solroza.mhxc.ui.fragment.main.GoodsClassFragment;
import com.solroza.mhxc.ui.fragment.main.MineFragment;
import com.solroza.mhxc.ui.fragment.main.SheQunFragment;
import com.solroza.mhxc.ui.fragment.main.ShopCarFragment;
import com.solroza.mhxc.ui.fragment.main.TaskCenterFragment;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1-A5: launch and consent, agreements, SMS login, version check and update, main tabs and exit. */
public class StartJobsTest extends StartBase {
  /**
   * The app's preference store, read to check what consent and login saved.
   */
  private static final DBSharedPreferences PREFS = DBSharedPreferences.getPreferences();

  private static Activity launch() {
    return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
  }

  private static Class<?> next(Activity a) {
    Intent i = shadowOf(a).getNextStartedActivity();
    // Removes the next started intent and gives its target class, or null when nothing was
    // started.
    return i == null ? null : classOf(i);
  }

  private static Class<?> classOf(Intent i) {
    try {
      // Class.forName loads the target so it can be compared with class literals; an unknown name
      // fails the test.
      return Class.forName(i.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The bottom bar's four icons and then its four label colours. */
  private static List<Integer> bar(Activity main) {
    List<Integer> out = new ArrayList<>();
    // Icons are compared by the resource id each drawable was created from and colours as packed
    // ARGB ints, so one list can be checked against a literal in a single assertion.
    for (int id : new int[] {R.id.iv_tab1, R.id.iv_tab2, R.id.iv_tab3, R.id.iv_tab4})
      out.add(shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId());
    for (int id : new int[] {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
      out.add(((TextView) main.findViewById(id)).getCurrentTextColor());
    return out;
  }

  @Test
  public void a1LaunchAndConsent() {
    Activity first = launch();
    assertFalse(first.isFinishing());
    // A first launch with no consent stays open and starts nothing.
    assertNull(next(first));
    // Disagreeing asks for System.exit(0), which assertExits refuses, and the screen finishes as
    // well.
    assertExits(() -> first.findViewById(R.id.btn_disagree).performClick());
    assertTrue(first.isFinishing());

    Activity agree = launch();
    agree.findViewById(R.id.btn_agree).performClick();
    // Agreeing saves the PrivacyPolicy flag, which sends the next launch straight to login without
    // a tap.
    assertTrue(PREFS.getResultBoolean("PrivacyPolicy", false));
    assertEquals(LoginActivity.class, next(agree));
    assertTrue(agree.isFinishing());

    Activity agreedBefore = launch();
    assertEquals(LoginActivity.class, next(agreedBefore));
    assertTrue(agreedBefore.isFinishing());

    // With a saved login the launch goes to the main screen instead.
    login("13800000001");
    Activity loggedIn = launch();
    assertEquals(MainActivity.class, next(loggedIn));
    assertTrue(loggedIn.isFinishing());

    // An emulator-like build fingerprint makes the launch finish without starting any screen, even
    // with consent and login saved.
    ShadowBuild.setFingerprint("generic/sdk_gphone/generic:11/RSR1/1:userdebug/dev-keys");
    Activity emulator = launch();
    assertTrue(emulator.isFinishing());
    assertNull(next(emulator));
  }

  @Test
  public void a2Agreements() {
    Activity policy = launch();
    // Both policy texts carry the same two links, each checked by the text its span covers and by
    // the screen it opens.
    for (int id : new int[] {R.id.tv_policy1, R.id.tv_policy2}) {
      TextView tv = policy.findViewById(id);
      Spanned text = (Spanned) tv.getText();
      ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
      assertEquals(2, links.length);
      assertEquals("《用户服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
      assertEquals("《蓝山青木隐私保护指引》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
      // Calling a span's onClick acts as a tap: the first opens the user agreement, the second a
      // WebViewActivity with type 1.
      links[0].onClick(tv);
      assertEquals(UserAgmentActivity.class, next(policy));
      links[1].onClick(tv);
      Intent privacy = shadowOf(policy).getNextStartedActivity();
      assertEquals(WebViewActivity.class, classOf(privacy));
      assertEquals(1, privacy.getIntExtra("type", 0));
    }

    login("13800000001");
    Activity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
    settle();
    // The settings screen offers the same two documents, but its privacy link passes a title extra
    // instead.
    setup.findViewById(R.id.btn_xieyi).performClick();
    Intent user = shadowOf(setup).getNextStartedActivity();
    assertEquals(UserAgmentActivity.class, classOf(user));
    setup.findViewById(R.id.btn_agreement).performClick();
    Intent privacy = shadowOf(setup).getNextStartedActivity();
    assertEquals(WebViewActivity.class, classOf(privacy));
    assertEquals("隐私协议", privacy.getStringExtra("title"));

    // The started intents are reused to build the target screens, so their extras decide what is
    // loaded.
    Activity agreement = Robolectric.buildActivity(UserAgmentActivity.class, user).setup().get();
    settle();
    assertTrue(((TextView) agreement.findViewById(R.id.tv_useragment)).getText().toString().contains("注册即表示您同意遵守本协议"));
    Activity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
    settle();
    // The web view's content is read from its last loadDataWithBaseURL call, so the privacy text
    // is expected to load as data and not from a URL.
    assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data
        .contains("我们仅收集提供服务所必需的信息"));
  }

  @Test
  public void a3SmsLogin() {
    Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    TextView mobile = a.findViewById(R.id.et_mobile), code = a.findViewById(R.id.et_code), get = a.findViewById(R.id.btn_get_code);
    // The code field and its send button share a parent view.
    assertEquals(get.getParent(), code.getParent());
    // The login checks run in order: mobile, then code, then agreement, each reported by a toast.
    a.findViewById(R.id.btn_login).performClick();
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    mobile.setText("13800000001");
    a.findViewById(R.id.btn_login).performClick();
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

    get.performClick();
    settle();
    assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    // After a send the button is disabled and counts down from 60 seconds; idling the main looper
    // for 61 seconds runs the countdown out and restores it.
    assertFalse(get.isEnabled());
    assertEquals("60s后重新获取", get.getText().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertTrue(get.isEnabled());
    assertEquals("获取验证码", get.getText().toString());

    // The code is the one the stub server recorded for this number.
    code.setText(server.smsCodes.get("13800000001"));
    a.findViewById(R.id.btn_login).performClick();
    assertEquals("请阅读并同意用户服务协议和隐私协议", ShadowToast.getTextOfLatestToast());
    // Tapping layout_choose ticks the agreement, the last check before the login request.
    a.findViewById(R.id.layout_choose).performClick();
    a.findViewById(R.id.btn_login).performClick();
    settle();
    // A successful login stores is_login, uid, the token the server issued, the mobile and the
    // server's userName as nickname.
    assertTrue(PREFS.getResultBoolean("is_login", false));
    assertEquals("1001", PREFS.getResultString("uid", ""));
    assertEquals("1001", server.tokens.get(PREFS.getResultString("token", "")));
    assertEquals("13800000001", PREFS.getResultString("mobile", ""));
    assertEquals(server.users.get("1001").getString("userName"), PREFS.getResultString("nickname", ""));
    assertEquals(MainActivity.class, next(a));
    assertTrue(a.isFinishing());
  }

  @Test
  public void a4VersionCheckAndUpdate() {
    login("13800000001");
    // Opening the main screen runs a version check that starts the update screen.
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    Intent update = shadowOf(main).getNextStartedActivity();
    assertEquals(UpdataActivity.class, classOf(update));

    Activity u = Robolectric.buildActivity(UpdataActivity.class, update).setup().get();
    settle();
    assertEquals("蓝山青木v1.1.0发版啦", ((TextView) u.findViewById(R.id.tv_title)).getText().toString());
    assertEquals("1. 任务中心改版\n2. 修复已知问题", ((TextView) u.findViewById(R.id.tv_content)).getText().toString());
    // The close icon is shown; the end of the test checks that it returns to the main screen.
    assertEquals(View.VISIBLE, u.findViewById(R.id.iv_close).getVisibility());

    TextView go = u.findViewById(R.id.tv_update);
    assertEquals("立即更新", go.getText().toString()); // the button has its word before the first tap
    go.performClick(); // storage refused: nothing is downloaded and the button offers the update again
    // The permission request appears as a started intent with the request-permissions action.
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(u).getNextStartedActivity().getAction());
    // The denial is delivered straight to the callback rather than through a system dialog.
    u.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals("立即更新", go.getText().toString());
    shadowOf(u.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Once the permission is granted, the tap starts the download: the label changes and the
    // progress bar is shown.
    go.performClick();
    assertEquals("正在更新", go.getText().toString());
    ProgressBar bar = u.findViewById(R.id.progress);
    assertEquals(View.VISIBLE, bar.getVisibility());
    File apk = new File(Environment.getExternalStorageDirectory(), "updatedemo/lanshanqingmu.apk");
    // the file exists before the first progress; a foreign APK is deleted instead of installed
    waitFor(() -> bar.getProgress() > 0 && !apk.exists());
    // No screen is started after the download.
    assertNull(next(u));

    u.findViewById(R.id.iv_close).performClick();
    assertEquals(MainActivity.class, next(u));
  }

  @Test
  public void a5TabsAndExit() {
    login("13800000001");
    // The controller is kept so newIntent and recreate can be driven later.
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = c.get();
    settle();
    assertEquals(GoodsClassFragment.class, shown(main));
    // The tabs are clicked 2, 3, 4 and then 1, and each must leave its expected fragment alone in
    // the main container.
    int[] tabs = {R.id.btn_tab2, R.id.btn_tab3, R.id.btn_tab4, R.id.btn_tab1};
    Class<?>[] fragments = {TaskCenterFragment.class, SheQunFragment.class, MineFragment.class, GoodsClassFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      main.findViewById(tabs[i]).performClick();
      settle();
      assertEquals(fragments[i], shown(main));
    }
    // Captured with the first tab selected, for comparison after returning to it.
    List<Integer> firstTab = bar(main);
    // A "pages" extra of 2 delivered to the running activity switches it to the cart fragment.
    c.newIntent(new Intent(main, MainActivity.class).putExtra("pages", 2));
    settle();
    assertEquals(ShopCarFragment.class, shown(main));
    int grey = Color.parseColor("#ff353535"); // the cart has no tab: none is marked
    assertEquals(Arrays.asList(R.mipmap.icon_tab_home, R.mipmap.icon_tab_meibi, R.mipmap.icon_tab_shequn, R.mipmap.icon_tab_mine,
        grey, grey, grey, grey), bar(main));
    // A "pages" extra of 1 returns to the first tab, and idle() runs the work the switch posted.
    c.newIntent(new Intent(main, MainActivity.class).putExtra("pages", 1)); // 逛商城, 去逛逛
    idle();
    assertEquals(GoodsClassFragment.class, shown(main));
    assertEquals(firstTab, bar(main));
    main = c.recreate().get(); // a rotation: the restored fragments are shown again, not joined by copies
    settle();
    assertEquals(GoodsClassFragment.class, shown(main));

    // The first back press only warns. After two seconds a second press warns again, so that gap
    // is too long to count as a double press, and ShadowToast.reset makes sure the second warning
    // is a new toast.
    main.onBackPressed();
    assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    ShadowToast.reset();
    main.onBackPressed();
    assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    // An immediate third press asks to exit with status 0.
    assertExits(main::onBackPressed);
  }
}
