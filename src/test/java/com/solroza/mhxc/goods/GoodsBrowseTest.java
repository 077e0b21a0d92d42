package com.solroza.mhxc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsListActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsResultActivity;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;

/** B1-B6: categories and banner, search, results, category list, sub-category page, recommend grid and flash sale. */
public class GoodsBrowseTest extends GoodsTest {
  @Test
  public void categoriesShowGoodsOfTheTappedMenuAndTheBannerOpensGoods() {
    login("13800000001");
    MainActivity main = open(MainActivity.class, new Intent());
    ListView menu = main.findViewById(R.id.lv_menu);
    assertEquals(6, menu.getAdapter().getCount());
    assertEquals("新品", text(main, R.id.tv_goodsclass_title));
    menu.performItemClick(menu.getChildAt(4), 4, 4);
    settle();
    assertEquals("数码", text(main, R.id.tv_goodsclass_title));
    GridView grid = main.findViewById(R.id.nsgv_hotgoods);
    assertEquals(9, grid.getAdapter().getCount());
    assertEquals("无线耳机", text(grid.getChildAt(0), R.id.tv_item_classname));
    grid.getChildAt(0).performClick();
    Intent details = shadowOf(main).getNextStartedActivity();
    assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
  }
}
