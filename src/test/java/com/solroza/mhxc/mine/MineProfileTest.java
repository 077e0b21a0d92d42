/*
 * Checks the profile screen and its three editors against the user record on the stub server. The
 * nickname is edited in its own screen, saved, and shown after the profile screen is paused and
 * resumed. The birthday is changed through the day wheel. An empty nickname is refused. Sex codes
 * are checked both ways: "0" for male and "1" for female, from the editor, to the server and back
 * to the profile label.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.EditNicknameActivity;
import com.solroza.mhxc.ui.activity.mine.EditSexActivity;
import com.solroza.mhxc.ui.activity.mine.EditUserInfoActivity;
import com.solroza.mhxc.weight.wheelview.WheelView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D3: the profile screen opens the editors; each edit is saved on the server and shown on return. */
public class MineProfileTest extends D2Case {
  @Test
  public void editedNicknameAndBirthdayAreSavedAndShown() {
    // The controller is kept so the screen can be paused and resumed after the editor closes.
    ActivityController<EditUserInfoActivity> info = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
    settle();
    // The seeded birthday is 1995-06-18.
    assertEquals("1995-06-18", text(info.get(), R.id.tv_birthday));
    info.get().findViewById(R.id.btn_nickname).performClick();
    Activity edit = next(info.get(), EditNicknameActivity.class);
    // The editor opens filled with the current name from the server.
    assertEquals(user().getString("userName"), text(edit, R.id.et_nickname));
    ((EditText) edit.findViewById(R.id.et_nickname)).setText("小明同学");
    edit.findViewById(R.id.tv_base_right).performClick();
    settle();
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    assertTrue(edit.isFinishing());
    assertEquals("小明同学", user().getString("userName"));
    info.pause().resume();
    settle();
    assertEquals("小明同学", text(info.get(), R.id.tv_nickname));

    info.get().findViewById(R.id.btn_birthday).performClick();
    Dialog birthday = ShadowDialog.getLatestDialog();
    ((WheelView) birthday.findViewById(R.id.wv3)).setCurrentItem(0);
    birthday.findViewById(R.id.tv_confirm).performClick();
    settle();
    assertEquals("1995-06-01", user().getString("birthday"));
    assertEquals("1995-06-01", text(info.get(), R.id.tv_birthday));
  }

  @Test
  public void emptyNicknameIsRefused() {
    String before = user().getString("userName");
    // The current name is passed in as the "nickname" extra and then cleared before saving.
    Activity edit = Robolectric.buildActivity(EditNicknameActivity.class, new Intent().putExtra("nickname", before)).setup().get();
    ((EditText) edit.findViewById(R.id.et_nickname)).setText("");
    edit.findViewById(R.id.tv_base_right).performClick();
    settle();
    assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
    // The editor stays open and the server name is unchanged.
    assertFalse(edit.isFinishing());
    assertEquals(before, user().getString("userName"));
  }

  @Test
  public void sexCodesZeroMaleOneFemale() {
    Activity sex = Robolectric.buildActivity(EditSexActivity.class, new Intent().putExtra("sex", "1")).setup().get();
    // With code "1" the female option is highlighted in #ff3536 and the male option stays #333338.
    assertEquals(Color.parseColor("#ff3536"), ((TextView) sex.findViewById(R.id.tv_female)).getCurrentTextColor());
    assertEquals(Color.parseColor("#333338"), ((TextView) sex.findViewById(R.id.tv_male)).getCurrentTextColor());
    sex.findViewById(R.id.tv_female).performClick();
    sex.findViewById(R.id.tv_base_right).performClick();
    settle();
    assertEquals("1", user().getString("sex"));
    Activity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    settle();
    // The profile screen shows "女" for code "1" and passes the same code on to the editor.
    assertEquals("女", text(info, R.id.tv_sex));
    info.findViewById(R.id.btn_sex).performClick();
    assertEquals("1", shadowOf(info).getNextStartedActivity().getStringExtra("sex"));

    sex = Robolectric.buildActivity(EditSexActivity.class).setup().get(); // no code: nothing chosen
    sex.findViewById(R.id.tv_base_right).performClick();
    // With no choice made, saving only shows a toast.
    assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
    sex.findViewById(R.id.tv_male).performClick();
    sex.findViewById(R.id.tv_base_right).performClick();
    settle();
    assertEquals("0", user().getString("sex"));
  }

}
