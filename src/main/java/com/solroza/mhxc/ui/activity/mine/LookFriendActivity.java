/*
 * Shows the user's friends and an income summary. initView binds the views and then starts two
 * separate GET requests. One parses the friend list and, for each friend, adds a row built by item
 * to the llKjs container. The other fills the total income, invitee count and pending income
 * labels. Each request shows the loading dialog when it starts and closes it when it ends; the
 * error and failure callbacks do nothing, so the screen keeps what it already showed.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.FriendListAdapter;
import com.solroza.mhxc.bean.MyinComeBean;
import com.solroza.mhxc.bean.mine.FriendInfoBean;
import com.solroza.mhxc.databinding.ActivityLookfriendsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LookFriendActivity extends BaseTitleActivity {
    private ActivityLookfriendsBinding binding;
    private FriendListAdapter adapter;
    private List<FriendInfoBean.DataDTO> beans=new ArrayList<>();
    @Override
    protected View getLayoutResView() {
        // The binding is kept in a field so that initView, item's caller and both network
        // callbacks can reach the views.
        binding=ActivityLookfriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的好友");
        setIBtnLeft(R.mipmap.icon_nav_back);
        adapter=new FriendListAdapter(this,beans);
        binding.rvMsg.setAdapter(adapter);
        // Neither request waits for the other, so their responses can arrive in either order; each
        // one writes only to its own views.
        getfriend();
        getIncom();

    }


    private void getfriend() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters. Each success appends rows to llKjs in the order the server returns
        // them, so a second call would add rows after the existing ones rather than replace them.
        RestClient.builder()
                .url("sys/user/myFriendEnd")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("sdadas",response);
                    FriendInfoBean  bean = JSONObject.parseObject(response, FriendInfoBean.class);
                    for (int i=0;i<bean.getData().size();i++){
                        binding.llKjs.addView(item(bean.getData().get(i)));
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
    private void getIncom() {
        HashMap<String, String> params = new HashMap<>();
        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // The response is parsed into MyinComeBean, and the three labels are filled
                    // from its data object.
                    MyinComeBean incomeBean= JSONObject.parseObject(response,MyinComeBean.class);
                    // Concatenating with an empty string turns each value into its text form for
                    // the label.
                    binding.tvMyFriendsShouy.setText(incomeBean.getData().getAllIncome()+"");
                    binding.tvMyFriendsNum.setText(incomeBean.getData().getInviteeNum()+"");
                    binding.tvMyFriendsZaitu.setText(incomeBean.getData().getIncome()+"");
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
     * Builds one row view for a friend. It inflates rv_item_friends with no parent, gives the row
     * wrap-content size and a 20-pixel bottom margin so rows are spaced apart when stacked in
     * llKjs, and then fills it from data. A null data returns the bare row with nothing filled in.
     */
    private  View item(FriendInfoBean.DataDTO data){
        Log.e("好友列表",String.valueOf(data.getHeadImage()));
        View view= LayoutInflater.from(this).inflate(R.layout.rv_item_friends,null);
        ImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_nickname = view.findViewById(R.id.tv_nickname);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView bgview = view.findViewById(R.id.iv_friends_state);//背景
        TextView ll_notis= view.findViewById(R.id.tv_notis);
        TextView tv_jindu_tion= view.findViewById(R.id.tv_friends_daozhang);
        TextView bagtv= view.findViewById(R.id.tv_alldaozhang);
        ImageView jindubg= view.findViewById(R.id.iv_friends_state_bg);
        RelativeLayout rl_jindu_tiao= view.findViewById(R.id.rl_jindutiao);//进度条
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearParams.setMargins(0,0,0,20);
        view.setLayoutParams(linearParams);
        if(data!=null) {
            // The avatar is only requested when there is a non-empty address, so a missing image
            // leaves the layout's default in place.
            if (!TextUtils.isEmpty(data.getHeadImage())) {
                GlideUtils.glideLoad(this, data.getHeadImage(), iv_head);
            }

            // TextUtils.isEmpty treats null as empty, so a missing name or phone number shows as
            // blank text instead of "null".
            tv_nickname.setText(TextUtils.isEmpty(data.getUserName()) ? "" : "" + data.getUserName());
            tv_content.setText(TextUtils.isEmpty(data.getTelPhone()) ? "" : "" + data.getTelPhone());
            // The emptiness test runs on the text of a number, which is never empty, so the total
            // cash always shows.
            bagtv.setText("" + (TextUtils.isEmpty("" + data.getAllCash()) ? "" : "" + data.getAllCash()));
            int showWidht = 0;
            // The label shows the already-paid amount in yuan; for example, 30 gives 已到帐30元.
            tv_jindu_tion.setText("已到帐" + data.getAlreadyCash() + "元");

            // The screen width in pixels, read from the default display at the moment the row is
            // built.
            int width = this.getWindowManager().getDefaultDisplay().getWidth();//设备的宽度
            int tydjlwith = (width - 300);//在往前布局里面的宽度
            // Filled length is the already-paid share of the track, 300 px narrower than the
            // screen. For example, width 1080, 30 paid of 100 gives 780 * 30 / 100 = 234 px.
            // Integer division rounds down; an all-cash value of 0 gives an empty bar.
            showWidht = data.getAllCash() == 0 ? 0 : tydjlwith * data.getAlreadyCash() / data.getAllCash();
            // The grey track is the same width - 300, so a fully paid friend fills it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width - 300, 15);
            // Both bars are 15 pixels tall. bgview receives the computed filled length, and
            // jindubg receives the full track length.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(showWidht, 15);
            jindubg.setLayoutParams(layoutParams);
            bgview.setLayoutParams(layoutParams1);
            // State 1 keeps the progress bar and hides the notice. Any other state shows the
            // notice and hides the whole progress bar, so the widths set above are only visible
            // for state 1.
            if (data.getState()==1) {
                ll_notis.setVisibility(View.GONE);
            } else {
                ll_notis.setVisibility(View.VISIBLE);
                rl_jindu_tiao.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
