/*
 * Builds a task-center screen that lists server tasks, shows wallet balances, and runs a draggable
 * reward chest. On creation it fires four start-up requests; each sets a slot in popwin and
 * reports to answered(), and once all four have reported, the handler opens the notice, reward,
 * invite and red-packet windows the slots call for. Balance, cash and chest count reload on resume
 * and on pull-to-refresh, and the task list reloads on refresh and after a claim. A tap on the
 * chest asks the server which window to show, and the listener callbacks can put a timed countdown
 * overlay and then a reward overlay over the screen through the WindowManager.
 */
package com.solroza.mhxc.ui.fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.solroza.mhxc.R;
import com.solroza.mhxc.ad.AdStream;
import com.solroza.mhxc.bean.AwordBean;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.bean.NoticeBean;
import com.solroza.mhxc.bean.NumDianjiBean;
import com.solroza.mhxc.bean.RmbCashBean;
import com.solroza.mhxc.bean.TaskListBean;
import com.solroza.mhxc.bean.mine.BalanceBean;
import com.solroza.mhxc.databinding.FragmentTaskcenterBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.impl.AdLister;
import com.solroza.mhxc.impl.OnTesklistener;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.configs.AppContext;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.ConnectionActivity;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;
import com.solroza.mhxc.ui.activity.mine.RMBWalletDetailsActivity;
import com.solroza.mhxc.ui.activity.mine.RmbCashOutActvity;
import com.solroza.mhxc.ui.activity.mine.WalletDetailsActivity;
import com.solroza.mhxc.ui.activity.order.OrderActivity;
import com.solroza.mhxc.ui.pop.BaoxiangOverWindow;
import com.solroza.mhxc.ui.pop.BaoxiangWindow;
import com.solroza.mhxc.ui.pop.GuidancePopWindow;
import com.solroza.mhxc.ui.pop.InviteWindow;
import com.solroza.mhxc.ui.pop.NoticeWindow;
import com.solroza.mhxc.ui.pop.RedBackWindow;
import com.solroza.mhxc.ui.pop.RewardWindow;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.ScreenUtils;
import com.solroza.mhxc.weight.LoadingDialog;
import com.solroza.mhxc.weight.MyDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own task listener: the onclick field holds this instance, so every task-row
 * button and the red-packet window call back into the overrides below.
 */
public class TaskCenterFragment extends ImmersionFragment implements OnTesklistener, AdLister {

    /**
     * Used as the request tag for most calls here; gettasklist, wenhao and all send their requests
     * without it.
     */
    private static final String TAG = "TaskCenterFragment";

    private FragmentTaskcenterBinding binding;
    private ImmersionBar immersionBar;
    /**
     * Re-read from the application context in both createFloatView and createFloat, and read again
     * by the countdown timers, which remove their overlay view through it.
     */
    private WindowManager wm;
    private String phone;
    /**
     * Created in initView with this fragment as its listener; task 25 starts it with argument 1,
     * and the permission path starts it with argument 2.
     */
    private AdStream adStream;
    /**
     * Assigned in initView, which onCreateView runs synchronously right after starting the
     * requests whose rows and windows hand this field on.
     */
    private OnTesklistener onclick;

    private Dialog mDialog;

    /**
     * Finger position inside the chest view at ACTION_DOWN, in the view's own coordinates.
     */
    private float downX;
    private float downY;
    /**
     * Cleared when a chest tap sends isclick(), so further taps do nothing until a recognised
     * reply, or a pull-to-refresh, sets it back.
     */
    private boolean chestClickable = true;

    private int time = 30;

    /**
     * Reward amount and rank from getward(), handed to RewardWindow; createFloatView's money
     * parameter shadows this field, so its timer gets the parameter, not this value.
     */
    private String money;
    private int rank;

    /**
     * The chest's on-screen position at ACTION_DOWN; ACTION_UP compares it with the position
     * before snapping to tell a tap from a drag.
     */
    float downViewX = 0;
    float downViewY = 0;

