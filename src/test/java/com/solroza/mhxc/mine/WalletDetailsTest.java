/*
 * Checks the coin and cash detail lists for the logged-in user, grouped by month. The coin list is
 * opened with type 1 and shows one row per coin log entry, newest first, with a sign and a unit.
 * The cash list opens on the current month and shows one entry. The month picker popup limits its
 * wheels to this year and to months 0–11. Picking a month with no entries shows the empty layout
 * and closes the popup.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.RMBWalletDetailsActivity;
import com.solroza.mhxc.ui.activity.mine.WalletDetailsActivity;
import com.solroza.mhxc.ui.pop.CommonPopupWindow;
import com.solroza.mhxc.weight.wheelview.WheelView;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** D10: 美币 details and cash details by month, with the month picker. */
public class WalletDetailsTest extends D2Case {


  @Test
  public void coinAndCashDetailsOfThisMonth() {
    // A "type" extra of 1 opens the coin detail list.
    Activity coins = Robolectric.buildActivity(WalletDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WalletDetailsActivity.class).putExtra("type", 1)).setup().get();
    settle();
    RecyclerView rv = coins.findViewById(R.id.rv_details);
    assertEquals(user().getJSONArray("coinLog").size(), rv.getAdapter().getItemCount());
    View newest = row(rv, 0);
    assertEquals("购物抵扣", text(newest, R.id.tv_title));
    // Amounts show a sign, a space and the unit: the newest entry is a 20-coin spend, and row 1 is
    // a 5-coin gain.
    assertEquals("- 20美币", text(newest, R.id.tv_money));
    assertEquals("+ 5美币", text(row(rv, 1), R.id.tv_money));

    Activity cash = Robolectric.buildActivity(RMBWalletDetailsActivity.class).setup().get();
    settle();
    // Calendar.MONTH counts from 0, so 1 is added to get the label; tv_month is looked up from the
    // window's decor view.
    assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月", text(cash.getWindow().getDecorView(), R.id.tv_month));
    rv = cash.findViewById(R.id.rv_details);
    assertEquals(1, rv.getAdapter().getItemCount());
    assertEquals("好友到账", text(row(rv, 0), R.id.tv_title));
    // The single cash entry this month is shown with a "¥" prefix and two decimals.
    assertEquals("¥3.00", text(row(rv, 0), R.id.tv_money));
    assertEquals(View.VISIBLE, cash.findViewById(R.id.layout_data).getVisibility());
  }

  @Test
  public void monthPickerOffersTheMonthsOfThisYearOnly() {
    Activity a = Robolectric.buildActivity(RMBWalletDetailsActivity.class).setup().get();
    settle();
    a.findViewById(R.id.btn_month).performClick();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(pop instanceof CommonPopupWindow && pop.isShowing());
    WheelView years = pop.getContentView().findViewById(R.id.wheel1), months = pop.getContentView().findViewById(R.id.wheel2);
    // The year wheel offers only this year, so index 1 falls back to 0; the month wheel clamps -1
    // to 0 and 99 to 11.
    years.setCurrentItem(1);
    assertEquals(0, years.getCurrentItem());
    months.setCurrentItem(-1);
    assertEquals(0, months.getCurrentItem());
    months.setCurrentItem(99);
    assertEquals(11, months.getCurrentItem());
    // Picks December, index 11, unless the current month is December, in which case it picks
    // January, index 0.
    int other = Calendar.getInstance().get(Calendar.MONTH) == 11 ? 0 : 11; // a month without entries
    months.setCurrentItem(other);
    pop.getContentView().findViewById(R.id.btn_confirm).performClick();
    settle();
    assertEquals((other + 1) + "月", text(a.getWindow().getDecorView(), R.id.tv_month));
    // The data layout hides, the empty layout shows, and the popup is dismissed after confirming.
    assertEquals(View.GONE, a.findViewById(R.id.layout_data).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
    assertTrue(!pop.isShowing());
  }
}
