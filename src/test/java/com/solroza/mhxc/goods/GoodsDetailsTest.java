/*
 * Checks the goods details screen for the account signed in by `signIn`: shown info, spec sheet,
 * address-based freight, guarantee and service dialogs, add to cart, collect and un-collect, share
 * and comment images. Actions go through sheets and dialogs fetched with
 * `ShadowDialog.getLatestDialog()`. Their effect is checked both on screen and in the server's
 * record for user 1001, which the stub changes as requests arrive.
 */
package com.solroza.mhxc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.server.StubServer;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.mine.CollectActivity;
import com.solroza.mhxc.utils.Image.ImagePagerActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B7-B11: goods details, add to cart, collect and favourites, share, comment images. */
public class GoodsDetailsTest extends GoodsTest {
  /**
   * The stub server's record of the signed-in user; cart, favourites and addresses are read from
   * it.
   */
  JSONObject user;

  @Before
  public void signIn() {
    login("13800000001");
    user = server.users.get("1001");
  }

  static GoodsDetailsActivity details(String id) {
    return open(GoodsDetailsActivity.class, new Intent().putExtra("id", id));
  }

  @Test
  public void detailsShowInfoSpecsFreightCommentsGuaranteeAndService() {
    GoodsDetailsActivity d = details("3");
    assertEquals("便携榨汁杯", text(d, R.id.tv_goods_name));
    assertEquals("89.00", text(d, R.id.tv_new_price));
    assertEquals("月销量：86", text(d, R.id.tv_sales_count));
    assertEquals("1/3", text(d, R.id.tv_point));
    assertEquals("标准装", text(d, R.id.tv_spec_values));
    assertEquals("广东省深圳市南山区", text(d, R.id.tv_address));
    assertEquals("¥6.00", text(d, R.id.tv_freight));
    assertEquals("商品评价(2)", text(d, R.id.tv_comment_count));
    assertEquals(2, d.<RecyclerView>findViewById(R.id.rv_comment).getAdapter().getItemCount());

    d.findViewById(R.id.layout_spec).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("￥89.00", text(sheet.getWindow().getDecorView(), R.id.tv_price));
    ViewGroup chips = sheet.findViewById(R.id.flowLayout);
    // Chip 1 is 加大装 at 99.00 with stock 20. From 99.00 freight is free, so the details line shows
    // 包邮 after confirming.
    chips.getChildAt(1).performClick(); // 加大装: 10 more, stock 20, from 99 on free
    assertEquals("￥99.00", text(sheet.getWindow().getDecorView(), R.id.tv_price));
    assertEquals("20件", text(sheet.getWindow().getDecorView(), R.id.tv_stock));
    sheet.findViewById(R.id.tv_confirm).performClick();
    settle();
    assertEquals("加大装", text(d, R.id.tv_spec_values));
    assertEquals("包邮", text(d, R.id.tv_freight));
    // The first stored address is changed to 西藏拉萨市 and returned as the picked result. Freight is
    // recalculated to 10.00 with no further tap.
    d.findViewById(R.id.layout_address).performClick(); // pick a remote address: its freight at once
    user.getJSONArray("addresses").getJSONObject(0).put("address", "西藏拉萨市");
    shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), 1, new Intent().putExtra("address", user.getJSONArray("addresses").getObject(0, AddressBean.class)));
    settle();
    assertEquals("¥10.00", text(d, R.id.tv_freight));

    // The guarantee sheet closes via `tv_confirm_s`. The service dialog shows the hotline, and
    // confirming it starts a `tel:` intent.
    d.findViewById(R.id.layout_baozhang).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_s).performClick();
    d.findViewById(R.id.tv_service).performClick();
    settle();
    Dialog kefu = ShadowDialog.getLatestDialog();
    assertEquals("400-800-1234", text(kefu.getWindow().getDecorView(), R.id.tv_mobile));
    kefu.findViewById(R.id.tv_confirm).performClick();
    assertEquals("tel:400-800-1234", shadowOf(d).getNextStartedActivity().getDataString());
  }

  @Test
  public void detailsWithoutAnOldPriceStillShowTheGoods() {
    // Without `oldPrice` the screen still loads and shows 0.00 as the old price.
    StubServer.find(server.seed.getJSONObject("goods").getJSONArray("list"), "id", "6").remove("oldPrice");
    GoodsDetailsActivity d = details("6");
    assertEquals("原价:¥0.00", text(d, R.id.tv_goodsmeibi));
    assertEquals("1/3", text(d, R.id.tv_point));
  }

  @Test
  public void addToCartPutsTheChosenSpecAndCountIntoTheServersCart() {
    GoodsDetailsActivity d = details("4");
    d.findViewById(R.id.ll_joincar).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((ViewGroup) sheet.findViewById(R.id.flowLayout)).getChildAt(1).performClick(); // 加大装
    sheet.findViewById(R.id.iv_add).performClick();
    sheet.findViewById(R.id.iv_add).performClick();
    assertEquals("3", text(sheet.getWindow().getDecorView(), R.id.tv_num));
    sheet.findViewById(R.id.tv_confirm).performClick();
    settle();
    assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    JSONObject row = user.getJSONArray("cart").getJSONObject(0);
    assertEquals("4", row.getString("goodsId"));
    assertEquals("42", row.getString("specificationId"));
    assertEquals(3, row.getIntValue("goodsCount"));
  }

  @Test
  public void collectShowsInFavouritesAndUncollectRemovesIt() {
    GoodsDetailsActivity d = details("5");
    // Collecting adds "5" to `collectGoods` and switches the icon to its selected drawable.
    d.findViewById(R.id.iv_collect).performClick();
    settle();
    assertTrue(user.getJSONArray("collectGoods").contains("5"));
    assertEquals(R.mipmap.icon_scollect_selected, shadowOf(d.<ImageView>findViewById(R.id.iv_collect).getDrawable()).getCreatedFromResId());

    CollectActivity fav = open(CollectActivity.class, new Intent());
    RecyclerView list = fav.findViewById(R.id.rv_video);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("香氛蜡烛", text(list.getChildAt(0), R.id.tv_goods_name));
    // Un-collecting from favourites asks first. Confirming removes the goods from both the list
    // and the server record.
    list.getChildAt(0).findViewById(R.id.iv_collect).performClick();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertEquals("您确定要取消对该商品的收藏吗？", text(ask.getWindow().getDecorView(), R.id.tv_content));
    ask.findViewById(R.id.tv_confirm).performClick();
    settle();
    assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    assertEquals(0, list.getAdapter().getItemCount());
    assertFalse(user.getJSONArray("collectGoods").contains("5"));
  }

  @Test
  public void shareToWeChatReportsSuccess() {
    GoodsDetailsActivity d = details("3");
    d.findViewById(R.id.iv_share).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("微信", text(sheet.getWindow().getDecorView(), R.id.btn_share4));
    // Button 4 is 微信. `idle()` lets the share answer run; the sheet is then dismissed and a
    // success toast is shown.
    sheet.findViewById(R.id.btn_share4).performClick();
    idle();
    assertFalse(sheet.isShowing());
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void tappingACommentImageOpensItFullScreen() {
    GoodsDetailsActivity d = details("1");
    RecyclerView comments = d.findViewById(R.id.rv_comment);
    // The first comment has two images and the second has none.
    RecyclerView imgs = comments.getChildAt(0).findViewById(R.id.rv_img);
    assertEquals(2, imgs.getAdapter().getItemCount());
    assertEquals(0, ((RecyclerView) comments.getChildAt(1).findViewById(R.id.rv_img)).getAdapter().getItemCount());
    imgs.getChildAt(1).performClick();
    Intent pager = shadowOf(d).getNextStartedActivity();
    assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
    // Tapping image 1 passes index 1 and the full URL list built on `server.url()`. The pager
    // shows it 1-based as 2/2.
    assertEquals(1, pager.getIntExtra("image_index", 0));
    assertEquals(server.url() + "img/comment2.png", ((List<String>) pager.getSerializableExtra("image_urls")).get(1));
    assertEquals("2/2", text(open(ImagePagerActivity.class, pager), R.id.indicator));
  }
}
