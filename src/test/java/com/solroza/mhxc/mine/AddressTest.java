/*
 * Exercises the address book screens for the logged-in seeded user through the stub server's copy
 * of that user's address list. The first test follows one address from the manage list into the
 * editor and the region wheels. It then makes that address the default, picks it in picker mode
 * and deletes it. The test checks the server data and the list after each step. The second test
 * shows that the editor refuses an address with no phone number and leaves the server list alone.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.ui.activity.mine.AddressEditActivity;
import com.solroza.mhxc.ui.activity.mine.AddressManageActivity;
import com.solroza.mhxc.weight.wheelview.WheelView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D4: addresses are added with the region wheels, made default, picked for an order and deleted. */
public class AddressTest extends D2Case {
  /**
   * The seeded user's address array on the stub server, which the checks below read directly
   * instead of going through the screens.
   */
  private JSONArray addresses;

  @Before
  public void addresses() {
    // Taken once before each test; the size checks later read this same reference, so they assume
    // the server changes the array in place rather than replacing it.
    addresses = user().getJSONArray("addresses");
  }

  @Test
  public void addedAddressIsListedMadeDefaultPickedAndDeleted() {
    // The controller is kept, not just the activity, so the test can pause and resume this screen
    // later to make it reload.
    ActivityController<AddressManageActivity> manage = Robolectric.buildActivity(AddressManageActivity.class).setup();
    settle();
    RecyclerView list = manage.get().findViewById(R.id.rv_address_manage);
    // The seeded user starts with exactly one address, so the new one lands at index 1.
    assertEquals(1, list.getAdapter().getItemCount());
    manage.get().findViewById(R.id.btn_addad).performClick();
    // With no extras the editor is in add mode, which its confirm label shows.
    Activity edit = next(manage.get(), AddressEditActivity.class);
    assertEquals("确认添加", text(edit, R.id.btn_confirm));
    ((EditText) edit.findViewById(R.id.et_name)).setText("张三");
    ((EditText) edit.findViewById(R.id.et_mobile)).setText("13900000000");
    edit.findViewById(R.id.tv_city).performClick();
    // The region picker is the dialog opened by tapping the city field; wv1 and wv3 are set and
    // the middle wheel is left where it is.
    Dialog wheels = ShadowDialog.getLatestDialog();
    ((WheelView) wheels.findViewById(R.id.wv1)).setCurrentItem(1);
    ((WheelView) wheels.findViewById(R.id.wv3)).setCurrentItem(1);
    wheels.findViewById(R.id.tv_confirm).performClick();
    // The chosen province, city and district are joined into one string with no separators.
    assertEquals("广东省广州市天河区", text(edit, R.id.tv_city));
    ((EditText) edit.findViewById(R.id.et_address)).setText("体育西路2号");
    edit.findViewById(R.id.btn_confirm).performClick();
    settle();
    assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    assertTrue(edit.isFinishing());
    // The server list grows from 1 to 2 entries.
    assertEquals(2, addresses.size());
    assertEquals("广东省", addresses.getJSONObject(1).getString("province"));
    // A newly added address is not the default.
    assertEquals("0", addresses.getJSONObject(1).getString("isDefault"));

    // The list count stays at 1 until this pause and resume lets the screen pick up the second
    // row.
    manage.pause().resume();
    settle();
    assertEquals(2, list.getAdapter().getItemCount());
    row(list, 1).findViewById(R.id.iv_choose_defult).performClick(); // the new default
    settle();
    assertEquals("1", addresses.getJSONObject(1).getString("isDefault"));
    assertEquals("0", addresses.getJSONObject(0).getString("isDefault"));
    // The tick icon is checked by the resource each ImageView's drawable was made from: true on
    // the new default row, false on the old one.
    assertEquals(R.mipmap.icon_creat_true, shadowOf(((ImageView) row(list, 1).findViewById(R.id.iv_choose_defult)).getDrawable()).getCreatedFromResId());
    assertEquals(R.mipmap.icon_creat_false, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_choose_defult)).getDrawable()).getCreatedFromResId());

    row(list, 1).performClick(); // manage mode: edit it, its switch shows the default
    Activity again = next(manage.get(), AddressEditActivity.class);
    assertEquals("张三", text(again, R.id.et_name));
    assertTrue(((Switch) again.findViewById(R.id.s_v)).isChecked());

    // A "type" extra of 1 opens the same screen as a picker, where tapping a row returns it
    // instead of opening the editor.
    AddressManageActivity picker = Robolectric.buildActivity(AddressManageActivity.class, new Intent().putExtra("type", 1)).setup().get();
    settle();
    row(picker.findViewById(R.id.rv_address_manage), 1).performClick();
    // The picker ends with result code 1 and hands the chosen AddressBean back as the serializable
    // "address" extra.
    assertEquals(1, shadowOf(picker).getResultCode());
    assertEquals("体育西路2号", ((AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("address")).getDetailsAddress());

    row(list, 1).findViewById(R.id.tv_delete).performClick();
    // Deleting needs a second tap on the confirm dialog.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    settle();
    assertEquals(1, addresses.size());
    // Deleting the default leaves the one remaining address marked as default, "1".
    assertEquals("1", addresses.getJSONObject(0).getString("isDefault"));
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void addressWithoutPhoneIsRefused() {
    // Built with no extras, so the name is the only field filled.
    Activity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
    ((EditText) edit.findViewById(R.id.et_name)).setText("张三");
    edit.findViewById(R.id.btn_confirm).performClick();
    settle();
    assertEquals("请填写正确的收货人手机号", ShadowToast.getTextOfLatestToast());
    assertFalse(edit.isFinishing());
    // The server array keeps its single seeded address.
    assertEquals(1, addresses.size());
  }

}
