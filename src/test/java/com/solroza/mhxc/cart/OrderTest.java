/*
 * Drives the order confirmation screen against the stub server and checks the money it shows and
 * the order it stores. A test reaches the screen either through the goods details buy sheet or
 * directly with `confirm`, which builds the intent from seed goods and the user's first address.
 * `open` holds the test until the balance and freight answers have arrived. The tests read and
 * change the shared `user` and seed JSON, so changes such as balance, stock and added addresses
 * persist into what later screens load.
 */
package com.solroza.mhxc.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.ui.activity.goods.CreateOrderActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.mine.AddressManageActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** C3 buy now -> confirm, submit and pay; the 美币 deduction and quantity rules of the order screen. */
public class OrderTest extends CartBase {

  /**
   * The signed-in user's stored orders. After a submit the newest order is at index 0, as the size
   * checks below show.
   */
  JSONArray orders() {
    return user.getJSONArray("orders");
  }

  /**
   * Linear search of the seed goods list. The object it returns is the live seed entry, so edits
   * to it change what the stub serves next. An unknown id fails the test with that id as the
   * message.
   */
  static JSONObject goods(String id) {
    for (Object g : server.seed.getJSONObject("goods").getJSONArray("list"))
      if (((JSONObject) g).getString("id").equals(id)) return (JSONObject) g;
    throw new AssertionError(id);
  }

  /** The order screen for num × spec (index from 0) of goods id, to the default address. */
  CreateOrderActivity confirm(String id, int spec, int num) {
    // The seed JSON is converted to `GoodsInfoBean` so it can travel as an intent extra. The
    // `spec` index picks from `goodsSpecificationVos`, and the address is always the user's first
    // stored one.
    GoodsInfoBean g = JSON.parseObject(goods(id).toJSONString(), GoodsInfoBean.class);
    Intent i = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
        .putExtra("goods", g).putExtra("spec", g.getGoodsSpecificationVos().get(spec)).putExtra("num", num)
        .putExtra("address", JSON.parseObject(user.getJSONArray("addresses").getString(0), AddressBean.class));
    return open(i);
  }

