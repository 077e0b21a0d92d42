/*
 * Shows one order's details, fetched by the order id from the launching intent, and lets the buyer
 * act on it. getOrderInfo fills the views, then initStatus picks the visible buttons and countdown
 * from the order status, and the after-sale switch after it overrides both for refund states. Taps
 * go through onClick, which either opens another screen with the order id or calls a dialog or
 * request method here. Payment goes showPay then pay: Alipay runs on a worker thread and reports
 * back through mHandler, while WeChat parameters go to the app-wide SDK object. The order field
 * and the single countdown timer are shared state, and the timer is cancelled before it is
 * replaced and on destroy.
 */
package com.solroza.mhxc.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.ImgsAdapter;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.alipay.AplipaySignBean;
import com.solroza.mhxc.bean.alipay.PayResult;
import com.solroza.mhxc.bean.mine.OrderBean;
import com.solroza.mhxc.bean.mine.OrderLogisticsBean;
import com.solroza.mhxc.bean.wxpay.WxPay;
import com.solroza.mhxc.databinding.ActivityOrderDetailsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.Image.ImagePagerActivity;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.utils.ScreenUtils;
import com.solroza.mhxc.weight.MyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Taps for copy, cancel, pay, reminder, after-sale and refund use only orderId, so they work
 * before the fetch returns; the goods, logistics and comment taps read order.
 */
public class OrderDetailsActivity extends BaseActivity {

