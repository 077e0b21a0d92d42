/*
 * Shows a list of order entries from the order/orderinfo/saleList endpoint in a pull-to-refresh
 * RecyclerView, and sends each row action to a request, a confirm dialog or another screen.
 * initView reads the tab index, registers the request tag with RestCreator, binds Order1Adapter to
 * the orders list and starts the first refresh. Refresh and load-more both end in getOrder, which
 * refills the list and switches the empty view on or off. Payment runs showPay, then pay, then
 * either a background Alipay PayTask whose result comes back through mHandler, or a WeChat PayReq
 * sent through MyApplication.iwxapi. Every request here carries TAG, which onDestroy marks as
 * destroyed.
 */
package com.solroza.mhxc.ui.fragment.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.Order1Adapter;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.OrderInfotuiBean;
import com.solroza.mhxc.bean.alipay.AplipaySignBean;
import com.solroza.mhxc.bean.alipay.PayResult;
import com.solroza.mhxc.bean.wxpay.WxPay;
import com.solroza.mhxc.databinding.FragmentOrderBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.RestCreator;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.order.LogisticsActivity;
import com.solroza.mhxc.ui.activity.order.OrderApplySaleAfterActivity;
import com.solroza.mhxc.ui.activity.order.OrderCancelActivity;
import com.solroza.mhxc.ui.activity.order.OrderCommentActivity;
import com.solroza.mhxc.ui.activity.order.OrderDetailsActivity;
import com.solroza.mhxc.ui.base.BaseFragment;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTuiFragment extends BaseFragment {
    /**
     * Mutable, one per instance: initView adds the tab index to it before any request is sent, and
     * RestCreator's alive and destroy marks are keyed on the final value.
     */
    private String TAG = "com.meiyinrebo.myxz.ui.fragment.mine.OrderFragment";
    private FragmentOrderBinding binding;
    private Activity activity;
    /**
     * index is read from the "index" argument that newInstance stores; page starts at 0 and is set
     * by the refresh and load-more listeners.
     */
    private int index, page, size = 15;
    /**
     * Passed to Order1Adapter when it is built; getOrder clears and refills this same instance
     * before notifyDataSetChanged, and every row callback reads from it by position, so it is
     * never reassigned.
     */
    private List<OrderInfotuiBean.DataDTO> orders = new ArrayList<>();
    private Order1Adapter adapter;
    /**
     * The what value the Alipay worker thread posts with; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the fragment, so
     * the payment toast is shown there and not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToast.showCenterShort(activity, "支付成功");
                    } else {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater);
        // Cached once and used by every later dialog, toast and Intent; getActivity() returns null
        // if the fragment is not attached at this point.
        activity = getActivity();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Needs the arguments Bundle that newInstance sets; getInt returns 0 when the key is
        // absent.
        index = getArguments().getInt("index");
        // Appending the index keeps each tab's tag distinct, so destroying one tab marks only its
        // own requests. It is appended once, though the pager makes the view (and calls this) again.
        if (!TAG.endsWith(index + "")) {
            TAG = TAG + index;
        }
        // Registered before the first request, which refreshLoad at the end of this method sends.
        RestCreator.markPageAlive(TAG);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Each callback gets the adapter position and indexes orders with it, so the position must
        // still match the list contents at click time.
        adapter = new Order1Adapter(activity, orders, (v, position) -> {
            //去支付
            showPay(orders.get(position).getOrderId());
        }, (v, position) -> { //取消订单
            AppUtils.startActivity(activity, new Intent(activity, OrderCancelActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);
        }, (v, position) -> { //提醒发货
            remind(orders.get(position).getOrderId());
        }, (v, position) -> { //确认收货
            showReceive(orders.get(position).getOrderId());
        }, (v, position) -> { //物流跟踪
            AppUtils.startActivity(activity, new Intent(activity, LogisticsActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);
        }, (v, position) -> { //评价
            AppUtils.startActivity(activity, new Intent(activity, OrderCommentActivity.class).putExtra("order", orders.get(position)), false);
        }, (v, position) -> { //申请售后
            AppUtils.startActivity(activity, new Intent(activity, OrderApplySaleAfterActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);
        }, (v, position) -> {//查看售后情况
            AppUtils.startActivity(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("isFrom", 1).putExtra("orderId", orders.get(position).getOrderId()), false);
        }, (v, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("isFrom", 1).putExtra("orderId", orders.get(position).getOrderId()), false);
        });
        binding.rvOrder.setAdapter(adapter);
        // A refresh sets page back to 1 and requests again; the spinner closes after 500 ms
        // whether or not the reply has arrived.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrder();
            refreshLayout.finishRefresh(500);
        });
        // Load-more adds one to page before requesting; like refresh, the footer closes after a
        // fixed delay and not when the response arrives.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getOrder();
            refreshLayout.finishLoadMore(500);
        });
        // autoRefresh fires the refresh listener set above, so the first load also goes through
        // page = 1 and getOrder.
        refreshLoad();
    }

    //提醒发货
    private void remind(String orderId) {
        // Sends a GET for one order; only success shows a toast, error and failure show nothing,
        // and the list is not reloaded.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder().url("order/orderinfo/reminder").params(params).tag(TAG).success(result -> {
            MyToast.showCenterShort(activity, "提醒成功");
        }).error((code, msg) -> {

        }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * Public way to reload by driving the refresh layout, so the same listener and page reset
     * apply as for a pull gesture.
     */
    public void refreshLoad() {
        binding.refresh.autoRefresh();
    }

    /**
     * Builds a confirm dialog from dialog_common; both buttons dismiss it first, and only the
     * confirm button goes on to receive.
     */
    private void showReceive(String orderId) {
        View v = this.getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, v);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("确认收货？");
        tvCancel.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        tvConfirm.setOnClickListener(v1 -> {
            dialog.dismiss();
            receive(orderId);
        });
    }

    /**
     * Confirms receipt with a GET; the shown list is not refreshed after success, so the row keeps
     * its old state until the next refresh.
     */
    private void receive(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder().url("order/orderinfo/confirm").params(params).tag(TAG).success(result -> {
            MyToast.showCenterShort(activity, "收货成功");
        }).error((code, msg) -> {

        }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * 获取订单
     */
    private void getOrder() {
        Map<String, String> params = new HashMap<>();
        RestClient.builder().url("order/orderinfo/saleList").tag(TAG).params(params).success(result -> {
            // A null data field leaves both the list and the empty view as they were; otherwise
            // the list is replaced, not appended to, and the empty layout is shown only when the
            // reply holds zero orders.
            OrderInfotuiBean response = JSONObject.parseObject(result, OrderInfotuiBean.class);
            if (response.getData() != null) {
                orders.clear();
                orders.addAll(response.getData());
                if (orders.size() > 0) {
                    binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }).error((code, msg) -> {

        }).failure(() -> {

        }).build().get();
    }

    /**
     * 支付
     */
    private void showPay(String orderId) {
        // Bottom dialog with two choices: the Alipay button calls pay with 2 and the WeChat button
        // with 1, the values that pay branches on.
        View v = this.getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, v);
        TextView tvWx = v.findViewById(R.id.btn_wx);
        TextView tvAlipay = v.findViewById(R.id.btn_alipay);
        tvAlipay.setOnClickListener(v1 -> {
            dialog.dismiss();
            pay(orderId, 2);
        });
        tvWx.setOnClickListener(v1 -> {
            dialog.dismiss();
            pay(orderId, 1);
        });
    }

    private void pay(String orderId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", type);
        params.put("version", "4");
        // One endpoint serves both methods, and the shape of data in the reply depends on type, so
        // each branch parses it with its own TypeReference.
        RestClient.builder().url("sys/pay/orderThree").params(params).tag(TAG).success(result -> {
            if (type == 2) {
                BaseDataResponse<AplipaySignBean> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                });
                if (baseDataResponse.getData() != null) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                    // posts its result map to mHandler under SDK_PAY_FLAG.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result1 = alipay.payV2(baseDataResponse.getData().getAlipay(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result1;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    MyToast.showCenterShort(activity, "支付失败");
                }
            } else {
                // Any type other than 2 takes this WeChat branch.
                BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult>>() {
                });
                if (baseDataResponse.getData() != null) {
                    if (baseDataResponse.getData().getWxPay() != null) {
                        WxPay wxPay = baseDataResponse.getData().getWxPay();
                        // Each signed field from the server reply is copied into the SDK request
                        // as it is.
                        PayReq req = new PayReq();
                        req.appId = wxPay.getAppid();
                        req.partnerId = wxPay.getPartnerid();
                        req.prepayId = wxPay.getPrepayid();
                        req.packageValue = wxPay.getPackageX();
                        req.nonceStr = wxPay.getNoncestr();
                        req.timeStamp = wxPay.getTimestamp();
                        req.sign = wxPay.getSign();
                        // The outcome of this request is not handled in this method, which only
                        // hands the request to the API instance held by MyApplication.
                        MyApplication.iwxapi.sendReq(req);
                    } else {
                        // A missing wxPay here, or missing data below, shows the failure toast and
                        // closes the host activity through AppUtils.
                        MyToast.showCenterShort(activity, "微信支付失败");
                        AppUtils.finishActivity(activity);
                    }
                } else {
                    MyToast.showCenterShort(activity, "微信支付失败");
                    AppUtils.finishActivity(activity);
                }
            }
        }).error((code, msg) -> {

        }).failure(() -> {

        }).build().get();
    }

    /**
     * The factory that stores the "index" argument that initView reads.
     */
    public static OrderTuiFragment newInstance(int index) {
        OrderTuiFragment orderFragment = new OrderTuiFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TAG already ends with this tab's index, so only this tab's requests are marked, and the
        // other tabs' requests stay alive.
        RestCreator.markPageDestroy(TAG);
    }
}
