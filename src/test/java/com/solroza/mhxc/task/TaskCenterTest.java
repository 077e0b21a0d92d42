package com.solroza.mhxc.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.RmbCashOutActvity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

public class TaskCenterTest extends TaskTest {

  @Test
  public void e1_taskCentreShowsBalancesRowsAndActions() {
    open("13800000001");
    assertEquals("120", text(R.id.tv_task_meibi));
    assertEquals("25.00", text(R.id.tv_task_rmb));
    assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_task_item2)).getChildCount());
    assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_task_item1)).getChildCount());
    assertEquals("0/10", text(row("看视频领美币"), R.id.tv_task_jindu));
    assertEquals("已完成", text(row("购买商品"), R.id.tv_task_go));
    assertEquals("去完成", text(row("领取日常奖励"), R.id.tv_task_go));

    row("邀请好友").findViewById(R.id.tv_task_go).performClick();
    assertEquals(InviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.tv_task_get).performClick();
    assertEquals(RmbCashOutActvity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void e2_rewardVideoPaysOnClose() {
    JSONObject user = open("13900000002");
    assertEquals("0", text(R.id.tv_task_meibi));
    row("看视频领美币").findViewById(R.id.tv_task_go).performClick();
    settle();
    AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ad.isShowing());
    ad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
    assertEquals("5", text(ShadowDialog.getLatestDialog().findViewById(R.id.layout_view), R.id.tv_gold));
    assertEquals("5", text(R.id.tv_task_meibi));
    assertEquals("1/10", text(row("看视频领美币"), R.id.tv_task_jindu));
    assertEquals("5", user.getString("redPacketBalance"));
  }

  @Test
  public void e3_chestStatesAndAdClickPaysCash() {
    JSONObject user = open("13900000003");
    touchChest(0);
    assertNotNull(window(R.id.sdsda, R.id.iv_video_img_pop, R.id.btn_play, R.id.tv_kefu, R.id.tv_iknow));

    touchChest(0);
    assertEquals("请打开此应用悬浮窗权限", ShadowToast.getTextOfLatestToast());
    Intent settings = shadowOf(main).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    assertEquals("package:com.solroza.mhxc", settings.getDataString());

    ShadowSettings.setCanDrawOverlays(true);
    touchChest(0);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals("0.30", user.getString("cashBalance"));
    assertNotNull(window(R.id.tv_company));
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    while (window(R.id.tv_company) != null) looper.runOneTask();
    assertEquals("0.30", text(window(R.id.layout_view, R.id.tv_gold), R.id.tv_gold));

    touchChest(0);
    assertEquals("客服电话：400-800-1234", text(window(R.id.sdsda, R.id.tv_dianhua, R.id.tv_look_now), R.id.tv_dianhua));
    user.put("chestUsed", 5);
    touchChest(0);
    assertNotNull(window(R.id.sdsda, R.id.tv_look_now));
  }
}
