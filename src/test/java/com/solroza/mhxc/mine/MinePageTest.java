/*
 * Logs in the seeded user, opens the main screen and switches to the fourth tab. It checks the
 * nickname, the three counters and the five menu rows. The card, a menu row and the call row each
 * start their target, and the checks read the started intents. A refresh is then pulled while the
 * income call fails, and the friend counter must keep its old value.
 */
package com.solroza.mhxc.mine;

import com.solroza.mhxc.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.server.StubServer;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.mine.CouponsActivity;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.ui.fragment.main.MineFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** D1: the Mine tab shows the user, the counters and the order badges, and its rows open their screens. */
public class MinePageTest extends AppTest {
  @Test
  public void mineTabShowsUserCountersAndOpensScreens() {
    // Extends AppTest rather than the shared logged-in base, so it logs in here before building
    // the main screen.
    login("13800000001");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The fourth tab is the Mine page.
    main.findViewById(R.id.btn_tab4).performClick();
    settle();
    assertEquals("小明", text(main, R.id.tv_nickname));
    assertEquals("2", text(main, R.id.tv_meibi_count)); // history entries
    assertEquals("1", text(main, R.id.tv_like_count)); // coupons still valid
    assertEquals("2", text(main, R.id.tv_friend_count)); // invitees
    RecyclerView menu = main.findViewById(R.id.rv_menu);
    // The menu shows five rows.
    assertEquals(5, menu.getAdapter().getItemCount());

    main.findViewById(R.id.layout_card).performClick();
    assertEquals(CouponsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Menu row 1 opens the order list on page 2.
    menu.getChildAt(1).performClick();
    Intent order = shadowOf(main).getNextStartedActivity();
    assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
    assertEquals(2, order.getIntExtra("page", 0));

    main.findViewById(R.id.ll_call).performClick();
    // The call row opens a dialog with the service number; confirming starts an intent whose data
    // is that number as a tel: URI.
    Dialog kefu = ShadowDialog.getLatestDialog();
    assertEquals("400-800-1234", ((TextView) kefu.findViewById(R.id.tv_mobile)).getText().toString());
    kefu.findViewById(R.id.tv_confirm).performClick();
    assertEquals("tel:400-800-1234", shadowOf(main).getNextStartedActivity().getDataString());

    server.on("sys/user/myIncomeNew", r -> { throw StubServer.fail("401", "请先登录"); }); // an answer with no data
    // Pull-to-refresh is driven on the Mine fragment's refresh layout, found among the main
    // screen's fragments.
    for (Fragment f : main.getSupportFragmentManager().getFragments())
      if (f instanceof MineFragment) pull(f.requireView().findViewById(R.id.refresh1), false);
    // The friend count is still 2 after the failed refresh, so a failed answer does not overwrite
    // the counters.
    assertEquals("2", text(main, R.id.tv_friend_count));
  }
}
