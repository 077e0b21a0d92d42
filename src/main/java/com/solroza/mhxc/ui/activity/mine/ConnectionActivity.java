/*
 * Builds a contact screen from three GET requests. initView binds the adapter to the list field
 * and starts kefu, which appends the entries from sys/customer/cus to that list, and rul, which
 * loads an image and an HTML explanation from sys/customer/explain. Each tap on the call row runs
 * getAbout again; it reads a phone number from sys/agreement/infoThree and opens a dialog whose
 * confirm button dials that number. Each response updates the views from inside its own request
 * callback.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.WechatListAdapter;
import com.solroza.mhxc.bean.mine.AboutBean;
import com.solroza.mhxc.bean.mine.ConnectionRuleBean;
import com.solroza.mhxc.bean.mine.KeFulistBean;
import com.solroza.mhxc.databinding.ActivityConnectionBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.utils.Image.ImagePagerActivity;
import com.solroza.mhxc.weight.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionActivity extends BaseTitleActivity {

    private ActivityConnectionBinding binding;
    private WechatListAdapter adapter;
    /**
     * The adapter holds this same instance, and kefu adds into it and then notifies. Replacing the
     * field with a new list would leave the adapter showing the old one.
     */
    private List<KeFulistBean.DataDTO> list=new ArrayList<>();
    /**
     * Holds the number from the latest getAbout response that carried data. It is overwritten on
     * each such tap.
     */
    private String phone;

    @Override
    protected View getLayoutResView() {
        binding = ActivityConnectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("联系客服");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The adapter is created before kefu starts, so the adapter exists by the time kefu's
        // success callback calls notifyDataSetChanged.
        adapter=new WechatListAdapter(this,list);
        binding.ylvKefuWeixin.setAdapter(adapter);
        kefu();
        rul();
        // The number is fetched on every tap rather than cached, so each tap makes a request and
        // the dialog shows whatever the server returns at that moment.
        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAbout();
            }
        });
    }


    /**
     * Wraps dialog_kefu with the given number in tv_mobile. Cancel only dismisses. Confirm
     * dismisses first and then hands the number to AppUtils.callPhone.
     */
    private void showKefu(String mobile) {
        View view = getLayoutInflater().inflate(R.layout.dialog_kefu,null);
        Dialog dialog = MyDialog.myCenterDialog(this,view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvMobile = view.findViewById(R.id.tv_mobile);

        tvMobile.setText(mobile);

        tvCancel.setOnClickListener((v)->{
            dialog.dismiss();
        });
        tvConfirm.setOnClickListener((v)->{
            dialog.dismiss();
            AppUtils.callPhone(this, mobile);
        });
    }


    private void getAbout(){
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success((response) -> {
                    BaseDataResponse<AboutBean> baseDataResponse = JSON.parseObject(response,new TypeReference<BaseDataResponse<AboutBean>>() {}.getType());
                    // When the response carries no data, no dialog opens; a refusal's message
                    // shows as a toast.
                    if (baseDataResponse.getData() != null) {
                        phone = baseDataResponse.getData().getServicePhone();
                        showKefu(phone);
                    }

                })
                .error((code, msg) -> MyToast.showCenterShort(this, msg))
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
     * Called once from initView. The list is not cleared first, so another call would add the same
     * entries again. No query parameters are put into the map, and error or failure leave the list
     * as it was.
     */
    private void kefu(){

        Map<String, Object> params = new HashMap<String, Object>();

        RestClient.builder()
                .url("sys/customer/cus")
                .params(params)
                .success((response) ->{
                    KeFulistBean keFulistBean= JSONObject.parseObject(response, KeFulistBean.class);
                    list.addAll(keFulistBean.getData());
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Image URLs handed to ImagePagerActivity. rul appends the explanation image here, so after
     * its single call from initView this list holds one entry.
     */
    List<String>strings=new ArrayList<>();
    private void rul(){

        Map<String, Object> params = new HashMap<String, Object>();

        RestClient.builder()
                .url("sys/customer/explain")
                .params(params)
                .success((response) -> {
                    Log.e("sd",response);
                    ConnectionRuleBean connectionRuleBean= JSONObject.parseObject(response, ConnectionRuleBean.class);

                    // The same URL feeds both the thumbnail and the pager list. Tapping the image
                    // therefore opens a pager whose only page is this image.
                    GlideUtils.glideLoad(this,connectionRuleBean.getData().getImageUrl(),binding.ivTest);

                    strings.add(connectionRuleBean.getData().getImageUrl());
                    // With a null base URL the HTML is rendered from the string alone, declared as
                    // UTF-8 text/html.
                    binding.wvRule.loadDataWithBaseURL(null, connectionRuleBean.getData().getExplainContent(), "text/html", "UTF-8", null);

                    // The listener is attached only after a successful response, so until then
                    // tapping the image does nothing. The ArrayList satisfies the Serializable
                    // cast.
                    binding.ivTest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ConnectionActivity.this, ImagePagerActivity.class)
                                    .putExtra("image_urls", (Serializable) strings));
                        }
                    });
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

}
