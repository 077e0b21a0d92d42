/*
 * Shows the user's profile page: nickname and avatar, counts of collected goods, coupons, history
 * and friends, an order-status menu, and entry points to related screens. Each count comes from
 * its own request, whose success callback writes straight into a view of binding; error and
 * failure callbacks are empty, so a view keeps its last value. The same group of requests runs on
 * every onResume and on pull-to-refresh, and getInfo also runs once when the message queue first
 * goes idle after the view is built. The service phone from getAbout is kept in phone for the
 * contact dialog.
 */
package com.solroza.mhxc.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.MineMenuAdapter;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.bean.MyinComeBean;
import com.solroza.mhxc.bean.OrderNumBean;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.mine.AboutBean;
import com.solroza.mhxc.bean.mine.CouponsBeans;
import com.solroza.mhxc.bean.mine.UserInfoBean;
import com.solroza.mhxc.databinding.FragmentMineBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.net.result.PageBean;
import com.solroza.mhxc.ui.activity.Login.LoginActivity;
import com.solroza.mhxc.ui.activity.mine.ActivityCenterActivity;
import com.solroza.mhxc.ui.activity.mine.CollectActivity;
import com.solroza.mhxc.ui.activity.mine.CouponsActivity;
import com.solroza.mhxc.ui.activity.mine.FeedbackActivity;
import com.solroza.mhxc.ui.activity.mine.GoodsHistoryActivity;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.LookFriendActivity;
import com.solroza.mhxc.ui.activity.mine.SetupActivity;
import com.solroza.mhxc.ui.activity.mine.msg.MsgActivity;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.ScreenUtils;
import com.solroza.mhxc.weight.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends ImmersionFragment {

    private FragmentMineBinding binding;
    /**
     * The last user record from getInfo; replaced only when a reply carries data.
     */
    private UserInfoBean userInfo;
    /**
     * Cached in onCreateView and used by every callback and click handler to start activities and
     * load images.
     */
    private Activity activity;
    /**
     * The service phone set by getAbout's reply; null until that reply arrives, and shown and
     * dialled as is by showKefu.
     */
    private String phone;
    private List<String> titles = new ArrayList<>();
    private boolean adtrue =true;
    private ImmersionBar immersionBar;
    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater);
        activity = getActivity();
        // Adds the status bar height as top padding by hand, since initImmersionBar turns
        // fitsSystemWindows off for this fragment.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // setOnClick and initView both need binding and activity, which are set above.
        setOnClick();
        initView();
        // Runs getInfo once when this thread's message queue next goes idle; returning false
        // removes the handler after that single run.
        Looper.myQueue().addIdleHandler(() -> {
            //在这里加载/刷新网络数据等一系列操作
            getInfo();
            return false;
        });
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-runs every count request each time the page resumes, so the numbers are reloaded from
        // the server on each return.
        getcolectGoods();

        getCount();
        getordernum();
        gethistory();
