/*
 * Drives a cash withdrawal screen: the user picks one of six preset amounts and one of two payout
 * ways, then submits. Choosing a way calls payway(), which asks the server whether that way needs
 * an account and sets the shared flag first. For way "0" it also starts a WeChat authorisation
 * request. Submitting validates the fields type and money, then check() asks the server whether
 * the balance covers the amount, and only then cashOut() posts the withdrawal and refreshes the
 * balance shown by getBalance(). The fields type, money, zhanghao and first carry the user's
 * choices between these click handlers and the asynchronous server callbacks.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.bean.RmbCashBean;
import com.solroza.mhxc.bean.mine.TixianBean;
import com.solroza.mhxc.bean.wxpay.OneBean;
import com.solroza.mhxc.databinding.ActivityCashOutRmbBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.pop.TixianWindow;
import com.solroza.mhxc.utils.MyToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * All network results arrive through RestClient callbacks, which here update the binding's views
 * directly; the error and failure callbacks in this class do nothing.
 */
public class RmbCashOutActvity extends Activity {
    private ActivityCashOutRmbBinding binding;
    /**
     * Stays null until weixin() runs, so it is only set once the "0" way has been answered with
     * data 0 by the server.
     */
    private IWXAPI api;
    /**
     * Payout way chosen on screen: "" until a row is tapped, "0" after ll_weixin and "1" after
     * ll_zhifubao. Submit refuses to go on while it is empty.
     */
    private String type = "";
    /**
     * Amount to withdraw, taken from amounts when a tile is tapped. It is "" until then and is set
     * back to "" after a successful withdrawal, so each new submit needs a fresh tile tap.
     */
    private String money = "";
    /**
     * Account text sent as "account"; it is cleared on every submit and filled from etZhanghao
     * only when first is true.
     */
    private String zhanghao = "";
    private Activity activity;
    /**
     * True only while the last payway() answer had data 0, meaning the server wants an account for
     * that way; it decides whether the typed account is sent.
     */
    private boolean first = false;

