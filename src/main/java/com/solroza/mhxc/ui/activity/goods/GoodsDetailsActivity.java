/*
 * Loads one goods item from the server and shows it with its specs, price, activity countdown,
 * comments, freight and buying actions. onCreate reads the "id" extra, and initView starts
 * getGoods and getComments. A full getGoods reply fills goodsInfo, the spec list, the banner and
 * the price panel, then calls getAddress, which picks the default address and asks getFreight. The
 * fields goodsInfo, specBeans, specBean, price and num are shared by the spec dialog (opened by
 * showSpec or addcar), initFlow and totalPrice, so those dialogs do nothing until getGoods has
 * stored goodsInfo and at least one spec. A Handler counts down the stored "goods_time" seconds
 * and reports a browse at zero, while a CountDownTimer drives the activity countdown and reloads
 * the goods when it ends.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.GoodsCommentAdapter;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.bean.ShareBean;
import com.solroza.mhxc.bean.goods.GoodsCommentBean;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.goods.GoodsSpecBean;
import com.solroza.mhxc.bean.mine.AboutBean;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.ActivityGoodsDetailsBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.net.result.PageBean;
import com.solroza.mhxc.ui.activity.mine.AddressManageActivity;
import com.solroza.mhxc.ui.activity.mine.ShopCarActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.ui.fragment.goods.GoodsInfoFragment;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.LogUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.utils.ScreenUtils;
import com.solroza.mhxc.weight.FlowLayout;
import com.solroza.mhxc.weight.MyDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity {

    /**
     * View binding, created in onCreate before any view is touched. Every method that writes to
     * the screen goes through it.
     */
    private ActivityGoodsDetailsBinding binding;
    private ImmersionBar immersionBar;
    /**
     * The same object as this, kept as a Context for lambdas and anonymous listeners that cannot
     * use this for the activity.
     */
    private Activity activity;
    /**
     * Taken from the "id" intent extra. It is sent as "id" to the info request and as "goodsId" to
     * the freight, comment and browse requests, and it is null when the extra is missing.
     */
    private String goodsId;
    /**
     * Null until the first getGoods reply with non-null data. Share, collect, the tab switch and
     * both spec dialogs check it first, and every later reply replaces it.
     */
    private GoodsInfoBean goodsInfo;
    private boolean isD = false;
    /**
     * When true, totalPrice subtracts diMoney from the total. It is also passed as the "isDi"
     * extra to CreateOrderActivity.
     */
    private boolean isChooseD = false;
    /**
     * Created lazily by selection, one for each tab index, and both added to container_goods.
     * After creation they are only hidden or shown.
     */
    private GoodsInfoFragment infoFragment1, infoFragment2;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Tab selector read by selection: 0 picks the details images fragment, 1 picks the
     * specification images fragment.
     */
    private int index;
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Chosen delivery address, either the default one from getAddress or the one returned by the
     * address picker. getFreight does nothing while it is null, and it is passed unchanged to the
     * order screen.
     */
    private AddressBean address;
    private GoodsCommentAdapter commentAdapter;
    /**
     * Shared with commentAdapter by reference. getComments clears it and refills it in place so
     * the adapter keeps seeing the same list.
     */
    private List<GoodsCommentBean> comments = new ArrayList<>();
    /**
     * Copy of goodsInfo's spec list. The isChoose flag on each bean marks the selected spec, and
     * initFlow reads that flag to find specBean.
     */
    private List<GoodsSpecBean> specBeans = new ArrayList<>();
    /**
     * The currently chosen spec. It becomes the first spec on a full getGoods and the marked chip
     * in initFlow, and it supplies the spec id for the freight, cart and order requests.
     */
    private GoodsSpecBean specBean;
    /**
     * Point into the most recently opened spec dialog. Both are assigned before initFlow, which
     * writes the price and stock into them.
     */
    private TextView tv_price, tv_stock;
    /**
     * Purchase quantity. It starts at 1 and keeps its value across dialog openings and reloads.
     * The minus button never takes it below 1, and the plus button keeps it within stock and, for
     * limited goods, within the buy limit.
     */
    private int num = 1;
    /**
     * price is the chosen spec's price as text, and totalPrice parses it with BigDecimal. diMoney
     * is subtracted only when isChooseD is true.
     */
    private String price = "0.00", diMoney = "0.00";
    private FlowLayout flowLayout;
    /**
     * Activity countdown started by getGoods for limited goods. onDestroy cancels it so that its
     * callbacks stop.
     */
    private GetcodeCountDownTimer countDownTimer;
    /**
     * Holds the integer data field of the goodsAward reply.
     */
    private int meibi;
    /**
     * Stops the once-a-second handler chain. It is set when the browse countdown reaches zero or
     * the activity is destroyed.
     */
    private boolean isStop = false;
    /**
     * Text from the goodsShare reply, passed to withText for every share. It stays null until
     * share() has succeeded.
     */
    private String ShareStr;

    /**
     * goodsId must be read before initView, because initView sends it in the first requests right
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailsBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the status bar to non-fullscreen with dark font and fitted system windows, so the
        // layout starts below the status bar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(false).
                fitsSystemWindows(true).
                statusBarDarkFont(true).
                flymeOSStatusBarFontColor(android.R.color.black).
                keyboardEnable(true).
                navigationBarWithKitkatEnable(false).init();
        activity = this;
        MyApplication.addActivities(this);
        goodsId = getIntent().getStringExtra("id");
        initView();
    }

    /**
     * Wires the comment list, starts the goods and comment requests, sets the fading top bar,
     * starts the browse countdown and routes all clicks to onClick. The requests are asynchronous,
     * so fields such as goodsInfo are still null when this method returns.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new GoodsCommentAdapter(activity, comments);
        binding.rvComment.setAdapter(commentAdapter);
        // With false, the reply fills the whole page instead of only refreshing the collect icon.
        getGoods(false);
        getComments();
        // Fades in the top bar's background as the app bar collapses, so the bar is clear over the
        // banner and solid once the banner has scrolled away.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // The collapse distance over which the fade runs: screen width, minus status bar
            // height, minus 45dp. For example, a width of 1080, a status bar of 60 and 45dp of 135
            // give h = 885. Once the offset goes past h, the last colour set stays.
            int h = ScreenUtils.getScreenWidthPx(activity) - ScreenUtils.getStatusBarHeight(activity) - ScreenUtils.dip2px(activity, 45);
            if (Math.abs(offset) <= h) {
                // The app bar offset is zero or negative while collapsing, hence abs. For
                // example, h = 900 and offset = -450 give fraction 0.5.
                int alpha = changeAlpha(Color.parseColor("#FFF1F1F1"), Math.abs(offset * 1.0f) / h);
                binding.layoutTop.setBackgroundColor(alpha);
            }
        });
        // Seconds the page must stay open before a browse is reported, read from preferences with
        // 0 as the default.
        downTimer = DBSharedPreferences.getPreferences().getResultInt("goods_time", 0);
        LogUtils.e(downTimer + " down");
        // A positive count starts the one-second tick loop. For example, 3 sends ticks at 1s, 2s
        // and 3s, and the third tick brings it to 0 and calls addBrowse. Zero or less marks the
        // loop stopped, so no browse is reported.
        if (downTimer > 0) {
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            isStop = true;
        }
        // All the clickable views share onClick, which branches on the view id.
        binding.tvService.setOnClickListener(this::onClick);
        binding.llBuy.setOnClickListener(this::onClick);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.ivShare.setOnClickListener(this::onClick);
        binding.ivCollect.setOnClickListener(this::onClick);
        binding.layoutActivity.setOnClickListener(this::onClick);
        binding.layoutSpec.setOnClickListener(this::onClick);
        binding.layoutAddress.setOnClickListener(this::onClick);
        binding.tvCommentAll.setOnClickListener(this::onClick);
        binding.tvDetails.setOnClickListener(this::onClick);
        binding.tvSpec.setOnClickListener(this::onClick);
        binding.llJoincar.setOnClickListener(this::onClick);
        binding.tvAddcar.setOnClickListener(this::onClick);
        binding.layoutBaozhang.setOnClickListener(this::onClick);
        binding.etSearchs.setOnClickListener(this::onClick);
    }

    /**
     * Dispatches clicks by view id. Share and collect return early without goodsInfo. The two tabs
     * recolour their labels at once but switch fragments only after goodsInfo has loaded.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_searchs:
                startActivity(new Intent(GoodsDetailsActivity.this, GoodsSearchActivity.class));
                break;
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_share:
                // Returning here has the same effect as break, since nothing follows the switch.
                if (goodsInfo == null) {
                    return;
                }
                showShare();
                break;
            case R.id.iv_collect:
                if (goodsInfo == null) {
                    return;
                }
                setCollect();
                break;
            case R.id.tv_details:
                binding.tvDetails.setTextColor(Color.parseColor("#333338"));
                binding.tvSpec.setTextColor(Color.parseColor("#999999"));
                // selection needs goodsInfo to create a fragment for the first time, which is why
                // this null check is there.
                if (goodsInfo != null) {
                    index = 0;
                    selection();
                }
                break;
            case R.id.tv_spec:
                binding.tvDetails.setTextColor(Color.parseColor("#999999"));
                binding.tvSpec.setTextColor(Color.parseColor("#333338"));
                if (goodsInfo != null) {
                    index = 1;
                    selection();
                }
                break;
            case R.id.layout_address:
                // Starts the address picker with request code 1 and "type" 1. The chosen address
                // comes back in onActivityResult.
                AppUtils.startActivityForResult(activity, new Intent(activity, AddressManageActivity.class).putExtra("type", 1), 1, false);
                break;
            case R.id.layout_spec:
                // With false, confirming the dialog only recomputes freight for the chosen spec
                // and quantity. The buy button below passes true, which opens the order screen
                // instead.
                showSpec(false);
                break;
            case R.id.ll_joincar:
                // Opens the same spec dialog as showSpec, but confirming it posts the chosen spec
                // and quantity to the cart.
                addcar();
                break;
            case R.id.ll_buy:
                showSpec(true);
                break;
            case R.id.layout_baozhang:
                showGuarantee();
                break;
            case R.id.tv_addcar:
                startActivity(new Intent(GoodsDetailsActivity.this, ShopCarActivity.class));
                break;

            case R.id.tv_service:
                // Fetches the service phone first and opens the call dialog only when the reply
                // carries data.
                getAbout();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom sheet with six share buttons. btn1 and btn2 are removed, and btn5 and btn6
     * keep their space but are invisible, so only btn3 and btn4 can be tapped. Each handler closes
     * the sheet and shares the same web link, built from the goods image, share URL and name, to a
     * different SHARE_MEDIA platform.
     */
    private void showShare() {
        View inflate_city = this.getLayoutInflater().inflate(R.layout.dialog_share1, null);
        Dialog ddCity = MyDialog.myBottomDialog(activity, inflate_city);
        TextView btnCancel = inflate_city.findViewById(R.id.btn_cancel);
        TextView btn1 = inflate_city.findViewById(R.id.btn_share1);
        TextView btn2 = inflate_city.findViewById(R.id.btn_share2);
        TextView btn3 = inflate_city.findViewById(R.id.btn_share3);
        TextView btn4 = inflate_city.findViewById(R.id.btn_share4);
        TextView btn5 = inflate_city.findViewById(R.id.btn_share5);
        TextView btn6 = inflate_city.findViewById(R.id.btn_share6);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn5.setVisibility(View.INVISIBLE);
        btn6.setVisibility(View.INVISIBLE);
        btnCancel.setOnClickListener(v -> {
            ddCity.dismiss();
        });
        btn3.setOnClickListener(v -> {
            ddCity.dismiss();
            // The goods image URL becomes the link's thumbnail, and goodsInfo is known to be
            // non-null because onClick checks it before calling here.
            UMImage image = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");
            web.setThumb(image);
            web.setDescription(goodsInfo.getName());
            // Results go to shareListener. ShareStr may still be null if the goodsShare reply has
            // not arrived yet.
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .withText(ShareStr)
                    .setCallback(shareListener)
                    .share();
        });
        btn4.setOnClickListener(v -> {
            ddCity.dismiss();
            UMImage image = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");
            web.setThumb(image);
            web.setDescription(goodsInfo.getName());
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .withText(ShareStr)
                    .setCallback(shareListener)
                    .share();
        });
        btn5.setOnClickListener(v -> {
            ddCity.dismiss();
            UMImage image = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");
            web.setThumb(image);
            web.setDescription(goodsInfo.getName());
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .withText(ShareStr)
                    .setCallback(shareListener)
                    .share();
        });
        btn6.setOnClickListener(v -> {
            ddCity.dismiss();
            UMImage image = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");
            web.setThumb(image);
            web.setDescription(goodsInfo.getName());
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .withText(ShareStr)
                    .setCallback(shareListener)
                    .share();
        });
    }

    /**
     * Shows a centred toast for success, error and cancel. Nothing happens when sharing starts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showCenterShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * GETs goodsAward and stores the reply's integer data in meibi. Errors and failures are
     * ignored, and the progress dialog is shown for the duration of the request. getGoods calls it
     * only for goods whose isActive is "3".
     */
    private void meibi() {
        RestClient.builder()
                .url("video/goods/goodsAward")
                .success(s -> {
                    Log.e("fehns", s);
                    // fastjson maps the body onto BaseBean. A reply without data would leave
                    // getData empty when it is unboxed into the int field.
                    meibi = JSONObject.parseObject(s, BaseBean.class).getData();
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Opens the spec and quantity bottom sheet. It does nothing without goodsInfo or with an empty
     * spec list. initFlow draws the spec chips and sets specBean and price. flag decides what
     * confirm does: false recomputes freight, true opens CreateOrderActivity.
     */
    private void showSpec(boolean flag) {
        if (goodsInfo == null) {
            return;
        }
        if (specBeans.size() == 0) {
            return;
        }
        View inflate_city = this.getLayoutInflater().inflate(R.layout.dialog_baozhang, null);
        Dialog ddCity = MyDialog.myBottomDialog(activity, inflate_city);
        ImageView iv_img = inflate_city.findViewById(R.id.iv_img);
        ImageView iv_close = inflate_city.findViewById(R.id.iv_close);
        ImageView iv_add = inflate_city.findViewById(R.id.iv_add);
        ImageView iv_sub = inflate_city.findViewById(R.id.iv_sub);
        TextView tv_goods_name = inflate_city.findViewById(R.id.tv_goods_name);
        TextView tv_limit_num = inflate_city.findViewById(R.id.tv_limit_num);
        TextView tv_meibi_beishu = inflate_city.findViewById(R.id.tv_meibi_beishu);
        // tv_stock, tv_price and flowLayout are fields so that initFlow can write to this dialog.
        // They must be assigned before initFlow runs.
        tv_stock = inflate_city.findViewById(R.id.tv_stock);
        TextView tv_confirm = inflate_city.findViewById(R.id.tv_confirm);
        tv_price = inflate_city.findViewById(R.id.tv_price);
        TextView tv_num = inflate_city.findViewById(R.id.tv_num);
        // Shows the quantity kept from earlier openings, not a reset value of 1.
        tv_num.setText("" + num);
        flowLayout = inflate_city.findViewById(R.id.flowLayout);
        GlideUtils.glideLoad(activity, goodsInfo.getImage(), iv_img);
        tv_goods_name.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
        // equals is called on getIsActive() directly, so a null isActive throws here. The isActive
        // local below is where an empty value becomes "0". The reward hint shows for "2" and "3",
        // and for "1" only when getIsLimitAward() is 1.
        if (goodsInfo.getIsActive().equals("3") || goodsInfo.getIsActive().equals("2")) {
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("1")) {
            if (goodsInfo.getIsLimitAward() == 1) {
                tv_meibi_beishu.setVisibility(View.VISIBLE);
            } else {
                tv_meibi_beishu.setVisibility(View.GONE);
            }
        } else {
            tv_meibi_beishu.setVisibility(View.GONE);
        }
        tv_meibi_beishu.setText("购买之后可获得1-10倍美币奖励");
        // "1" marks limited goods. For these the buy limit is shown, and it also bounds the plus
        // button.
        String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
        if (isActive.equals("1")) {
            tv_limit_num.setVisibility(View.VISIBLE);
            tv_limit_num.setText("(限购" + (TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum()) + "件)");
        } else {
            tv_limit_num.setVisibility(View.GONE);
        }
        // Must run after the dialog views above are assigned. It also runs getFreight and
        // totalPrice for the chosen chip.
        initFlow();
        iv_close.setOnClickListener(v -> {
            ddCity.dismiss();
        });
        // Sets the starting button images from the current num. The minus button shows its _check
        // image above 1. The plus button shows icon_add_num only while num is below stock, and for
        // limited goods also below the limit. For example, stock 5, limit 3 and num 3 fail the
        // limit test, so the plus button shows the _check image.
        if (specBean != null) {
            // An empty spec count counts as 0. A count that is not a number throws here, outside
            // any try block.
            BigDecimal stock = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
            BigDecimal count = new BigDecimal("" + num);
            if (isActive.equals("1")) {
                BigDecimal limitNum = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                BigDecimal nums = new BigDecimal("" + num);
                if (nums.compareTo(stock) == -1) {
                    if (nums.compareTo(limitNum) == -1) {
                        iv_add.setImageResource(R.mipmap.icon_add_num);
                    } else {
                        iv_add.setImageResource(R.mipmap.icon_add_num_check);
                    }
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            } else {
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                if (new BigDecimal("" + num).compareTo(stock) == -1) {
                    iv_add.setImageResource(R.mipmap.icon_add_num);
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            }
        }
        // Decrements only while num is above 1, so this button never takes num below 1. It then
        // refreshes the minus image and the total.
        iv_sub.setOnClickListener(v -> {
            if (num > 1) {
                num = num - 1;
                tv_num.setText("" + num);
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                totalPrice();
            }
        });
        // Increments only while num is below stock, and for limited goods also while num is below
        // the limit. For example, stock 10, limit 2 and num 2 leave num unchanged. An empty limit
        // counts as 0, so limited goods then never go above their current num. A parse error falls
        // into the empty catch and changes nothing.
        iv_add.setOnClickListener(v -> {
            if (specBean == null) {
                return;
            }
            try {
                BigDecimal stock = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
                BigDecimal produceNum = new BigDecimal("" + num);
                // compareTo returning -1 means produceNum is strictly less than stock.
                if (produceNum.compareTo(stock) == -1) {
                    if (isActive.equals("1")) {
                        BigDecimal limitNum = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());
                        if (produceNum.compareTo(limitNum) == -1) {
                            num = num + 1;
                            tv_num.setText("" + num);
                            if (num > 1) {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                            } else {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num);
                            }
                            BigDecimal nums = new BigDecimal("" + num);
                            if (nums.compareTo(stock) == -1) {
                                if (nums.compareTo(limitNum) == -1) {
                                    iv_add.setImageResource(R.mipmap.icon_add_num);
                                } else {
                                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                                }
                            } else {
                                iv_add.setImageResource(R.mipmap.icon_add_num_check);
                            }
                            totalPrice();
                        }
                    } else {
                        num = num + 1;
                        tv_num.setText("" + num);
                        if (num > 1) {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                        } else {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num);
                        }
                        if (new BigDecimal("" + num).compareTo(stock) == -1) {
                            iv_add.setImageResource(R.mipmap.icon_add_num);
                        } else {
                            iv_add.setImageResource(R.mipmap.icon_add_num_check);
                        }
                        totalPrice();
                    }
                }
            } catch (Exception e) {
            }
        });
        // Closes the dialog either way. With flag false it recomputes freight for the new spec and
        // quantity. With flag true it hands address (possibly null), isChooseD, num, specBean and
        // goodsInfo to CreateOrderActivity as extras.
        tv_confirm.setOnClickListener(v -> {
            if (!flag) {
                ddCity.dismiss();
                getFreight();
            } else {
                ddCity.dismiss();
                AppUtils.startActivity(activity, new Intent(activity, CreateOrderActivity.class)
                        .putExtra("address", address)
                        .putExtra("isDi", isChooseD)
                        .putExtra("num", num)
                        .putExtra("spec", specBean)
                        .putExtra("goods", goodsInfo), false);
            }
        });
    }

    /**
     * Shows the dialog_spec layout as a bottom sheet whose only action is the confirm button,
     * which closes it.
     */
    private void showGuarantee() {
        View inflate_city = this.getLayoutInflater().inflate(R.layout.dialog_spec, null);
        Dialog ddCity = MyDialog.myBottomDialog(activity, inflate_city);
        TextView tv_confirm = inflate_city.findViewById(R.id.tv_confirm_s);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ddCity.dismiss();
            }
        });
    }

    /**
     * Rebuilds the spec chips in flowLayout from specBeans. Each chip marked isChoose gets the
     * highlighted look and becomes specBean. That chip also updates price, the dialog's price and
     * stock, the page's spec label, freight and the bottom bar. Tapping a chip marks only that
     * spec and calls initFlow again. flowLayout, tv_price and tv_stock must already point into an
     * open dialog.
     */
    private void initFlow() {
        flowLayout.removeAllViews();
        TextView view[] = new TextView[specBeans.size()];
        // One layout params object, 30dp high with 6dp margins on every side, is shared by every
        // chip.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 30));
        params.setMargins(ScreenUtils.dip2px(activity, 6), ScreenUtils.dip2px(activity, 6), ScreenUtils.dip2px(activity, 6), ScreenUtils.dip2px(activity, 6));
        for (int i = 0; i < specBeans.size(); i++) {
            GoodsSpecBean bean = specBeans.get(i);
            view[i] = new TextView(activity);
            view[i].setPadding(ScreenUtils.dip2px(activity, 10), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 10), ScreenUtils.dip2px(activity, 5));
            // getDimension returns pixels and setTextSize(float) expects sp, so the value is
            // converted back to sp first.
            view[i].setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
            view[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view[i].setText(TextUtils.isEmpty(bean.getSpecificationName()) ? "" : bean.getSpecificationName());
            view[i].setGravity(Gravity.CENTER);
            view[i].setMinWidth(ScreenUtils.dip2px(activity, 66));
            // getGoods marks the first spec, and a chip tap leaves exactly one marked, so one chip
            // normally matches. If several were marked, the last one would end up as specBean.
            if (bean.isChoose()) {
                specBean = bean;
                view[i].setBackgroundResource(R.drawable.round_19ff3536_15);
                view[i].setTextColor(Color.parseColor("#FF4DC4BB"));
                price = TextUtils.isEmpty(bean.getPrice()) ? "0.00" : bean.getPrice();
                tv_price.setText("￥" + price);
                binding.tvSpecValues.setText(TextUtils.isEmpty(bean.getSpecificationName()) ? "" : bean.getSpecificationName());
                tv_stock.setText((TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum()) + "件");
                // Does nothing until an address is known. Otherwise it asks for freight for this
                // spec and the current num.
                getFreight();
                binding.layoutBottom.setVisibility(View.VISIBLE);
                // For limited goods, a positive end time keeps the bottom bar and switches between
                // the buy row and the sold-out label by stock. Zero or an empty end time hides the
                // bottom bar.
                String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
                if (isActive.equals("1")) {
                    long endTime = Long.parseLong(TextUtils.isEmpty(goodsInfo.getGetEndTime()) ? "0" : goodsInfo.getGetEndTime());
                    if (endTime > 0) {
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        String stock = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                        // Only an empty count or the exact text "0" counts as sold out. A text
                        // such as "0.0" shows the buy row.
                        if (stock.equals("0")) {
                            binding.layoutBottom1.setVisibility(View.GONE);
                            binding.tvSellOut.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBottom1.setVisibility(View.VISIBLE);
                            binding.tvSellOut.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                }
            } else {
                view[i].setBackgroundResource(R.drawable.round_f1f1f1_15);
                view[i].setTextColor(Color.parseColor("#FF999999"));
            }
            // A copy that the lambda can capture, because the loop variable changes.
            int finalI = i;
            view[i].setOnClickListener(v -> {
                // Marks the tapped spec and clears every other one, so exactly one stays chosen.
                for (int j = 0; j < specBeans.size(); j++) {
                    GoodsSpecBean bean2 = specBeans.get(j);
                    if (j == finalI) {
                        bean2.setChoose(true);
                    } else {
                        bean2.setChoose(false);
                    }
                    specBeans.set(j, bean2);
                }
                // Redraws all chips, which also moves specBean, price, freight and the total to
                // the new spec.
                initFlow();
            });
            flowLayout.addView(view[i], params);
            // Runs once per chip. The total depends only on price and num, so repeated calls
            // give the same result.
            totalPrice();
        }
    }

    /**
     * Builds the same spec and quantity dialog as showSpec, with the same early returns and button
     * rules. Its confirm button adds the chosen spec and num to the cart instead of ordering.
     */
    private void addcar() {
        if (goodsInfo == null) {
            return;
        }
        if (specBeans.size() == 0) {
            return;
        }
        View inflate_city = this.getLayoutInflater().inflate(R.layout.dialog_baozhang, null);
        Dialog ddCity = MyDialog.myBottomDialog(activity, inflate_city);
        ImageView iv_img = inflate_city.findViewById(R.id.iv_img);
        ImageView iv_close = inflate_city.findViewById(R.id.iv_close);
        ImageView iv_add = inflate_city.findViewById(R.id.iv_add);
        ImageView iv_sub = inflate_city.findViewById(R.id.iv_sub);
        TextView tv_goods_name = inflate_city.findViewById(R.id.tv_goods_name);
        TextView tv_limit_num = inflate_city.findViewById(R.id.tv_limit_num);
        TextView tv_meibi_beishu = inflate_city.findViewById(R.id.tv_meibi_beishu);
        tv_stock = inflate_city.findViewById(R.id.tv_stock);
        TextView tv_confirm = inflate_city.findViewById(R.id.tv_confirm);
        tv_price = inflate_city.findViewById(R.id.tv_price);
        TextView tv_num = inflate_city.findViewById(R.id.tv_num);
        tv_num.setText("" + num);
        flowLayout = inflate_city.findViewById(R.id.flowLayout);
        GlideUtils.glideLoad(activity, goodsInfo.getImage(), iv_img);
        tv_goods_name.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
        if (goodsInfo.getIsActive().equals("3") || goodsInfo.getIsActive().equals("2")) {
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("1")) {
            if (goodsInfo.getIsLimitAward() == 1) {
                tv_meibi_beishu.setVisibility(View.VISIBLE);
            } else {
                tv_meibi_beishu.setVisibility(View.GONE);
            }
        } else {
            tv_meibi_beishu.setVisibility(View.GONE);
        }
        tv_meibi_beishu.setText("购买之后可获得1-10倍美币奖励");
        String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
        if (isActive.equals("1")) {
            tv_limit_num.setVisibility(View.VISIBLE);
            tv_limit_num.setText("(限购" + (TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum()) + "件)");
        } else {
            tv_limit_num.setVisibility(View.GONE);
        }
        // As in showSpec, this must run after the dialog's price, stock and flow views are
        // assigned.
        initFlow();
        iv_close.setOnClickListener(v -> {
            ddCity.dismiss();
        });
        if (specBean != null) {
            BigDecimal stock = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
            BigDecimal count = new BigDecimal("" + num);
            if (isActive.equals("1")) {
                BigDecimal limitNum = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                BigDecimal nums = new BigDecimal("" + num);
                if (nums.compareTo(stock) == -1) {
                    if (nums.compareTo(limitNum) == -1) {
                        iv_add.setImageResource(R.mipmap.icon_add_num);
                    } else {
                        iv_add.setImageResource(R.mipmap.icon_add_num_check);
                    }
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            } else {
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                if (new BigDecimal("" + num).compareTo(stock) == -1) {
                    iv_add.setImageResource(R.mipmap.icon_add_num);
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            }
        }
        iv_sub.setOnClickListener(v -> {
            if (num > 1) {
                num = num - 1;
                tv_num.setText("" + num);
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                totalPrice();
            }
        });
        // Follows the same rules as the plus button in showSpec: it grows num only below stock,
        // and for limited goods only below the limit as well.
        iv_add.setOnClickListener(v -> {
            if (specBean == null) {
                return;
            }
            try {
                BigDecimal stock = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
                BigDecimal produceNum = new BigDecimal("" + num);
                if (produceNum.compareTo(stock) == -1) {
                    if (isActive.equals("1")) {
                        BigDecimal limitNum = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());
                        if (produceNum.compareTo(limitNum) == -1) {
                            num = num + 1;
                            tv_num.setText("" + num);
                            if (num > 1) {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                            } else {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num);
                            }
                            BigDecimal nums = new BigDecimal("" + num);
                            if (nums.compareTo(stock) == -1) {
                                if (nums.compareTo(limitNum) == -1) {
                                    iv_add.setImageResource(R.mipmap.icon_add_num);
                                } else {
                                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                                }
                            } else {
                                iv_add.setImageResource(R.mipmap.icon_add_num_check);
                            }
                            totalPrice();
                        }
                    } else {
                        num = num + 1;
                        tv_num.setText("" + num);
                        if (num > 1) {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                        } else {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num);
                        }
                        if (new BigDecimal("" + num).compareTo(stock) == -1) {
                            iv_add.setImageResource(R.mipmap.icon_add_num);
                        } else {
                            iv_add.setImageResource(R.mipmap.icon_add_num_check);
                        }
                        totalPrice();
                    }
                }
            } catch (Exception e) {
            }
        });
        // Passes the current num to the two-argument overload, which posts the cart request.
        tv_confirm.setOnClickListener(v -> {
            ddCity.dismiss();
            addcar(num, "");
        });
    }

    /**
     * POSTs a raw JSON body built by string joining. The ids and the count are written unquoted,
     * so they must be numeric for the body to be valid JSON. For example, goods 12, num 2 and spec
     * 34 give {"goodsId":12,"goodsCount":2,"specificationId":34}. goodsInfo and specBean must be
     * non-null.
     */
    private void addcar(int num, String roundType) {
        RestClient.builder()
                .url("shop/car/addSopCar")
                .tag(TAG)
                .raw("{\"goodsId\":" + goodsInfo.getId() + "," +
                        "\"goodsCount\":" + num + "," +
                        "\"specificationId\":" + specBean.getId() + "}")
                .success(s -> {
                    Log.e("addcar", s);
                    BaseBean bean = JSONObject.parseObject(s, BaseBean.class);
                    // A code of 200 shows the added-to-cart toast. Any other code shows the
                    // server's msg.
                    if (bean.getCode() == 200) {
                        ToastUtils.s(GoodsDetailsActivity.this, "加入购物车成功");
                    } else {
                        ToastUtils.s(GoodsDetailsActivity.this, "" + bean.getMsg());
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * GETs the share text for this goods and stores its names value in ShareStr for later shares.
     * Every getGoods reply with data calls it, collect refreshes included.
     */
    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsInfo.getId());
        RestClient.builder()
                .url("video/goods/goodsShare")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    Log.e("share", s);
                    ShareBean bean = JSONObject.parseObject(s, ShareBean.class);
                    // getData() is dereferenced directly, so the reply must carry data.
                    ShareStr = bean.getData().getNames();
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * GETs the service agreement info and opens the call dialog with its service phone. Without
     * data nothing is shown.
     */
    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .tag(TAG)
                .success(s -> {
                    BaseDataResponse<AboutBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    if (response.getData() != null) {
                        AboutBean bean = response.getData();
                        String phone = TextUtils.isEmpty(bean.getServicePhone()) ? "" : bean.getServicePhone();
                        showKefu(phone);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Centred dialog that shows the phone number. Confirm closes it and hands the number to
     * AppUtils.callPhone, and cancel only closes it.
     */
    private void showKefu(String phone) {
        View indet = this.getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        Dialog ddDelete = MyDialog.myCenterDialog(activity, indet);
        TextView btn_cancel = indet.findViewById(R.id.tv_cancel);
        TextView btn_confirm = indet.findViewById(R.id.tv_confirm);
        TextView tv_mobile = indet.findViewById(R.id.tv_mobile);
        tv_mobile.setText(phone);
        btn_cancel.setOnClickListener(v -> {
            ddDelete.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            ddDelete.dismiss();
            AppUtils.callPhone(activity, phone); //拨打电话
        });
    }

    /**
     * GETs saveCancelGoods with this goods id and ignores the reply body. On success it reloads
     * the goods with isCollect true, and the collect icon then follows the reloaded isCollect
     * value.
     */
    private void setCollect() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsInfo.getId());
        RestClient.builder()
                .url("collect/saveCancelGoods")
                .params(map)
                .tag(TAG)
                .success(s -> {
                    // true limits the reload to the price label and the collect icon, so the page
                    // state and chosen spec are not reset.
                    getGoods(true);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Fetches the goods by goodsId. With isCollect true, only the original-price labels, the share
     * text and the collect icon are refreshed. With false, the spec list, banner, price panel,
     * countdown, activity text, total and address are rebuilt. Both the countdown's onFinish and
     * the first load call it with false.
     */
    private void getGoods(boolean isCollect) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        RestClient.builder()
                .url("video/goods/info")
                .params(map)
                .tag(TAG)
                .success(s -> {
                    Log.e("商品详情", s);
                    BaseDataResponse<GoodsInfoBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                    });
                    if (response.getData() != null) {
                        // Replaced on every reply with data, including collect refreshes and
                        // countdown reloads.
                        goodsInfo = response.getData();
                        // oldPrice minus goodsPrice, truncated to 2 places under the 原价 label. For
                        // example, 99.90 - 79.90 = 20.00. An empty oldPrice counts as goodsPrice,
                        // so it shows 0.00; goodsPrice must parse as a number.
                        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(goodsInfo.getOldPrice()) ? goodsInfo.getGoodsPrice() : goodsInfo.getOldPrice()).subtract(new BigDecimal(goodsInfo.getGoodsPrice()));
                        //分享
                        share();
                        binding.tvGoodsmeibi.setText("原价:¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
                        binding.tvGoodsmeibi2.setText("原价:¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
                        // Both labels get the same text, and the second one is hidden.
                        binding.tvGoodsmeibi2.setVisibility(View.GONE);
                        if (isCollect) {
                            String collect = TextUtils.isEmpty(goodsInfo.getIsCollect()) ? "" : goodsInfo.getIsCollect();
                            if (collect.equals("1")) {
                                binding.ivCollect.setImageResource(R.mipmap.icon_scollect_selected);
                            } else {
                                binding.ivCollect.setImageResource(R.mipmap.icon_scollect);
                            }
                        } else {
                            // Shows the details tab. A fragment is created only on its first
                            // selection, so later reloads show the existing fragment built from
                            // the images it had then.
                            index = 0;
                            selection();
                            // A full reload rebuilds the specs and marks the first one as chosen,
                            // so an earlier choice is lost while num keeps its value.
                            specBeans.clear();
                            if (goodsInfo.getGoodsSpecificationVos() != null) {
                                specBeans.addAll(goodsInfo.getGoodsSpecificationVos());
                            }
                            if (specBeans.size() > 0) {
                                specBean = specBeans.get(0);
                                binding.tvSpecValues.setText(TextUtils.isEmpty(specBean.getSpecificationName()) ? "" : specBean.getSpecificationName());  //规格
                                price = TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice();    //规格价格
                                specBean.setChoose(true);
                                specBeans.set(0, specBean);
                            }
                            //商品banner图
                            binding.tvPoint.setText("1/0");
                            // The "1/N" label and the banner are set only when there are images.
                            // Otherwise the label keeps the default set above.
                            if (goodsInfo.getImages() != null && goodsInfo.getImages().size() > 0) {
                                binding.tvPoint.setText("1/" + goodsInfo.getImages().size());
                                initBanner();
                            }

                            binding.tvGoodsName.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName()); //商品名称
                            String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
                            // For limited goods the start and end times are seconds left. A
                            // positive start time counts down to the start; otherwise a positive
                            // end time counts down to the end; otherwise the ended label shows and
                            // the bottom bar hides. For example, a start time of 3661 runs a timer
                            // for 3,661,000 ms.
                            if (isActive.equals("1")) {
                                binding.llNewPrice.setVisibility(View.GONE);
                                binding.layoutPrice.setBackgroundResource(R.mipmap.goods_activ);
                                long endTime = Long.parseLong(TextUtils.isEmpty(goodsInfo.getGetEndTime()) ? "0" : goodsInfo.getGetEndTime());
                                long startTime = Long.parseLong(TextUtils.isEmpty(goodsInfo.getGetStartTime()) ? "0" : goodsInfo.getGetStartTime());
                                if (startTime > 0) {
                                    // Each full reload creates and starts a new timer and assigns
                                    // it to this field.
                                    countDownTimer = new GetcodeCountDownTimer(startTime * 1000, 1000);
                                    countDownTimer.start();
                                    binding.tvDowntimerEnd.setVisibility(View.GONE);
                                    binding.layoutDowntimer.setVisibility(View.GONE);
                                    binding.layoutBottom.setVisibility(View.VISIBLE);
                                    binding.tvDetaleActivit.setText("距离活动开始还剩");
                                    if (specBean != null) {
                                        String stock = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                        if (stock.equals("0")) {
                                            binding.layoutBottom1.setVisibility(View.GONE);
                                            binding.tvSellOut.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.layoutBottom1.setVisibility(View.VISIBLE);
                                            binding.tvSellOut.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (endTime > 0) {
                                    countDownTimer = new GetcodeCountDownTimer(endTime * 1000, 1000);
                                    countDownTimer.start();
                                    binding.tvDowntimerEnd.setVisibility(View.GONE);
                                    binding.layoutDowntimer.setVisibility(View.GONE);
                                    binding.tvDetaleActivit.setText("距离活动结束还剩");
                                    binding.layoutBottom.setVisibility(View.VISIBLE);
                                    if (specBean != null) {
                                        String stock = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                        if (stock.equals("0")) {
                                            binding.layoutBottom1.setVisibility(View.GONE);
                                            binding.tvSellOut.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.layoutBottom1.setVisibility(View.VISIBLE);
                                            binding.tvSellOut.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    binding.tvDowntimerEnd.setVisibility(View.VISIBLE);
                                    binding.layoutDowntimer.setVisibility(View.GONE);
                                    binding.layoutBottom.setVisibility(View.GONE);
                                }
                            } else if (isActive.equals("0")) {
                                binding.layoutPrice.setVisibility(View.GONE);
                            } else if (isActive.equals("3")) {
                                binding.llNewPrice.setVisibility(View.VISIBLE);
                                binding.tvDowntimerEnd.setText("美币翻倍活动");
                            } else {
                                binding.layoutPrice.setBackgroundResource(R.mipmap.goods_namol);
                                binding.llNewPrice.setVisibility(View.GONE);
                                binding.layoutBottom.setVisibility(View.VISIBLE);
                                if (specBean != null) {
                                    String stock = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                    if (stock.equals("0")) {
                                        binding.layoutBottom1.setVisibility(View.GONE);
                                        binding.tvSellOut.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                                        binding.tvSellOut.setVisibility(View.GONE);
                                    }
                                }
                            }
                            binding.tvNewPrice.setText(TextUtils.isEmpty(goodsInfo.getMinPrice()) ? "0.00" : goodsInfo.getMinPrice());  //商品最新价
                            binding.tvNewPrice2.setText(TextUtils.isEmpty(goodsInfo.getMinPrice()) ? "0.00" : goodsInfo.getMinPrice());  //商品最新价
                            binding.tvSalesCount.setText(TextUtils.isEmpty(goodsInfo.getSales()) ? "月销量：0" : "月销量：" + goodsInfo.getSales());  //销售数量
                            String collect = TextUtils.isEmpty(goodsInfo.getIsCollect()) ? "" : goodsInfo.getIsCollect();
                            if (collect.equals("1")) {
                                binding.ivCollect.setImageResource(R.mipmap.icon_scollect_selected);
                            } else {
                                binding.ivCollect.setImageResource(R.mipmap.icon_scollect);
                            }
                            // Sets the activity line by isActive: "2", "3" and "1" each have their
                            // own text, and "1" also depends on getIsLimitAward(). Only "3" also
                            // fetches the award value through meibi().
                            if (goodsInfo.getIsActive().equals("2")) {
                                binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>该商品享受10倍美币奖励</font>"));
                            } else if (goodsInfo.getIsActive().equals("3")) {
                                binding.tvGoodsdetalsActivity.setText("该商品参加美币翻倍活动");
                                binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>新用户首单奖励购买金额10倍美币</font>"));
                                meibi();
                            } else if (goodsInfo.getIsActive().equals("1")) {
                                if (goodsInfo.getIsLimitAward() == 0) {
                                    binding.tvActivity.setText("暂无活动");
                                    totalPrice();
                                } else {
                                    binding.tvGoodsdetalsActivity.setText("该商品参加美币翻倍活动");
                                    binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>新用户首单奖励购买金额10倍美币</font>"));
                                }
                            } else {
                                binding.tvActivity.setText("暂无活动");
                                totalPrice();
                            }
                            // At this point price comes from the first spec and num from earlier,
                            // so the bottom total matches the default selection.
                            totalPrice();
                            // Called after specBean is set, so getFreight can use it once the
                            // default address arrives.
                            getAddress();
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Activity countdown. Each tick shows hours, minutes and seconds, and finishing reloads the
     * page so that it moves on, for example from the start countdown to the end countdown.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        public GetcodeCountDownTimer(long millis, long countDownInterval) {
            super(millis, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AppUtils.secToTimeHour(millisUntilFinished);
            // Converts the remaining time to whole seconds and splits the formatted text on
            // commas. The text must give at least three parts, or get(2) throws.
            String goodsTime = AppUtils.secToGoodsTimer(millisUntilFinished / 1000);
            List<String> list = Arrays.asList(goodsTime.split(","));
            binding.tvHour.setText("" + list.get(0));
            binding.tvMinute.setText("" + list.get(1));
            binding.tvSecond.setText("" + list.get(2));
        }

        @Override
        public void onFinish() {
            getGoods(false);
        }
    }

    /**
     * GETs the freight for goodsId, the address id as region, the spec id and num. It does nothing
     * without an address or a spec, and it shows no progress dialog. A positive amount is shown
     * with ¥, and zero, a negative amount or empty data shows the free-shipping text.
     */
    private void getFreight() {
        if (address == null) {
            return;
        }
        if (specBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("region", address.getId());
        map.put("specification", specBean.getId());
        map.put("number", num);
        RestClient.builder()
                .url("video/goods/getGoodsFreight")
                .params(map)
                .success(s -> {
                    BaseDataResponse<String> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<String>>() {
                    });
                    try {
                        // compareTo returning 1 means the amount is above zero. For example,
                        // "8.00" shows ¥8.00, while "0" or an empty value shows 包邮. Text that is
                        // not a number is swallowed by the empty catch, and the label keeps its
                        // old value.
                        if (new BigDecimal(TextUtils.isEmpty(response.getData()) ? "0" : response.getData()).compareTo(new BigDecimal("0")) == 1) {
                            binding.tvFreight.setText("¥" + (TextUtils.isEmpty(response.getData()) ? "0" : response.getData()));
                        } else {
                            binding.tvFreight.setText("包邮");
                        }
                    } catch (Exception e) {
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Gives the banner one page per image URL, using BannerHolderView for each page and the
        // banner_goods_img layout. Looping is turned off, and each page change updates the label:
        // position 0 of 4 shows "1/4".
        binding.banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_goods_img;
                    }
                }, goodsInfo.getImages(), 0)
                .setOnItemClickListener(index -> {
                })
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        binding.tvPoint.setText((position + 1) + "/" + goodsInfo.getImages().size());
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerview, int scrollState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }
                }).setCanLoop(false);
    }

    /**
     * Banner page holder. initView finds the iv_img view once, and updateUI loads the page's image
     * URL into it with Glide.
     */
    private class BannerHolderView extends Holder<String> {
        private ImageView imageView;

        public BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void updateUI(String item) {
            GlideUtils.glideLoad(activity, item, imageView);
        }
    }

    /**
     * Total is the chosen spec's price × num, minus diMoney when isChooseD, truncated to 2 places.
     * For example, 12.345 × 2 = 24.690, shown as ¥24.69. An unparseable price skips the update
     * entirely.
     */
    private void totalPrice() {
        try {
            // When isChooseD is true and diMoney is larger than price × num, the total goes
            // negative. ROUND_DOWN truncates toward zero.
            BigDecimal bigDecimal = new BigDecimal(price).multiply(new BigDecimal(num));
            if (isChooseD) {
                bigDecimal = bigDecimal.subtract(new BigDecimal(diMoney));
            }
            binding.tvTotalPrice.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
            if (isChooseD) {
                binding.tvYongmeibi.setText("购买");
                binding.tvTotalPrice.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                binding.tvYongmeibi.setText("购买");
            }
        } catch (Exception e) {
        }
    }


    /**
     * GETs the address list and takes the bean whose isDefault is "1" as address, showing its
     * text. If several are default, the last one wins; if none is, address keeps its old value.
     * getFreight runs once for each non-null bean, and it does nothing until a default has been
     * found.
     */
    private void getAddress() {
        RestClient.builder()
                .url("user/address/list")
                .tag(TAG)
                .success(s -> {
                    BaseListResponse<AddressBean> response = JSON.parseObject(s, new TypeReference<BaseListResponse<AddressBean>>() {
                    });
                    addressBeans.clear();
                    if (response.getData() != null) {
                        addressBeans.addAll(response.getData());
                    }
                    // addressBeans is never null here, so the size check is the test that matters.
                    if (addressBeans != null && addressBeans.size() > 0) {
                        for (int i = 0; i < addressBeans.size(); i++) {
                            AddressBean bean = addressBeans.get(i);
                            if (bean != null) {
                                String isDefault = TextUtils.isEmpty(bean.getIsDefault()) ? "" : bean.getIsDefault();
                                if (isDefault.equals("1")) {
                                    address = bean;
                                    binding.tvAddress.setText(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress());
                                }
                                getFreight();
                            }
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Requests page 1 with size 3, so the preview shows at most the first three comments. The
     * total count comes from totalRecords. A reply with no data hides the comment section.
     */
    private void getComments() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", 1);
        map.put("size", 3);
        RestClient.builder()
                .url("video/goods/evaluateList")
                .params(map)
                .tag(TAG)
                .success(s -> {
                    BaseDataResponse<PageBean<GoodsCommentBean>> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsCommentBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean page = response.getData();
                        // Raw PageBean, so the count is written as whatever getTotalRecords
                        // returns.
                        binding.tvCommentCount.setText("商品评价" + "(" + page.getTotalRecords() + ")");
                        comments.clear();
                        if (page.getList() != null) {
                            comments.addAll(page.getList());
                        }
                        commentAdapter.notifyDataSetChanged();
                        binding.rllCommont.setVisibility(View.VISIBLE);
                    } else {
                        binding.rllCommont.setVisibility(View.GONE);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    //fragment选中切换处理
    private void selection() {
        // Uses a new transaction on each call. It hides both fragments, then adds the fragment for
        // index on first use or shows it after that. An index other than 0 or 1 leaves both
        // hidden, and the first creation reads goodsInfo, so goodsInfo must be loaded.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (infoFragment1 != null) {
            fragmentTransaction.hide(infoFragment1);
        }
        if (infoFragment2 != null) {
            fragmentTransaction.hide(infoFragment2);
        }
        switch (index) {
            case 0:
                if (infoFragment1 == null) {
                    infoFragment1 = GoodsInfoFragment.newInstance(0, goodsInfo.getDetailsImage());
                    fragmentTransaction.add(R.id.container_goods, infoFragment1);
                } else {
                    fragmentTransaction.show(infoFragment1);
                }
                break;
            case 1:
                if (infoFragment2 == null) {
                    infoFragment2 = GoodsInfoFragment.newInstance(1, goodsInfo.getSpecificationImage());
                    fragmentTransaction.add(R.id.container_goods, infoFragment2);
                } else {
                    fragmentTransaction.show(infoFragment2);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    // ARGB颜色alpha通道的处理
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * fraction), red, green, blue);
    }

    /**
     * Seconds left before a browse is reported. initView sets it, and each handler tick reduces it
     * by one.
     */
    private int downTimer;
    /**
     * Built with the no-argument constructor on the main thread, so messages run on the main
     * looper. Each message with what 0 takes one second off. At 0 or below it sets isStop and
     * calls addBrowse once. It reschedules itself only while isStop is false, and a message
     * already queued when onDestroy runs still executes once.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                downTimer--;
                if (downTimer <= 0) {
                    isStop = true;
                    addBrowse();
                }
                LogUtils.e(downTimer + " handler");
                if (!isStop) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * GETs the browse endpoint for this goods id and ignores every outcome.
     */
    private void addBrowse() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        RestClient.builder()
                .url("sys/browse/goods")
                .params(map)
                .success(s -> {
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Ends the one-second handler chain and cancels the activity timer. After that, onTick no
     * longer writes to the views and onFinish no longer reloads the goods.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStop = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this forward to finish shares that return through another activity.
        // It runs before the address handling for every result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The address picker started with request code 1 returns result code 1 with the chosen
        // AddressBean, and the freight is asked for that address.
        if (resultCode == 1) {  //地址
            if (data != null) {
                address = (AddressBean) data.getSerializableExtra("address");
                if (address != null) {
                    binding.tvAddress.setText(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress());
                    getFreight();
                }
            }
        }
    }

}
