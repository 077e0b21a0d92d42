/*
 * Covers the customer service screen and the feedback form against the stub server's "mine" seed.
 * The service test checks the contact list, copying a contact to the clipboard, the rule HTML, the
 * QR image viewer and the dial intent for the seeded service phone. The feedback test checks the
 * character counter and that the text is stored with the user id after it is submitted.
 */
package com.solroza.mhxc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ui.activity.mine.ConnectionActivity;
import com.solroza.mhxc.ui.activity.mine.FeedbackActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D13 customer service (contacts, rules, call) and D14 feedback. */
public class ServiceFeedbackTest extends D2Case {

  @Test
  public void serviceListsContactsShowsRulesAndCalls() {
    ConnectionActivity a = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
    settle();
    JSONObject mine = server.seed.getJSONObject("mine");
    ListView list = a.findViewById(R.id.ylv_kefu_weixin);
    // One list row per seeded customer contact.
    assertEquals(mine.getJSONArray("customers").size(), list.getAdapter().getCount());
    View second = list.getAdapter().getView(1, null, list);
    assertEquals("售后小青", ((TextView) second.findViewById(R.id.tv_itemkefu_name)).getText().toString());
    // Copy puts the contact's WeChat id on the system clipboard and shows a toast.
    second.findViewById(R.id.tv_itemkefu_copy).performClick();
    assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("meiyin_kf02", cm.getPrimaryClip().getItemAt(0).getText().toString());

    WebView rule = a.findViewById(R.id.wv_rule);
    // The rule WebView is loaded with loadDataWithBaseURL, and its data is exactly the seeded
    // explain content.
    assertEquals(mine.getJSONObject("explain").getString("explainContent"), shadowOf(rule).getLastLoadDataWithBaseURL().data);
    a.findViewById(R.id.iv_test).performClick();
    Intent pager = shadowOf(a).getNextStartedActivity();
    // Tapping the QR image starts a viewer whose "image_urls" extra is a list; its first entry
    // points at the service QR image.
    assertTrue(((java.util.List<?>) pager.getSerializableExtra("image_urls")).get(0).toString().endsWith("img/kefu_qr.png"));

    a.findViewById(R.id.ll_call).performClick();
    settle();
    // The call dialog shows the service phone from the main seed's agreement, and confirming
    // starts ACTION_DIAL with that number as a tel: URI.
    Dialog d = ShadowDialog.getLatestDialog();
    String phone = server.seed.getJSONObject("main").getJSONObject("agreement").getString("servicePhone");
    assertEquals(phone, ((TextView) d.findViewById(R.id.tv_mobile)).getText().toString());
    d.findViewById(R.id.tv_confirm).performClick();
    Intent call = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    assertEquals("tel:" + phone, call.getDataString());
  }

  @Test
  public void feedbackIsCountedAndSaved() {
    FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    EditText content = a.findViewById(R.id.et_content);
    content.setText("希望增加夜间模式");
    // The counter shows the typed length out of 200: the sample text has 8 characters, so it reads
    // "8/200".
    assertEquals("8/200", ((TextView) a.findViewById(R.id.tv_length)).getText().toString());
    a.findViewById(R.id.tv_submit).performClick();
    settle();
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    // Feedback is appended to the seed's feedback array with the logged-in user's id.
    JSONArray saved = server.seed.getJSONObject("mine").getJSONArray("feedback");
    assertEquals("希望增加夜间模式", saved.getJSONObject(saved.size() - 1).getString("content"));
    assertEquals("1001", saved.getJSONObject(saved.size() - 1).getString("userId"));
    // After submitting, the content field is no longer in the activity's view hierarchy.
    assertNull(a.findViewById(R.id.et_content));
  }
}
