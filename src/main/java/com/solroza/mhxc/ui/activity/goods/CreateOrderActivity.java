/*
 * Confirms a one-item order. It shows the goods, spec, quantity and shipping address passed in the
 * launching Intent, then keeps the price labels current using two server lookups: the user's 美币
 * balance, which becomes a cash deduction, and the freight for the current quantity and address.
 * Each lookup stores its result in a field (dikouprice, freight) and then calls totalPrice, which
 * rebuilds the unit price, order total and amount payable from those fields, num and isChoose. The
 * quantity buttons and a newly picked address start the lookups again. Submitting posts the order;
 * if the amount is positive and the server accepts it, a bottom sheet offers WeChat or Alipay, and
 * payment failures and the Alipay result finish the activity.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.solroza.mhxc.R;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.MeibiBean;
import com.solroza.mhxc.bean.alipay.AplipaySignBean;
import com.solroza.mhxc.bean.alipay.PayResult;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.goods.GoodsSpecBean;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.bean.wxpay.WxPay;
import com.solroza.mhxc.databinding.ActivityCreateOrderBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.mine.AddressManageActivity;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.solroza.mhxc.weight.MyImageSpan;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CreateOrderActivity extends BaseTitleActivity {

    /**
     * View binding inflated in getLayoutResView; every label and click target below is reached
     * through it.
     */
    private ActivityCreateOrderBinding binding;
    private Activity activity;
    private GoodsInfoBean goodsInfo;
    /**
     * Selected spec; its price string is the unit price for every total, deduction and freight
     * request, so most price code assumes it is non-null.
     */
    private GoodsSpecBean specBean;
    /**
     * Shipping address, or null until one is passed in or chosen; submitting and the freight
     * lookup both stop while it is null.
     */
    private AddressBean address;
    /**
     * Quantity ordered; the decrement button stops at 1, and each change refetches the balance and
     * the freight.
     */
    private int num;
    /**
     * Coupon choice committed by the discount sheet's confirm button; the sheet works on a copy in
     * flag until then.
     */
    private boolean choose = false;//false优惠券不使用
    /**
     * Gates the discount sheet; nothing shown here sets it to false, so the sheet always opens.
     */
    private boolean isAllow = true;
    /**
     * Cash value of the 美币 deduction, set only by getBalance; it stays null until that request
     * succeeds.
     */
    private Double dikouprice; //用户美币余额的抵扣现金
    /**
     * Freight as a plain decimal string, so BigDecimal can parse it directly; it starts at zero
     * and is replaced on each successful freight lookup.
     */
    private String freight = "0.00";
    private int isChoose = 1;//是否选择红包抵扣  0:不选1:选择

    /**
     * message.what tag that mHandler uses to recognise the Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Pending coupon choice inside the open discount sheet, copied from choose on open and back
     * into choose only on confirm.
     */
    private boolean flag = true;

    @Override
    protected View getLayoutResView() {
        // Inflating here, before initView runs, means binding is ready when initView and the click
        // handlers use it.
        binding = ActivityCreateOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("确认订单");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // The goods, address and spec arrive as Serializable extras; a missing extra gives null,
        // and address may legitimately be null.
        goodsInfo = (GoodsInfoBean) getIntent().getSerializableExtra("goods");
        address = (AddressBean) getIntent().getSerializableExtra("address");
        //商品的数量
        num = getIntent().getIntExtra("num", 1);
        // Shows the starting quantity; the extra defaults to 1 when absent.
        binding.tvNumOr.setText(num + "");
        specBean = (GoodsSpecBean) getIntent().getSerializableExtra("spec");

        binding.ivJia.setOnClickListener(this::onClick);
        binding.ivJian.setOnClickListener(this::onClick);
        binding.ivChoose.setOnClickListener(this::onClick);

        // The balance request is sent first so the deduction can be filled in asynchronously;
        // totalPrice reruns when it returns.
        getBalance();
        if (address == null) {
            binding.layoutAddress.setVisibility(View.GONE);
            binding.tvChooseAddress.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAddress.setVisibility(View.VISIBLE);
            binding.tvChooseAddress.setVisibility(View.GONE);
            binding.tvName.setText(TextUtils.isEmpty(address.getUserName()) ? "" : address.getUserName());
            binding.tvMobile.setText(TextUtils.isEmpty(address.getLinkPhone()) ? "" : address.getLinkPhone());

            // Region text and detail text are joined without a separator, and missing parts become
            // empty strings.
            String addressStr = (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                    + (TextUtils.isEmpty(address.getDetailsAddress()) ? "" : address.getDetailsAddress());
            // A value of "1" marks the default address, which gets a location icon in front of the
            // text.
            String isBacultDefault = TextUtils.isEmpty(address.getIsDefault()) ? "" : address.getIsDefault();
            if (isBacultDefault.equals("1")) {
                //默认地址
                SpannableString spannableString = new SpannableString("icon " + addressStr);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_location_default);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new MyImageSpan(drawable);
                //“icon”是需要被图片替换的文本。
                spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvAddress.setText(spannableString);
            } else {
                binding.tvAddress.setText(addressStr);
            }
        }
        // Without goods info, no goods details, freight or totals are shown; specBean is still
        // dereferenced inside this block.
        if (goodsInfo != null) {
            GlideUtils.glideLoad(activity, goodsInfo.getImage(), binding.ivImg);
            binding.tvGoodsName.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
            binding.tvDanjia.setText(specBean.getPrice());
            binding.tvNum.setText("x" + num);
            binding.tvGoodsSpec.setText("规格名：" + (TextUtils.isEmpty(specBean.getSpecificationName()) ? "" : specBean.getSpecificationName()));

            // The saving uses double arithmetic, so a goods price of "10" with num 2 shows as
            // "省20.0元" rather than with two decimals.
            binding.tvDiscountPrice.setText("省" + (TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : (Double.valueOf(goodsInfo.getGoodsPrice()) * num)) + "元");
            // getFreight returns early when there is no address, so the freight label and total
            // stay at zero until one is chosen.
            getFreight();
            // Called right away so the labels show the undiscounted sum before either request
            // answers; with isChoose 1 and dikouprice still null, the call throws inside its try
            // and changes nothing.
            totalPrice();
        }
        binding.layoutChooseAddress.setOnClickListener(this::onClick);
        binding.layoutDiscount.setOnClickListener(this::onClick);
        binding.tvSubmit.setOnClickListener(this::onClick);
    }

    /**
     * Single dispatcher for all click targets wired in initView; the superclass handles its own
     * title-bar views first.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_choose:
                // Toggles the 美币 deduction between on (1) and off (0), swaps the checkbox image
                // and recomputes the payable amount at once, with no network call.
                if (isChoose == 1) {
                    binding.ivChoose.setImageResource(R.mipmap.icon_creat_false);
                    isChoose = 0;
                } else {
                    binding.ivChoose.setImageResource(R.mipmap.icon_creat_true);
                    isChoose = 1;
                }
                totalPrice();
                break;
            case R.id.iv_jia:
                //num加1
                num++;
                binding.tvNumOr.setText(num+"");
                // Both item-count labels are updated only here and in the decrement branch, not in
                // initView.
                binding.tvAllNum.setText("共" + num + "件");
                binding.tvAllNum1.setText("共" + num + "件");
                // The 美币 cap and the freight scale with quantity, so both are fetched again to
                // recompute the deduction and totals.
                getBalance();
                getFreight();
                break;
            case R.id.iv_jian:
                //num大于1时，才可以减去num-1
                if (num != 1) {
                    num--;
                    binding.tvNumOr.setText(num+"");
                    binding.tvAllNum.setText("共" + num + "件");
                    binding.tvAllNum1.setText("共" + num + "件");
                }
                // Runs even when num is already 1 and did not change, which just refreshes the
                // same values.
                getBalance();
                getFreight();
                break;
            case R.id.layout_choose_address:
                // type 1 opens the address list in pick mode; the result comes back to
                // onActivityResult with resultCode 1 and an "address" extra.
                Intent intent = new Intent(activity, AddressManageActivity.class).putExtra("type", 1);
                // Request code 1; onActivityResult checks only the result code, not this request
                // code.
                AppUtils.startActivityForResult(activity, intent, 1, false);
                break;
            case R.id.layout_discount:
                if (isAllow) { //如果有优惠券可以使用
                    showDiscount();
                }
                break;
            case R.id.tv_submit:
                if (address == null) {
                    MyToast.showCenterShort(activity, "请选择收货地址");
                    return;
                }
                Log.e("jiange",binding.tvPayMoney.getText().toString());
                // The zero-payment check compares against the formatted label text, so it matches
                // only when totalPrice has produced exactly "¥0.00".
                if(binding.tvPayMoney.getText().toString().equals("¥0.00")){
                     DialogShow();
                }else {
                    submitOrder();
                }
                break;
        }
    }
    //支付金额为0元时的确认和取消弹窗
    private void DialogShow(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否确认支付");

        // The confirm action is placed on the negative button slot; it checks the label again so
        // it submits only if the amount is still zero when tapped.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(binding.tvPayMoney.getText().toString().equals("¥0.00")){
                    submitOrder();
                }
            }
        });
        // Cancel does nothing beyond the dialog closing itself.
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


            }
        });
        builder.show();
    }

    /**
     * Builds the coupon bottom sheet: choice 1 uses the coupon and choice 2 does not, and only the
     * confirm button copies the pending flag into choose.
     */
    private void showDiscount() {
        flag = choose;
        View view = getLayoutInflater().inflate(R.layout.dialog_disscount, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        ImageView ivChoose1 = view.findViewById(R.id.iv_choose1);
        ImageView ivChoose2 = view.findViewById(R.id.iv_choose2);
        TextView tvDiscountPrice = view.findViewById(R.id.tv_discount_price);
        // The sheet repeats the saving computed in initView from goodsPrice times num.
        tvDiscountPrice.setText("省" + (TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : Double.valueOf(goodsInfo.getGoodsPrice()) * num) + "元");
        if (flag) {
            ivChoose1.setImageResource(R.mipmap.icon_option_selected);
            ivChoose2.setImageResource(R.mipmap.icon_option);
        } else {
            ivChoose1.setImageResource(R.mipmap.icon_option);
            ivChoose2.setImageResource(R.mipmap.icon_option_selected);
        }
        view.findViewById(R.id.layout_choose1).setOnClickListener(v -> {
            flag = true;
            ivChoose1.setImageResource(R.mipmap.icon_option_selected);
            ivChoose2.setImageResource(R.mipmap.icon_option);
        });
        view.findViewById(R.id.layout_choose2).setOnClickListener(v -> {
            flag = false;
            ivChoose1.setImageResource(R.mipmap.icon_option);
            ivChoose2.setImageResource(R.mipmap.icon_option_selected);
        });
        // Closing without confirming drops the pending flag; the next opening starts again from
        // choose.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            choose = flag;
            if (choose) {
                // The product is built as a double and then turned into text for BigDecimal; with
                // goods price "10.5" and num 3 it becomes 31.5 and is shown as "-¥31.50" after
                // rounding down.
                BigDecimal discount = new BigDecimal(TextUtils.isEmpty(goodsInfo.getGoodsPrice()) ? "0.00" : Double.valueOf(goodsInfo.getGoodsPrice()) * num + "");
                binding.tvDiscount.setText("-¥" + discount.setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                binding.tvDiscount.setText("不使用优惠");
            }
            // Recomputes the totals after the choice is committed; totalPrice itself reads only
            // isChoose, dikouprice and freight, not choose.
            totalPrice();
            dialog.dismiss();
        });
    }

    /**
     * Posts the order as a raw JSON body; the success handler then decides between opening the
     * payment sheet and closing the screen.
     */
    private void submitOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsInfo.getId());
        params.put("addressId", address.getId());
        // isChoose (coupon) is always sent as 0, while isDeduction carries the 美币 toggle held in
        // the isChoose field.
        params.put("isChoose", 0);
        params.put("isDeduction", isChoose);
        params.put("nums", num);
        params.put("specificationId", specBean.getId());
        RestClient.builder()
                .url("order/orderinfo/commit")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    Log.e("dsds",response);
                    // The data field of the response is taken as the order id passed on to
                    // showPay.
                    BaseDataResponse<String> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    MyToast.showCenterShort(activity, baseResponse.getMsg());
                    // Repeats totalPrice's calculation: for unit price 10, num 2, deduction 10 and
                    // freight 5, goodPrice becomes 20 - 10 + 5 = 15.
                    BigDecimal goodsPrice = new BigDecimal(TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice()); //得到商品的原单价
                    BigDecimal goodPrice = goodsPrice.multiply(new BigDecimal(num)); //得到商品的订单原总价
                    BigDecimal xpayMoney = new BigDecimal(freight); //得到商品的运费
                    try {
                        if (isChoose == 1) { //使用美币抵扣
                            // With the deduction on but dikouprice still null, unboxing throws
                            // here, the catch swallows it, and goodPrice stays at the goods total
                            // without freight.
                            goodPrice = goodPrice.subtract(new BigDecimal(dikouprice));
                        }
                        goodPrice = goodPrice.add(xpayMoney);

                        binding.tvPrice.setText("¥" + goodsPrice.setScale(2, BigDecimal.ROUND_DOWN));
                        binding.tvTotalPrice.setText("¥" + goodsPrice.multiply(new BigDecimal(num)).add(xpayMoney).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    } catch (Exception e) {

                    }

                    // Only a positive amount payable, after rounding down to cents, leads to
                    // payment; a zero amount closes the screen once the server has answered.
                    if (goodPrice.setScale(2,BigDecimal.ROUND_DOWN).doubleValue() > 0) {
                        // A code of "-1" closes the screen; the server message has already been
                        // shown in the toast above.
                        if (!baseResponse.getCode().equals("-1")) {
                            showPay(baseResponse.getData());
                        } else {
                            AppUtils.finishActivity(activity);
                        }
                    } else {
                        AppUtils.finishActivity(activity);
                    }

                })
                .error((code,msg)->{

                })
                .failure(() ->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // Shows the base activity's loading dialog for the length of the request;
                        // onRequestEnd closes it.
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
     * Fetches the 美币 balance and turns it into dikouprice, at 100 美币 per yuan, capped at half of
     * the goods total.
     */
    private void getBalance(){
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    Log.e("date",response);
                    MeibiBean balanceBean = JSONObject.parseObject(response, MeibiBean.class);
                    // Balance as whole 美币, with any fraction dropped.
                    int redPacketBalance = new BigDecimal(balanceBean.getData().getRedPacketBalance()).setScale(0, BigDecimal.ROUND_DOWN).intValue(); //获取美币余额 并且向下取整
                    // Goods total in 美币 (yuan × 100), rounded down: unit price "10.00" with num 2
                    // gives 2000.
                    int goodPrice = new BigDecimal((num * Double.valueOf(specBean.getPrice()) * 100)).setScale(0, BigDecimal.ROUND_DOWN).intValue();
                    // The threshold num × 50 × price is half the goods total in 美币; for the
                    // example above it is 1000, so a balance of 1500 takes this branch, showing
                    // "可用1000.0美币抵扣10.0元" and setting dikouprice to 10.0.
                    if(redPacketBalance > (num * 50 * Double.valueOf(specBean.getPrice()))){
                        binding.tvMeibidi.setText("可用" + Math.floor(goodPrice) / 2 + "美币抵扣" + Math.floor(goodPrice) / 200 + "元");
                        dikouprice = (num * Double.valueOf(specBean.getPrice())) * 0.5 ;
                        //如果用户美币余额大于商品总价的一半（按美币计）则抵扣半价 否则美币抵扣为现在全部的美币
                    }else{
                        // Otherwise the whole balance is used: 800 美币 shows "可用800.0美币抵扣8.0元" and
                        // sets dikouprice to 8.0; Math.floor returns a double, hence the ".0".
                        binding.tvMeibidi.setText("可用" + Math.floor(redPacketBalance) + "美币抵扣" + Math.floor(redPacketBalance) / 100 + "元");
                        dikouprice = Math.floor(redPacketBalance) / 100;
                    }
                    // Reruns the totals now that dikouprice holds a value.
                    totalPrice();
                })
                .error((code,msg)->{

                })
                .failure(() ->{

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
     * Shows the payment-method sheet for a committed order; either button closes the sheet before
     * starting payment.
     */
    private void showPay(String orderId) {
        View view = getLayoutInflater().inflate(R.layout.dialog_order_pay, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnWx = view.findViewById(R.id.btn_wx);
        TextView btnAlipay = view.findViewById(R.id.btn_alipay);

        btnAlipay.setOnClickListener(v -> {
            dialog.dismiss();
            // Pay type 2 is Alipay and 1 is WeChat, matching the branch in pay.
            pay(orderId, 2);
        });
        btnWx.setOnClickListener(v -> {
            dialog.dismiss();
            pay(orderId, 1);
        });
    }

    /**
     * Asks the server for signed payment parameters for the order, then hands them to the Alipay
     * or WeChat SDK according to payType.
     */
    private void pay(String orderId, int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);
        // A fixed version value is sent with every payment request.
        params.put("version","4");
        RestClient.builder()
                .url("sys/pay/orderThree")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("---------------",response);
                    if (payType == 2) {
                        //支付宝
                        BaseDataResponse<AplipaySignBean> aplipaySignBean = JSON.parseObject(response, new TypeReference<BaseDataResponse<AplipaySignBean>>() {
                        });
                        if (aplipaySignBean.getData() != null) {
                            Log.e("---------------",aplipaySignBean.getData().getAlipay());
                            // PayTask.payV2 blocks until the Alipay flow returns, so it runs on
                            // its own thread and posts the result map to mHandler, which handles
                            // it on the main thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                // The second argument asks the SDK to show its loading indicator
                                // while it works.
                                Map<String, String> result = alipay.payV2(aplipaySignBean.getData().getAlipay(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MyToast.showCenterShort(activity, "支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    } else {
                        // WeChat responses use a separate PayResult type from the Alipay one
                        // imported above, so the full name is needed.
                        BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult> payResultBaseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<com.solroza.mhxc.bean.wxpay.PayResult>>() {
                        });
                        if (payResultBaseDataResponse.getData() != null) {
                            if (payResultBaseDataResponse.getData().getWxPay() != null) {
                                WxPay wxPay = payResultBaseDataResponse.getData().getWxPay();
                                // Each PayReq field is copied directly from the server's signed
                                // parameters; changing any of them invalidates the signature.
                                PayReq req = new PayReq();
                                req.appId = wxPay.getAppid();
                                req.partnerId = wxPay.getPartnerid();
                                req.prepayId = wxPay.getPrepayid();
                                req.packageValue = wxPay.getPackageX();
                                req.nonceStr = wxPay.getNoncestr();
                                req.timeStamp = wxPay.getTimestamp();
                                req.sign = wxPay.getSign();
                                // Sent through the WeChat API instance held by the application;
                                // this path leaves the activity open and does not handle the
                                // payment result here.
                                MyApplication.iwxapi.sendReq(req);
                            } else {
                                MyToast.showCenterShort(activity, "微信支付失败");
                                AppUtils.finishActivity(activity);
                            }
                        } else {
                            MyToast.showCenterShort(activity, "微信支付失败");
                            AppUtils.finishActivity(activity);
                        }
                    }
                })
                .error((code,msg)->{
                    // Server errors and network failures both end the screen with a failure toast,
                    // and the order stays unpaid.
                    MyToast.showCenterShort(activity, "支付失败");
                    AppUtils.finishActivity(activity);
                })
                .failure(() ->{
                    MyToast.showCenterShort(activity, "支付失败");
                    AppUtils.finishActivity(activity);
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
     * Handler created while the activity is constructed on the main thread, so Alipay results are
     * processed on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                Log.e(resultStatus + "-----", resultInfo + "-----" + payResult.getMemo());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    MyToast.showCenterShort(activity, "支付成功");
                    // The success toast reflects only the SDK's reply; both outcomes close the
                    // screen.
                    AppUtils.finishActivity(activity);
                } else {
                    //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    MyToast.showCenterShort(activity, "支付失败");
                    AppUtils.finishActivity(activity);

                }
            }
        }
    };

    /**
     * Recomputes the three price labels from specBean, num, freight and, when isChoose is 1,
     * dikouprice; any exception leaves the labels unchanged.
     */
    private void totalPrice() {
        try {
            BigDecimal goodsPrice = new BigDecimal(TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice()); //获取商品单价
            BigDecimal goodsNum = new BigDecimal(num); //获取商品数量
            BigDecimal paymoney = goodsPrice.multiply(goodsNum); //得到商品的原总价
            // The same product is kept in two variables: paymoney becomes the amount payable after
            // the deduction, while goodPrice stays the order total.
            BigDecimal goodPrice = goodsPrice.multiply(goodsNum); //得到商品的订单原总价
            BigDecimal xpayMoney = new BigDecimal(freight); //得到商品的运费
            // Example: unit price 10, num 2, freight 5, dikouprice 10 gives payable 20 - 10 + 5 =
            // 15.00 and total 25.00.
            if (isChoose == 1) { //使用美币抵扣
                // new BigDecimal(double) uses the exact binary value of the double; the HALF_DOWN
                // scaling below brings it back to cents.
                paymoney = paymoney.subtract(new BigDecimal(dikouprice));
            }
            paymoney = paymoney.add(xpayMoney);//应付金额加上运费
            goodPrice = goodPrice.add(xpayMoney); //订单总价加上运费

            // The unit price is rounded down, while the totals use HALF_DOWN, so a third decimal
            // of exactly 5 is dropped.
            binding.tvPrice.setText("¥" + goodsPrice.setScale(2, BigDecimal.ROUND_DOWN));
            binding.tvTotalPrice.setText("¥" + goodPrice.setScale(2, BigDecimal.ROUND_HALF_DOWN));
            binding.tvPayMoney.setText("¥" + paymoney.setScale(2, BigDecimal.ROUND_HALF_DOWN));
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the freight for the current goods, spec, address and quantity, stores it in freight
     * and reruns totalPrice.
     */
    private void getFreight() {
        // Without an address or spec no request is made, and freight keeps its last value.
        if (address == null) {
            return;
        }
        if (specBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsInfo.getId());
        params.put("region", address.getId()); //地址id
        params.put("specification", specBean.getId()); //规格id
        params.put("number", num); //数量
        RestClient.builder()
                .url("video/goods/getGoodsFreight")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> stringBaseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    try {
                        // An empty data field counts as zero freight; a non-numeric one throws
                        // into the catch, leaving freight and the labels as they were.
                        BigDecimal money = new BigDecimal(TextUtils.isEmpty(stringBaseDataResponse.getData())? "0":stringBaseDataResponse.getData());
                        freight = money.toPlainString();
                        // A positive freight shows the server's own string; zero or negative shows
                        // "¥0.00", though freight still holds the parsed value for totalPrice.
                        if (money.compareTo(new BigDecimal("0")) == 1) {
                            binding.tvFreight.setText("¥" + (!TextUtils.isEmpty(stringBaseDataResponse.getData()) ? stringBaseDataResponse.getData() : "0"));
                        } else {
                            binding.tvFreight.setText("¥0.00");
                        }
                        totalPrice();
                    } catch (Exception e) {
                    }
                })
                .error((code,msg)->{

                })
                .failure(() ->{

                })
                .build()
                .get();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && data != null) {
            // A missing extra sets address to null, which hides the address block and makes
            // submitting ask for an address again.
            address = (AddressBean) data.getSerializableExtra("address");
            if (address == null) {
                binding.layoutAddress.setVisibility(View.GONE);
                binding.tvChooseAddress.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.tvChooseAddress.setVisibility(View.GONE);
                binding.tvName.setText(TextUtils.isEmpty(address.getUserName()) ? "" : address.getUserName());
                binding.tvMobile.setText(TextUtils.isEmpty(address.getLinkPhone()) ? "" : address.getLinkPhone());

                // Same rendering as in initView: region and detail text joined, with the icon span
                // used for the default address.
                String addressStr = (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                        + (TextUtils.isEmpty(address.getDetailsAddress()) ? "" : address.getDetailsAddress());
                String isBacultDefault = !TextUtils.isEmpty(address.getIsDefault()) ? address.getIsDefault() : "";
                if (isBacultDefault.equals("1")) {
                    //默认地址
                    SpannableString spannableString = new SpannableString("icon " + addressStr);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_location_default);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new MyImageSpan(drawable);
                    //“icon”是需要被图片替换的文本。
                    spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAddress.setText(spannableString);
                } else {
                    binding.tvAddress.setText(addressStr);
                }
                // A new address can change the freight, so it is fetched again; this is skipped
                // when the returned address is null.
                getFreight();
            }

        }
    }
}
