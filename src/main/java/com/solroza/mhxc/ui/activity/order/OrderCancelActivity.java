/*
 * Lets the user cancel one order. It loads the order by the orderId extra to show goods, prices
 * and shipping contact. The user picks a preset reason from a bottom wheel dialog and may type a
 * note, then the cancel request is posted. The chosen reason lives only in the tvCause text, which
 * initView seeds with the first preset, so cancel always has a preset reason to send. Both the
 * order load and the cancel post show the loading dialog while their request runs.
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

public class OrderCancelActivity extends BaseTitleActivity{
    private ActivityOrderCancelBinding binding;
    private Activity activity;
    /**
     * Preset reasons shown in the wheel; the wheel's current index maps straight into this array.
     */
    private String[] causes = new String[]{"错拍，误拍","我不想买了","其他"};
    private String orderId;
    private OrderBean order;

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderCancelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("取消订单");
        setIBtnLeft(R.mipmap.icon_nav_back);

        orderId = getIntent().getStringExtra("orderId");
        // Seeded with the first preset, so a user who never opens the wheel still sends a reason.
        binding.tvCause.setText(causes[0]);
        getOrderInfo();

        binding.tvCause.setOnClickListener(this::onClick);
        binding.btnCancel.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; this switch reacts only to the reason text and the cancel
        // button.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_cause:
                //申请原因
                showCause();
                break;
            case R.id.btn_cancel:
                //确认申请
                cancel();
                break;
        }
    }

    /**
     * 申请取消
     */
    private void cancel(){
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        // reason is the preset text from tvCause and request is the typed note, which may be empty
        // because nothing checks it here.
        params.put("reason",binding.tvCause.getText().toString());
        params.put("request",binding.etCause.getText().toString());
        RestClient.builder().url("order/orderinfo/cancel")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response ->{
                    // Any success response shows the msg field parsed into BaseBean and closes the
                    // screen; error and failure leave it open.
                    BaseBean bean = JSONObject.parseObject(response,BaseBean.class);
                    MyToast.showCenterShort(activity, bean.getMsg());
                    AppUtils.finishActivity(activity);
                })
                .error((i, msg) ->{

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // The loading dialog spans exactly this request.
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build().post();
    }

    /**
     * 选择申请原因
     */
    private void showCause(){
        // A new view and bottom dialog are built on every tap of the reason text.
        View dview = getLayoutInflater().inflate(R.layout.dialog_wheelview,null);
        Dialog dialog_cpv = MyDialog.myBottomDialog(activity, dview);
        TextView tv_cancel = dview.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dview.findViewById(R.id.tv_confirm);
        WheelView wv1 = dview.findViewById(R.id.wv1);
        wv1.setViewAdapter(new ArrayWheelAdapter<String>(activity, causes));
        wv1.setVisibleItems(5);
        tv_cancel.setOnClickListener(v -> dialog_cpv.dismiss());
        tv_confirm.setOnClickListener(v -> {
            // getCurrentItem indexes causes directly, e.g. item 1 writes the second preset into
            // tvCause; the cancel button dismisses without changing the current reason.
            binding.tvCause.setText(causes[wv1.getCurrentItem()]);
            dialog_cpv.dismiss();
        });
    }

    /**
     * 获取订单详情
     */
    private void getOrderInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        RestClient.builder()
                .url("order/orderinfo/details")
                .params(params)
                .tag(TAG)
                .success(response ->{
                    // Parsed as BaseDataResponse wrapping OrderBean; null data leaves every view
                    // unchanged.
                    BaseDataResponse<OrderBean> data = JSON.parseObject(response,new TypeReference<BaseDataResponse<OrderBean>>(){});
                    if(data.getData()!= null){
                        order = data.getData();
                        // Contact views are filled only when shipping info is present; missing
                        // fields show empty text.
                        if(order!= null && order.getOrderShipVo()!= null){
                            OrderLogisticsBean orderShipVo = order.getOrderShipVo();
                            binding.tvAddress.setText(TextUtils.isEmpty(orderShipVo.getAddress())? "":orderShipVo.getAddress());
                            binding.tvName.setText(TextUtils.isEmpty(orderShipVo.getUserName())? "":orderShipVo.getUserName());
                            binding.tvMobile.setText(TextUtils.isEmpty(orderShipVo.getLinkPhone())? "":orderShipVo.getLinkPhone());
                        }
                        GlideUtils.glideLoad(activity, order.getGoodsImage(),binding.ivImg);
                        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName())? "":order.getGoodsName()); //商品名
                        // An empty spec shows the label alone and nums "3" shows "x 3"; an empty
                        // price shows nothing rather than a bare currency sign.
                        binding.tvGoodsSpec.setText(TextUtils.isEmpty(order.getSpecificationName())? "规格：":"规格："+order.getSpecificationName()); //商品规格
                        binding.tvNum.setText(TextUtils.isEmpty(order.getNums())? "x ":"x "+order.getNums()); //商品数量
                        binding.tvPrice.setText(TextUtils.isEmpty(order.getPrice())? "":"¥"+order.getPrice());//商品价格
                        //实付款
                        binding.tvTotalPay.setText(TextUtils.isEmpty(order.getNeedPayPrice())? "":"¥"+order.getNeedPayPrice());
                        binding.tvOrderNo.setText(TextUtils.isEmpty(order.getOrderId())? "":order.getOrderId());    //订单号
                        binding.tvCreateTime.setText(TextUtils.isEmpty(order.getCreateTime())? "":order.getCreateTime()); //创建时间
                    }
                })
                .error((i, msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    // Shows the loading dialog while the order details load and closes it when the
                    // request ends, including when the empty error and failure handlers run.
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build().get();
    }
}
