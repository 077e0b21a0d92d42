/*
 * Full-screen popup that shows the pop_couponsrule layout and closes either from its tv_iknow
 * button or from a tap released above or below the sdsda content view. The constructor inflates
 * the layout, sizes and focuses the window, sets the animation and background, and registers both
 * listeners; it makes no requests and keeps no state beyond its views.
 */
package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solroza.mhxc.R;

public class CouponsRulePopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_iknow;
    private View mMenuView;

    public CouponsRulePopWindow(Context mContext) {
        super(mContext);
        this.context = mContext;

        //初始化页面
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE); //获的窗口界面对象
        mMenuView = inflater.inflate(R.layout.pop_couponsrule, null);     //为PopupWindow设置对应的界面
        this.setContentView(mMenuView);
        //PopupWindow控件的设置
        tv_iknow = (TextView) mMenuView.findViewById(R.id.tv_iknow);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);     //设置窗口尺寸
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);  //得到弹出窗口的焦点
        this.setAnimationStyle(R.style.PopupAnimation);
        //设置窗口的背景图
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        tv_iknow.setOnClickListener(this::onClick);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //获取内容布局的上下边界
                int height = mMenuView.findViewById(R.id.sdsda).getTop();
                int bottom = mMenuView.findViewById(R.id.sdsda).getBottom();
                int y = (int) event.getY();// 得到所点击区域点的y坐标
                //如果点击区域的Y轴坐标不在内容布局内，就关闭弹窗
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The horizontal position is ignored, so a tap beside the content but within
                    // its vertical span keeps the popup open.
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                // The root reports every touch as handled, including ACTION_DOWN, and that is what
                // lets the later ACTION_UP reach this check.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // tv_iknow is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.tv_iknow:
                dismiss();
                break;
        }
    }
}
