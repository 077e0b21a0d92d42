package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.msg.MsgActivity;
import com.solroza.mhxc.ui.activity.mine.msg.SystemMsgActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** D12: the message list (from Mine and as the tab) opening a message by its type. */
public class MsgTest extends D2Case {


  @Test
  public void messagesOpenByTypeAndReadingClearsTheDot() {
    ActivityController<MsgActivity> c = Robolectric.buildActivity(MsgActivity.class).setup();
    settle();
    RecyclerView rv = c.get().findViewById(R.id.rv_msg);
    // The seeded user has three messages. The first is unread and shows its dot.
    assertEquals(3, rv.getAdapter().getItemCount());
    View notice = row(rv, 0);
    assertEquals("小助手", text(notice, R.id.tv_title));
    assertEquals(View.VISIBLE, notice.findViewById(R.id.rtv_dot).getVisibility());

    row(rv, 1).performClick();
    Intent web = shadowOf(c.get()).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    // Row 1 opens as a type 7 web page. Loading that page marks message 2 read on the server.
    assertEquals(7, web.getIntExtra("type", 0));
    WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
    settle();
    assertTrue(user().getJSONArray("read").contains(2));
    WebView wv = w.findViewById(R.id.webView1);
    assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("首单立减5元"));

    // Row 0 opens the native message screen, which marks message 1 read.
    row(rv, 0).performClick();
    SystemMsgActivity s = next(c.get(), SystemMsgActivity.class);
    assertEquals("美币街全新上线，看视频赚美币！", text(s.getWindow().getDecorView(), R.id.tv_content));
    assertTrue(user().getJSONArray("read").contains(1));

    // Resuming reloads the list, so the dots follow the server's read list.
    c.pause().resume();
    settle();
    assertEquals(View.GONE, row(rv, 0).findViewById(R.id.rtv_dot).getVisibility());
    assertEquals(View.GONE, row(rv, 1).findViewById(R.id.rtv_dot).getVisibility());
  }

  @Test
  public void messagesTabListsAndOpensAMessage() {
    MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    m.findViewById(R.id.btn_tab3).performClick();
    settle();
    // The tab's fragment is found by being visible and holding rv_msg, not by its class.
    View tab = m.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f.isVisible() && f.getView().findViewById(R.id.rv_msg) != null).findFirst().get().getView();
    // As a tab, the screen hides its back button.
    assertEquals(View.GONE, tab.findViewById(R.id.ibtn_base_left1).getVisibility());
    RecyclerView rv = tab.findViewById(R.id.rv_msg);
    assertEquals(3, rv.getAdapter().getItemCount());
    row(rv, 2).performClick();
    Intent sys = shadowOf(m).getNextStartedActivity();
    assertEquals(SystemMsgActivity.class.getName(), sys.getComponent().getClassName());
    // Row 2 opens the system message screen for message id 3.
    assertEquals(3, sys.getIntExtra("id", 0));
  }
}
