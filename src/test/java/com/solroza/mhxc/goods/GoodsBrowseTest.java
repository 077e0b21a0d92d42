/*
 * Walks the browsing screens against the stub server's seed goods: category menu and banner on the
 * main screen, search with history, search results, a category list, a sub-category page, and the
 * recommend and flash sale grids. Each test builds its screen with `open` or `host`, and `settle`
 * runs before it reads any views. Grids are read through `names`. Navigation is checked from the
 * intent the screen started rather than by running the next screen, except where a second screen
 * is opened explicitly.
 */
package com.solroza.mhxc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.server.StubServer;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsListActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsResultActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsSearchActivity;
import com.solroza.mhxc.ui.activity.goods.LimitGoodsActivity;
import com.solroza.mhxc.ui.activity.goods.ShopClassActivity;
import com.solroza.mhxc.ui.fragment.home.TuijianFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** B1-B6: categories and banner, search, results, category list, sub-category page, recommend grid and flash sale. */
public class GoodsBrowseTest extends GoodsTest {
  @Test
  public void categoriesShowGoodsOfTheTappedMenuAndTheBannerOpensGoods() {
    // Signs in before the main screen is built.
    login("13800000001");
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    MainActivity main = c.get();
    ListView menu = main.findViewById(R.id.lv_menu);
    // Six categories; the first is selected at start. Tapping position 4 switches the title to 数码
    // and refills the hot grid with that category's nine goods.
    assertEquals(6, menu.getAdapter().getCount());
    assertEquals("新品", text(main, R.id.tv_goodsclass_title));
    menu.performItemClick(menu.getChildAt(4), 4, 4);
    settle();
    assertEquals("数码", text(main, R.id.tv_goodsclass_title));
    GridView grid = main.findViewById(R.id.nsgv_hotgoods);
    assertEquals(9, grid.getAdapter().getCount());
    assertEquals("无线耳机", text(grid.getChildAt(0), R.id.tv_item_classname));
    // The first goods cell opens details for id 37.
    grid.getChildAt(0).performClick();
    Intent details = shadowOf(main).getNextStartedActivity();
    assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("37", details.getStringExtra("id"));
    // The banner's first child is its pager. The first page has banner type 2, which opens its
    // goods, id 1.
    ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner2)).getChildAt(0);
    pager.getChildAt(0).performClick(); // banner type 2 -> its goods
    assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    c.recreate(); // a rotation makes the category pages again from their saved state
    settle();
    // After recreation the title is back on the first category.
    assertEquals("新品", text(c.get(), R.id.tv_goodsclass_title));
  }

  @Test
  public void searchSavesHistoryShowsKeywordsAndOpensResults() {
    GoodsSearchActivity search = open(GoodsSearchActivity.class, new Intent());
    ViewGroup keys = search.findViewById(R.id.flowLayout_topic), history = search.findViewById(R.id.flowLayout);
    // Six hot keywords come from the server.
    assertEquals(6, keys.getChildCount());
    // `btn_cancel` acts as the search button; with an empty box it neither saves nor starts
    // anything.
    search.findViewById(R.id.btn_cancel).performClick(); // empty box: nothing saved or searched
    assertEquals(0, history.getChildCount());
    search.<android.widget.EditText>findViewById(R.id.et_search).setText("耳机");
    search.findViewById(R.id.btn_cancel).performClick();
    Intent results = shadowOf(search).getNextStartedActivity();
    assertEquals(GoodsResultActivity.class.getName(), results.getComponent().getClassName());
    assertEquals("耳机", results.getStringExtra("search"));
    // Tapping keyword 1, 坚果, starts results directly.
    keys.getChildAt(1).performClick();
    assertEquals("坚果", shadowOf(search).getNextStartedActivity().getStringExtra("search"));

    GoodsSearchActivity again = open(GoodsSearchActivity.class, new Intent()); // history kept in SQLite
    history = again.findViewById(R.id.flowLayout);
    // Only the typed 耳机 was saved, not the tapped keyword. `iv_shuaxin` then clears the history.
    assertEquals(1, history.getChildCount());
    assertEquals("耳机", ((android.widget.TextView) history.getChildAt(0)).getText().toString());
    again.findViewById(R.id.iv_shuaxin).performClick();
    assertEquals(0, history.getChildCount());
  }

  @Test
  public void resultsShowMatchingGoodsAndOpenOne() {
    // The `search` extra pre-fills the box. The server records one search for 杯.
    GoodsResultActivity results = open(GoodsResultActivity.class, new Intent().putExtra("search", "杯"));
    assertEquals("杯", text(results, R.id.et_search));
    GridView grid = results.findViewById(R.id.nsgv_hogoods);
    assertEquals(Arrays.asList("蓝山保温杯", "便携榨汁杯", "陶瓷马克杯"), names(grid));
    assertEquals(1, server.seed.getJSONObject("goods").getJSONObject("searches").getIntValue("杯"));
    // Grid child 1 is the second row; its left cell holds the third goods, 陶瓷马克杯, which has id 4.
    grid.getChildAt(1).findViewById(R.id.ll_goodsitem1).performClick();
    assertEquals("4", shadowOf(results).getNextStartedActivity().getStringExtra("id"));
  }

  @Test
  public void categoryListShowsItsGoodsAndSortsByPrice() {
    // Category 4 has eight goods. `rl_choose3` reorders them by price, highest first.
    GoodsListActivity list = open(GoodsListActivity.class, new Intent().putExtra("id", "4"));
    GridView grid = list.findViewById(R.id.nsgv_hogoods);
    assertEquals(8, names(grid).size());
    assertEquals("瑜伽垫", names(grid).get(0));
    list.findViewById(R.id.rl_choose3).performClick(); // price, highest first
    settle();
    assertEquals("筋膜枪", names(grid).get(0));
    // The search box on this screen is only a button that opens the search screen.
    list.findViewById(R.id.et_search).performClick();
    assertEquals(GoodsSearchActivity.class.getName(), next(list));
  }

  @Test
  public void subCategoryPageShowsTitleSubCategoriesAndGoods() {
    // `isDeduction` is turned off before the page loads and set back to "1" at the end, so other
    // tests see the seeded value.
    JSONObject nuts = StubServer.find(server.seed.getJSONObject("goods").getJSONArray("list"), "name", "坚果礼盒");
    nuts.put("isDeduction", "0"); // a discounted goods without 美币 deduction still shows its old price
    // Here the id is passed as an int, and the title extra appears in the title bar.
    ShopClassActivity page = open(ShopClassActivity.class, new Intent().putExtra("id", 12).putExtra("title", "食品"));
    assertEquals("食品", text(page, R.id.tv_base_title_web));
    GridView subs = page.findViewById(R.id.nsgv_class), goods = page.findViewById(R.id.nsgv_hotgoods1);
    // `getView` with a null convertView inflates a fresh cell, so the check does not depend on
    // what the grid has laid out.
    assertEquals("休闲零食", text(subs.getAdapter().getView(0, null, subs), R.id.tv_item_classname));
    assertEquals(2, subs.getAdapter().getCount());
    assertEquals(9, names(goods).size());
    assertEquals("坚果礼盒", names(goods).get(0));
    assertEquals(View.VISIBLE, goods.getAdapter().getView(0, null, goods).findViewById(R.id.tv_oldprice).getVisibility());
    nuts.put("isDeduction", "1");
  }

  @Test
  public void recommendGridShowsHotAndLimitedGoodsAndOpensTheFlashSale() {
    // Hosts the recommend fragment with argument 850: nine hot goods and three limited ones.
    FragmentActivity home = host(TuijianFragment.newInstance(850));
    GridView hot = home.findViewById(R.id.nsgv_hotgoods1), limit = home.findViewById(R.id.nsgv_limit);
    assertEquals(9, names(hot).size());
    assertEquals(3, limit.getAdapter().getCount());
    assertEquals("维生素C片", text(limit.getAdapter().getView(0, null, limit), R.id.tv_name));
    home.findViewById(R.id.tv_limit).performClick();
    assertEquals(LimitGoodsActivity.class.getName(), next(home));

    LimitGoodsActivity sale = open(LimitGoodsActivity.class, new Intent());
    ListView list = sale.findViewById(R.id.ylv_car_price1);
    // Five flash sale goods, ordered by sales.
    assertEquals(5, list.getAdapter().getCount());
    assertEquals("中性笔套装", text(list.getChildAt(0), R.id.tv_name)); // best seller first
    assertTrue(list.getChildCount() > 0);
  }
}
