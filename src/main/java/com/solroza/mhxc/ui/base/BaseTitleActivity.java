/*
 * Base activity that puts a shared title bar above each subclass's own layout and routes the bar's
 * clicks to overridable hooks. onCreate builds a vertical container holding the title bar and the
 * view from getLayoutResView. It then sets a light status bar style and calls initView, so
 * subclasses can use the title setters and their own bindings there. The setters show and fill the
 * bar's title, side texts and side icons. The left icon and the back key both hide the keyboard
 * and finish the activity.
 */
package com.solroza.mhxc.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityBaseBinding;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.ScreenUtils;

public abstract class BaseTitleActivity extends BaseActivity {
     /**
      * Package-private, so subclasses in other packages cannot see it and may declare their own
      * field named binding.
      */
     ActivityBaseBinding binding;
    private LinearLayout linearLayout;
    private ViewGroup viewGroup;
    private ImmersionBar immersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewGroup = findViewById(android.R.id.content);
        // Clears whatever content view was already attached, so only the container built here is
        // shown.
        viewGroup.removeAllViews();
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(linearLayout);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        linearLayout.addView(binding.getRoot());
        // The subclass view goes below the title bar; getLayoutResView runs before initView, so a
        // subclass can create its binding here and use it in initView.
        linearLayout.addView(getLayoutResView());


        // Kept in a field so setStatusBarFont can reconfigure the same bar later; calling that
        // before onCreate would find it null.
        immersionBar=ImmersionBar.with(this);
        //白底黑字
        immersionBar.fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // With fitsSystemWindows off, content starts under the status bar, so the title bar is
        // padded down by the status bar height.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0);

        initView(savedInstanceState);
        // Listeners are set after initView and call onClick virtually, so a subclass override
        // receives these clicks and must call super to keep this dispatch.
        binding.ibtnBaseRight.setOnClickListener(this::onClick);
        binding.ibtnBaseLeft.setOnClickListener(this::onClick);
        binding.tvBaseLeft.setOnClickListener(this::onClick);
        binding.tvBaseRight.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_base_left:
                onClickILeft();
                break;
            case R.id.tv_base_left:
                onClickLeft();
                break;
            case R.id.ibtn_base_right:
                onClickIRight();
                break;
            case R.id.tv_base_right:
                onClickRight();
                break;
        }
    }
    protected abstract void initView(Bundle savedInstanceState);
    protected abstract View getLayoutResView();

    /**
     * 点击左侧图标
     */
    public void onClickILeft() {
        // Default for both the left icon and the back key: hide the keyboard, then close the
        // activity; a subclass override changes both paths.
        AppUtils.hideKeyBoard(this);
        AppUtils.finishActivity(this);
    }

    /**
     * 点击左侧文字
     */
    public void onClickLeft() {

    }

    /**
     * 点击右侧图标
     */
    public void onClickIRight() {


    }

    /**
     * 点击右侧文字
     */
    public void onClickRight() {

    }
    /**
     * Both branches share every setting except the font colour: true gives dark text for light
     * backgrounds, false gives white text.
     */
    public void setStatusBarFont(boolean light){ //true白底黑字，false黑底白字
        if(light){
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }else {
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }
    }

    public void setBg(int id ){
        binding. layoutTop.setBackgroundColor(ContextCompat.getColor(this,id));
    }
    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable string such as "#12";
     * "#FFFFFF" gives white.
     */
    public void setBg(String color){
        binding. layoutTop.setBackgroundColor(Color.parseColor(color));
    }
    public void setBgDrawable(int id){
        binding. layoutTop.setBackgroundResource(id);
    }
    /**
     * 设置标题文字
     */
    public void setOnTitle(String text) {
        // Concatenating with "" turns a null text into the literal "null", here and in every
        // side-text setter.
        binding.tvBaseTitle.setText("" + text);
        // Both the title container and the text view are made visible, so one setter call is
        // enough to reveal the title.
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }
    /**
     * 设置标题文字
     */
    public void setOnTitle(String text, int color) {
        binding.tvBaseTitle.setText("" + text);
        binding.tvBaseTitle.setTextColor(ContextCompat.getColor(this, color));
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }
    public void setOnTitle(String text, String color) {
        binding.tvBaseTitle.setText("" + text);
        binding.tvBaseTitle.setTextColor(Color.parseColor(color));
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }
    /**
     * 设置左侧图标
     */
    public void setIBtnLeft(int id) {
        binding.ibtnBaseLeft.setVisibility(View.VISIBLE);
        binding.ibtnBaseLeft.setImageResource(id);
    }
    /**
     * 设置右侧图标
     */
    public void setIBtnRight(int id) {
        binding.ibtnBaseRight.setVisibility(View.VISIBLE);
        binding.ibtnBaseRight.setImageResource(id);
    }

    /**
     * 设置左侧文字
     */
    public void setLeft(String text) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText("" + text);
    }
    /**
     * 设置左侧文字
     */
    public void setLeft(String text, int color) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText("" + text);
        binding.tvBaseLeft.setTextColor(ContextCompat.getColor(this, color));
    }
    public void setLeft(String text, String color) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText("" + text);
        binding.tvBaseLeft.setTextColor(Color.parseColor(color));
    }
    /**
     * 设置右侧文字
     */
    public void setRight(String text) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText("" + text);
    }
    /**
     * 设置右侧文字
     */
    public void setRight(String text, int color) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText("" + text);
        binding.tvBaseRight.setTextColor(ContextCompat.getColor(this, color));
    }
    public void setRight(String text, String color) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText("" + text);
        binding.tvBaseRight.setTextColor(Color.parseColor(color));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key runs the same path as the left icon, then still returns the superclass
            // result for the event.
            onClickILeft();
        }
        return super.onKeyDown(keyCode, event);
    }
}
