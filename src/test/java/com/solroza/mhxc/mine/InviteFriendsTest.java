/*
 * Covers the invite screen, the QR invite page and the friends-and-income screen, all fed by the
 * stub server's seed and user records. The invite test reads the rule text and the friend count
 * and shares to WeChat. It then opens the friends list, decodes the QR bitmap to check the
 * register link and shares from the QR page. Last, it makes the share-link call fail and checks
 * that a share is refused. The income test sets one friend's total to zero and checks how that
 * friend's row differs from a paid one.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solroza.mhxc.R;
import com.solroza.mhxc.server.StubServer;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.InviteQrActivity;
import com.solroza.mhxc.ui.activity.mine.LookFriendActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D8 invite friends (rules, count, share, QR page) and D9 friends and income. */
public class InviteFriendsTest extends D2Case {


  @Test
  public void inviteShowsRulesAndCountAndShares() throws Exception {
    InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
    settle();
    // The rule text is built from the seeded award rule, so the expected sentence is made from its
    // "nums" and "award" values.
    JSONObject rule = server.seed.getJSONObject("mine").getJSONObject("awardRule");
    assertTrue(text(a, R.id.tv_shuoming).contains("好友观看" + rule.getString("nums") + "条商城活动，您将获得" + rule.getString("award") + "元"));
    // The seeded user has two invitees.
    assertEquals("2", text(a, R.id.tv_friends));
    a.findViewById(R.id.ll_btn_wx).performClick();
    settle();
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    click(a, R.id.tv_look_friend);
    // The friends link opens LookFriendActivity, which shows the same count.
    assertEquals("2", text(next(a, LookFriendActivity.class), R.id.tv_my_friends_num));

    a.findViewById(R.id.ll_btn_eq).performClick();
    InviteQrActivity qr = next(a, InviteQrActivity.class);
    // The QR image is read back from the ImageView's bitmap; its pixels are copied into an int
    // array and fed through a ZXing luminance source, a binarizer and the QR reader to get the
    // encoded text.
    Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
    int[] px = new int[b.getWidth() * b.getHeight()];
    b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    // The link is the server's base URL plus the register path, with the code set to the user id
    // 1001.
    assertEquals(server.url() + "share/register?code=1001", link);
    qr.findViewById(R.id.iv_share).performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    // The share dialog on the QR page hides the first share option; the sixth one shares, closes
    // the dialog and shows the success toast.
    assertEquals(View.GONE, d.findViewById(R.id.btn_share1).getVisibility());
    d.findViewById(R.id.btn_share6).performClick();
    settle();
    assertFalse(d.isShowing());
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

    server.on("sys/app/shareUrl", r -> { throw StubServer.fail("服务繁忙"); }); // no link: WeChat shares nothing
    // A fresh invite screen is built after the failing handler is installed, so it loads with no
    // share link.
    InviteActivity noLink = Robolectric.buildActivity(InviteActivity.class).setup().get();
    settle();
    click(noLink, R.id.ll_btn_wx);
    settle();
    assertEquals("未获取到分享链接", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void friendsAndIncomeIncludingAFriendWithNoTotal() {
    // Friend 1003's total is set to 0 before the screen loads, so the second row shows the empty
    // case.
    server.users.get("1003").getJSONObject("friendCash").put("allCash", 0);
    LookFriendActivity a = Robolectric.buildActivity(LookFriendActivity.class).setup().get();
    settle();
    assertEquals("2", text(a, R.id.tv_my_friends_num));
    assertEquals("4", text(a, R.id.tv_my_friends_shouy));
    // The header shows 2 friends, 4 received and 6 still on the way, taken from the server's
    // income answer.
    assertEquals("6", text(a, R.id.tv_my_friends_zaitu));
    ViewGroup rows = a.findViewById(R.id.ll_kjs);
    assertEquals(2, rows.getChildCount());
    // Rows are added in order to the ll_kjs container: the paid friend first, then the friend with
    // no total.
    View paid = rows.getChildAt(0), none = rows.getChildAt(1);
    assertEquals("小红", ((TextView) paid.findViewById(R.id.tv_nickname)).getText().toString());
    assertEquals("已到帐4元", ((TextView) paid.findViewById(R.id.tv_friends_daozhang)).getText().toString());
    assertEquals(View.GONE, paid.findViewById(R.id.tv_notis).getVisibility());
    assertEquals("0", ((TextView) none.findViewById(R.id.tv_alldaozhang)).getText().toString());
    // For the friend with no total the state icon is collapsed to width 0, the total reads "0" and
    // the notice is shown, while for the paid friend the notice stays hidden.
    assertEquals(0, none.findViewById(R.id.iv_friends_state).getLayoutParams().width);
    assertEquals(View.VISIBLE, none.findViewById(R.id.tv_notis).getVisibility());
  }
}
