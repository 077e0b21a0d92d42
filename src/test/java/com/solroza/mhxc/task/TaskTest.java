package com.solroza.mhxc.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.AppTest;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.MainActivity;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Shared setup for the task centre tests: log in, open tab 2, find windows and rows. */
abstract class TaskTest extends AppTest {
  MainActivity main;

  /** The reward animations play R.raw.di; Robolectric's MediaPlayer prepares only sources it has media info for. */
  @Before
  public void sounds() {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
  }

  /** Logs in, opens the task centre tab and waits for its start-up requests; returns the server's user. */
  JSONObject open(String phone) {
    // The server keeps users by the userId from the login answer.
    JSONObject user = server.users.get(login(phone).getString("userId"));
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.btn_tab2).performClick();
    settle();
    // Drops the activities started while opening, so a test sees only the ones its own taps start.
    shadowOf(main).clearNextStartedActivities();
    return user;
  }

  String text(int id) {
    return text(main.getWindow().getDecorView(), id);
  }

  /** The task row (item_task) named name, in the goods or the usual list. */
  View row(String name) {
    for (int list : new int[] {R.id.ll_task_item1, R.id.ll_task_item2}) {
      ViewGroup g = main.findViewById(list);
      // Returns the first row with this name, goods list first; names are taken to be unique.
      for (int i = 0; i < g.getChildCount(); i++) if (text(g.getChildAt(i), R.id.tv_task_name).equals(name)) return g.getChildAt(i);
    }
    throw new AssertionError("no task row " + name);
  }

  /** The shown window (pop-up, dialog or overlay) whose views carry exactly these ids, or null. */
  View window(int... ids) {
    Set<Integer> want = new HashSet<>();
    for (int id : ids) want.add(id);
    // Robolectric's window manager lists every added root view, including pop-ups, dialogs and
    // overlays.
    List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Activity.WINDOW_SERVICE))).getViews();
    // Newest first, so of two windows with the same ids the latest wins.
    for (int i = views.size() - 1; i >= 0; i--) {
      Set<Integer> has = new HashSet<>();
      collect(views.get(i), has);
      // Exact set equality: a window with an extra or missing id does not match, so callers list
      // every id.
      if (has.equals(want)) return views.get(i);
    }
    return null;
  }

  private static void collect(View v, Set<Integer> ids) {
    // The content id is skipped because every decor has it; views without an id add nothing.
    if (v.getId() != View.NO_ID && v.getId() != android.R.id.content) ids.add(v.getId());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), ids);
  }

  /** Touches the floating chest: down at (10,10), moves by dx, lifts. dx 0 is a tap. */
  void touchChest(float dx) {
    View jkf = main.findViewById(R.id.jkf);
    jkf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    // No move for dx 0, so the view sees a plain tap.
    if (dx != 0) jkf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
    jkf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
    settle();
  }
}
