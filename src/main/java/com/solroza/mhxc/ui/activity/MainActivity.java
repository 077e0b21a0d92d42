/*
 * Runs the app's main screen: a bottom bar of four tab buttons that swaps five fragments in one
 * container, plus background start-up of three ad SDKs and a server version check that may open
 * the update screen. A tab click restyles all four icons and labels, sets index and calls
 * selection(), which hides every fragment already created and adds or shows the one for index;
 * onNewIntent does the same from the "pages" extra. Index does not follow tab order: tab 1 gives
 * 0, tab 2 gives 1, tab 3 gives 4 and tab 4 gives 2, while index 3, the cart, is reached only
 * through an intent. The back button exits the process only when pressed twice within two seconds,
 * tracked by isExit and a delayed handler message.
 */
package com.solroza.mhxc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.VersionInfo;
import com.solroza.mhxc.databinding.ActivityMainBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.Login.UpdataActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.ui.fragment.main.GoodsClassFragment;
import com.solroza.mhxc.ui.fragment.main.MineFragment;
import com.solroza.mhxc.ui.fragment.main.SheQunFragment;
import com.solroza.mhxc.ui.fragment.main.ShopCarFragment;
import com.solroza.mhxc.ui.fragment.main.TaskCenterFragment;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.utils.TTAdManagerHolder;
import com.qq.e.comm.managers.GDTADManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Replaced on each selection() call, because a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Chooses the fragment selection() shows: 0 GoodsClassFragment, 1 TaskCenterFragment, 2
     * MineFragment, 3 ShopCarFragment, 4 SheQunFragment.
     */
    private int index;
    private ShopCarFragment carFragment;
    private MineFragment mineFragment;
    private GoodsClassFragment classFragment;
    private TaskCenterFragment taskCenterFragment;
    private SheQunFragment sheQunFragment;

    private ImmersionBar immersionBar;
    /**
     * True only during the two seconds after a first back press.
     */
    private boolean isExit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        fragmentManager = getSupportFragmentManager();
        // After a rotation or process restore the manager already holds the tabs' fragments; they
        // are taken back into the fields so selection() shows them instead of adding copies.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof GoodsClassFragment) {
                classFragment = (GoodsClassFragment) fragment;
            } else if (fragment instanceof TaskCenterFragment) {
                taskCenterFragment = (TaskCenterFragment) fragment;
            } else if (fragment instanceof SheQunFragment) {
                sheQunFragment = (SheQunFragment) fragment;
            } else if (fragment instanceof ShopCarFragment) {
                carFragment = (ShopCarFragment) fragment;
            } else if (fragment instanceof MineFragment) {
                mineFragment = (MineFragment) fragment;
            }
        }
        binding.btnTab1.setOnClickListener(this::onClick);
        binding.btnTab2.setOnClickListener(this::onClick);
        binding.btnTab3.setOnClickListener(this::onClick);
        binding.btnTab4.setOnClickListener(this::onClick);
        ImmersionBar.with(this);
        // Set to 0 even after a restore, so a rotated or recreated screen always comes back on the
        // first tab, whichever tab was showing before.
        index = 0;
        selection();
        immersionBar = ImmersionBar.with(activity);
        // Transparent status bar with dark font; fitsSystemWindows(false) lets content draw under
        // the status bar, and keyboardEnable makes the bar library adjust the layout for the soft
        // keyboard.
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .transparentStatusBar()
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Both calls return at once: the ad SDKs start on their own thread and the version check
        // runs through RestClient's callbacks.
        adinitview();
        getVersion();
    }
    private void adinitview() {
        // The three SDKs start one after another on a new thread so onCreate does not wait for
        // them; TTAdManagerHolder gets this activity rather than the application context, so the
        // thread holds the activity until it ends.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                GDTADManager.getInstance().initWith(getApplicationContext(), "YOUR_GDT_APP_ID");
                TTAdManagerHolder.init(MainActivity.this);
                initKSSDK(getApplicationContext());
            }
        };
        new Thread(runnable).start();
    }
    /**
     * Static, so it needs only a Context and no MainActivity instance.
     */
    public static void initKSSDK(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")         // Please replace it with your applied formal appId
                .appName("示例应用")                  // Please replace it with app name
                .showNotification(true)         // Recommend:if you publicize application ,please open this config.
                .debug(true)
                .build());
    }
    private void getVersion() {
        // The request sends type "0" and version "3" as parameters to sys/version/getNoAll with a
        // GET, and the reply is parsed as a BaseDataResponse wrapping a VersionInfo.
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("version", "3");
        RestClient.builder()
                .url("sys/version/getNoAll")
                .params(map)
                .success(response -> {
                    BaseDataResponse<VersionInfo> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<VersionInfo>>() {
                    });
                    Log.e("version", response);
                    if (dataResponse.getData() != null) {
                        VersionInfo versionInfo = dataResponse.getData();
                        String version = AppUtils.getAppVersionCode(activity);
                        // Empty codes on either side become "0". BigDecimal compares by value, so
                        // an installed "9" against a server "10" gives 1 and opens the update
                        // screen, which a string comparison would not; "12" against "12" gives 0
                        // and nothing happens.
                        String newversion = TextUtils.isEmpty(versionInfo.getVersionCode()) ? "0" : versionInfo.getVersionCode();
                        try {
                            BigDecimal installedCode = new BigDecimal(TextUtils.isEmpty(version) ? "0" : version);
                            BigDecimal serverCode = new BigDecimal(newversion);
                            Log.e("version" + installedCode, serverCode + "" + serverCode.compareTo(installedCode));
                            if (serverCode.compareTo(installedCode) == 1) {
                                // Inside the lambda "this" is still the activity. The server's
                                // isMust value goes on as the "ismust" extra for UpdataActivity to
                                // read.
                                startActivity(new Intent(this, UpdataActivity.class)
                                        .putExtra("ismust", versionInfo.getIsMust()));
                            }
                        } catch (Exception e) {

                        }
                    }

                })
                .error((code, msg) -> {

                }).failure(() -> {

                }).build().get();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "pages" selects the tab when the activity is brought back by a new intent: 2 shows index
        // 3 (the cart, which has no tab, so none is marked) and 0 or 1 shows index 0; any other
        // value leaves the current tab.
        if (intent.getIntExtra("pages", 0) == 2) {
            binding.ivTab1.setImageResource(R.mipmap.icon_tab_home);
            binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi);
            binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn);
            binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine);
            binding.tvTab1.setTextColor(Color.parseColor("#ff353535"));
            binding.tvTab2.setTextColor(Color.parseColor("#ff353535"));
            binding.tvTab3.setTextColor(Color.parseColor("#ff353535"));
            binding.tvTab4.setTextColor(Color.parseColor("#ff353535"));
            index = 3;
            selection();
        }else if (intent.getIntExtra("pages",0)==0 || intent.getIntExtra("pages",0)==1){
            binding.ivTab1.setImageResource(R.mipmap.icon_tab_home_selected);
            binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi);
            binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn);
            binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine);
            binding.tvTab1.setTextColor(Color.parseColor("#FF4DC4BB"));
            binding.tvTab2.setTextColor(Color.parseColor("#ff353535"));
            binding.tvTab3.setTextColor(Color.parseColor("#ff353535"));
            binding.tvTab4.setTextColor(Color.parseColor("#ff353535"));
            index = 0;
            selection();
        }
    }

    /**
     * Each case resets all four icons and labels before highlighting one, so exactly one tab looks
     * selected whatever was selected before.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //分类
            case R.id.btn_tab1:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab_home_selected);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine);
                binding.tvTab1.setTextColor(Color.parseColor("#FF4DC4BB"));
                binding.tvTab2.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab3.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab4.setTextColor(Color.parseColor("#ff353535"));
                index = 0;
                selection();
                break;
            //美币街
            case R.id.btn_tab2:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab_home);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi_selected);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine);
                binding.tvTab1.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab2.setTextColor(Color.parseColor("#FF4DC4BB"));
                binding.tvTab3.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab4.setTextColor(Color.parseColor("#ff353535"));
                index = 1;
                selection();

                break;
            case R.id.btn_tab3:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab_home);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn_selected);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine);
                binding.tvTab1.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab2.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab3.setTextColor(Color.parseColor("#FF4DC4BB"));
                binding.tvTab4.setTextColor(Color.parseColor("#ff353535"));
                // The third tab maps to index 4, SheQunFragment, not to 2.
                index = 4;
                selection();
                break;
            case R.id.btn_tab4:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab_home);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab_meibi);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab_shequn);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab_mine_selected);
                binding.tvTab1.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab2.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab3.setTextColor(Color.parseColor("#ff353535"));
                binding.tvTab4.setTextColor(Color.parseColor("#FF4DC4BB"));
                // The fourth tab maps to index 2, MineFragment.
                index = 2;
                selection();
                break;
            default:
                break;
        }
    }

    /**
     * Hides every fragment already created, then adds or shows only the one for index, all in one
     * transaction so two fragments never appear together.
     */
    private void selection() {
        // Hides run before the add or show, so in one committed transaction the chosen fragment
        // ends up the only visible one.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (classFragment != null) {
            fragmentTransaction.hide(classFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        if (taskCenterFragment != null) {
            fragmentTransaction.hide(taskCenterFragment);
        }
        if (carFragment != null) {
            fragmentTransaction.hide(carFragment);
        }
        if (sheQunFragment!=null){
            fragmentTransaction.hide(sheQunFragment);
        }

        // Fragments are created on first visit and never removed, so switching back shows the same
        // instance with its state kept; an index with no case would leave all of them hidden.
        switch (index) {
            case 0:
                if (classFragment == null) {
                    classFragment = new GoodsClassFragment();
                    fragmentTransaction.add(R.id.main_container, classFragment);
                } else {
                    fragmentTransaction.show(classFragment);
                }
                break;
            case 1:
                if (taskCenterFragment == null) {
                    taskCenterFragment = new TaskCenterFragment();
                    fragmentTransaction.add(R.id.main_container, taskCenterFragment);
                } else {
                    fragmentTransaction.show(taskCenterFragment);
                }
                break;
            case 3:
                if (carFragment == null) {
                    carFragment = new ShopCarFragment();
                    fragmentTransaction.add(R.id.main_container, carFragment);
                } else {
                    fragmentTransaction.show(carFragment);
                }
                break;
            case 4:
                if (sheQunFragment ==null){
                    sheQunFragment = new SheQunFragment();
                    fragmentTransaction.add(R.id.main_container, sheQunFragment);
                }else{
                    fragmentTransaction.show(sheQunFragment);
                }

                break;
            case 2:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.main_container, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
        }
        // commit() only schedules the transaction, so the fragment change appears on a later pass
        // of the main thread.
        fragmentTransaction.commit();
    }

    /**
     *用户点击返回时,是否可以完全退出应用程序
     */
    @Override
    public void onBackPressed(){
        // super.onBackPressed() is never called, so the back key never finishes this activity the
        // normal way; exit() is the only path out.
        exit();
    }

    /**
     * 退出程序提示
     */
    private boolean exit() {
        // First press: set the flag, show the toast and post message 0 for 2000 ms later to clear
        // it. A second press before that message arrives ends the whole process with
        // System.exit(0) instead of finishing the activity.
        if (isExit == false) {
            isExit = true;
            MyToast.showCenterShort(activity, "再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
            return false;
        } else {
            System.exit(0);
            return true;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread's looper; it handles only message 0, the one exit() posts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                isExit = false;
            }
        }
    };
}
