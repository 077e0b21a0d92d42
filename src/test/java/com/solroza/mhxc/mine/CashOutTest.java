/*
 * Drives the cash-out screen against the seeded user's cash balance and withdrawal records on the
 * stub server. The main test chooses the 10 amount and Alipay, and enters an account. It then
 * checks the result window, the toast, the new balance, the stored account and the history page. A
 * second test checks the order of the refusals: amount first, then way, then balance. It also
 * checks that nothing changes on the server when the cash-out is refused.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.RmbCashOutActvity;
import com.solroza.mhxc.ui.activity.mine.TixianRmbActivity;
import com.solroza.mhxc.ui.pop.TixianWindow;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D11: cash out (amount, way, submit, result window) and its history. */
public class CashOutTest extends D2Case {

  /**
   * Builds the cash-out screen and settles once before returning it, so it is ready to use.
   */
  private RmbCashOutActvity open() {
    RmbCashOutActvity a = Robolectric.buildActivity(RmbCashOutActvity.class).setup().get();
    settle();
    return a;
  }


  @Test
  public void alipayWithdrawalLowersCashAndShowsInHistory() {
    RmbCashOutActvity a = open();
    // The balance is kept as a string so it can be compared both with the screen text and with the
    // decimal result below.
    String before = user().getString("cashBalance");
    assertEquals(before, text(a, R.id.tv_allmeibi));
    // rl_tixian3 is the amount that the later checks show to be 10: the message contains "10.00"
    // and the balance drops by TEN.
    a.findViewById(R.id.rl_tixian3).performClick();
    a.findViewById(R.id.ll_zhifubao).performClick();
    settle();
    // The account field row appears because no Alipay account is stored yet.
    assertEquals(View.VISIBLE, a.findViewById(R.id.rrl_pay).getVisibility());
    ((TextView) a.findViewById(R.id.et_zhanghao)).setText("ali_xiaoming");
    a.findViewById(R.id.rl_submit).performClick();
    settle();

    PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(w instanceof TixianWindow && w.isShowing());
    String msg = ((TextView) w.getContentView().findViewById(R.id.tv_tishi)).getText().toString();
    assertTrue(msg, msg.contains("10.00"));
    assertEquals(msg, ShadowToast.getTextOfLatestToast());
    // Worked example: a balance of "58.50" gives 58.50 minus 10 = "48.50"; setScale(2) keeps two
    // decimals so the string matches the server value and the label.
    String after = new java.math.BigDecimal(before).subtract(java.math.BigDecimal.TEN).setScale(2).toPlainString();
    assertEquals(after, user().getString("cashBalance"));
    assertEquals(after, text(a, R.id.tv_allmeibi));
    JSONArray ws = user().getJSONArray("withdrawals");
    // Way "1" stands for Alipay, and the account is stored under the same key in "accounts".
    assertEquals("1", ws.getJSONObject(ws.size() - 1).getString("way"));
    assertEquals("ali_xiaoming", user().getJSONObject("accounts").getString("1"));
    RmbCashOutActvity again = open();
    click(again, R.id.ll_zhifubao);
    settle();
    // On a fresh screen the stored Alipay account is reused, so the account row stays hidden.
    assertEquals(View.GONE, again.findViewById(R.id.rrl_pay).getVisibility());

    ws.getJSONObject(0).put("money", 0.1); // the seeded record: a withdrawal of one tenth
    a.findViewById(R.id.rtv_history).performClick();
    TixianRmbActivity h = next(a, TixianRmbActivity.class);
    RecyclerView rv = h.findViewById(R.id.rv_details);
    assertEquals(ws.size(), rv.getAdapter().getItemCount());
    View top = row(rv, 0);
    // History lists the newest first: row 0 is the withdrawal just appended at the end of the
    // array and reads "10¥", while the seeded record at index 0 is the last row and reads "0.1¥".
    assertEquals("10¥", ((TextView) top.findViewById(R.id.tv_money)).getText().toString());
    assertEquals("申请中", ((TextView) top.findViewById(R.id.rtv_money)).getText().toString());
    assertEquals("0.1¥", ((TextView) row(rv, ws.size() - 1).findViewById(R.id.tv_money)).getText().toString());
  }

  @Test
  public void submitRefusesWithoutAmountWayOrEnoughCash() {
    RmbCashOutActvity a = open();
    String cash = user().getString("cashBalance");
    int count = user().getJSONArray("withdrawals").size();
    a.findViewById(R.id.rl_submit).performClick();
    assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
    // tv_item_tixian6 picks an amount that the seeded balance cannot cover, which is what produces
    // the final refusal.
    a.findViewById(R.id.tv_item_tixian6).performClick();
    a.findViewById(R.id.rl_submit).performClick();
    assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
    a.findViewById(R.id.ll_weixin).performClick();
    settle();
    // WeChat needs no account entry, so the account row stays hidden.
    assertEquals(View.GONE, a.findViewById(R.id.rrl_pay).getVisibility());
    a.findViewById(R.id.rl_submit).performClick();
    settle();
    assertEquals("您的金额不足", ShadowToast.getTextOfLatestToast());
    assertEquals(cash, user().getString("cashBalance"));
    assertEquals(count, user().getJSONArray("withdrawals").size());
  }
}
