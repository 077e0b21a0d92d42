/*
 * Helpers shared by the goods tests. `open` and `host` build a resumed screen and call `settle`
 * before returning; `names` flattens a two-per-row goods grid into a list of names; `next`
 * consumes and names the next activity a screen started.
 */
package com.solroza.mhxc.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.solroza.mhxc.AppTest;
import com.solroza.mhxc.R;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Shared helpers of the goods tests. */
abstract class GoodsTest extends AppTest {
  static <T extends Activity> T open(Class<T> c, Intent extras) {
    // `setClass` points the intent at `c`, so callers pass a bare Intent that carries only extras.
    T a = Robolectric.buildActivity(c, extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
    settle();
    return a;
  }

  static FragmentActivity host(Fragment f) {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // `commitNow` attaches the fragment synchronously before `settle` runs.
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    settle();
    return a;
  }



  /** The goods names a two-per-row grid (item_hotgoods) shows, row by row. */
  static List<String> names(AdapterView<?> grid) {
    // Each adapter item is one row with up to two goods. The right cell counts only when it is
    // visible, so nine goods in five rows give nine names.
    List<String> out = new ArrayList<>();
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      View row = grid.getAdapter().getView(i, null, grid);
      out.add(text(row, R.id.tv_name));
      if (row.findViewById(R.id.ll_goodsitem2).getVisibility() == View.VISIBLE) out.add(text(row, R.id.tv_name1));
    }
    return out;
  }

  /** The class name of the activity a started next (null when none). */
  static String next(Activity a) {
    // Consumes the next started intent, so each call moves on to the following one; it returns
    // null when there is none.
    Intent i = shadowOf(a).getNextStartedActivity();
    return i == null ? null : i.getComponent().getClassName();
  }
}