//获取用户信息
        getInfo();
        gethistory();
        getIncom();

    }

    private void initView() {


        // Five columns, one for each order-status entry built in getordernum.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(activity, 5));


        //获取商家客服电话
        getAbout();
        binding.refresh1.setOnRefreshListener( reelayout-> {
            // After a 500 ms delay, issues the same requests as onResume and calls finishRefresh
            // right after issuing them.
            reelayout.getLayout().postDelayed(() -> {
                getcolectGoods();

                getCount();
                getordernum();
                gethistory();
                //获取用户信息
                getInfo();
                getIncom();

                reelayout.finishRefresh();
            }, 500);
        });
        binding.refresh1.setOnLoadMoreListener( layout -> {
            // Nothing is loaded on pull-up; the gesture is simply ended after 50 ms.
            layout.getLayout().postDelayed(() -> {
                layout.finishLoadMore();
            }, 50);
        });

    }

    private void setOnClick() {
        // Every listener routes to Onclicks, which branches on the view id.
        binding.layoutCollection.setOnClickListener(v -> Onclicks(v));
        binding.layoutCenter.setOnClickListener(v -> Onclicks(v));
        binding.layoutCard.setOnClickListener(v -> Onclicks(v));
        binding.llYaoqing.setOnClickListener(v -> Onclicks(v));
        binding.llAction.setOnClickListener(v -> Onclicks(v));
        binding.llCall.setOnClickListener(v -> Onclicks(v));
        binding.llBackfeel.setOnClickListener(v -> Onclicks(v));
        binding.tvAllorder.setOnClickListener(v -> Onclicks(v));
        binding.btnSetup.setOnClickListener(v -> Onclicks(v));
        binding.btnInfo.setOnClickListener(v -> Onclicks(v));
        binding.tvNickname.setOnClickListener(v->Onclicks(v));
        binding.layoutFriend.setOnClickListener(v -> Onclicks(v));
    }

    @SuppressLint("NonConstantResourceId")
    private void Onclicks(View view) {
        switch (view.getId()) {

            case R.id.tv_nickname:
                // Opens login only while the nickname still shows this fixed label; once getInfo
                // writes the user name or an empty string, tapping the nickname does nothing.
                if(binding.tvNickname.getText().toString().equals("未登录")){
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);

                }
                break;
            case R.id.layout_collection:
                AppUtils.startActivity(activity, new Intent(activity, CollectActivity.class), false);
                break;
            case R.id.layout_center:
                AppUtils.startActivity(activity, new Intent(activity, GoodsHistoryActivity.class), false);

                break;
            case R.id.layout_card:
                AppUtils.startActivity(activity, new Intent(activity, CouponsActivity.class), false);
                break;
            case R.id.ll_action:
                AppUtils.startActivity(activity, new Intent(activity, ActivityCenterActivity.class), false);
                break;
            case R.id.ll_yaoqing:
                AppUtils.startActivity(activity, new Intent(activity, InviteActivity.class), false);
                break;
            case R.id.ll_call:
                // Passes the phone stored by getAbout, which is still null if that reply has not
                // arrived.
                showKefu(phone);
                break;
            case R.id.ll_backfeel:
                AppUtils.startActivity(activity, new Intent(activity, FeedbackActivity.class), false);

                break;
            case R.id.tv_allorder:
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class), false);
                break;
            case R.id.btn_setup:
               // Settings and messages are opened with the fragment's own startActivity rather
               // than AppUtils.
               startActivity(new Intent(getActivity(), SetupActivity.class));
                break;
            case R.id.btn_info:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.layout_friend:
                AppUtils.startActivity(activity, new Intent(activity, LookFriendActivity.class), false);
                break;

        }
    }

    /**
     * 联系客服弹窗
     */
    private void showKefu(String phone) {
        // The view is inflated without a parent, and MyDialog builds the dialog around it.
        View bottomview = getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, bottomview);

        TextView tv_cancel = bottomview.findViewById(R.id.tv_cancel);
        TextView tv_confirm = bottomview.findViewById(R.id.tv_confirm);
        TextView tv_mobile = bottomview.findViewById(R.id.tv_mobile);
        tv_mobile.setText(phone);
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Confirm closes the dialog before dialling the same number that was shown.
        tv_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            AppUtils.callPhone(activity, phone);
        });
    }

    /**
     * 获取历史记录
     */

    private void gethistory() {
        RestClient.builder()
                .url("sys/user/historyNumber")
                .success(s -> {
                    BaseBean bean = JSONObject.parseObject(s,BaseBean.class);
                    // String concatenation prints a null data value as the text null.
                    binding.tvMeibiCount.setText(bean.getData()+"");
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
     * 获取客服电话
     */
    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success(s -> {
                    BaseDataResponse<AboutBean> bean = JSON.parseObject(s, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    // Leaves phone unchanged when the reply has no data.
                    if (bean.getData() != null) {
                        phone = bean.getData().getServicePhone();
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

                    @Override
                    public void onRequestEnd() {
                    }
                })
                .build()
                .get();
    }

    /**
     * 获取订单数量
     */
    private void getordernum() {
        RestClient.builder()
                .url("order/orderinfo/state")
                .success(s -> {
                    Log.e("sd",s);
                    // names and icons are paired by index and each holds five entries, matching
                    // the five click branches below.
                    String[] names = new String[]{"待付款", "待发货", "待收货", "待评价", "退款/售后"};
                    int[] icons = new int[]{R.mipmap.icon_daifukuan, R.mipmap.icon_daifahuo, R.mipmap.icon_daishouhuo, R.mipmap.icon_daipingjia, R.mipmap.icon_shouhou};
                    OrderNumBean bean = JSONObject.parseObject(s, OrderNumBean.class);
                    // Each call builds a new adapter carrying the fresh counts in bean and
                    // replaces the previous one.
                    MineMenuAdapter mineMenuAdapter = new MineMenuAdapter(activity, icons, names, bean,
                            (view, i) -> {
                                // The menu index maps to OrderActivity page index plus one: index
                                // 0 opens page 1 and index 4 opens page 5; any other index does
                                // nothing.
                                if(i==0){
                                    AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",1), false);

                                }else if(i==1){
                                    AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page", 2), false);

                                }else if(i==2){
                                    AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",3), false);

                                }else if (i == 3) {
                                    AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page", 4), false);

                                }else if (i == 4) {
                                    AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page", 5), false);
                                }
                            });
                    binding.rvMenu.setAdapter(mineMenuAdapter);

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
     * 获取收藏列表
     */

    private void getcolectGoods() {
        Map<String, Object> params = new HashMap<>();
        // Only totalRecords is read from the reply, so page 1 of size 999 serves just to have the
        // server report the total.
        params.put("page", 1);
        params.put("size", 999);
        RestClient.builder()
                .url("collect/goodsPage")
                .params(params)
                .success(s -> {
                    BaseDataResponse<PageBean<GoodsInfoBean>> bean = JSON.parseObject(s, new TypeReference<BaseDataResponse<PageBean<GoodsInfoBean>>>() {
                    });
                    if(bean.getData()!=null){
                        binding.tvColectCount.setText(bean.getData().getTotalRecords()+"");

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
     * 查询优惠券
     */

    private void getCount() {
        Map<String, Object> params = new HashMap<>();
        // Sends no parameters.
        RestClient.builder()
                .url("user/coupon/count")
                .params(params)
                .success(s -> {
                    CouponsBeans bean = JSONObject.parseObject(s, CouponsBeans.class);
                    // The count is shown as returned; a null data value shows as the text null.
                    binding.tvLikeCount.setText(bean.getData()+"");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * 获取用户信息
     */

    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from preferences under uid and is empty when none was stored.
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .success(s -> {
                    BaseDataResponse<UserInfoBean> bean = JSON.parseObject(s, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (bean.getData() != null) {
                        // Keeps the record and copies phone and nickname into preferences, storing
                        // empty strings instead of null for missing values.
                        userInfo = bean.getData();
                        //填写个人信息

                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone()); // 电话
                        DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName()); // 昵称
                        // A missing user name shows as an empty string, which also turns off the
                        // login shortcut in Onclicks.
                        binding.tvNickname.setText(!TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getUserName() : "");
                        if(!TextUtils.isEmpty(userInfo.getIsAuth())){
                            userInfo.getIsAuth();
                        }
                        // An empty head image shows the bundled default avatar instead of a Glide
                        // load.
                        if (!TextUtils.isEmpty(userInfo.getHeadImage())) {
                            GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead);
                        } else {
                            binding.ivHead.setImageResource(R.drawable.img_default_head);
                        }

                        Map<String, String> maps = new HashMap<>();


                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 获取好友列表
     */

    private void getIncom() {
        Map<String, Object> params = new HashMap<>();

        // Sends no parameters; only inviteeNum is used from the reply.
        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(params)
                .success(s -> {
                    // A reply with no data (e.g. a refusal) leaves the count as it was.
                    Log.e("好友列表", s);
                    MyinComeBean bean = JSONObject.parseObject(s, MyinComeBean.class);
                    //收到好友数量
                    if (bean.getData() != null) {
                        binding.tvFriendCount.setText(bean.getData().getInviteeNum()+"");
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

                    @Override
                    public void onRequestEnd() {
                    }
                })
                .build()
                .get();
    }


    @Override
    public void initImmersionBar() {
        // Uses the cached activity; with fitsSystemWindows(false) the layout extends under the
        // status bar, and the padding set in onCreateView keeps the top clear.
        immersionBar = ImmersionBar.with(activity);
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }
}
