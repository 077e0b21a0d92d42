/*
 * Tests three list screens of the Mine section against the logged-in user's stub server data.
 * Coupons are counted against the server list, and the first one links to its goods and opens a
 * rules popup that dismisses itself. Browsing history is shown grouped by day and is cleared on
 * the server and on screen after a confirm dialog. The activity centre shows a counter and three
 * banners, and each banner starts a different screen with its own extras.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.mine.ActivityCenterActivity;
import com.solroza.mhxc.ui.activity.mine.CouponsActivity;
import com.solroza.mhxc.ui.activity.mine.GoodsHistoryActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** D5 coupons and their rules, D6 browsing history and clearing it, D7 the activity centre's banners. */
public class MineListsTest extends D2Case {
  @Test
  public void couponsListedWithRulesPopup() {
    Activity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
    settle();
    ListView list = coupons.findViewById(R.id.lv_coup);
    // The list holds one row per coupon stored for user 1001.
    assertEquals(server.users.get("1001").getJSONArray("coupons").size(), list.getAdapter().getCount());
    // Row 0 is built straight from the adapter rather than taken from a laid-out child of the
    // ListView.
    View valid = list.getAdapter().getView(0, null, list);
    assertEquals("蓝山保温杯", ((TextView) valid.findViewById(R.id.tv_name)).getText().toString());
    // The expiry date is shown after a fixed "有效期至:" prefix.
    assertEquals("有效期至:2099-12-31", ((TextView) valid.findViewById(R.id.tv_num)).getText().toString());
    valid.findViewById(R.id.tv_buy).performClick();
    Intent goods = shadowOf(coupons).getNextStartedActivity();
    assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
    // The buy button starts the goods detail screen with the coupon's goods id, passed as a
    // string.
    assertEquals("1", goods.getStringExtra("id"));

    // The right-hand title button opens the rules popup, and its "know" button closes it again.
    coupons.findViewById(R.id.tv_base_right).performClick();
    PopupWindow rules = shadowOf(coupons.getApplication()).getLatestPopupWindow();
    assertTrue(rules.isShowing());
    rules.getContentView().findViewById(R.id.tv_iknow).performClick();
    assertFalse(rules.isShowing());
  }

  @Test
  public void historyShownByDayAndCleared() {
    Activity history = Robolectric.buildActivity(GoodsHistoryActivity.class).setup().get();
    settle();
    RecyclerView list = history.findViewById(R.id.rlv_history);
    assertEquals(4, list.getAdapter().getItemCount()); // two days, one goods each
    // include is the empty-state view, hidden while there is history.
    assertEquals(View.GONE, history.findViewById(R.id.include).getVisibility());
    history.findViewById(R.id.tv_base_right).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
    settle();
    // Confirming empties the history array on the server; the list then has no rows and the empty
    // view shows.
    assertTrue(server.users.get("1001").getJSONArray("history").isEmpty());
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, history.findViewById(R.id.include).getVisibility());
  }

  @Test
  public void activityBannersOpenLotteryGoodsOrPage() {
    Activity centre = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
    settle();
    assertEquals("3", ((TextView) centre.findViewById(R.id.tv_statu)).getText().toString()); // new-user ads left
    RecyclerView list = centre.findViewById(R.id.rv_activity);
    assertEquals(3, list.getAdapter().getItemCount());
    // Row 0 opens the lottery web page with type 3, row 1 opens goods "1", and row 2 opens a page
    // with type 4 and id 13; since 0 is the fallback for every int extra, a missing extra fails
    // these checks.
    row(list, 0).performClick();
    Intent lottery = shadowOf(centre).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), lottery.getComponent().getClassName());
    assertEquals(3, lottery.getIntExtra("type", 0));
    row(list, 1).performClick();
    Intent goods = shadowOf(centre).getNextStartedActivity();
    assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
    assertEquals("1", goods.getStringExtra("id"));
    row(list, 2).performClick();
    Intent page = shadowOf(centre).getNextStartedActivity();
    assertEquals(4, page.getIntExtra("type", 0));
    assertEquals(13, page.getIntExtra("id", 0));
  }
}
