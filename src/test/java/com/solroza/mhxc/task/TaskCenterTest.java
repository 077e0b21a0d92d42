/*
 * Drives the task-centre tab of MainActivity against the server through TaskTest's helpers. open
 * logs a phone in and returns the server's user object; row, window and touchChest then find task
 * rows, shown windows by their exact view-id sets, and the floating chest. After settle() each
 * test compares what the screen shows with what that user object records, such as cashBalance,
 * redPacketBalance or read. The phone picks the seeded user: 13800000001 shows 120 coins, while
 * 13900000002 starts at 0.
 */
package com.solroza.mhxc.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.playav.PlayActivity;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.RmbCashOutActvity;
import com.solroza.mhxc.ui.activity.mine.WalletDetailsActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

public class TaskCenterTest extends TaskTest {

  @Test
  public void e1_taskCentreShowsBalancesRowsAndActions() {
    // User 13800000001 has 120 coins, 25.00 cash and four rows in each list; watching videos shows
    // 0/10, buying goods is done and the daily reward is still open.
    open("13800000001");
    assertEquals("120", text(R.id.tv_task_meibi));
    assertEquals("25.00", text(R.id.tv_task_rmb));
    assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_task_item2)).getChildCount());
    assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_task_item1)).getChildCount());
    assertEquals("0/10", text(row("看视频领美币"), R.id.tv_task_jindu));
    assertEquals("已完成", text(row("购买商品"), R.id.tv_task_go));
    assertEquals("去完成", text(row("领取日常奖励"), R.id.tv_task_go));

    // getNextStartedActivity consumes the intent, so each assertion sees only the activity started
    // by the click just before it.
    row("邀请好友").findViewById(R.id.tv_task_go).performClick();
    assertEquals(InviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.tv_task_get).performClick();
    assertEquals(RmbCashOutActvity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.tv_task_mingxi).performClick();
    assertEquals(WalletDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Claiming the daily reward adds 10 coins (120 to 130) and marks the row done once the request
    // settles.
    row("领取日常奖励").findViewById(R.id.tv_task_go).performClick();
    settle();
    assertEquals("130", text(R.id.tv_task_meibi));
    assertEquals("已完成", text(row("领取日常奖励"), R.id.tv_task_go));
  }

  @Test
  public void e2_rewardVideoPaysOnClose() {
    JSONObject user = open("13900000002");
    assertEquals("0", text(R.id.tv_task_meibi));
    String token = DBSharedPreferences.getPreferences().getResultString("token", "");
    DBSharedPreferences.getPreferences().saveResultString("token", "expired"); // the ad order is refused
    // With the token replaced, the ad order is refused, and the loading dialog must still be
    // dismissed.
    row("看视频领美币").findViewById(R.id.tv_task_go).performClick();
    settle();
    assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading spinner
    DBSharedPreferences.getPreferences().saveResultString("token", token);
    // With the token restored, a second tap orders again and this time the ad shows as an
    // AlertDialog.
    row("看视频领美币").findViewById(R.id.tv_task_go).performClick(); // asks again
    settle();
    AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ad.isShowing());
    // The negative button leads to the payout: 5 coins in the reward pop-up, in the balance and on
    // the server, and progress 1/10.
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
    // The first tap shows the guide window (video image, play, service, got-it) rather than an ad.
    touchChest(0);
    assertNotNull(window(R.id.sdsda, R.id.iv_video_img_pop, R.id.btn_play, R.id.tv_kefu, R.id.tv_iknow));

    // The second tap, without the overlay grant, toasts a request for it and opens the
    // overlay-permission settings for this package.
    touchChest(0);
    assertEquals("请打开此应用悬浮窗权限", ShadowToast.getTextOfLatestToast());
    Intent settings = shadowOf(main).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    assertEquals("package:com.solroza.mhxc", settings.getDataString());

    ShadowSettings.setCanDrawOverlays(true);
    // With overlays allowed the tap shows the ad; its positive button credits 0.30 cash on the
    // server at once.
    touchChest(0);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals("0.30", user.getString("cashBalance"));
    assertNotNull(window(R.id.tv_company));
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    while (window(R.id.tv_company) != null) looper.runOneTask();
    assertEquals("0.30", text(window(R.id.layout_view, R.id.tv_gold), R.id.tv_gold));

    touchChest(0);
    // The next tap shows a window with the service phone line.
    assertEquals("客服电话：400-800-1234", text(window(R.id.sdsda, R.id.tv_dianhua, R.id.tv_look_now), R.id.tv_dianhua));
    // With chestUsed set to 5 on the server's user, the tap shows a window with only sdsda and
    // tv_look_now, no phone line.
    user.put("chestUsed", 5);
    touchChest(0);
    assertNotNull(window(R.id.sdsda, R.id.tv_look_now));
  }

  @Test
  public void e3_adClickWithoutTheOverlayGrantAsksForIt() {
    JSONObject user = open("13900000007");
    // guided true skips the guide window, so the first tap goes straight to the ad.
    user.put("guided", true);
    ShadowSettings.setCanDrawOverlays(true);
    touchChest(0);
    ShadowSettings.setCanDrawOverlays(false); // the grant is taken back while the ad shows
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    // The click still pays 0.30, but without the grant no tv_company overlay is added and the
    // settings screen is requested instead.
    assertEquals("0.30", user.getString("cashBalance"));
    assertNull(window(R.id.tv_company));
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
  }

  @Test
  public void e4_startUpPopUpsFollowTheServersFlags() {
    JSONObject user = open("13800000002");
    // Exact id sets tell the pop-ups apart: the notice, the reward with amount 8.88 and rank 3,
    // and the invite with iv_close_redpop but no price.
    View notice = window(R.id.sdsda, R.id.tv_title_notice_pop, R.id.tv_title_content_pop, R.id.tv_know_pop);
    assertEquals("系统公告", text(notice, R.id.tv_title_notice_pop));
    View reward = window(R.id.rl_pop_redbakg, R.id.tv_price_pop, R.id.tv_ranks_pop, R.id.tv_open);
    assertEquals("8.88", text(reward, R.id.tv_price_pop));
    assertEquals("3", text(reward, R.id.tv_ranks_pop));
    View invite = window(R.id.rl_pop_redbakg, R.id.iv_close_redpop, R.id.tv_open);
    // A fourth window holds only tv_open, the unopened packet; opening it credits 1.88 cash, shown
    // in a new window and on the task tab.
    window(R.id.rl_pop_redbakg, R.id.tv_open).findViewById(R.id.tv_open).performClick();
    settle();
    View opened = window(R.id.rl_pop_redbakg, R.id.iv_close_redpop, R.id.tv_price_pop, R.id.tv_open);
    assertEquals("1.88", text(opened, R.id.tv_price_pop));
    assertEquals("1.88", user.getString("cashBalance"));
    assertEquals("1.88", text(R.id.tv_task_rmb));

    notice.findViewById(R.id.tv_know_pop).performClick();
    settle();
    // Dismissing the notice adds 1 to the user's read array.
    assertTrue(user.getJSONArray("read").contains(1));
    // Closes the remaining pop-ups so that reopening shows only what the server still sends.
    for (View v : new View[] {reward.findViewById(R.id.tv_open), invite.findViewById(R.id.iv_close_redpop), opened.findViewById(R.id.tv_open)}) v.performClick();
    open("13800000002");
    // After reopening, the read notice and the opened packet are gone, while the invite pop-up
    // shows again.
    assertNull(window(R.id.sdsda, R.id.tv_title_notice_pop, R.id.tv_title_content_pop, R.id.tv_know_pop));
    assertNull(window(R.id.rl_pop_redbakg, R.id.tv_open));
    assertNotNull(window(R.id.rl_pop_redbakg, R.id.iv_close_redpop, R.id.tv_open));
  }

  @Test
  public void e5_guidancePlaysTheTutorialVideo() {
    open("13900000005");
    // The question icon opens the guide window; its play button starts PlayActivity with the
    // tutorial URL under the server's address.
    main.findViewById(R.id.iv_wenhao).performClick();
    window(R.id.sdsda, R.id.iv_video_img_pop, R.id.btn_play, R.id.tv_kefu, R.id.tv_iknow).findViewById(R.id.btn_play).performClick();
    settle();
    Intent play = shadowOf(main).getNextStartedActivity();
    assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
    assertEquals(server.url() + "video/teach.mp4", play.getStringExtra("av_url"));
    // A PlayActivity built from that same intent reports play state 1.
    SuperPlayerView player = Robolectric.buildActivity(PlayActivity.class, play).setup().get().findViewById(R.id.video_player);
    assertEquals(1, player.getPlayState());
  }

  @Test
  public void rule_anExpiredSessionLeavesNoLoadingDialog() {
    server.tokens.remove(login("13800000001").getString("token")); // every answer is a refusal with no data
    // With the token unknown, every tab-2 request is refused, and the loading dialog must still
    // end up dismissed.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.btn_tab2).performClick();
    settle();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void rule_taskWithIsClick0IgnoresTaps() {
    open("13800000001");
    // Tapping the completed goods row starts no activity.
    row("购买商品").findViewById(R.id.tv_task_go).performClick();
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  @Test
  public void rule_chestDragSnapsToAnEdgeAndIsNoTap() {
    JSONObject user = open("13900000006");
    View jkf = main.findViewById(R.id.jkf);
    int width = main.getResources().getDisplayMetrics().widthPixels;
    jkf.setX(0);
    // Example: width 720, chest 100 wide. Starting from x 0, a 370 px drag leaves the chest in the
    // right half, so it snaps to 620; a drag of -580 leaves it at 40, and it snaps to 0.
    touchChest(width / 2f + 10);
    assertEquals(width - jkf.getWidth(), jkf.getX(), 0);
    touchChest(-(width - jkf.getWidth()) + 40);
    assertEquals(0, jkf.getX(), 0);
    // The server's user gains no guided key, so neither drag was taken as a tap.
    assertFalse(user.containsKey("guided"));
  }
}
