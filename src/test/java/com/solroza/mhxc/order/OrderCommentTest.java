/*
 * Drives the comment screen opened from the order list's fourth page and checks both outcomes
 * against the stub server's seed data. A comment with text and a photo moves the order from status
 * 3 to 4 and becomes the first entry of its goods' comments, while a submit with no text is
 * refused and leaves status and comments as they were.
 */
package com.solroza.mhxc.order;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.ui.activity.order.OrderCommentActivity;
import org.junit.Test;

/** C11 comment an order: text required, photos optional. */
public class OrderCommentTest extends OrderTestBase {

  /**
   * Finds the seeded goods whose id equals the order's goodsId and returns its comments array;
   * get() throws if no goods matches, so a seed without that goods fails the test at once.
   */
  private static JSONArray comments(JSONObject order) {
    return server.seed.getJSONObject("goods").getJSONArray("list").stream().map(g -> (JSONObject) g)
        .filter(g -> g.getString("id").equals(order.getString("goodsId"))).findFirst().get().getJSONArray("comments");
  }

  private OrderCommentActivity commentScreen(String orderId) {
    // Page 4 of the list is where the comment button is looked for, and the row is found by its
    // order id.
    OrderActivity a = start(OrderActivity.class, new Intent().putExtra("page", 4));
    click(row(list(a), orderId), R.id.btn_comment);
    return next(a, OrderCommentActivity.class);
  }

  @Test
  public void commentAnOrderWithAPhoto() throws Exception {
    JSONObject o = order("3");
    OrderCommentActivity c = commentScreen(o.getString("orderId"));
    assertEquals(o.getString("goodsName"), text(c, R.id.tv_goods_name));
    addPhoto(c.findViewById(R.id.rv_img));
    ((TextView) c.findViewById(R.id.et_content)).setText("质量很好，物流也快");
    click(c, R.id.btn_submit);
    settle();
    assertEquals("评论成功", toast());
    assertTrue(c.isFinishing());
    assertEquals("4", o.getString("status"));
    // Index 0 is read, so the new comment is expected at the head of the array.
    JSONObject e = comments(o).getJSONObject(0);
    assertEquals("质量很好，物流也快", e.getString("content"));
    assertTrue(e.getString("image").startsWith(server.url() + "files/"));
  }

  @Test
  public void aCommentNeedsText() {
    JSONObject o = order("3");
    // Counted before the screen opens, so the refusal can be shown to add no entry.
    int before = comments(o).size();
    OrderCommentActivity c = commentScreen(o.getString("orderId"));
    click(c, R.id.btn_submit);
    settle();
    assertEquals("请输入您的建议", toast());
    assertFalse(c.isFinishing());
    assertEquals("3", o.getString("status"));
    assertEquals(before, comments(o).size());
  }
}
