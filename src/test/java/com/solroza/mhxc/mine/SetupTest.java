/*
 * Checks the settings screen for the logged-in user and its image cache clearing. The first test
 * opens the about, account and agreement screens and checks what each shows. It then logs out,
 * which starts the login screen, finishes settings and empties the stored token. The second test
 * writes a 3 KB file into the image cache folder, checks the size label and the confirm text, and
 * checks that clearing leaves the label at "0B" and the folder empty.
 */
package com.solroza.mhxc.mine;

import com.solroza.mhxc.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.ui.activity.Login.LoginActivity;
import com.solroza.mhxc.ui.activity.mine.AboutUsActivity;
import com.solroza.mhxc.ui.activity.mine.AccountManageActivity;
import com.solroza.mhxc.ui.activity.mine.SetupActivity;
import com.solroza.mhxc.ui.activity.mine.UserAgmentActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** D2: settings opens about, account and agreement, clears the image cache and logs out. */
public class SetupTest extends AppTest {
  @Test
  public void settingsOpensItsScreensAndLogsOut() {
    // Extends AppTest directly, so each test logs in itself when it needs a user.
    login("13800000001");
    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
    settle();
    assertEquals("小明", text(setup, R.id.tv_name));

    setup.findViewById(R.id.btn_about_us).performClick();
    Activity about = next(setup, AboutUsActivity.class);
    assertEquals("蓝山青木科技有限公司", text(about, R.id.tv_company)); // the server's company name
    assertEquals("版本号：v1.0.0", text(about, R.id.tv_version)); // the manifest's versionName
    setup.findViewById(R.id.btn_account_manage).performClick();
    // The account screen shows the login phone number.
    assertEquals("13800000001", text(next(setup, AccountManageActivity.class), R.id.btn_mobile));
    setup.findViewById(R.id.btn_xieyi).performClick();
    // The agreement text starts with its title.
    assertTrue(text(next(setup, UserAgmentActivity.class), R.id.tv_useragment).startsWith("用户服务协议"));

    setup.findViewById(R.id.tv_logout).performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    assertTrue(setup.isFinishing());
    // With "x" passed as the fallback, the check passes only if logout leaves the token stored as
    // an empty string.
    assertEquals("", DBSharedPreferences.getPreferences().getResultString("token", "x"));
  }

  @Test
  public void clearingTheCacheLeavesZeroBytes() throws Exception {
    File dir = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
    dir.mkdirs();
    // 3 × 1024 = 3072 bytes, which the screen shows as "3.00KB".
    Files.write(new File(dir, "a.0").toPath(), new byte[3 * 1024]);
    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
    assertEquals("3.00KB", text(setup, R.id.tv_cache));
    setup.findViewById(R.id.layout_clear_cache).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("正在清除3.00KB缓存", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    dialog.findViewById(R.id.tv_confirm).performClick();
    assertEquals("0B", text(setup, R.id.tv_cache));
    // The folder itself still exists, because list() returns an array, but it holds no files.
    assertEquals(0, dir.list().length);
  }

}