    /**
     * Labels written onto the six tiles; index i belongs to tile i+1. initView reads indices 0 to
     * 5 directly, so this array must hold at least six entries.
     */
    private String[] displayAmounts = {"1", "5", "10", "50", "100", "300"};
    /**
     * Values actually sent as "money", kept separate from the labels so the shown text and the
     * submitted amount can differ. Example: tapping tile 4 sets money to amounts[3], which is
     * "50".
     */
    private String[] amounts = {"1", "5", "10", "50", "100", "300"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding is inflated before setContentView so every later binding.* access refers to
        // views that are already on screen.
        binding = ActivityCashOutRmbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Routes every clickable view to the single dispatcher Onclicks, starts the balance request
     * and fills the tile labels. The labels are set right away because getBalance() only sends the
     * request and its result arrives later.
     */
    protected void initView() {
        activity = this;
        binding.llWeixin.setOnClickListener(view -> Onclicks(view));
        binding.llZhifubao.setOnClickListener(view -> Onclicks(view));
        binding.rlSubmit.setOnClickListener(view -> Onclicks(view));
        binding.rtvHistory.setOnClickListener(view -> Onclicks(view));

        binding.tvItemTixian1.setOnClickListener(view -> Onclicks(view));
        binding.tvItemTixian2.setOnClickListener(view -> Onclicks(view));
        binding.tvItemTixian3.setOnClickListener(view -> Onclicks(view));
        binding.tvItemTixian4.setOnClickListener(view -> Onclicks(view));
        binding.tvItemTixian5.setOnClickListener(view -> Onclicks(view));
        binding.tvItemTixian6.setOnClickListener(view -> Onclicks(view));

        binding.rlTixian1.setOnClickListener(view -> Onclicks(view));
        binding.rlTixian2.setOnClickListener(view -> Onclicks(view));
        binding.rlTixian3.setOnClickListener(view -> Onclicks(view));
        binding.rlTixian4.setOnClickListener(view -> Onclicks(view));
        binding.rlTixian5.setOnClickListener(view -> Onclicks(view));
        binding.rlTixian6.setOnClickListener(view -> Onclicks(view));
        binding.ivCashBack.setOnClickListener(view -> Onclicks(view));
        getBalance();
        binding.tvItemTixian1.setText(displayAmounts[0]);
        binding.tvItemTixian2.setText(displayAmounts[1]);
        binding.tvItemTixian3.setText(displayAmounts[2]);
        binding.tvItemTixian4.setText(displayAmounts[3]);
        binding.tvItemTixian5.setText(displayAmounts[4]);
        binding.tvItemTixian6.setText(displayAmounts[5]);
    }

    /**
     * Queries user/withdraw/isEmpower for the given way. Data 0 sets first and shows the account
     * row rrlPay. For "0" the row is hidden again and weixin() starts authorisation; for any other
     * way a typed account is asked for. Any other data hides the row and clears first, so no typed
     * account is sent.
     */
    private void payway(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RestClient.builder()
                .url("user/withdraw/isEmpower")
                .params(map)
                .success(response -> {
                    OneBean oneBean = JSON.parseObject(response, OneBean.class);
                    // Example: tapping ll_zhifubao sends type "1"; an answer with data 0 leaves
                    // rrlPay visible with the account label and hint, and first true, so the next
                    // submit reads etZhanghao.
                    if (oneBean.getData() == 0) {
                        first = true;
                        binding.rrlPay.setVisibility(View.VISIBLE);
                        // Uses the method parameter captured by the lambda, not the field, so a
                        // later tap on the other row does not change which branch this particular
                        // response takes.
                        if (type.equals("0")) {
                            binding.tvZhanghaoType.setText("提现微信账号");
                            binding.etZhanghao.setHint("请输入微信账号");
                            binding.rrlPay.setVisibility(View.GONE);
                            weixin();
                        } else {
                            binding.tvZhanghaoType.setText("提现支付宝账号");
                            binding.etZhanghao.setHint("请输入支付宝账号");
                        }
                    } else {
                        binding.rrlPay.setVisibility(View.GONE);
                        first = false;
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(null)
                .build()
                .get();
    }

    /**
     * Fetches user/withdraw/myCash and writes cashBalance into tvAllmeibi. It runs once at start
     * and again after each successful withdrawal; a response with null data leaves the previously
     * shown text in place.
     */
    private void getBalance() {
        RestClient.builder()
                .url("user/withdraw/myCash")
                .success(response -> {
                    RmbCashBean rmbCashBean = JSONObject.parseObject(response, RmbCashBean.class);
                    if (rmbCashBean.getData() != null) {
                        // Appending "" turns the balance into a String, so setText always receives
                        // text and never treats a numeric value as a resource id.
                        binding.tvAllmeibi.setText(rmbCashBean.getData().getCashBalance() + "");
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * A single click dispatcher keyed on view id; the suppression silences the lint warning about
     * switching on R.id values, which may not be compile-time constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    private void Onclicks(View view) {
        switch (view.getId()) {
            case R.id.iv_cash_back:
                finish();
                break;
            // The check images are swapped and type recorded immediately, before the server
            // answers, and payway() then adjusts the account row once the response comes in.
            case R.id.ll_weixin:
                binding.ivZhifubao.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivWeizhi.setImageResource(R.mipmap.icon_goods_choose);
                type = "0";
                payway(type);
                break;

            case R.id.ll_zhifubao:
                binding.ivWeizhi.setImageResource(R.mipmap.icon_zhifu_nochoose);
                binding.ivZhifubao.setImageResource(R.mipmap.icon_goods_choose);
                type = "1";
                payway(type);
                break;
            case R.id.rl_submit:
                // Cleared first so an account typed under an earlier way is not sent when the
                // current way has first false.
                zhanghao = "";
                if (first) {
                    zhanghao = binding.etZhanghao.getText().toString();

                }
                // Amount is checked before way, so with neither chosen only the amount message
                // shows. Both "" and "0" count as no amount, although amounts holds no "0".
                if (TextUtils.isEmpty(money)) {
                    MyToast.showCenterShort(this, "请选择金额");
                    return;
                } else if (money.equals("0")) {
                    MyToast.showCenterShort(this, "请选择金额");
                    return;
                }

                if (TextUtils.isEmpty(type)) {
                    MyToast.showCenterShort(this, "请选择提现方式");
                    return;
                }
                // Submission itself happens later in cashOut(), and only if the balance check in
                // check() succeeds.
                check();

                break;
            case R.id.rtv_history:
                // Opens the withdrawal history screen; this activity stays underneath on the back
                // stack.
                startActivity(new Intent(this, TixianRmbActivity.class));
                break;
            // Each tile handler passes the tapped tile's views first and the other five after in
            // any order; the itemIu helpers style argument one as selected and the rest as
            // unselected. Example: rl_tixian3 passes tile 3 first, then 2, 1, 4, 5, 6, and sets
            // money to amounts[2], "10".
            case R.id.rl_tixian1:
                itemIu1(binding.tvItemTixian1, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan1, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian1, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian1, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amounts[0];
                break;
            case R.id.rl_tixian2:
                itemIu1(binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian2, binding.rlTixian1, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amounts[1];
                break;
            case R.id.rl_tixian3:
                itemIu1(binding.tvItemTixian3, binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian3, binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan3, binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian3, binding.rlTixian2, binding.rlTixian1, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                money = amounts[2];
                break;
            case R.id.rl_tixian4:
                itemIu1(binding.tvItemTixian4, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian1, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian4, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian1, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu4(binding.tvItemYuan4, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan1, binding.tvItemYuan5, binding.tvItemYuan6);
                itemIu3(binding.rlTixian4, binding.rlTixian2, binding.rlTixian3, binding.rlTixian1, binding.rlTixian5, binding.rlTixian6);
                money = amounts[3];
                break;
            case R.id.rl_tixian5:
                itemIu1(binding.tvItemTixian5, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian1, binding.tvItemTixian6);
                itemIu4(binding.tvItemYuan5, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan1, binding.tvItemYuan6);
                itemIu2(binding.ivItemTixian5, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian1, binding.ivItemTixian6);
                itemIu3(binding.rlTixian5, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian1, binding.rlTixian6);
                money = amounts[4];
                break;
            case R.id.rl_tixian6:
                itemIu1(binding.tvItemTixian6, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian1);
                itemIu4(binding.tvItemYuan6, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan1);
                itemIu2(binding.ivItemTixian6, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian1);
                itemIu3(binding.rlTixian6, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian1);
                money = amounts[5];
                break;
            // Same selection as the matching rl_tixian case, plus hiding the soft keyboard, using
            // the tapped label's window token.
            case R.id.tv_item_tixian1:
                itemIu1(binding.tvItemTixian1, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian1, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian1, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                itemIu4(binding.tvItemYuan1, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                money = amounts[0];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian2:
                itemIu1(binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian2, binding.rlTixian1, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                itemIu4(binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                money = amounts[1];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian3:
                itemIu1(binding.tvItemTixian3, binding.tvItemTixian2, binding.tvItemTixian1, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian3, binding.ivItemTixian2, binding.ivItemTixian1, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian3, binding.rlTixian2, binding.rlTixian1, binding.rlTixian4, binding.rlTixian5, binding.rlTixian6);
                itemIu4(binding.tvItemYuan3, binding.tvItemYuan2, binding.tvItemYuan1, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan6);
                money = amounts[2];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian4:
                itemIu1(binding.tvItemTixian4, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian1, binding.tvItemTixian5, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian4, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian1, binding.ivItemTixian5, binding.ivItemTixian6);
                itemIu3(binding.rlTixian4, binding.rlTixian2, binding.rlTixian3, binding.rlTixian1, binding.rlTixian5, binding.rlTixian6);
                itemIu4(binding.tvItemYuan4, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan1, binding.tvItemYuan5, binding.tvItemYuan6);
                money = amounts[3];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian5:
                itemIu1(binding.tvItemTixian5, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian1, binding.tvItemTixian6);
                itemIu2(binding.ivItemTixian5, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian1, binding.ivItemTixian6);
                itemIu3(binding.rlTixian5, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian1, binding.rlTixian6);
                itemIu4(binding.tvItemYuan5, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan1, binding.tvItemYuan6);
                money = amounts[4];
                softkeyboard(view);
                break;
            case R.id.tv_item_tixian6:
                itemIu1(binding.tvItemTixian6, binding.tvItemTixian2, binding.tvItemTixian3, binding.tvItemTixian4, binding.tvItemTixian5, binding.tvItemTixian1);
                itemIu2(binding.ivItemTixian6, binding.ivItemTixian2, binding.ivItemTixian3, binding.ivItemTixian4, binding.ivItemTixian5, binding.ivItemTixian1);
                itemIu3(binding.rlTixian6, binding.rlTixian2, binding.rlTixian3, binding.rlTixian4, binding.rlTixian5, binding.rlTixian1);
                itemIu4(binding.tvItemYuan6, binding.tvItemYuan2, binding.tvItemYuan3, binding.tvItemYuan4, binding.tvItemYuan5, binding.tvItemYuan1);
                money = amounts[5];
                softkeyboard(view);
                break;
        }

    }

    /**
     * Colors the first label with the selected text color and the other five with the normal one;
     * Color.parseColor accepts both #AARRGGBB and #RRGGBB, so both strings are opaque colors.
     */
    private void itemIu1(TextView a1, TextView a2, TextView a3, TextView a4, TextView a5, TextView a6) {
        a1.setTextColor(Color.parseColor("#FF4DC4BB"));
        a2.setTextColor(Color.parseColor("#FF333333"));
        a3.setTextColor(Color.parseColor("#FF333333"));
        a4.setTextColor(Color.parseColor("#FF333333"));
        a5.setTextColor(Color.parseColor("#FF333333"));
        a6.setTextColor(Color.parseColor("#FF333333"));
    }

    /**
     * Gives the selected tile container one background drawable and the other five another, so
     * only one tile shows as chosen.
     */
    private void itemIu3(RelativeLayout a1, RelativeLayout a2, RelativeLayout a3, RelativeLayout a4, RelativeLayout a5, RelativeLayout a6) {
        a1.setBackgroundResource(R.drawable.red_bg_line);
        a2.setBackgroundResource(R.drawable.gray_bg_line);
        a3.setBackgroundResource(R.drawable.gray_bg_line);
        a4.setBackgroundResource(R.drawable.gray_bg_line);
        a5.setBackgroundResource(R.drawable.gray_bg_line);
        a6.setBackgroundResource(R.drawable.gray_bg_line);
    }

    /**
     * Shows the marker icon on the selected tile only; passing resource id 0 clears the image on
     * the other five.
     */
    private void itemIu2(ImageView a1, ImageView a2, ImageView a3, ImageView a4, ImageView a5, ImageView a6) {
        a1.setImageResource(R.mipmap.icon_item_tixian);
        a2.setImageResource(0);
        a3.setImageResource(0);
        a4.setImageResource(0);
        a5.setImageResource(0);
        a6.setImageResource(0);
    }

    /**
     * Same pattern as itemIu1 for the unit labels, with a six-digit color for the unselected ones
     * that parseColor reads as fully opaque.
     */
    private void itemIu4(TextView a1, TextView a2, TextView a3, TextView a4, TextView a5, TextView a6) {
        a1.setTextColor(Color.parseColor("#FF4DC4BB"));
        a2.setTextColor(Color.parseColor("#999999"));
        a3.setTextColor(Color.parseColor("#999999"));
        a4.setTextColor(Color.parseColor("#999999"));
        a5.setTextColor(Color.parseColor("#999999"));
        a6.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Hides the soft keyboard for the window holding the given view; flag 0 asks for no special
     * hide behaviour.
     */
    private void softkeyboard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Sends the withdrawal request itself and is only reached from check(), after the server has
     * reported enough balance. withdrawWay and appVersion are fixed here; type is the way chosen
     * on screen and account the typed account (empty when one is bound).
     */
    private void cashOut(String amount) {
        // Values mix types: withdrawWay is the Integer 2 while money, type, appVersion and account
        // are Strings, and the map is passed as is to RestClient.
        Map<String, Object> map = new HashMap<>();
        map.put("money", amount);
        map.put("withdrawWay", 2);
        map.put("type", type);
        map.put("appVersion", "3");
        map.put("account", zhanghao);
        RestClient.builder()
                .url("user/withdraw/cashWithdraw")
                .params(map)
                .success(response -> {
                    // On success the server message is shown in a TixianWindow centered
                    // horizontally and also as a toast. showAtLocation only needs a view attached
                    // to this window for its token, which ll_weixin provides.
                    TixianBean bean = JSONObject.parseObject(response, TixianBean.class);
                    TixianWindow window = new TixianWindow(RmbCashOutActvity.this, bean.getMsg());
                    window.showAtLocation((View) findViewById(R.id.ll_weixin), Gravity.CENTER_HORIZONTAL, 0, 0);
                    // Clearing money means a repeat submit fails validation until a tile is tapped
                    // again, and getBalance() then reloads the remaining balance.
                    money = "";
                    getBalance();
                    MyToast.showCenterShort(RmbCashOutActvity.this, bean.getMsg());

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Asks user/withdraw/findIsCash whether the current money can be withdrawn. Data 0 shows the
     * insufficient balance toast and stops; any other value, such as 1, calls cashOut with the
     * amount.
     */
    private void check() {
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        Log.e("sd", money);
        RestClient.builder()
                .url("user/withdraw/findIsCash")
                .params(params)
                .success(response -> {
                    // Parses into BaseBean and compares its data with 0, so the call to cashOut
                    // depends only on that field.
                    BaseBean base = JSON.parseObject(response, BaseBean.class);
                    Log.e("submit", response);
                    if (base.getData() == 0) {
                        MyToast.showCenterShort(this, "您的金额不足");
                    } else {
                        cashOut(money);
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .onRequest(null)
                .build()
                .get();
    }

    /**
     * Builds a WeChat SendAuth request with scope snsapi_userinfo and a fixed state string and
     * hands it to the WeChat app through sendReq. The third createWXAPI argument false turns off
     * signature checking, and nothing in this method waits for the authorisation result.
     */
    private void weixin() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
