/*
 * Checks the behaviour the goods screens depend on. Results are sorted by sales or price, with a
 * second tap reversing the direction, and a refresh keeps the sort. Paging stops at the end of the
 * list. Quantities in the spec sheet stay between 1 and the stock or purchase limit and are kept
 * when the sheet reopens. Activity countdowns are driven by idling the main looper, and a screen's
 * state is read back through view text, visibility and `icon`.
 */
package com.solroza.mhxc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsListActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsResultActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules the goods jobs rest on: sort order and direction, paging to the end, quantity bounds, activity countdowns. */
public class GoodsRulesTest extends GoodsTest {
  /**
   * The resource id the ImageView's drawable was created from, read through its Robolectric
   * shadow. It shows which state icon is displayed.
   */
  static int icon(View v) {
    return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
  }

  @Test
  public void sortTabsOrderBySalesAndPriceTogglingDirectionAndRefreshKeepsTheSort() {
    // An empty search returns all goods in default order.
    GoodsResultActivity r = open(GoodsResultActivity.class, new Intent().putExtra("search", ""));
    GridView grid = r.findViewById(R.id.nsgv_hogoods);
    assertEquals("蓝山保温杯", names(grid).get(0));
    // The first sales tap sorts most sold first with the `jiang` icon; the second reverses the
    // order and shows `sheng`.
    r.findViewById(R.id.rl_choose2).performClick();
    settle();
    assertEquals("中性笔套装", names(grid).get(0)); // most sold first
    assertEquals(R.mipmap.icon_search_jiang, icon(r.findViewById(R.id.iv_xiaoliang)));
    r.findViewById(R.id.rl_choose2).performClick();
    settle();
    assertEquals("白板", names(grid).get(0));
    assertEquals(R.mipmap.icon_search_sheng, icon(r.findViewById(R.id.iv_xiaoliang)));
    // Choosing price resets the sales icon to `moren` and sorts dearest first; a second tap puts
    // the cheapest first and colours the price label red.
    r.findViewById(R.id.rl_choose3).performClick();
    settle();
    assertEquals("机械键盘", names(grid).get(0)); // dearest first
    assertEquals(R.mipmap.icon_search_moren, icon(r.findViewById(R.id.iv_xiaoliang)));
    r.findViewById(R.id.rl_choose3).performClick();
    settle();
    assertEquals(java.util.Arrays.asList("订书机", "运动护腕"), names(grid).subList(0, 2));
    assertEquals(0xFFFE3F3F, r.<android.widget.TextView>findViewById(R.id.tv_jiage).getCurrentTextColor());
    // A refresh reloads a 10-goods page and keeps the price sort. `rl_choose1` then returns to the
    // default order.
    pull(r.findViewById(R.id.refreshs), false);
    assertEquals(10, names(grid).size());
    assertEquals("订书机", names(grid).get(0));
    r.findViewById(R.id.rl_choose1).performClick();
    settle();
    assertEquals("蓝山保温杯", names(grid).get(0));
  }

  @Test
  public void loadMoreAppendsPagesUntilTheEnd() {
    GoodsListActivity list = open(GoodsListActivity.class, new Intent().putExtra("id", "850"));
    GridView grid = list.findViewById(R.id.nsgv_hogoods);
    SmartRefreshLayout refresh = list.findViewById(R.id.refreshs);
    // Category 850 has eight goods on its first page; loading more adds 小夜灯 for nine, and a
    // further load adds nothing.
    assertEquals(8, names(grid).size());
    pull(refresh, true);
    assertEquals(9, names(grid).size());
    assertEquals("小夜灯", names(grid).get(8));
    // Nine goods fill five rows, so row 4 hides its right cell. Reusing that view for row 0 must
    // show the right cell again.
    View last = grid.getAdapter().getView(4, null, grid); // odd last row: right cell hidden, shown again when reused
    assertEquals(View.INVISIBLE, last.findViewById(R.id.ll_goodsitem2).getVisibility());
    assertEquals(View.VISIBLE, grid.getAdapter().getView(0, last, grid).findViewById(R.id.ll_goodsitem2).getVisibility());
    pull(refresh, true); // past the end: nothing more
    assertEquals(9, names(grid).size());
    assertEquals(View.GONE, list.findViewById(R.id.layout_empty).getVisibility());
  }