    private Activity activity;
    private ActivityOrderDetailsBinding binding;
    /**
     * Order id from the "orderId" extra; sent with every request and forwarded to the follow-up
     * screens. It is null if the extra is missing.
     */
    private String orderId;
    /**
     * Last successful fetch result; null until getOrderInfo succeeds, which is why the goods and
     * logistics taps check it.
     */
    private OrderBean order;
    private ImgsAdapter imgsAdapter;
    /**
     * Backing list of the refund image grid; the adapter and the image pager both read this same
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private List<String> refundImgs = new ArrayList<>();
    /**
     * Scroll offset clamped to 0..fade height, used to derive the top bar's alpha.
     */
    private int mScrollY;
    /**
     * The one running countdown, for either the auto-close or the auto-receive time; null when
     * none runs.
     */
    private GetcodeCountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);
        // Lets content draw under the status bar with light status bar text; the top bar padding
        // below makes room for it.
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // Pushes the top bar's contents below the status bar, since the window does not fit system
        // windows.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        orderId = getIntent().getStringExtra("orderId");

        // Refund images are shown three per row.
        binding.rvRefund.setLayoutManager(new GridLayoutManager(activity, 3));
        // Tapping an image opens the full-screen pager on the whole refund list, starting at the
        // tapped position; the cast works because ArrayList is Serializable.
        imgsAdapter = new ImgsAdapter(activity, refundImgs, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, ImagePagerActivity.class)
                    .putExtra("image_urls", (Serializable) refundImgs)
                    .putExtra("image_index", position), false);
        });
        binding.rvRefund.setAdapter(imgsAdapter);

        // Fades the top bar from transparent to solid red over the first 180dp of scrolling.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance in pixels.
            private int h = ScreenUtils.dip2px(activity, 180);
            // Masking off the alpha byte lets the computed alpha be ORed into the top byte:
            // 0xFFFF3536 becomes 0x00FF3536.
            private int color = Color.parseColor("#ff3536") & 0x00ffffff;//不能带有透明色

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // If the previous event was already past the fade height, this event is skipped.
                // Scrolling back up from below therefore takes one event before the bar starts to
                // lighten.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Multiplication and division bind tighter than <<, so the alpha is (255 *
                    // mScrollY / h) placed in the top byte. With h = 540px and scrollY = 270,
                    // 255*270/540 = 127, giving 0x7FFF3536, half-opaque red; at scrollY >= h it is
                    // 0xFFFF3536.
                    binding.layoutTop.setBackgroundColor(255 * mScrollY / h << 24 | color);
                }
                // Recorded for every event, including those the check above skipped.
                lastScrollY = scrollY;
            }
        });
        // Start transparent, matching alpha 0 at scroll offset 0.
        binding.layoutTop.setBackgroundColor(Color.TRANSPARENT);
        // 获取数据
        getOrderInfo();

        // All these buttons share onClick, which switches on the view id.
        binding.btnCopy.setOnClickListener(this::onClick);
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnPay.setOnClickListener(this::onClick);
        binding.btnWakeUp.setOnClickListener(this::onClick);
        binding.btnLogistics.setOnClickListener(this::onClick);
        binding.btnReceive.setOnClickListener(this::onClick);
        binding.btnSaleAfter.setOnClickListener(this::onClick);
        binding.btnComment.setOnClickListener(this::onClick);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.llSetgoods.setOnClickListener(this::onClick);
        binding.btnTuikuan.setOnClickListener(this::onClick);
        // Keeps the image grid from taking focus inside the scroll view.
        binding.rvRefund.setFocusable(false);
        binding.rvRefund.setFocusableInTouchMode(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.ll_setgoods:// 跳轉商品詳情
                // The goods id comes from the fetched order, so this tap does nothing before the
                // fetch succeeds.
                if (order == null) return;
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                        .putExtra("id", order.getGoodsId()), false);
                break;
            case R.id.btn_copy:// 複製
                // Copies the id from the intent, not from the fetched order.
                AppUtils.copyClipboard(activity, orderId);
                MyToast.showCenterShort(activity, "已复制到剪贴板");
                break;
            case R.id.btn_cancel:// 取消訂單
                AppUtils.startActivity(activity, new Intent(activity, OrderCancelActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_pay:// 付款
                showPay();
                break;
            case R.id.btn_wake_up:// 提醒發貨
                remind();
                break;
            case R.id.btn_logistics:// 查看物流
                // Waits for the fetched order even though only orderId is sent on.
                if (order == null) return;
                AppUtils.startActivity(activity, new Intent(activity, LogisticsActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_receive:// 確認收貨
                showReceive();
                break;
            case R.id.btn_sale_after:// 申請售後
                AppUtils.startActivity(activity, new Intent(activity, OrderApplySaleAfterActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
            case R.id.btn_comment:// 評價
                // Passes the whole fetched order as an extra; it is null if no fetch has succeeded
                // yet.
                AppUtils.startActivity(activity, new Intent(activity, OrderCommentActivity.class)
                        .putExtra("order", order), false);
                break;
            case R.id.btn_tuikuan:// 退款
                // The button text set by getOrderInfo doubles as the refund state: while it reads
                // 退款中 a refund is in progress, so the tap is ignored.
                if (binding.btnTuikuan.getText().equals("退款中")) return;
                AppUtils.startActivity(activity, new Intent(activity, OrderTuikuanActivity.class)
                        .putExtra("orderId", orderId), false);
                break;
        }
    }

    /**
     * Fetches the order with a GET, with the loading dialog shown from request start to end. On
     * success the views are filled first, then initStatus sets buttons and countdown, then the
     * after-sale switch overrides them for refund states; the override has to come last to win.
     * The error and failure callbacks do nothing, so the page keeps its layout defaults.
     */
    private void getOrderInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // isFrom is forwarded only when the launcher set it to 1; any other value, or none, sends
        // just the order id.
        if (getIntent().getIntExtra("isFrom", 0) == 1) {
            map.put("isFrom", 1);
        }
        RestClient.builder()
                .url("order/orderinfo/details")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    Log.e("orderId", response);
                    // fastjson parses the body into the generic wrapper; the anonymous
                    // TypeReference keeps OrderBean as the data type.
                    BaseDataResponse<OrderBean> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<OrderBean>>() {
                    });
                    // A missing data object leaves every view untouched.
                    if (result.getData() != null) {
                        order = result.getData();
                        // The address block is filled only when shipping info is present;
                        // otherwise it keeps its previous text.
                        if (order.getOrderShipVo() != null) {
                            OrderLogisticsBean log = order.getOrderShipVo();
                            binding.tvAddress.setText(TextUtils.isEmpty(log.getAddress()) ? "" : log.getAddress());
                            binding.tvName.setText(TextUtils.isEmpty(log.getUserName()) ? "" : log.getUserName());
                            binding.tvMobile.setText(TextUtils.isEmpty(log.getLinkPhone()) ? "" : log.getLinkPhone());
                        }
                        GlideUtils.glideLoad(activity, order.getGoodsImage(), binding.ivImg);
                        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName()) ? "" : order.getGoodsName());
                        binding.tvGoodsSpec.setText(!TextUtils.isEmpty(order.getSpecificationName()) ?
                                "规格：" + order.getSpecificationName() : "规格：");
                        binding.tvNum.setText(!TextUtils.isEmpty(order.getNums()) ? "x " + order.getNums() : "x ");
                        binding.tvPrice.setText(TextUtils.isEmpty(order.getPrice()) ? "" : "¥" + order.getPrice());
                        // 运费与美币抵扣，同订单列表
                        binding.tvFreight.setText(TextUtils.isEmpty(order.getFreightPrice()) ? "¥0.00" : "¥" + order.getFreightPrice());
                        binding.tvDiscount.setText(TextUtils.isEmpty(order.getDeductionPrice()) ? "¥0.00" : "¥" + order.getDeductionPrice());
                        binding.tvTotalPay.setText(TextUtils.isEmpty(order.getNeedPayPrice()) ? "" : "¥" + order.getNeedPayPrice());

                        binding.tvOrderNo.setText(TextUtils.isEmpty(order.getOrderId()) ? "" : order.getOrderId());
                        binding.tvCreateTime.setText(TextUtils.isEmpty(order.getCreateTime()) ? "" : order.getCreateTime());
                        binding.tvRefundCause.setText(TextUtils.isEmpty(order.getRefundReason()) ? "" : order.getRefundReason());
                        binding.tvRefundType.setText(TextUtils.isEmpty(order.getAfterService()) ? "" : order.getAfterService());
                        // Refund images arrive as one comma-separated string.
                        String refundImg = TextUtils.isEmpty(order.getRefundImage()) ? "" : order.getRefundImage();
                        // split drops trailing empty strings: "a,b" gives 2 entries, "" gives one
                        // empty entry, and "," gives 0. Only a string made up of commas leaves the
                        // previous list in place.
                        String[] imgs = refundImg.split(",");
                        if (imgs.length > 0) {
                            refundImgs.clear();
                            refundImgs.addAll(Arrays.asList(imgs));
                            // The adapter holds refundImgs itself, so a data-set notification is
                            // enough.
                            imgsAdapter.notifyDataSetChanged();
                        }
                        // Must run before the switch below, which overrides its buttons and labels
                        // for refund states.
                        initStatus();

                        // Post-sale status 0 only relabels the refund button, and values not
                        // listed keep what initStatus set. Cases 1 to 3 hide the bottom bar and
                        // the cancel, pay, reminder, logistics, receipt, after-sale and comment
                        // buttons.
                        switch (result.getData().getOrderPostSaleStatus()) {
                            case 0:
                                // 未提交退款
                                binding.btnTuikuan.setText("退款");
                                break;
                            case 1:
                                // 退款中
                                binding.btnTuikuan.setText("退款中");
                                binding.tvStatus.setText("退款中");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                binding.layoutRefund.setVisibility(View.VISIBLE);
                                // Refund types 1 and 2 relabel the panel; any other type hides the
                                // refund panel again.
                                if (result.getData().getType() == 1) {
                                    binding.tvRefundType.setText("退款");
                                } else if (result.getData().getType() == 2) {
                                    binding.tvRefundType.setText("退款退货");
                                } else {
                                    binding.layoutRefund.setVisibility(View.GONE);
                                }
                                binding.tvReName.setText("申请原因");
                                // String concatenation turns the value into text, with a null
                                // becoming "null".
                                binding.tvRefundCause.setText(result.getData().getRequest() + "");
                                break;
                            case 2:
                                // 退款成功
                                binding.btnTuikuan.setText("退款成功");
                                binding.tvStatus.setText("退款成功");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                // Refund success hides the refund panel, unlike cases 1 and 3.
                                binding.layoutRefund.setVisibility(View.GONE);
                                break;
                            case 3:
                                // 退款失敗
                                binding.btnTuikuan.setText("退款失败");
                                binding.tvStatus.setText("退款失败");
                                binding.layoutBottom.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnPay.setVisibility(View.GONE);
                                binding.btnWakeUp.setVisibility(View.GONE);
                                binding.btnLogistics.setVisibility(View.GONE);
                                binding.btnReceive.setVisibility(View.GONE);
                                binding.btnSaleAfter.setVisibility(View.GONE);
                                binding.btnComment.setVisibility(View.GONE);
                                binding.layoutRefund.setVisibility(View.VISIBLE);
                                if (result.getData().getType() == 1) {
                                    binding.tvRefundType.setText("退款");
                                } else if (result.getData().getType() == 2) {
                                    binding.tvRefundType.setText("退款退货");
                                } else {
                                    binding.layoutRefund.setVisibility(View.GONE);
                                }
                                // Case 3 reuses the panel but shows the refusal cause instead of
                                // the request reason.
                                binding.tvReName.setText("拒绝原因");
                                binding.tvRefundCause.setText(result.getData().getRefuseCause() + "");
                                break;
                        }
                    }
                })
                .error((i, msg) -> {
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
     * 狀態
     * 0 待付款
     * 1 待發貨
     * 2 待收貨
     * 3 待評價
     * 4 已完成
     * 5 退款
     * 6 已取消
     * 7 退款成功
     * 8 退款失敗
     */
    private void initStatus() {
        // Cancels any running countdown first, so a second call cannot leave an old timer writing
        // into tvStatusInfo.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        // A null or empty status becomes "", which falls to the last branch: both labels are
        // cleared and the bottom bar is hidden.
        String status = (TextUtils.isEmpty(order.getStatus()) ? "" : order.getStatus());
        if (status.equals("0")) {
            binding.tvStatus.setText("待付款");
            // Unpaid orders show only the cancel and pay buttons.
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnPay.setVisibility(View.VISIBLE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            // The server value is treated as seconds and converted to milliseconds, ticking once a
            // second; 5400 becomes 5,400,000 ms. A value of 0 or less shows a zero text instead of
            // starting a timer.
            if (order.getCancelOrderTime() > 0) {
                downTimer = new GetcodeCountDownTimer(order.getCancelOrderTime() * 1000, 1000);
                downTimer.start();
            } else {
                binding.tvStatusInfo.setText("剩余00小时00分自动关闭");
            }
        } else if (status.equals("1")) {
            binding.tvStatus.setText("待发货");
            binding.tvStatusInfo.setText("等待卖家发货");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.VISIBLE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            // Only this branch makes the refund button visible; the others leave it as it was.
            binding.btnTuikuan.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            binding.tvStatus.setText("待收货");
            // Placeholder text, replaced by the timer's ticks when the auto-receive time is
            // positive.
            binding.tvStatusInfo.setText("剩14天23小时59分自动收货");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.VISIBLE);
            binding.btnReceive.setVisibility(View.VISIBLE);
            binding.btnSaleAfter.setVisibility(View.GONE);
            binding.btnComment.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
            if (order.getAutoReceiveTime() > 0) {
                downTimer = new GetcodeCountDownTimer(order.getAutoReceiveTime() * 1000, 1000);
                downTimer.start();
            } else {
                binding.tvStatusInfo.setText("剩0天0小时0分自动收货");
            }
        } else if (status.equals("3")) {
            binding.tvStatus.setText("待评价");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
            binding.btnWakeUp.setVisibility(View.GONE);
            binding.btnLogistics.setVisibility(View.GONE);
            binding.btnReceive.setVisibility(View.GONE);
            binding.btnSaleAfter.setVisibility(View.VISIBLE);
            binding.btnComment.setVisibility(View.VISIBLE);
            binding.layoutRefund.setVisibility(View.GONE);
        } else if (status.equals("4")) {
            // Statuses 4 to 8 set the texts and toggle only the bottom bar and refund panel,
            // leaving each button's visibility as previously set.
            binding.tvStatus.setText("已完成");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
        } else if (status.equals("5")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("处理中...");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);
        } else if (status.equals("6")) {
            binding.tvStatus.setText("已取消");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
        } else if (status.equals("7")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("退款成功");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);
        } else if (status.equals("8")) {
            binding.tvStatus.setText("退款");
            binding.tvStatusInfo.setText("退款失败");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setText("");
            binding.tvStatusInfo.setText("");
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutRefund.setVisibility(View.GONE);
        }

    }

    /**
     * Countdown shared by the unpaid and awaiting-receipt states; each tick writes the remaining
     * time into tvStatusInfo.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Reads the status on each tick rather than at creation, so the format follows the
            // current order: hours until auto-close for 0, days until auto-receive for 2, and no
            // update for any other status.
            String status = (TextUtils.isEmpty(order.getStatus()) ? "" : order.getStatus());
            if (status.equals("0")) {
                // millisUntilFinished is converted back to whole seconds for the formatter.
                binding.tvStatusInfo.setText("剩" + AppUtils.secToTimeHour(millisUntilFinished / 1000) + "自动关闭");
            } else if (status.equals("2")) {
                binding.tvStatusInfo.setText("剩" + AppUtils.secToTimeDay(millisUntilFinished / 1000) + "自动收货");
            }
        }

        /**
         * Nothing happens at zero; the label keeps the text of the last tick.
         */
        @Override
        public void onFinish() {

        }
    }

    /**
     * Asks for confirmation in a centered dialog; only the confirm button sends the receipt
     * request, after closing the dialog.
     */
    private void showReceive() {
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("确认收货？");
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            receive();
        });
    }

    /**
     * Tells the server the order was received, with the loading dialog around the request. On
     * success only a toast is shown and the page is not refetched, so the status and buttons stay
     * as they were.
     */
    private void receive() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/confirm")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "收货成功");
                })
                .error((i, msg) -> {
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
     * Sends a shipping reminder for this order. The request has the same shape as receive: a toast
     * on success, nothing on error.
     */
    private void remind() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/reminder")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "提醒成功");
                })
                .error((i, msg) -> {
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
     * Bottom sheet with the two payment methods. Alipay maps to payType 2 and WeChat to 1, the
     * values pay sends to the server.
     */
    private void showPay() {
        View view = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnWx = view.findViewById(R.id.btn_wx);
        TextView btnAlipay = view.findViewById(R.id.btn_alipay);
        btnAlipay.setOnClickListener(v -> {
            dialog.dismiss();
            pay(2);
        });
        btnWx.setOnClickListener(v -> {
            dialog.dismiss();
            pay(1);
        });
    }

    /**
     * Requests payment parameters for the chosen method and hands them to the matching SDK,
     * parsing the response differently for each payType. Unlike the other requests it has no
     * loading dialog, and server errors show their message as a toast.
     */
    private void pay(int payType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("version", "3");
        RestClient.builder()
                .url("sys/pay/orderThree")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    if (payType == 2) {
                        BaseDataResponse<AplipaySignBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                        });
                        if (baseResponse.getData() != null) {
                            // 支付寶
                            Runnable payRunnable = () -> {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(activity);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(baseResponse.getData().getAlipay(), true);

                                // The result map travels as msg.obj tagged with SDK_PAY_FLAG, so
                                // handleMessage can recognise it and cast it back. Alipay's payV2
                                // blocks until the payment flow ends, which is why the thread
                                // below is used.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MyToast.showCenterShort(activity, "支付失败");
                        }
                    } else {
                        // WeChat responses use a different PayResult class from the Alipay one
                        // imported above, hence the full name.
                        BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult>>() {
                        });
                        if (result.getData() != null) {
                            // 微信
                            if (result.getData().getWxPay() != null) {
                                WxPay wxPay = result.getData().getWxPay();
                                // Each server-signed field is copied into the SDK request
                                // unchanged.
                                PayReq request = new PayReq();
                                request.appId = wxPay.getAppid();
                                request.partnerId = wxPay.getPartnerid();
                                request.prepayId = wxPay.getPrepayid();
                                request.packageValue = wxPay.getPackageX();
                                request.nonceStr = wxPay.getNoncestr();
                                request.timeStamp = wxPay.getTimestamp();
                                request.sign = wxPay.getSign();
                                // Only sends the request through the app-wide API object; nothing
                                // here waits for its outcome.
                                MyApplication.iwxapi.sendReq(request);
                            } else {
                                // Missing WeChat parameters close the screen after the toast,
                                // whereas an Alipay failure keeps it open.
                                MyToast.showCenterShort(activity, "微信支付失败");
                                AppUtils.finishActivity(activity);
                            }
                        } else {
                            MyToast.showCenterShort(activity, "微信支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    }
                })
                .error((i, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {
                })
                .build()
                .get();
    }


    /**
     * Message id that marks Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is being constructed on the main thread, so its messages and
     * toasts are handled there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the toast; the value of getResult above is not
                    // used.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        MyToast.showCenterShort(activity, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further ticks write into views of the destroyed activity.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
