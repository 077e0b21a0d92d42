/*
 * Lists the user's saved addresses and runs the per-row actions: edit, set as default and delete.
 * The list is fetched again on every onResume, after a pull to refresh, after a delete and after
 * setting a default, so changes made in the editor show up when the user comes back. The intent
 * extra "type" decides what a row tap does: 0 opens the row in the editor, and 1 returns the row
 * to the caller with result code 1 and closes. The add button and the right title button both open
 * the editor in add mode.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.AddressManageAdapter;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.ActivityAddressManageBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.net.result.BaseResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManageActivity extends BaseTitleActivity {

    private ActivityAddressManageBinding binding;
    private Activity activity;

    private AddressManageAdapter adapter;
    /**
     * The adapter holds this same list, so it is refilled in place with clear and addAll and never
     * replaced.
     */
    private List<AddressBean> addressBeans=new ArrayList<>();
    private int type;
    @Override
    protected View getLayoutResView() {
        binding= ActivityAddressManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;

        setIBtnLeft(R.mipmap.icon_nav_back);
        setOnTitle("收货地址");

        // A missing extra gives 0; a value other than 0 or 1 makes a row tap do nothing.
        type=getIntent().getIntExtra("type",0);

        binding.btnAddad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.startActivity(activity,new Intent(activity, AddressEditActivity.class).putExtra("type",0),false);

            }
        });

        binding.rvAddressManage.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,false));
        // The four callbacks are, in order, row tap, edit, set default and delete, each given the
        // row position.
        adapter=new AddressManageAdapter(activity,addressBeans,(view, position) -> {//点击地址
            if(type==0){
                AppUtils.startActivity(activity,new Intent(activity, AddressEditActivity.class)
                        .putExtra("type",1)
                        .putExtra("address",addressBeans.get(position)),false);
            }else if(type==1){
                Intent intent=new Intent();
                intent.putExtra("address",addressBeans.get(position));
                // The result code is 1, not RESULT_OK, so the caller must test for 1 and then read
                // the "address" extra.
                setResult(1,intent);
                AppUtils.finishActivity(activity);
            }

        }, (view, position) -> {//编辑地址
            AppUtils.startActivity(activity,new Intent(activity, AddressEditActivity.class)
                    .putExtra("type",1)
                    .putExtra("address",addressBeans.get(position)),false);

        },(view, position) -> {//默认地址
            defaultad(addressBeans.get(position).getId());
        },(view, position) -> {//删除地址
            showDel(addressBeans.get(position).getId());
        });
        binding.rvAddressManage.setAdapter(adapter);

        // After a 500 ms delay the list request is started and the refresh indicator is ended
        // straight away, without waiting for the response.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(()->{
                getAddress();
                refreshLayout.finishRefresh();
            },500);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAddress();
    }
    /**
     * The request is sent only after the dialog's confirm button is pressed, and the dialog is
     * dismissed first.
     */
    private void showDel(String id) {
        View view = getLayoutInflater().inflate(R.layout.dialog_delet_address, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            del(id);
        });
    }
    private void del(String id) {
        Map<String, Object> map=new HashMap<>();
        map.put("id",id);
        RestClient.builder()
                .url("user/address/delete")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    // A refused delete also arrives here before error, so only code 200 is a
                    // success.
                    if ("200".equals(JSON.parseObject(result, BaseResponse.class).getCode())) {
                        MyToast.showCenterShort(activity,"删除成功");
                    }
                    // The list is reloaded whatever the code was, so a refused delete still
                    // refreshes the rows.
                    getAddress();
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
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
     * GET with the address id and no loading dialog; on success the body is only logged and the
     * list is reloaded, so the new default shows up.
     */
    private void defaultad(String addressId) {
        Map<String, Object> map=new HashMap<>();
        map.put("id",addressId);
        RestClient.builder()
                .url("user/address/updDefault")
                .tag(TAG)
                .params(map)
                .success(result -> {
                    Log.e("1111111",result);

                    getAddress();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Replaces the rows with the response data; when data is null the list ends up empty rather
     * than keeping the old rows.
     */
    private void getAddress() {
        RestClient.builder()
                .url("user/address/list")
                .tag(TAG)
                .success(result -> {
                    BaseListResponse<AddressBean> response=JSON.parseObject(result,new TypeReference<BaseListResponse<AddressBean>>(){});
                    addressBeans.clear();
                    if(response.getData()!=null)
                        addressBeans.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        AppUtils.startActivity(activity,new Intent(activity, AddressEditActivity.class).putExtra("type",0),false);
    }
}
