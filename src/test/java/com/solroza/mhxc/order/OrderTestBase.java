/*
 * Shared helpers for the order tests, run on Robolectric against the stub server held by AppTest.
 * Before the class, a system property points uploads at that server; before each test, a login
 * stores the token that unpaid() sends as a header. The order lookups read user 1001's live order
 * list on the server, so what a screen sent can be checked there. The screen helpers start
 * activities and drain the main looper and server answers with load(), then find the shown tab's
 * fragment, rows by order number, dialog views and text.
 */
package com.solroza.mhxc.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solroza.mhxc.AppTest;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order tests: the seeded user 13800000001 is logged in; uploads go to the stub server. */
abstract class OrderTestBase extends AppTest {
  /**
   * Token from the login before each test; some tests remove it from the server's token map and
   * put it back to make a session lapse.
   */
  String token;

  @BeforeClass
  public static void uploadHost() {
    // Set before any test runs so uploads reach the stub server, and cleared after the class so it
    // does not carry over to others.
    System.setProperty("mhxc.upload.host", server.url());
  }

  @AfterClass
  public static void clearUploadHost() {
    System.clearProperty("mhxc.upload.host");
  }

  @Before
  public void session() {
    // Logs the seeded user in before each test; the lookups below read the orders of user 1001.
    token = login("13800000001").getString("token");
  }

  /** The server's first order of the user in this status. */
  static JSONObject order(String status) {
    // get() throws NoSuchElementException when the seed has no order in that status.
    return (JSONObject) server.users.get("1001").getJSONArray("orders").stream()
        .filter(o -> status.equals(((JSONObject) o).getString("status"))).findFirst().get();
  }

  static JSONObject byId(String id) {
    // Returns the object held in the server's array rather than a copy, so later reads see the
    // server's changes to it.
    return (JSONObject) server.users.get("1001").getJSONArray("orders").stream()
        .filter(o -> id.equals(((JSONObject) o).getString("orderId"))).findFirst().get();
  }

  static long count(String status) {
    return server.users.get("1001").getJSONArray("orders").stream()
        .filter(o -> status.equals(((JSONObject) o).getString("status"))).count();
  }

  /** Places a new unpaid order as the confirm page does; answers its id. */
  String unpaid() throws Exception {
    String addressId = server.users.get("1001").getJSONArray("addresses").getJSONObject(0).getString("id");
    // The body is built by hand: goods 3, the user's first address, quantity 1 and isDeduction 0.
    String body = "{\"goodsId\":\"3\",\"addressId\":\"" + addressId + "\",\"nums\":1,\"isDeduction\":0}";
    Request req = new Request.Builder().url(server.url() + "order/orderinfo/commit").header("token", token)
        .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
    // try-with-resources closes the response; the new order's id is the "data" field of the JSON
    // answer.
    try (Response r = new OkHttpClient().newCall(req).execute()) {
      return JSON.parseObject(r.body().string()).getString("data");
    }
  }

  /** Lets delayed starts (pull-to-refresh) run, then waits for every server answer. */
  static void load() {
    // Advancing the main looper by one second lets work posted with a delay run before settle()
    // waits for the answers.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    settle();
  }

  static <T extends Activity> T start(Class<T> c, Intent i) {
    // setup() takes the activity through create, start and resume with the given intent, and
    // load() then lets its first requests finish.
    T a = Robolectric.buildActivity(c, i).setup().get();
    load();
    return a;
  }

  /** The view of the tab on show. */
  static View tab(OrderActivity a) {
    int tab = ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem();
    for (Fragment f : a.getSupportFragmentManager().getFragments())
      if (f.getArguments() != null && f.getArguments().getInt("index", -1) == tab && f.getView() != null) return f.getView();
    throw new AssertionError("no view for tab " + tab);
  }

  /** The list of the tab on show. */
  static RecyclerView list(OrderActivity a) {
    return tab(a).findViewById(R.id.rv_order);
  }

  /** Pulls the tab on show down to refresh it. */
  static void pull(OrderActivity a) {
    pull(tab(a).findViewById(R.id.refresh), false);
  }

  /** The row of this order. */
  static View row(RecyclerView rv, String orderId) {
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
      if (text(row(rv, i), R.id.tv_order_no).equals("订单编号：" + orderId)) return row(rv, i);
    throw new AssertionError("no row for order " + orderId);
  }

  static boolean shown(View root, int id) {
    return root.findViewById(id).getVisibility() == View.VISIBLE;
  }

  /** Taps a view of the latest dialog. */
  static void tapDialog(int id) {
    dialog().findViewById(id).performClick();
  }

  static Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  /** The first view under root showing this text. */
  static View find(View root, String text) {
    // contentEquals compares with the view's CharSequence directly. The search goes depth first
    // and returns the first match, or null when no view matches.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View v = find(((ViewGroup) root).getChildAt(i), text);
        if (v != null) return v;
      }
    }
    return null;
  }

  /** Taps the add cell of a photo grid and picks one photo in the gallery. */
  static void addPhoto(RecyclerView grid) throws IOException {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    // The listener is cleared first so the wait below passes only once the tapped screen installs
    // its own.
    PictureSelectionConfig.listener = null;
    // The add cell is the grid's last item.
    click(row(grid, grid.getAdapter().getItemCount() - 1), R.id.layout_add);
    waitFor(() -> PictureSelectionConfig.listener != null);
    File photo = File.createTempFile("photo", ".jpg");
    photo.deleteOnExit();
    // Three bytes are enough to give the upload a body, and the file is deleted when the JVM
    // exits.
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    LocalMedia m = new LocalMedia();
    m.setCompressPath(photo.getPath());
    // Passes the file as the compressed path to the listener, as the gallery's result would be.
    PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }
}
