package com.solroza.mhxc.mine;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.AppTest;
import org.junit.Before;

/** Shared setup of the invite, wallet, cash-out, message and service tests: the seeded user 1001 logged in. */
abstract class D2Case extends AppTest {
  static final String PHONE = "13800000001";

  @Before
  public void logIn() {
    login(PHONE);
  }

  static JSONObject user() {
    return server.users.get("1001");
  }

  /** Lays the list out and answers its row at position i. */
  static View row(RecyclerView rv, int i) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    return rv.getLayoutManager().findViewByPosition(i);
  }
}