  /** Opens the order screen and waits for the balance and freight answers. */
  static CreateOrderActivity open(Intent i) {
    // Balance and freight arrive after setup, and both labels stay empty until their answers land,
    // so the wait keys on both being non-empty.
    CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class, i).setup().get();
    waitFor(() -> !text(a, R.id.tv_meibidi).isEmpty() && !text(a, R.id.tv_freight).isEmpty());
    settle();
    return a;
  }

  void submit(CreateOrderActivity a, String toast) {
    // Waits for the given toast text, so the same helper covers both a successful order and a
    // refusal.
    click(a.getWindow().getDecorView(), R.id.tv_submit);
    waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void buyNowPickAddressSubmitAndPay() {
    // A balance of 120 美币 is shown as worth 1.2 元, i.e. 100 美币 per yuan.
    user.put("redPacketBalance", "120");
    // A second, non-default address whose freight is 16.00 instead of the default 6.00. It is
    // removed again at the end so the shared address list returns to its seeded state.
    JSONObject far = JSON.parseObject("{\"id\":\"502\",\"userName\":\"小明\",\"linkPhone\":\"13800000001\","
        + "\"address\":\"新疆乌鲁木齐市天山区\",\"detailsAddress\":\"人民路2号\",\"isDefault\":\"0\"}");
    user.getJSONArray("addresses").add(far);
    GoodsDetailsActivity d = Robolectric.buildActivity(GoodsDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "4")).setup().get();
    settle();
    click(d.getWindow().getDecorView(), R.id.ll_buy);
    // Confirming the buy sheet starts the order screen, and its intent is then opened directly.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    CreateOrderActivity a = open(shadowOf(d).getNextStartedActivity());
    assertEquals("¥6.00", text(a, R.id.tv_freight));
    assertEquals("可用120.0美币抵扣1.2元", text(a, R.id.tv_meibidi));
    assertEquals("¥31.90", text(a, R.id.tv_total_price)); // 25.90 + 6.00 freight
    assertEquals("¥30.70", text(a, R.id.tv_pay_money)); // − 1.20 deduction

    click(a.getWindow().getDecorView(), R.id.layout_choose_address); // pick the remote address
    Intent pick = shadowOf(a).getNextStartedActivity();
    // The picker is opened with type 1, and the chosen row comes back with result code 1.
    // Robolectric does not pass results between separately built activities, so the result is
    // delivered to the order screen by hand.
    assertEquals(1, pick.getIntExtra("type", 0));
    AddressManageActivity m = Robolectric.buildActivity(AddressManageActivity.class, pick).setup().get();
    settle();
    RecyclerView addresses = m.findViewById(R.id.rv_address_manage);
    // Row 1 is the appended far address, because the default one comes first.
    waitFor(() -> addresses.getChildCount() == 2);
    addresses.getChildAt(1).performClick();
    assertEquals(1, shadowOf(m).getResultCode());
    shadowOf(a).receiveResult(pick, 1, shadowOf(m).getResultIntent());
    // With 16.00 freight the total becomes 25.90 + 16.00 = 41.90, and the amount to pay becomes
    // 41.90 − 1.20 = 40.70.
    waitFor(() -> text(a, R.id.tv_freight).equals("¥16.00"));
    assertEquals("¥40.70", text(a, R.id.tv_pay_money));

    click(a.getWindow().getDecorView(), R.id.layout_discount); // discount sheet: use
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.layout_choose1).performClick();
    sheet.findViewById(R.id.tv_confirm).performClick();
    // The sheet shows −¥12.95, half of 25.90, yet the amount to pay stays 40.70, as the stored
    // order confirms.
    assertEquals("-¥12.95", text(a, R.id.tv_discount));

    int before = orders().size();
    submit(a, "下单成功");
    JSONObject o = orders().getJSONObject(0);
    assertEquals(before + 1, orders().size());
    assertEquals("4", o.getString("goodsId"));
    assertEquals("41", o.getString("specificationId"));
    assertEquals("40.70", o.getString("needPayPrice"));
    assertEquals("新疆乌鲁木齐市天山区人民路2号", o.getJSONObject("orderShipVo").getString("address"));
    // The whole 120 美币 balance is spent by this order.
    assertEquals("0", user.getString("redPacketBalance"));
    assertEquals("¥41.90", text(a, R.id.tv_total_price));

    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    // The pay sheet opened after submit; in this environment Alipay fails, the screen finishes and
    // the order keeps payType 2 with status "0".
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick(); // pay sheet
    waitFor(a::isFinishing);
    assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    assertEquals(2, o.getIntValue("payType"));
    assertEquals("0", o.getString("status"));
    user.getJSONArray("addresses").remove(far);
  }

  @Test
  public void deductionAboveAndBelowBalanceThenWeChat() {
    // Half of 2 × 19.50 = 39.00 is 19.50, i.e. 1950 美币. With 6.00 freight the total is 45.00, so
    // 25.50 is left to pay.
    user.put("redPacketBalance", "100000"); // above: half of 2 × 19.50
    CreateOrderActivity a = confirm("8", 0, 2);
    assertEquals("可用1950.0美币抵扣19.5元", text(a, R.id.tv_meibidi));
    assertEquals("¥25.50", text(a, R.id.tv_pay_money));
    // `iv_choose` toggles the deduction; the second click turns it back on before submitting.
    click(a.getWindow().getDecorView(), R.id.iv_choose); // off
    assertEquals("¥45.00", text(a, R.id.tv_pay_money));
    click(a.getWindow().getDecorView(), R.id.iv_choose);
    submit(a, "下单成功");
    JSONObject o = orders().getJSONObject(0);
    assertEquals(1950, o.getIntValue("meibi"));
    assertEquals("25.50", o.getString("needPayPrice"));
    // 100000 − 1950 = 98050.
    assertEquals("98050", user.getString("redPacketBalance"));
    // WeChat pay records payType 1 but no payment answer follows, so the status stays "0" and the
    // screen stays open.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_wx).performClick(); // WeChat: sent, unanswered
    awaitLoading();
    assertEquals(1, o.getIntValue("payType"));
    assertEquals("0", o.getString("status"));
    assertFalse(a.isFinishing());

    // When the balance is below half the price, all of it is used: 300 美币 is 3.00, and 45.00 −
    // 3.00 = 42.00.
    user.put("redPacketBalance", "300"); // below: the whole balance
    a = confirm("8", 0, 2);
    assertEquals("可用300.0美币抵扣3.0元", text(a, R.id.tv_meibidi));
    assertEquals("¥42.00", text(a, R.id.tv_pay_money));
  }

  @Test
  public void orderQuantityBounds() {
    user.put("redPacketBalance", "120");
    CreateOrderActivity a = confirm("4", 0, 1);
    // The minus button does nothing at 1.
    click(a.getWindow().getDecorView(), R.id.iv_jian); // not below 1
    assertEquals("1", text(a, R.id.tv_num_or));
    a = confirm("4", 0, 3);
    assertEquals("¥6.00", text(a, R.id.tv_freight));
    // From 3 to 4: 4 × 25.90 = 103.60 reaches the 99 threshold, so freight drops to 0 and the
    // amount to pay is 103.60 − 1.20 = 102.40.
    click(a.getWindow().getDecorView(), R.id.iv_jia); // 4 × 25.90 = 103.60: free freight from 99
    assertEquals("共4件", text(a, R.id.tv_all_num));
    // `a` is reassigned, so the lambda needs this effectively final copy.
    CreateOrderActivity b = a;
    waitFor(() -> text(b, R.id.tv_freight).equals("¥0.00") && text(b, R.id.tv_pay_money).equals("¥102.40"));

    // Sets the stock of goods 7's first spec to 1 in the seed. Raising the count to 2 is then
    // refused at submit: no order is stored and the screen closes.
    goods("7").getJSONArray("goodsSpecificationVos").getJSONObject(0).put("specificationNum", "1");
    a = confirm("7", 0, 1);
    click(a.getWindow().getDecorView(), R.id.iv_jia); // 2 > stock 1: refused
    int before = orders().size();
    submit(a, "库存不足");
    assertEquals(before, orders().size());
    assertTrue(a.isFinishing());
  }
}
