/*
 * Exercises the order details screen against seeded orders picked by status: a refunding order's
 * fields, copy and goods link, paying from details, refunding an order not yet shipped, the
 * logistics traces of a shipped order, and an after-sale request with a photo. Each test reads the
 * outcome back from the server's order objects with byId after settle(), so the assertions check
 * what the screens sent and not only what they show.
 */
package com.solroza.mhxc.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.order.LogisticsActivity;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.ui.activity.order.OrderApplySaleAfterActivity;
import com.solroza.mhxc.ui.activity.order.OrderDetailsActivity;
import com.solroza.mhxc.ui.activity.order.OrderTuikuanActivity;
import org.junit.Test;

/** C5 order details, C9 refund before shipping, C10 logistics, C12 after-sale. */
public class OrderDetailsTest extends OrderTestBase {

  /**
   * Opens the details screen from an intent carrying only the order id, without going through the
   * list.
   */
  private OrderDetailsActivity details(String orderId) {
    return start(OrderDetailsActivity.class, new Intent().putExtra("orderId", orderId));
  }

  @Test
  public void orderDetailsShowTheRefundAndOpenTheGoods() {
    JSONObject o = order("5");
    // Page 5 of the list holds the seeded refunding order, and a tap on the row's content area
    // opens its details.
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 5));
    click(row(list(a), o.getString("orderId")), R.id.layout_content);
    OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
    assertEquals("退款中", text(d, R.id.tv_status));
    assertEquals(o.getString("orderId"), text(d, R.id.tv_order_no));
    // Money fields show the seed's string with a yen sign in front, so a seeded 12.00 must read
    // ¥12.00 exactly.
    assertEquals("¥" + o.getString("freightPrice"), text(d, R.id.tv_freight));
    assertEquals("¥" + o.getString("needPayPrice"), text(d, R.id.tv_total_pay));
    assertEquals("尺寸不合适", text(d, R.id.tv_refund_cause));
    assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_refund)).getAdapter().getItemCount());

    // The copy button puts the order number on the system clipboard, and the clip's first item is
    // read back to compare.
    click(d, R.id.btn_copy);
    assertEquals("已复制到剪贴板", toast());
    assertEquals(o.getString("orderId"), ((ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE))
        .getPrimaryClip().getItemAt(0).getText().toString());
    click(d, R.id.ll_setgoods);
    // getNextStartedActivity returns the intent the goods row started; its "id" extra must carry
    // the order's goodsId.
    Intent goods = shadowOf(d).getNextStartedActivity();
    assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
    assertEquals(o.getString("goodsId"), goods.getStringExtra("id"));
  }

  @Test
  public void payFromTheDetailsWithWeChatStaysUnpaid() throws Exception {
    String id = unpaid();
    OrderDetailsActivity d = details(id);
    // The countdown text is matched by pattern because the remaining time depends on the clock.
    assertTrue(text(d, R.id.tv_status_info).matches("剩.*自动关闭"));
    assertFalse(shown(d.getWindow().getDecorView(), R.id.btn_tuikuan)); // refunds are for paid orders only
    click(d, R.id.btn_pay);
    // Chooses the WeChat button in the pay dialog just opened.
    tapDialog(R.id.btn_wx);
    settle();
    // The server records payType 1 for this choice, and since the status stays 0 the screen must
    // not close by itself.
    assertEquals(1, byId(id).getIntValue("payType")); // the pay request is sent; nothing answers it
    assertFalse(d.isFinishing());
    assertEquals("0", byId(id).getString("status"));
  }

  @Test
  public void refundBeforeShipping() {
    // Status 1 orders are paid but not shipped, which is the case where the refund button is
    // offered.
    String id = order("1").getString("orderId");
    OrderDetailsActivity d = details(id);
    assertEquals("退款", text(d, R.id.btn_tuikuan));
    click(d, R.id.btn_tuikuan);
    OrderTuikuanActivity t = next(d, OrderTuikuanActivity.class);
    assertEquals("确认退款", text(t, R.id.btn_cancel));
    // On this screen the confirm action is the view with id btn_cancel, whose label is checked
    // just above.
    click(t, R.id.btn_cancel);
    settle();
    assertEquals("退款成功，美币已退回", toast());
    assertTrue(t.isFinishing());
    // A completed refund leaves status 7 with orderPostSaleStatus 2, and a newly opened details
    // screen shows the order as refunded.
    assertEquals("7", byId(id).getString("status"));
    assertEquals(2, byId(id).getIntValue("orderPostSaleStatus"));
    assertEquals("退款成功", text(details(id), R.id.tv_status));
  }

  @Test
  public void logisticsShowTheTracesNewestFirst() {
    // A status 2 order has been shipped, so it carries logistics traces.
    String id = order("2").getString("orderId");
    OrderDetailsActivity d = details(id);
    click(d, R.id.btn_logistics);
    LogisticsActivity l = next(d, LogisticsActivity.class);
    assertEquals("订单号：" + id, text(l, R.id.tv_order_no));
    assertEquals("物流名称：顺丰速运", text(l, R.id.tv_goods_name));
    RecyclerView rv = l.findViewById(R.id.rv_logistics);
    assertEquals(4, rv.getAdapter().getItemCount()); // shipped two days ago, not yet signed for
    // Row 0 holds the newest trace, so its location text ends with the delivery step.
    assertTrue(text(row(rv, 0), R.id.tv_location).endsWith("快件派送中"));
  }

  @Test
  public void applyAfterSaleWithAPhoto() throws Exception {
    // A status 3 order has been received, and its details offer the after-sale entry.
    String id = order("3").getString("orderId");
    OrderDetailsActivity d = details(id);
    click(d, R.id.btn_sale_after);
    OrderApplySaleAfterActivity s = next(d, OrderApplySaleAfterActivity.class);
    assertEquals(id, text(s, R.id.tv_order_no));
    addPhoto(s.findViewById(R.id.rv_img));
    ((TextView) s.findViewById(R.id.et_cause)).setText("收到的颜色不对");
    click(s, R.id.btn_apply);
    settle();
    assertEquals("申请提交成功", toast());
    JSONObject o = byId(id);
    // The request moves the order to status 5 with orderPostSaleStatus 1, stores the typed cause
    // as refundReason and the uploaded photo's URL under the stub server's files path.
    assertEquals("5", o.getString("status"));
    assertEquals(1, o.getIntValue("orderPostSaleStatus"));
    assertEquals("收到的颜色不对", o.getString("refundReason"));
    assertTrue(o.getString("refundImage").startsWith(server.url() + "files/"));
  }
}