    /**
     * Request code passed to startActivityForResult when the overlay-permission settings screen is
     * opened.
     */
    public static final int CODE_WINDOW = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; every network callback below writes into this
        // binding, so it must exist before any request is sent.
        binding = FragmentTaskcenterBinding.inflate(getLayoutInflater());
        immersionBar = ImmersionBar.with(this);
        // The task-list callbacks close mDialog, which initView creates, so they rely on the reply
        // arriving after onCreateView has returned.
        gettasklist();

        // This and the next three calls are the four start-up requests; each one's onRequestEnd
        // calls answered(), so the pop-ups wait for the slowest of them.
        getredpang();

        notice();
        getward();
        getinitde();
        initView();
        return binding.getRoot();
    }

    /**
     * Asks whether a ranking reward is due; when it is, the amount and rank are stored for
     * RewardWindow and slot 2 is raised.
     */
    private void getward() {
        RestClient.builder()
                .url("app/award/isDrawAward")
                .tag(TAG)
                .success(response -> {
                    AwordBean bean = JSONObject.parseObject(response, AwordBean.class);
                    // popwin[2] is only ever raised, never cleared. Once it is 1, it stays 1 for
                    // the life of this fragment instance. A reply with no data raises nothing.
                    if (bean.getData() != null && bean.getData().getIsDraw() == 1) {
                        popwin[2] = 1;
                        money=bean.getData().getMoney();
                        rank=bean.getData().getRank();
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
                        // Counts as one of the four answers whatever the reply said, so a reply
                        // without a reward still lets the other windows appear.
                        answered();
                    }
                })
                .build().get();
    }

    /**
     * Asks about invitation status and raises slot 3, which makes the handler open InviteWindow.
     */
    private void getinitde() {
        RestClient.builder()
                .url("sys/user/invited")
                .tag(TAG)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    // The flag is raised only when data is exactly 1. Any other value, or none,
                    // leaves popwin[3] unchanged.
                    if (bean.getData() != null && bean.getData()==1){
                        popwin[3]=1;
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
                        answered();
                    }
                })
                .build().get();
    }

    /**
     * Counts onRequestEnd calls from the four start-up requests. It is never reset: if the view is
     * created again, the repeated requests take it from 5 to 8 and never hit 4 again, so the
     * windows are not shown twice.
     */
    private int answers;

    /** Once the four start-up pop-up requests have answered, the handler shows the windows they call for. */
    private void answered() {
        // Trace: the fourth call moves answers from 3 to 4 and sends message 1; later calls reach
        // 5, 6 and so on and send nothing.
        if (++answers == 4) handler.sendEmptyMessage(1);
    }

    /**
     * Title, id and content of the notice, filled by notice() and passed unchanged to NoticeWindow
     * by the handler.
     */
    private String notice_title;
    private int notice_id;
    private String notice_conten;

    /**
     * Asks whether a notice should be shown; on isShow 1 it raises slot 1 and copies the message
     * fields for the handler.
     */
    private void notice() {
        RestClient.builder()
                .url("sys/message/isShow")
                .tag(TAG)
                .success(response -> {
                    NoticeBean bean = JSONObject.parseObject(response, NoticeBean.class);
                    // All three notice fields are read only when isShow is 1. Otherwise (or with
                    // no data) they keep their earlier values.
                    if (bean.getData() != null && bean.getData().getIsShow() == 1) {
                        popwin[1] = 1;
                        notice_title=bean.getData().getMessage().getTitle();
                        notice_id=bean.getData().getMessage().getId();
                        notice_conten=bean.getData().getMessage().getContent();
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
                        answered();
                    }
                })
                .build().get();

    }

    /**
     * Asks about the red-packet draw and feeds slot 4, which makes the handler open RedBackWindow
     * with this fragment as its listener.
     */
    private void getredpang() {
        RestClient.builder()
                .url("app/award/isDraw")
                .tag(TAG)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    // This is the opposite of the other checks: a data value of 0 is what raises
                    // popwin[4]; no data raises nothing.
                    if (bean.getData() != null && bean.getData() == 0) {
                        popwin[4] = 1;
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
                        answered();
                    }
                })
                .build().get();
    }

    /**
     * Balance and cash are requested at once; the chest count is requested from a plain background
     * thread after a 200 ms sleep, and an interrupt during the sleep skips that request.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBalance();
        getMoney();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    getData();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sets up listeners, the ad stream and the loading dialog; onclick must be set here before any
     * task-row or red-packet button can be pressed.
     */
    private void initView() {
        onclick = this;
        adStream = new AdStream(getActivity(), this);
        // Loading dialog with an empty message; it is closed only from gettasklist's callbacks.
        mDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        // The loading dialog is shown before any listeners are set. gettasklist() closes it when
        // its request answers, fails or is refused.
        showDialog();
        // All seven clickable views share onClicks, which picks the action by view id, so a new
        // button needs both a listener here and a case there.
        binding.tvTaskGet.setOnClickListener(this::onClicks);
        binding.tvTaskMingxi.setOnClickListener(this::onClicks);
        binding.llTeskmeibi.setOnClickListener(this::onClicks);
        binding.llTeskmoney.setOnClickListener(this::onClicks);
        binding.tvTaskGo.setOnClickListener(this::onClicks);
        binding.llKefu.setOnClickListener(this::onClicks);
        binding.ivWenhao.setOnClickListener(this::onClicks);

        tuodong();
        // The 500 ms delay runs on the refresh layout's own view. chestClickable is reset here so
        // that a tap on the floating chest that is stuck waiting for a response can be retried
        // after a pull-to-refresh.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                getData();
                getBalance();
                gettasklist();
                getMoney();
                chestClickable = true;
                refreshLayout.finishRefresh();
            }, 500);
        });
        // Load-more loads nothing; it only ends the load-more animation after 50 ms so the gesture
        // does not hang.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(refreshLayout::finishLoadMore, 50));

    }

    /**
     * Asks the server whether the help icon should show: a data value of 0 hides it and any other
     * value makes it visible.
     */
    private void wenhao() {
        Map<String, Object> params = new HashMap<>();
        params.put("version", 4);
        RestClient.builder()
                .url("user/advert/isMark")
                .params(params)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (bean.getData() == 0) {
                        binding.ivWenhao.setVisibility(View.GONE);
                    } else {
                        binding.ivWenhao.setVisibility(View.VISIBLE);
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build().get();
    }

    /**
     * Fetches how many chest openings remain and writes the number into the chest counter text.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("version", 4);
        RestClient.builder()
                .url("user/advert/clickNum")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    Log.e("num", response);
                    NumDianjiBean bean = JSONObject.parseObject(response, NumDianjiBean.class);
                    // A count of 0, or no data, leaves the previous text in place instead of
                    // showing 0.
                    if (bean.getData() != null && bean.getData().getNumber() != 0) {
                        binding.tvBaoxiangcishu.setText(bean.getData().getNumber() + "");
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
                .build().get();
    }

    /**
     * Shows the loading dialog created in initView; calling it before initView would find mDialog
     * null.
     */
    public void showDialog() {
        mDialog.show();
    }

    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    /**
     * The generic TypeReference keeps BalanceBean as the data type, so getData() returns a typed
     * bean rather than a raw JSON map.
     */
    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<BalanceBean> baseDataResponses = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (baseDataResponses.getData() != null) {
                        BalanceBean balanceBean = baseDataResponses.getData();
                        // An empty or null red-packet balance shows "0"; any other string, such as
                        // "12.5", is shown exactly as the server sent it.
                        binding.tvTaskMeibi.setText(!TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? balanceBean.getRedPacketBalance() : "0");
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
                .build().get();
    }

    //获取提现额度
    private void getMoney() {
        // Writes the cash balance into tvTaskRmb with string concatenation; it runs on resume, on
        // refresh and when task id 10000 is clicked.
        RestClient.builder()
                .url("user/withdraw/myCash")
                .tag(TAG)
                .success(response -> {
                    RmbCashBean bean = JSONObject.parseObject(response, RmbCashBean.class);
                    if (bean.getData() != null) {
                        binding.tvTaskRmb.setText(bean.getData().getCashBalance() + "");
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
                .build().get();
    }

    /**
     * Opens the in-app web page with type 3; task id 29 is the only caller.
     */
    private void getdazhuanpan() {
        AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 3).putExtra("title", "抽奖"), false);
    }

    /**
     * Rebuilds both task lists: goods tasks go into llTaskItem2 and usual tasks into llTaskItem1,
     * and rows whose isShow is not 1 are skipped.
     */
    private void gettasklist() {
        Map<String, Object> params = new HashMap<>();
        params.put("taskVersion", 4);
        params.put("isHuawei", 0);
        RestClient.builder()
                .url("sys/task/findTask")
                .params(params)
                .success(response -> {
                    Log.e("task", response);
                    TaskListBean bean = JSONObject.parseObject(response, TaskListBean.class);
                    // A refusal has no data and keeps the rows; its error closes the dialog.
                    if (bean.getData() == null) {
                        return;
                    }
                    // Both containers are cleared before rebuilding, so repeated refreshes do not
                    // add duplicate rows.
                    binding.llTaskItem1.removeAllViews();
                    binding.llTaskItem2.removeAllViews();
                    // Both loops build the same kind of row; only the bean type differs, so
                    // goodtask and comtask must be changed together.
                    for (int i = 0; i < bean.getData().getGoodsTasklist().size(); i++) {
                        if (bean.getData().getGoodsTasklist().get(i).getIsShow() == 1) {
                            binding.llTaskItem2.addView(goodtask(bean.getData().getGoodsTasklist().get(i)));
                        }
                    }
                    for (TaskListBean.DataDTO.UsualTasklistDTO t : bean.getData().getUsualTasklist()) {
                        if (t.getIsShow() == 1) binding.llTaskItem1.addView(comtask(t));
                    }
                    // The dialog closes only after both lists are rebuilt, so a thrown exception
                    // while building rows would leave it open.
                    closeDialog();
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .build().get();
    }

    /**
     * Builds one row from item_task. The button label comes from isComplete and the button style
     * from isClick, independently, so a completed task can still look active; for example num 2
     * and allNum 5 show "2/5", and allNum 0 hides the progress text.
     */
    private View comtask(TaskListBean.DataDTO.UsualTasklistDTO bean) {
        // Inflated with a null root, so the root's layout_ attributes in item_task are ignored and
        // addView gives the row default layout parameters.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_task, null);
        ImageView imageView = view.findViewById(R.id.iv_task_pic);
        TextView tv_name = view.findViewById(R.id.tv_task_name);
        TextView tv_info = view.findViewById(R.id.tv_task_info);
        TextView tv_go = view.findViewById(R.id.tv_task_go);
        TextView tv_jindu = view.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(TaskCenterFragment.this, bean.getImageLogo(), imageView);
        tv_name.setText(bean.getTaskName());
        tv_info.setText(bean.getTaskExplain());
        if (bean.getIsComplete() == 1) {
            tv_go.setText("已完成");
        } else {
            tv_go.setText("去完成");
        }
        if (bean.getIsClick() == 0) {
            tv_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_go.setTextColor(Color.parseColor("#FFA8A8A8"));
        } else {
            tv_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_go.setTextColor(Color.parseColor("#FFFFFF"));
        }

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the task id and isClick on; onclick(int, int) does nothing when isClick
                // is 0, so grey buttons are inert.
                onclick.onclick(bean.getId(), bean.getIsClick());
            }
        });
        if (bean.getAllNum() == 0) {
            tv_jindu.setVisibility(View.GONE);
        } else {
            tv_jindu.setVisibility(View.VISIBLE);
            tv_jindu.setText(bean.getNum() + "/" + bean.getAllNum());
        }
        return view;

    }

    /**
     * Same row as comtask but for a goods task; a change to the row's look or click handling must
     * be made in both.
     */
    private View goodtask(TaskListBean.DataDTO.GoodsTasklistDTO bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_task, null);
        ImageView imageView = view.findViewById(R.id.iv_task_pic);
        TextView tv_name = view.findViewById(R.id.tv_task_name);
        TextView tv_info = view.findViewById(R.id.tv_task_info);
        TextView tv_go = view.findViewById(R.id.tv_task_go);
        TextView tv_jindu = view.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(TaskCenterFragment.this, bean.getImageLogo(), imageView);
        tv_name.setText(bean.getTaskName());
        tv_info.setText(bean.getTaskExplain());
        if (bean.getIsComplete() == 1) {
            tv_go.setText("已完成");
        } else {
            tv_go.setText("去完成");
        }
        if (bean.getIsClick() == 0) {
            tv_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_go.setTextColor(Color.parseColor("#FFA8A8A8"));
        } else {
            tv_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_go.setTextColor(Color.parseColor("#FFFFFF"));
        }

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(bean.getId(), bean.getIsClick());
            }
        });
        if (bean.getAllNum() == 0) {
            tv_jindu.setVisibility(View.GONE);
        } else {
            tv_jindu.setVisibility(View.VISIBLE);
            tv_jindu.setText(bean.getNum() + "/" + bean.getAllNum());
        }
        return view;

    }

    /**
     * Chooses an action by task id; a grey row (isClick 0) and any id not listed here do nothing.
     * Ids 28 and 10000 run requests, 25 starts an ad, and the rest open screens.
     */
    @Override
    public void onclick(int tash, int isClick) {
        if (isClick == 0) {
            return;
        }
        switch (tash) {
            case 29:
                //抽奖
                getdazhuanpan();
                break;
            case 28:
                // Claims the reward and, on success, reloads balance and task list so the row
                // shows its new state.
                all();
                break;
            case 27:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), OrderActivity.class), false);
                break;
            case 26:
                //打开下载页
                Intent intent = new Intent();
                // Opens the download page through a system VIEW intent; startActivity throws
                // ActivityNotFoundException if no app can handle the link.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.app-site.example/page_download/");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case 25:
                //看广告
                adStream.Lookad(1);
                break;
            case 12:
                // Switches MainActivity to page 1 through the pages extra, whereas the tv_task_go
                // button passes 0.
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MainActivity.class).putExtra("pages", 1), false);
                break;
            case 5:
                //体彩竞猜
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 8).putExtra("title", "体彩竞猜"), false);
                break;
            case 10000:
                // Only refreshes the cash figure; no screen is opened.
                getMoney();
                break;
            case 3:
                //邀请好友
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), InviteActivity.class), false);
                break;


        }
    }

    /**
     * Claims the reward; the parsed reply is not checked, so any success reloads balance and
     * tasks, while error and failure leave the screen unchanged.
     */
    private void all() {
        RestClient.builder()
                .url("sys/user/usualAward")
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    getBalance();
                    gettasklist();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build().get();


    }


    /**
     * Listener callback carrying an amount; it starts the countdown overlay, which later turns
     * into the reward overlay for the same amount.
     */
    @Override
    public void onclick(String money) {
        createFloatView(money);
    }

    /**
     * Listener callback carrying an integer amount; it shows it in the short coin dialog, then
     * reloads balance and task list.
     */
    @Override
    public void close(int msg) {
        showView(msg + "");
        getBalance();
        gettasklist();
    }

    /**
     * Shows the amount in a dialog that cannot be cancelled by back or outside taps, plays a short
     * sound, and dismisses it 1000 ms later.
     */
    private void showView(String msg) {
        View view = getLayoutInflater().inflate(R.layout.dialog_like_animation, null);
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.di);
        mediaPlayer.start();
        Dialog dialog = MyDialog.myCenterDialog2(getActivity(), view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvGold = view.findViewById(R.id.tv_gold);
        tvGold.setText(msg + "");
        LinearLayout ll = view.findViewById(R.id.layout_view);
        // Shift of 10 px on both axes with CycleInterpolator(5) over 1000 ms gives five shakes,
        // one every 200 ms, ending where it started.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(1000);
        ll.setAnimation(translateAnimation);

        // new Handler() uses the calling thread's looper, so this must run on a thread that has
        // one, normally the main thread.
        new Handler().postDelayed(() -> dialog.dismiss(), 1000);
    }

    /**
     * This adds a full-screen overlay window to the application-context WindowManager. From API 23
     * on, the overlay needs the draw-over-apps permission, otherwise addView throws; without it the
     * user is sent to grant it as a chest tap does. TYPE_APPLICATION_OVERLAY exists from API 26;
     * before that the overlay is TYPE_SYSTEM_ALERT. The window is removed only by
     * GetcodeCountDownTimer1.onFinish().
     */
    private void createFloatView(String money) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
            permission();
            return;
        }
        // The overlay's text view receives the seconds left from GetcodeCountDownTimer1.
        View floatView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zhedang, null);
        TextView tv_company = floatView.findViewById(R.id.tv_company);
        wm = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.TRANSPARENT;
        // NOT_FOCUSABLE keeps key input with the window beneath; NOT_TOUCH_MODAL passes on touches
        // outside the window, but this window fills the screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = ScreenUtils.getScreenWidthPx(getActivity());
        // The status-bar height is added so the overlay also covers that strip; on a 1920 px
        // screen with a 63 px bar the window is 1983 px tall.
        params.height = ScreenUtils.getScreenHeightPx(getActivity()) + ScreenUtils.getStatusBarHeight(getActivity());
        wm.addView(floatView, params);

        // Runs 6000 ms with 1000 ms ticks; a tick with 4500 ms left shows 4500 / 1000 = 4 as "04",
        // and onFinish swaps the overlay for the reward one.
        GetcodeCountDownTimer1 getcodeCountDownTimer = new GetcodeCountDownTimer1(6000, 1000, tv_company, floatView, money);
        getcodeCountDownTimer.start();
    }

    /**
     * Shows the reward overlay with the amount, a sound and the same shake as showView, then
     * GetcodeCountDownTimer2 removes it after 1000 ms. It makes no permission check because its
     * only caller is reached after createFloatView passed that check.
     */
    private void createFloat(String money) {
        View floatView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_price_animation, null);
        TextView tvGold = floatView.findViewById(R.id.tv_gold);
        tvGold.setText(money);

        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.di);
        mediaPlayer.start();
        // Overwrites the shared wm field; GetcodeCountDownTimer2 removes this overlay through that
        // field.
        wm = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        LinearLayout ll = floatView.findViewById(R.id.layout_view);
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(1000);
        ll.setAnimation(translateAnimation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.TRANSPARENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = ScreenUtils.getScreenWidthPx(getActivity());
        params.height = ScreenUtils.getScreenHeightPx(getActivity()) + ScreenUtils.getStatusBarHeight(getActivity());
        wm.addView(floatView, params);

        GetcodeCountDownTimer2 getcodeCountDownTimer = new GetcodeCountDownTimer2(1000, 1000, floatView);
        getcodeCountDownTimer.start();
    }

    /**
     * Handles the seven views wired in initView. The task-detail link and the red-packet balance
     * area open the same wallet screen with type 1, and the help icon anchors its guide to the
     * chest view.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_wenhao:
                new GuidancePopWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_kefu:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), ConnectionActivity.class), false);
                break;
            case R.id.tv_task_mingxi:
            case R.id.ll_teskmeibi:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WalletDetailsActivity.class).putExtra("type", 1), false);
                break;
            case R.id.tv_task_get:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), RmbCashOutActvity.class), false);
                break;
            case R.id.ll_teskmoney:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), RMBWalletDetailsActivity.class), false);
                break;
            case R.id.tv_task_go:
                // Uses plain startActivity rather than AppUtils, with pages set to 0.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("pages", 0));
                break;
        }
    }

    /**
     * Makes the chest draggable within the screen, snaps it to the nearer side on release, and
     * treats a release at the starting spot as a tap.
     */
    private void tuodong() {
        WindowManager windowManager = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Keeps 150 px free at the bottom; on a 2340 px tall screen the chest's bottom edge may go
        // no lower than 2190.
        int screenHeight = dm.heightPixels - 150;
        binding.jkf.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录手指按下时的X和Y坐标
                        downX = event.getX();
                        downY = event.getY();
                        //记录按下焦点的位置
                        downViewX = binding.jkf.getX();
                        downViewY = binding.jkf.getY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 计算移动的距离
                        float deltaX = event.getX() - downX;
                        // Event coordinates are relative to the chest, which moves with the
                        // finger, so this offset is the step since the last move rather than the
                        // whole drag.
                        float deltaY = event.getY() - downY;

                        // 获取view的当前位置
                        float viewX = binding.jkf.getX();
                        float viewY = binding.jkf.getY();

                        int jkfWidth = binding.jkf.getWidth();
                        int jkfHeight = binding.jkf.getHeight();
                        // 移动view
                        if ((viewX + jkfWidth + deltaX) > screenWidth) {
                            binding.jkf.setX(screenWidth - jkfWidth);
                        } else if (viewX + deltaX <= 0) {
                            binding.jkf.setX(0);
                        } else {
                            binding.jkf.setX(viewX + deltaX);
                        }

                        if ((viewY + jkfHeight + deltaY) > screenHeight) {
                            binding.jkf.setY(screenHeight - jkfHeight);
                        } else if (viewY + deltaY <= 0) {
                            binding.jkf.setY(0);
                        } else {
                            binding.jkf.setY(viewY + deltaY);
                        }


                        return true;
                    case MotionEvent.ACTION_UP:
                        // Read before snapping, because the snap below moves the chest even after
                        // a pure tap.
                        float viewX1 = binding.jkf.getX();
                        float viewY1 = binding.jkf.getY();


                        // 根据view停靠的坐标自动移动到屏幕边界
                        if (binding.jkf.getX() > (screenWidth / 2)) {
                            // 移动到屏幕右侧
                            binding.jkf.setX(screenWidth - binding.jkf.getWidth());
                        } else {
                            // 移动到屏幕左侧
                            binding.jkf.setX(0);

                        }
                        //点击事件
                        if (downViewX == viewX1 && downViewY == viewY1) {
                            // A tap returns false and other releases return true; ACTION_CANCEL
                            // and any other action fall through and also return false.
                            if (chestClickable) {
                                chestClickable = false;
                                isclick();
                            }
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Sent when the chest is tapped; it decides which window, if any, opens.
     */
    private void isclick() {
        Map<String, Object> params = new HashMap<>();
        params.put("version", 4);
        RestClient.builder()
                .url("user/advert/isClickAdvert")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    // Data values 0 to 3 each show a different window and re-enable taps. Any
                    // other value, no data, or an error or failure, leaves chestClickable false
                    // until a pull-to-refresh.
                    if (bean.getData() == null) {
                        return;
                    }
                    if (bean.getData() == 1) {
                        permission();
                        chestClickable = true;
                    } else if (bean.getData() == 0) {
                        new BaoxiangWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (bean.getData() == 2) {
                        new BaoxiangOverWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (bean.getData() == 3) {
                        new GuidancePopWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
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
                .build().get();
    }

    /**
     * From API 23 on, without overlay permission, it shows a toast and opens the system overlay
     * settings for this package; otherwise it starts the ad with argument 2. Below API 23 it
     * starts the ad directly.
     */
    private void permission() {
        // 判断手机是否Android6.0以上系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断手机是否已经给app赋予悬浮框权限
            if (!Settings.canDrawOverlays(getActivity())) {
                Toast.makeText(getActivity(), "请打开此应用悬浮窗权限", Toast.LENGTH_SHORT).show();
                // 提示用户去系统设置打开悬浮框权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:com.solroza.mhxc"));
                // The package name in the URI is written out here rather than read from the
                // context.
                startActivityForResult(intent, CODE_WINDOW);
            } else {
                adStream.Lookad(2);
            }
        } else {
            adStream.Lookad(2);
        }


    }

    /**
     * Called by ImmersionFragment; it rebuilds immersionBar with the activity, replacing the
     * fragment-based instance made in onCreateView, and keeps content below a status bar with dark
     * icons.
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)  //修改flyme OS状态栏字体颜色
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }


    //倒计时期间禁用按钮，结束后恢复
    private class GetcodeCountDownTimer extends CountDownTimer {
        /**
         * The constructor disables the button and gives it the grey style at once, before start()
         * is called.
         */
        private TextView textView;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Trace: 90500 ms left gives 90 s, then 1 minute and 30 s, shown as "01:30".
            long allSeconds = millisUntilFinished / 1000;
            long minData = allSeconds / 60;
            long seconds = allSeconds % 60;
            String sSeconds, sMin;
			// A one-character number gets a leading zero; 100 minutes or more would show three
			// digits.
			if ((seconds + "").length() == 1) {
                sSeconds = "0" + seconds;
            } else {
                sSeconds = seconds + "";
            }
            if ((minData + "").length() == 1) {
                sMin = "0" + minData;
            } else {
                sMin = minData + "";
            }
            textView.setText(sMin + ":" + sSeconds);
        }

        @Override
        public void onFinish() {
            // Restores the same label, red style and white text that rows use for an active,
            // unfinished task.
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }

    //遮挡浮窗倒计时，结束后移除并显示奖励浮窗
    private class GetcodeCountDownTimer1 extends CountDownTimer {
        /**
         * Holds the overlay view and amount for the whole countdown, so onFinish can remove the
         * overlay that belongs to this timer.
         */
        private TextView textView;
        private View view;
        private String money;

        public GetcodeCountDownTimer1(long millisInFuture, long countDownInterval, TextView textView, View view, String money) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.view = view;
            this.money = money;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long allSeconds = millisUntilFinished / 1000;
            long minData = allSeconds / 60;
            long seconds = allSeconds % 60;
            String sSeconds, sMin;
			if ((seconds + "").length() == 1) {
                sSeconds = "0" + seconds;
            } else {
                sSeconds = seconds + "";
            }
            if ((minData + "").length() == 1) {
                sMin = "0" + minData;
            } else {
                sMin = minData + "";
            }
            // Only the seconds are shown; for a 6000 ms run the minutes are always zero.
            textView.setText(sSeconds);
        }

        @Override
        public void onFinish() {
            if (view != null) {
                // Removed through the shared wm field, which createFloatView set just before this
                // timer started.
                wm.removeView(view);
            }
            // The reward overlay follows only after the countdown overlay has been removed.
            createFloat(money);
        }
    }

    //移除框框
    private class GetcodeCountDownTimer2 extends CountDownTimer {
        /**
         * Holds the reward overlay so it can be removed when the timer ends; its ticks change
         * nothing on screen.
         */
        private View view;

        public GetcodeCountDownTimer2(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long allSeconds = millisUntilFinished / 1000;
            long minData = allSeconds / 60;
            long seconds = allSeconds % 60;
            String sSeconds, sMin;
			if ((seconds + "").length() == 1) {
                sSeconds = "0" + seconds;
            } else {
                sSeconds = seconds + "";
            }
            if ((minData + "").length() == 1) {
                sMin = "0" + minData;
            } else {
                sMin = minData + "";
            }
        }

        @Override
        public void onFinish() {
            if (view != null) {
                // Removes the reward overlay through wm, which createFloat set just before
                // starting this timer.
                wm.removeView(view);
            }
        }
    }

    /**
     * Each slot is a flag set to 1 by a startup request and read by the handler below. Slot 1 is
     * the notice, slot 2 the reward, slot 3 the invite, and slot 4 the red packet. Slot 0 is never
     * set here. The handler runs once all four requests have answered.
     */
    int[] popwin = new int[]{0, 0, 0, 0, 0};

    /**
     * Created at field initialisation, so it binds to the looper of the thread that constructs the
     * fragment. Only message 1, sent by answered(), does anything.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what==1){
                //判断是否是第一次启动
                boolean isFirstRun = DBSharedPreferences.getPreferences().getResultBoolean("isFirstRun",false);
                // Each raised slot opens its own window anchored to layoutTop, in the order
                // notice, reward, invite, red packet, so several windows can be open together.
                if (popwin[1] == 1) {

                    new NoticeWindow(getActivity(), notice_title,notice_conten,notice_id).showAtLocation(binding.layoutTop, Gravity.CENTER_HORIZONTAL, 0, 0);

                }
                if (popwin[2] == 1) {
                    new RewardWindow(getActivity(), money,rank).showAtLocation(binding.layoutTop, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                if (popwin[3] == 1) {
                    new InviteWindow(getActivity()).showAtLocation(binding.layoutTop, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                if (popwin[4] == 1) {
                    // The red-packet window receives this fragment as its listener, so its results
                    // come back through the overridden callbacks above.
                    new RedBackWindow(getActivity(), onclick).showAtLocation(binding.layoutTop, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
            return false;
        }

    });
}
