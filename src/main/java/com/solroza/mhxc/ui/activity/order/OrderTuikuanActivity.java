/*
 * Lets the user request a refund for one order. It loads the order's details, using the orderId
 * extra, into the form. The user picks a reason from a fixed list in a bottom wheel dialog, and
 * the reason and a free-text note are posted to the server. The title bar and its clicks come from
 * BaseTitleActivity, which calls getLayoutResView before initView, so binding exists when initView
 * runs. Both network calls show the loading dialog while they run.
 */
package com.solroza.mhxc.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.bean.mine.OrderBean;
import com.solroza.mhxc.bean.mine.OrderLogisticsBean;
import com.solroza.mhxc.databinding.ActivityOrderCancelBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.solroza.mhxc.weight.wheelview.ArrayWheelAdapter;
import com.solroza.mhxc.weight.wheelview.WheelView;

import java.util.HashMap;
import java.util.Map;

public class OrderTuikuanActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityOrderCancelBinding binding;
    private String orderId;
    private OrderBean order;
    /**
     * Fixed reason list that backs both the default reason and the wheel; the wheel's item index
     * is used directly as an index into this array.
     */
    private String [] causes=new String[]{"错拍，误拍","我不想买了","其他"};
    @Override
    protected View getLayoutResView() {
        // Called by BaseTitleActivity.onCreate before initView, so this binding is ready for every
        // later step in this class.
        binding=ActivityOrderCancelBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
        setOnTitle("申请退款");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Read once here and reused as the orderId of both the details request and the refund
        // request.
        orderId=getIntent().getStringExtra("orderId");
        // The reason defaults to the first entry, so a refund can be submitted without ever
        // opening the picker.
        binding.tvCause.setText(causes[0]);
        getOrderInfo();
        binding.tvCause.setOnClickListener(this::onClick);
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnCancel.setText("确认退款");

    }
    @Override
    public void onClick(View v) {
        // Runs the title-bar dispatch first, so the back icon still finishes the activity; the
        // switch below only reacts to this screen's own views.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_cancel:
                cancel();
                break;
            case R.id.tv_cause:
                showCause();
                break;
        }
    }
    //退款
    private void cancel(){
        Map<String,String> params=new HashMap<>();
        params.put("orderId",orderId);
        // The reason sent is whatever tvCause shows, which in this class is always one of causes,
        // because only initView and the picker write it.
        params.put("reason",binding.tvCause.getText().toString());
        params.put("request",binding.etCause.getText().toString());
        // Sent as a raw JSON body with POST, unlike the details request, which passes params and
        // uses GET.
        RestClient.builder().url("order/orderinfo/cancelOrderPay").raw(JSON.toJSONString(params)).tag(TAG)
                .success(result -> {
                    BaseBean baseBean= JSONObject.parseObject(result,BaseBean.class);
                    MyToast.showCenterShort(activity,baseBean.getMsg());
                    // Any success callback toasts the server's message and closes this screen; an
                    // error callback toasts its message and leaves the screen open, and a failure
                    // shows nothing.
                    AppUtils.finishActivity(activity);
               }).error((code, msg) -> {
            MyToast.showCenterShort(activity, msg);
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }
            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().post();
    }
    //选择退款原因
    private void showCause(){
        View v = getLayoutInflater().inflate(R.layout.dialog_wheelview,null);
        // A new dialog and wheel are built on every tap of the reason field, so nothing is kept
        // between openings.
        Dialog dialog= MyDialog.myBottomDialog(activity,v);
        TextView tvCancel=v.findViewById(R.id.tv_cancel);
        TextView tvConfirm=v.findViewById(R.id.tv_confirm);
        WheelView wv1=v.findViewById(R.id.wv1);
        wv1.setViewAdapter(new ArrayWheelAdapter<String>(activity, causes));
        wv1.setVisibleItems(5);
        tvCancel.setOnClickListener(view->{dialog.dismiss();});
        tvConfirm.setOnClickListener(view->{
            // Example: with the wheel on item 2, tvCause becomes causes[2], and cancel later sends
            // that text as the reason.
            binding.tvCause.setText(causes[wv1.getCurrentItem()]);
            dialog.dismiss();
        });
    }
    private void getOrderInfo(){
        Map<String,String> params=new HashMap<>();
        params.put("orderId",orderId);
        RestClient.builder().url("order/orderinfo/details").params(params).tag(TAG)
                .success(result -> {
                    BaseDataResponse<OrderBean> response= JSON.parseObject(result,new TypeReference<BaseDataResponse<OrderBean>>(){});
                    // A null data payload leaves every field as laid out; the error and failure
                    // callbacks below also change nothing on screen.
                    if (response.getData()!=null){
                        order=response.getData();
                        // Address, name and phone are filled only when shipping info exists;
                        // otherwise those views keep their layout text.
                        if (order.getOrderShipVo()!=null){
                            OrderLogisticsBean orderShipVo=order.getOrderShipVo();
                            binding.tvAddress.setText(TextUtils.isEmpty(orderShipVo.getAddress())?"":orderShipVo.getAddress());
                            binding.tvName.setText(TextUtils.isEmpty(orderShipVo.getUserName())?"":orderShipVo.getUserName());
                            binding.tvMobile.setText(TextUtils.isEmpty(orderShipVo.getLinkPhone())?"":orderShipVo.getLinkPhone());
                        }
                        GlideUtils.glideLoad(activity,order.getGoodsImage(),binding.ivImg);
                        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName())?"":order.getGoodsName());
                        // Each field falls back to an empty string, but spec and quantity keep
                        // their labels: a null spec shows only the label, and nums "3" shows "x
                        // 3".
                        binding.tvGoodsSpec.setText(TextUtils.isEmpty(order.getSpecificationName())?"规格：":"规格："+order.getSpecificationName());
                        binding.tvNum.setText(TextUtils.isEmpty(order.getNums())?"x ":"x "+order.getNums());
                        // Prices get the currency sign only when present, so an empty price shows
                        // nothing rather than a bare sign.
                        binding.tvPrice.setText(TextUtils.isEmpty(order.getPrice())?"":"¥"+order.getPrice());
                        binding.tvTotalPay.setText(TextUtils.isEmpty(order.getNeedPayPrice())?"":"¥"+order.getNeedPayPrice());
                        binding.tvOrderNo.setText(TextUtils.isEmpty(order.getOrderId())?"":order.getOrderId());
                        binding.tvCreateTime.setText(TextUtils.isEmpty(order.getCreateTime())?"":order.getCreateTime());

                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }
            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }
}
