/*
 * Plays one video, whose URL comes from the launching intent's "av_url" extra, in an embedded
 * player view, and keeps that view in step with the activity lifecycle. onCreate registers this
 * activity as the view's callback and starts playback through setPlayer. onResume, onPause and
 * onDestroy resume, pause, release or reset the view, with float mode treated apart. The back key
 * first drops fullscreen to window mode and finishes the activity only when not in fullscreen.
 * Every player callback is left empty.
 */
package com.solroza.mhxc.playav;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.databinding.ActivityAvBinding;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PlayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    private ActivityAvBinding binding;
    private Activity activity;
    private WindowManager wm;
    /**
     * Filled from the "id" extra in onCreate; when that extra is missing, getIntExtra returns the
     * field's own current value, which is 0 on a fresh instance.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.addActivities(this);
        activity = this;
        binding.videoPlayer.setPlayerViewCallback(this);
        //获取Intetnt对象
        Intent intent = getIntent();
        String videourl = intent.getStringExtra("av_url");
        id = intent.getIntExtra("id",id);
        setPlayer(videourl);
    }

    /**
     * Only the URL carries data; the title is empty, and playWithModel starts playback as soon as
     * onCreate calls this.
     */
    private void setPlayer(String videourl) {
        SuperPlayerModel model = new SuperPlayerModel();
        // Tencent Cloud app id
        model.appId = 0;
        model.title = "";
        model.url = videourl;
        binding.videoPlayer.playWithModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 根据播放状态调整对应的生命周期
         */

        // 1: playing
        if (binding.videoPlayer.getPlayState() == 1) {
            binding.videoPlayer.onResume();
            // 3: float mode, 1: window mode
            if (binding.videoPlayer.getPlayMode() == 3) {
                binding.videoPlayer.requestPlayMode(1);
            }
        }



        /**
         * 在小窗口模式下没有开启沉浸式状态栏，返回到全屏界面就需要重新开启沉浸式状态栏
         */
        // 2: fullscreen mode
        if (binding.videoPlayer.getPlayMode()==2) {
            // Nothing follows this block, so the early return on a null decor view skips only the
            // system bar flags.
            View _decorView =  this.getWindow().getDecorView();
            if (_decorView == null) {
                return;
            }
            // Below API 19 the sticky immersive flag does not exist, so only the status bar is
            // hidden.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower
                // api
                _decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // 隐藏状态栏
                _decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // In float mode the player is not paused when the activity pauses.
        if (binding.videoPlayer.getPlayMode()!=3){
            binding.videoPlayer.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release always runs first; resetPlayer follows only when the player is not in float
        // mode.
        binding.videoPlayer.release();
        if (binding.videoPlayer.getPlayMode() != 3){
            binding.videoPlayer.resetPlayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            int mode = binding.videoPlayer.getPlayMode();
            //如果是全屏的话
            if (mode == 2) {
                //切换到小屏状态
                binding.videoPlayer.requestPlayMode(1);
                // Leaving fullscreen does not reach finish() or super.onKeyDown, so the first back
                // press only shrinks the player and a second one is needed to leave.
                return false;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * None of the view's callbacks need handling here, so each override is empty.
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onStopFullScreenPlay() {
    }
}
