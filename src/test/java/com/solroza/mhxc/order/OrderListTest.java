/*
 * Covers the order list screen: its state tabs and the after-sale tab, paging when a load-more
 * request is refused, paying and cancelling an unpaid order, reminding shipment and confirming
 * receipt. The "page" extra picks the tab shown first. The base class's tab helpers always read
 * the fragment now on show, so the list is looked up again after every tab change. Expected counts
 * come from the same seeded orders the server answers from.
 */
package com.solroza.mhxc.order;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.ui.activity.order.OrderCancelActivity;
import com.solroza.mhxc.ui.activity.order.OrderDetailsActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

/** C4 my orders, C6 cancel, C7 pay from the list, C8 remind and confirm receipt. */
public class OrderListTest extends OrderTestBase {

  @Test
  public void myOrdersShowEachStateTabAndTheAfterSaleTab() {
    // Page 2 opens the to-ship tab, whose rows are the user's status 1 orders.
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 2));
    RecyclerView rv = list(a);
    assertTrue(rv.getHeight() > 0); // the tab strip leaves the list room
    assertEquals(count("1"), rv.getAdapter().getItemCount());
    assertEquals("待发货", text(row(rv, 0), R.id.tv_status));
    assertTrue(shown(row(rv, 0), R.id.btn_wake_up));
    assertEquals("订单编号：" + order("1").getString("orderId"), text(row(rv, 0), R.id.tv_order_no));

    // The after-sale tab is found by its label and clicked, and load() lets the delayed load start
    // and its answers arrive before the list is read again.
    find(a.findViewById(R.id.tabLayout), "售后").performClick();
    load();
    rv = list(a);
    assertEquals(2, rv.getAdapter().getItemCount()); // the seeded refunding and refund-failed orders
    assertEquals("退款中", text(row(rv, 0), R.id.tv_status));
    assertEquals("退款失败", text(row(rv, 1), R.id.tv_status));
  }

  @Test
  public void aRefusedLoadMoreAsksForTheSamePageAgain() {
    JSONArray orders = server.users.get("1001").getJSONArray("orders");
    // Ten copies of a status 4 order under new ids give the list more to load than the first page.
    for (int i = 0; i < 10; i++) orders.add(((JSONObject) order("4").clone()).fluentPut("orderId", "more" + i));
    OrderActivity a = start(OrderActivity.class, new Intent());
    String uid = server.tokens.remove(token); // the session lapses while the next page is asked for
    // The true argument pulls up for the next page while the server does not know the token, so
    // that request is refused. The token is then restored and the same pull repeated.
    pull(tab(a).findViewById(R.id.refresh), true);
    server.tokens.put(token, uid);
    pull(tab(a).findViewById(R.id.refresh), true);
    // Each order must appear once: a skipped or repeated page would throw the count off.
    assertEquals(orders.size(), list(a).getAdapter().getItemCount());
    // The copies are removed because the server's seed lists are shared with the other tests.
    orders.removeIf(o -> ((JSONObject) o).getString("orderId").startsWith("more"));
  }

  @Test
  public void payAnUnpaidOrderFromTheListAnswersUnpaid() throws Exception {
    String id = unpaid();
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 1));
    RecyclerView rv = list(a);
    // Only the order just placed is unpaid, so the unpaid tab holds one row.
    assertEquals(1, rv.getAdapter().getItemCount());
    assertEquals("待付款", text(row(rv, 0), R.id.tv_status));
    click(row(rv, 0), R.id.btn_pay);
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    tapDialog(R.id.btn_alipay);
    settle();
    // payType 2 records the Alipay choice. The failure toast arrives later, so it is polled with
    // waitFor, and the status stays 0.
    assertEquals(2, byId(id).getIntValue("payType"));
    waitFor(() -> "支付失败".equals(toast()));
    assertEquals("0", byId(id).getString("status"));
  }

  @Test
  public void remindShippingAndConfirmReceipt() {
    // The first seeded to-ship order and the first to-receive order.
    String toShip = order("1").getString("orderId"), toReceive = order("2").getString("orderId");
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 2));
    click(row(list(a), toShip), R.id.btn_wake_up);
    settle();
    assertEquals("提醒成功", toast());
    assertEquals(1, byId(toShip).getIntValue("remindCount"));

    a = start(OrderActivity.class, new Intent().putExtra("page", 3));
    click(row(list(a), toReceive), R.id.btn_receive);
    // Confirming receipt first asks in a dialog, whose title is checked before its confirm view is
    // tapped.
    assertEquals("确认收货？", text(dialog().getWindow().getDecorView(), R.id.tv_title));
    tapDialog(R.id.tv_confirm);
    settle();
    assertEquals("收货成功", toast());
    assertEquals("3", byId(toReceive).getString("status"));
    find(a.findViewById(R.id.tabLayout), "待评价").performClick();
    pull(a); // the lists are not reloaded after the confirmation
    RecyclerView rv = list(a);
    assertEquals(count("3"), rv.getAdapter().getItemCount());
    // Throws if the confirmed order is missing from the to-comment list.
    row(rv, toReceive);
  }

  @Test
  public void cancelAnUnpaidOrderNeedsAReason() throws Exception {
    String id = unpaid();
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 1));
    click(row(list(a), id), R.id.layout_content);
    OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
    assertEquals("待付款", text(d, R.id.tv_status));
    click(d, R.id.btn_cancel);
    OrderCancelActivity c = next(d, OrderCancelActivity.class);
    assertEquals(id, text(c, R.id.tv_order_no));
    ((TextView) c.findViewById(R.id.tv_cause)).setText(""); // no reason: refused, the order stays unpaid
    click(c, R.id.btn_cancel);
    settle();
    assertEquals("请选择取消原因", toast());
    assertEquals("0", byId(id).getString("status"));

    // The second attempt starts a new cancel screen directly from an intent with the order id.
    c = start(OrderCancelActivity.class, new Intent().putExtra("orderId", id));
    click(c, R.id.tv_cause);
    tapDialog(R.id.tv_confirm); // the wheel's first cause
    ((TextView) c.findViewById(R.id.et_cause)).setText("地址填错了");
    click(c, R.id.btn_cancel);
    settle();
    assertEquals("订单已取消", toast());
    assertTrue(c.isFinishing());
    assertEquals("6", byId(id).getString("status"));
    // The stored reason is the cause chosen on the wheel, then a full-width comma, then the typed
    // text.
    assertEquals("错拍，误拍，地址填错了", byId(id).getString("cancelReason"));
    // The unpaid tab is refreshed so it reflects the new status 6.
    pull(a);
    assertEquals(0, list(a).getAdapter().getItemCount()); // it left the unpaid tab
  }
}
