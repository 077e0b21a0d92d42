package com.solroza.mhxc.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.RmbCashOutActvity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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
}
