/*
 * Exercises the shopping cart through Robolectric against the test server. Each test seeds user
 * 1001's cart with cart(...), opens ShopCarActivity or MainActivity's cart tab, clicks row and
 * footer controls, and checks the shown totals, started intents and server cart. Server calls
 * finish off the main thread, so each step that sends one is followed by waitFor, settle or
 * awaitLoading before its asserts. The JSONArray returned by cart(...) is the one stored on the
 * user, so tests read the server's edits straight from it.
 */
package com.solroza.mhxc.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.GridView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.goods.GoodsSpecBean;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.goods.CreateOrderActivity;
import com.solroza.mhxc.ui.activity.mine.ShopCarActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** C1 cart, C2 checkout from the cart, and the cart's quantity bounds. */
public class CartTest extends CartBase {

  ActivityController<ShopCarActivity> controller;

  /**
   * Returns only after the cart's adapter is set, which marks the first answer as handled, and
   * after any other calls have settled.
   */
  ShopCarActivity openCart() {
    controller = Robolectric.buildActivity(ShopCarActivity.class).setup();
    waitFor(() -> ((RecyclerView) controller.get().findViewById(R.id.rv_car)).getAdapter() != null);
    settle();
    return controller.get();
  }

  @Test
  public void cartListSelectQuantityDelete() {
    // Sets up two rows: goods 4 with spec 41 and count 2, and goods 8 with spec 81 and count 1.
    JSONArray cart = cart("4", 1, 2, "8", 1, 1);
    ShopCarActivity a = openCart();
    RecyclerView rv = a.findViewById(R.id.rv_car);
    assertEquals(2, rv.getAdapter().getItemCount());
    View row = rv.getChildAt(0);
    assertEquals("陶瓷马克杯", text(row, R.id.tv_name));
    assertEquals("标准装", text(row, R.id.tv_guige));
    click(row, R.id.iv_choose);
    // Choosing the first row gives 2 × 25.90 = 51.80, and the count label shows that row's 2.
    assertEquals("51.80", text(a, R.id.tv_allprice));
    assertEquals("2", text(a, R.id.tv_cargoodsnum));
    click(row, R.id.iv_jia);
    waitFor(() -> text(row, R.id.tv_num).equals("3"));
    // The plus button changed the server's cart and not only the label; 3 × 25.90 = 77.70 follows
    // from it.
    assertEquals(3, cart.getJSONObject(0).getIntValue("goodsCount"));
    assertEquals("77.70", text(a, R.id.tv_allprice));
    click(row, R.id.iv_jian);
    waitFor(() -> text(row, R.id.tv_num).equals("2"));
    assertEquals(2, cart.getJSONObject(0).getIntValue("goodsCount"));
    click(a.getWindow().getDecorView(), R.id.iv_allchoose); // 2 × 25.90 + 19.50
    waitFor(() -> text(a, R.id.tv_allprice).equals("71.30"));
    assertEquals("2", text(a, R.id.tv_cargoodsnum));

    View last = rv.getChildAt(1);
    click(last, R.id.iv_choose);
    long t = SystemClock.uptimeMillis(); // delete the chosen last row by a long press: it opens no details
    last.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    // Advancing the main looper by 1 s with the finger still down lets the long-press timeout fire
    // before the up event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    last.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    idle();
    assertNull(shadowOf(a).peekNextStartedActivity());
    // Confirming the dialog sends the delete, and the wait checks both the server cart and the
    // reloaded list.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    waitFor(() -> cart.size() == 1 && rv.getAdapter().getItemCount() == 1);
    click(a, R.id.ll_carorder); // the reload dropped the choice: checkout orders nothing
    settle();
    assertNull(shadowOf(a).peekNextStartedActivity());
    TextView manage = a.findViewById(R.id.tv_base_right); // the title's 管理: delete mode
    assertEquals(View.VISIBLE, manage.getVisibility());
    manage.performClick();
    assertEquals("完成", manage.getText().toString());
    assertEquals("删除", text(a, R.id.tv_jiesuan));
    // row lays the list out first, so the holder at position 0 exists after the reload.
    click(row(rv, 0), R.id.iv_choose);
    click(a.getWindow().getDecorView(), R.id.ll_carorder);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    // An empty cart swaps the list's refresh1 for refresh2, which holds the hot goods grid.
    waitFor(() -> cart.isEmpty() && a.findViewById(R.id.refresh2).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, a.findViewById(R.id.refresh1).getVisibility());
    GridView hot = a.findViewById(R.id.nsgv_hotgoods);
    assertEquals(5, hot.getAdapter().getCount()); // 10 hot goods, 2 a row

    pull(a.findViewById(R.id.refresh2), true); // hot page 2, then the cart is filled again
    waitFor(() -> hot.getAdapter().getCount() == 10);
    cart("8", 1, 1);
    // Only the pause and resume come between refilling the server cart and the list showing one
    // row again, so resuming is what reloads it.
    controller.pause().resume();
    waitFor(() -> rv.getAdapter().getItemCount() == 1 && a.findViewById(R.id.refresh1).getVisibility() == View.VISIBLE);
  }

