/*
 * Shows one category tab of the user's orders as a paged, pull-to-refresh list and runs the
 * per-order actions from each row. Refresh and load-more both go through getOrder, which asks the
 * server for a page and fills the shared orders list behind the adapter. Row buttons either open
 * another activity with the order id, or call remind, showReceive or showPay here. Payment fetches
 * signed parameters from the server, then hands them to WeChat or to Alipay; Alipay runs on a
 * worker thread and posts its result back through mHandler. The fragment needs the "index"
 * argument from newInstance before onCreateView, and every request uses TAG, which initView
 * registers as alive and onDestroy marks destroyed.
 */
package com.solroza.mhxc.ui.fragment.order;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.OrderAdapter;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.alipay.AplipaySignBean;
import com.solroza.mhxc.bean.alipay.PayResult;
import com.solroza.mhxc.bean.mine.OrderBean;
import com.solroza.mhxc.bean.wxpay.WxPay;
import com.solroza.mhxc.databinding.FragmentOrderBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.RestCreator;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.net.result.PageBean;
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

public class OrderFragment extends BaseFragment {
    /**
     * Marks Alipay result messages posted to mHandler; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private FragmentOrderBinding binding;
    private Activity activity;
    /**
     * Request tag shared by every call here and by RestCreator.markPageAlive/markPageDestroy, so
     * all of them must use the same, already suffixed, string.
     */
    private String TAG = "com.meiyinrebo.myxz.ui.fragment.mine.OrderFragment";
    /**
     * One-based page number: refresh sets it to 1, load-more raises it, and failed list requests
     * roll it back.
     */
    private int page;
    /**
     * Page size sent with every list request.
     */
    private int size = 15;
    /**
     * Backing list shared with the adapter; adapter positions index straight into it, so changes
     * must be followed by notifyDataSetChanged.
     */
    private List<OrderBean> orders = new ArrayList<>();
    private OrderAdapter adapter;
    private int index;//订单分类下标，0为全部

