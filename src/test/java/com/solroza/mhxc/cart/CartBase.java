package com.solroza.mhxc.cart;

import android.app.Dialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.AppTest;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Logged-in user 1001 with a cart and 美币 balance each test sets. */
abstract class CartBase extends AppTest {
  /**
   * The stub's own record: changes made here show up in its later answers.
   */
  JSONObject user;

  @Before
  public void logIn() {
    // This phone logs in as user 1001, whose record is read next.
    login("13800000001");
    user = server.users.get("1001");
  }

  /** Puts rows (goodsId, spec 1-3, count)... in the user's cart. */
  JSONArray cart(Object... rows) {
    JSONArray cart = new JSONArray();
    // Rows come in threes; a length that is not a multiple of 3 throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < rows.length; i += 3) {
      JSONObject r = new JSONObject(true);
      r.put("id", String.valueOf(server.nextId()));
      r.put("goodsId", rows[i]);
      // The spec id is the goods id followed by the spec number; for example, "4" with 2 gives
      // "42".
      r.put("specificationId", rows[i] + "" + rows[i + 1]);
      r.put("goodsCount", rows[i + 2]);
      cart.add(r);
    }
    user.put("cart", cart);
    return cart;
  }

  /** Waits until the loading dialog a request just opened is closed (its answer handled). */
  static void awaitLoading() {
    // Must be called right after the request that opens the dialog, since it takes the latest
    // dialog.
    Dialog loading = ShadowDialog.getLatestDialog();
    waitFor(() -> !loading.isShowing());
  }
}