  @Test
  public void quantityStaysWithinStockAndTheLimitAndIsKeptWhenTheSheetReopens() {
    login("13800000001");
    GoodsDetailsActivity d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "4"));
    d.findViewById(R.id.layout_spec).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((android.view.ViewGroup) sheet.findViewById(R.id.flowLayout)).getChildAt(2).performClick(); // 礼盒装, stock 5
    for (int i = 0; i < 7; i++) sheet.findViewById(R.id.iv_add).performClick();
    assertEquals("5", text(sheet.getWindow().getDecorView(), R.id.tv_num));
    assertEquals(R.mipmap.icon_add_num_check, icon(sheet.findViewById(R.id.iv_add)));
    assertEquals("¥279.50", text(d, R.id.tv_total_price)); // 礼盒装 55.90 x 5
    // Minus brings the count to 4 before closing; the reopened sheet keeps 4. Five minus taps then
    // stop at 1.
    sheet.findViewById(R.id.iv_sub).performClick();
    sheet.findViewById(R.id.iv_close).performClick();
    d.findViewById(R.id.layout_spec).performClick();
    sheet = ShadowDialog.getLatestDialog();
    assertEquals("4", text(sheet.getWindow().getDecorView(), R.id.tv_num));
    for (int i = 0; i < 5; i++) sheet.findViewById(R.id.iv_sub).performClick();
    assertEquals("1", text(sheet.getWindow().getDecorView(), R.id.tv_num));
    assertEquals(R.mipmap.icon_sub_num, icon(sheet.findViewById(R.id.iv_sub)));

    // Goods 1 has a purchase limit of 2: four plus taps stop at 2, and the buy intent carries num
    // 2.
    d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "1")); // flash sale, 限购2
    d.findViewById(R.id.ll_buy).performClick();
    sheet = ShadowDialog.getLatestDialog();
    assertEquals("(限购2件)", text(sheet.getWindow().getDecorView(), R.id.tv_limit_num));
    for (int i = 0; i < 4; i++) sheet.findViewById(R.id.iv_add).performClick();
    assertEquals("2", text(sheet.getWindow().getDecorView(), R.id.tv_num));
    sheet.findViewById(R.id.tv_confirm).performClick();
    assertEquals(2, shadowOf(d).getNextStartedActivity().getIntExtra("num", 0));
  }

  @Test
  public void activityCountdownShowsStartEndEndedAndSoldOut() {
    GoodsDetailsActivity d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "10")); // starts in 1 h
    assertEquals("距离活动开始还剩", text(d, R.id.tv_detale_activit));
    // Idling 2 s runs the countdown ticks. With less than an hour to go, the hours show 00 and the
    // minutes are two digits from 00 to 59.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("00", text(d, R.id.tv_hour));
    assertTrue(text(d, R.id.tv_minute).matches("[0-5][0-9]"));
    assertEquals(View.VISIBLE, d.findViewById(R.id.layout_bottom1).getVisibility());

    d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "46")); // ends in 1 h
    assertEquals("距离活动结束还剩", text(d, R.id.tv_detale_activit));
    assertEquals(View.VISIBLE, d.findViewById(R.id.layout_bottom).getVisibility());
    // Setting `endAt` to now in the seed makes the server report the activity as ended when the
    // screen reloads after the countdown runs out. 3601 s is one second past the hour.
    for (Object g : server.seed.getJSONObject("goods").getJSONArray("list"))
      if ("46".equals(((JSONObject) g).getString("id"))) ((JSONObject) g).put("endAt", System.currentTimeMillis()); // it ends with the countdown
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3601));
    settle();
    assertEquals(true, d.findViewById(R.id.tv_downtimer_end).isShown());
    assertEquals("活动已结束", text(d, R.id.tv_downtimer_end));
    assertEquals(View.GONE, d.findViewById(R.id.layout_bottom).getVisibility());

    // Goods 19 has already ended; goods 28 is running with no stock, so it shows sold out and
    // hides the buy bar.
    d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "19")); // already over
    assertEquals(true, d.findViewById(R.id.tv_downtimer_end).isShown());
    assertEquals(View.GONE, d.findViewById(R.id.layout_bottom).getVisibility());

    d = open(GoodsDetailsActivity.class, new Intent().putExtra("id", "28")); // running, no stock
    assertEquals(View.VISIBLE, d.findViewById(R.id.tv_sell_out).getVisibility());
    assertEquals(View.GONE, d.findViewById(R.id.layout_bottom1).getVisibility());
  }
}