    /**
     * 支付宝支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in pay(); the cast holds because that
                    // runnable is the only sender of SDK_PAY_FLAG here.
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater);
        // Cached so the many later callbacks for toasts, dialogs and intents share one context
        // reference.
        activity = getActivity();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Set by newInstance; it picks both the TAG suffix and the orderStatus sent in getOrder.
        index = getArguments().getInt("index");
        // The per-index suffix gives each tab instance its own request tag, so destroying one
        // tab's fragment only affects requests tagged for that tab. It is added once, though the
        // pager makes the view (and calls this) again.
        if (!TAG.endsWith(index + "")) {
            TAG = TAG + index;
        }
        // From here until onDestroy, RestCreator treats requests carrying this tag as belonging to
        // a live page.
        RestCreator.markPageAlive(TAG);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The lambdas are matched to the adapter's constructor parameters by position, so
        // reordering them changes which row button does what; each one looks up
        // orders.get(position).
        adapter = new OrderAdapter(activity, orders, (view, position) -> {//付款
            showPay(orders.get(position).getOrderId());
        }, (view, position) -> {//取消订单
            AppUtils.startActivity(activity, new Intent(activity, OrderCancelActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);
        }, (view, position) -> {//提醒发货
            remind(orders.get(position).getOrderId());

        }, (view, position) -> {//确认收货
            showReceive(orders.get(position).getOrderId());

        }, (view, position) -> {//物流信息
            AppUtils.startActivity(activity, new Intent(activity, LogisticsActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);

        }, (view, position) -> {//评价
            AppUtils.startActivity(activity, new Intent(activity, OrderCommentActivity.class).putExtra("order", orders.get(position)), false);

        }, (view, position) -> {//申请售后
            AppUtils.startActivity(activity, new Intent(activity, OrderApplySaleAfterActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);

        }, (view, position) -> {//订单详情
            AppUtils.startActivity(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);

        }, (view, position) -> {//订单详情
            AppUtils.startActivity(activity, new Intent(activity, OrderDetailsActivity.class).putExtra("orderId", orders.get(position).getOrderId()), false);

        });
        binding.rvOrder.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // The list is only cleared when the page-1 reply arrives, so old rows stay visible
            // while the request runs.
            page = 1;
            getOrder();
            // The refresh animation stops after 500 ms whether or not the request has finished.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page counter advances before the request; getOrder steps it back when the
            // request errors or fails, so the next load-more asks for the same page again.
            page++;
            getOrder();
            refreshLayout.finishLoadMore(500);
        });
        // autoRefresh fires the refresh listener set above, so the first load takes the same page
        // = 1 path; it has to come after the listeners are attached.
        refreshLoad();

    }

    /**
     * Sends a reminder for one order; only success gives feedback, and the list is not reloaded
     * afterwards.
     */
    private void remind(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/reminder")
                .params(params)
                .tag(TAG)
                .success(s -> {
                    MyToast.showCenterShort(activity, "提醒成功");

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Public so code outside the fragment can reload the list through the same pull-to-refresh
     * path.
     */
    public void refreshLoad() {
        binding.refresh.autoRefresh();
    }

    /**
     * 显示确认收货弹窗
     */
    private void showReceive(String orderId) {
        View top = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, top);
        TextView tvCancel = (TextView) top.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) top.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) top.findViewById(R.id.tv_title);
        tvTitle.setText("确认收货？");
        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The dialog closes before the request goes out, and the list is not refreshed after a
        // successful confirm.
        tvConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            receive(orderId);
        });


    }

    private void receive(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/confirm")
                .params(params)
                .tag(TAG)
                .success(s -> {
                    MyToast.showCenterShort(activity, "收货成功");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }


    private void getOrder() {
        // The page asked for; the reply reads this, not the field, which a later pull may change.
        int pageNum = page;
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", pageNum);
        param.put("size", size);
        // Tab index becomes the status filter: 0 sends an empty string, 5 sends "5", and 1 to 4
        // send index - 1, so index 3 sends "2".
        param.put("orderStatus", index == 0 ? "" : index == 5 ? "5" : index - 1 + "");
        RestClient.builder()
                .url("order/orderinfo/list")
                .params(param)
                .tag(TAG)
                .success(t -> {
                    BaseDataResponse<PageBean<OrderBean>> response = JSON.parseObject(t, new TypeReference<BaseDataResponse<PageBean<OrderBean>>>() {

                    });
                    // A reply without data leaves the list, the empty view and the page counter
                    // unchanged.
                    if (response.getData() != null) {
                        PageBean<OrderBean> pageBean = response.getData();
                        // Page 1 replaces the list; any later page appends to it.
                        if (pageNum == 1) {
                            orders.clear();
                        }
                        // Load-more is switched off once the requested page reaches totalPage.
                        // With totalPage 3, the reply for page 3 stops it, and a totalPage of 0
                        // stops it on page 1.
                        if (pageNum >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList() != null) {
                            orders.addAll(pageBean.getList());
                        }

                        // The empty view follows the accumulated list size, not the size of this
                        // page alone.
                        if (orders.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Rolls back to the last page that loaded; a failed page 1 leaves page at 0,
                    // so the next load-more asks for page 1 again and then clears the list.
                    page = pageNum - 1;
                })
                .failure(() -> {
                    page = pageNum - 1;
                })
                .build()
                .get();
    }


    /**
     * 支付方式弹窗
     */
    private void showPay(String orderId) {
        // Bottom sheet with two buttons; each dismisses the sheet and calls pay with its own
        // payType.
        View top = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, top);
        TextView btnWx = (TextView) top.findViewById(R.id.btn_wx);
        TextView btnAli = (TextView) top.findViewById(R.id.btn_alipay);

        btnAli.setOnClickListener(view -> {
            dialog.dismiss();
            //付款
            pay(orderId, 2);
        });
        btnWx.setOnClickListener(view -> {
            dialog.dismiss();
            //付款
            pay(orderId, 1);
        });

    }

    /**
     * Asks the server to create payment parameters for the order; the shape of the success body
     * depends on payType, so it is parsed into a different bean type for each branch.
     */
    private void pay(String orderId, int payType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);// 支付类型(1微信   2支付宝)
        params.put("version", "4");// 版本号
        RestClient.builder()
                .url("sys/pay/orderThree")
                .params(params)
                .tag(TAG)
                .success(s -> {
                    if (payType == 2) {//支付宝支付
                        BaseDataResponse<AplipaySignBean> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<AplipaySignBean>>() {

                        });
                        if (response.getData() != null) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and sends its result map to mHandler instead of touching the UI
                            // itself.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(response.getData().getAlipay(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MyToast.showCenterShort(activity, "支付失败");
                        }

                    } else {
                        BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult> response = JSON.parseObject(s, new TypeReference<BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult>>() {

                        });
                        if (response.getData() != null) {
                            if (response.getData().getWxPay() != null) {
                                WxPay wxPay = response.getData().getWxPay();
                                // Each PayReq field is copied one to one from the server's WxPay,
                                // then sent through the application's shared iwxapi; the WeChat
                                // result is not handled in this class.
                                PayReq req = new PayReq();
                                req.appId = wxPay.getAppid();
                                req.partnerId = wxPay.getPartnerid();
                                req.prepayId = wxPay.getPrepayid();
                                req.packageValue = wxPay.getPackageX();
                                req.nonceStr = wxPay.getNoncestr();
                                req.timeStamp = wxPay.getTimestamp();
                                req.sign = wxPay.getSign();
                                MyApplication.iwxapi.sendReq(req);
                            } else {
                                MyToast.showCenterShort(activity, "微信支付失败");
                                // When WeChat parameters are missing, the host activity is also
                                // finished, not just the toast shown.
                                AppUtils.finishActivity(activity);
                            }
                        } else {
                            MyToast.showCenterShort(activity, "微信支付失败");
                            AppUtils.finishActivity(activity);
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
     * Passing index as an argument bundle keeps it across fragment re-creation; initView reads it
     * back with the same "index" key.
     */
    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the suffixed TAG, the same value initView registered, so only this tab's page is
        // marked destroyed.
        RestCreator.markPageDestroy(TAG);
    }
}