  /**
   * Checks that checkout opens CreateOrderActivity with the chosen row's goods, spec and count,
   * and later with the count after edits.
   */
  @Test
  public void checkoutFromCart() {
    // Spec ids join the goods id and spec number, so goods 4 with spec 2 is the 42 asserted below,
    // with count 3.
    cart("4", 2, 3, "8", 1, 1);
    ShopCarActivity a = openCart();
    RecyclerView rv = a.findViewById(R.id.rv_car);
    click(a, R.id.ll_carorder); // no row chosen: no order
    settle();
    assertNull(shadowOf(a).peekNextStartedActivity());
    click(rv.getChildAt(0), R.id.iv_choose);
    click(a.getWindow().getDecorView(), R.id.ll_carorder);
    waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(3, next.getIntExtra("num", 0));
    assertEquals("4", ((GoodsInfoBean) next.getSerializableExtra("goods")).getId());
    assertEquals("42", ((GoodsSpecBean) next.getSerializableExtra("spec")).getId());

    click(rv.getChildAt(1), R.id.iv_jia); // another row's + leaves the chosen row's count
    waitFor(() -> text(rv.getChildAt(1), R.id.tv_num).equals("2"));
    assertEquals("3", text(a, R.id.tv_cargoodsnum));
    click(rv.getChildAt(0), R.id.iv_jia);
    waitFor(() -> text(rv.getChildAt(0), R.id.tv_num).equals("4"));
    click(a, R.id.iv_allchoose); // all chosen, the label counts rows: the order takes the row's own 4
    waitFor(() -> text(a, R.id.tv_cargoodsnum).equals("2"));
    click(a, R.id.ll_carorder);
    waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    // The first row went from 3 to 4 through its plus button, and the order carries that 4.
    assertEquals(4, shadowOf(a).getNextStartedActivity().getIntExtra("num", 0));
  }

  /**
   * Runs the same checkout and delete flow inside MainActivity's cart tab, where delete mode
   * confirms through an AlertDialog.
   */
  @Test
  public void cartTabInMainChecksOutCount() {
    JSONArray cart = cart("8", 1, 2, "4", 1, 1);
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    while (shadowOf(c.get()).getNextStartedActivity() != null) {} // the version check's update screen
    // The pages extra 2, sent as a new intent, switches the main screen to the cart tab.
    c.newIntent(new Intent().putExtra("pages", 2));
    idle();
    // f is the window's root, so lookups through it search the whole main screen, including the
    // cart tab.
    View f = c.get().findViewById(R.id.rv_car).getRootView();
    RecyclerView rv = f.findViewById(R.id.rv_car);
    waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
    assertEquals(2, rv.getAdapter().getItemCount());
    assertEquals("竹纤维毛巾", text(rv.getChildAt(0), R.id.tv_name));
    click(f, R.id.ll_carorder); // no row chosen: no order
    settle();
    assertNull(shadowOf(c.get()).peekNextStartedActivity());
    click(rv.getChildAt(0), R.id.iv_choose);
    click(f, R.id.ll_carorder);
    waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(c.get()).getNextStartedActivity();
    assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
    // Goods 8 is the first row, with count 2, so the order asks for 2.
    assertEquals(2, next.getIntExtra("num", 0));
    click(f, R.id.tv_base_right); // 操作 -> delete mode, AlertDialog 确定
    assertEquals("删除", text(f, R.id.tv_jiesuan));
    click(row(rv, 1), R.id.iv_choose); // the last row
    click(f, R.id.ll_carorder);
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
    waitFor(() -> cart.size() == 1 && rv.getAdapter().getItemCount() == 1);
    assertEquals("竹纤维毛巾", text(row(rv, 0), R.id.tv_name));
    click(f, R.id.tv_base_right); // back to checkout: the reload dropped the choice, nothing is ordered
    click(f, R.id.ll_carorder);
    settle();
    assertNull(shadowOf(c.get()).peekNextStartedActivity());
  }

  /**
   * Checks that minus stops at 1 without sending a request, and that plus at the stock limit is
   * refused by the server.
   */
  @Test
  public void cartQuantityBounds() {
    // Goods 4 with spec 43 and count 1 sits at the lower bound, and goods 8 with spec 83 and count
    // 5 sits at its stock.
    JSONArray cart = cart("4", 3, 1, "8", 3, 5); // 礼盒装 stock 5
    synchronized (server) { // the server holds its answers: select all before the cart has come
      click(Robolectric.buildActivity(ShopCarActivity.class).setup().get(), R.id.iv_allchoose);
    }
    ShopCarActivity a = openCart();
    RecyclerView rv = a.findViewById(R.id.rv_car);
    click(rv.getChildAt(0), R.id.iv_jian); // at 1: ignored, no request
    settle();
    assertEquals("1", text(rv.getChildAt(0), R.id.tv_num));
    assertEquals(1, cart.getJSONObject(0).getIntValue("goodsCount"));
    click(rv.getChildAt(1), R.id.iv_jia); // at stock: the server refuses and keeps 5
    awaitLoading();
    // awaitLoading returns once the loading dialog closes, so the refusal has been handled by the
    // time the count is read.
    assertEquals(5, cart.getJSONObject(1).getIntValue("goodsCount"));
    assertTrue(a.findViewById(R.id.refresh1).getVisibility() == View.VISIBLE);
  }
}
