/*
 * Full-screen popup that shows the pop_baoxiangover layout over a tinted background and closes
 * only from its tv_look_now button. The constructor inflates the layout, sizes the window to match
 * its parent, makes it focusable so it takes input, sets the animation and background, and routes
 * the button to onClick.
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

public class BaoxiangOverWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_look_ad;
    private View mMenuView;

    public BaoxiangOverWindow(Context mContext) {
        super(mContext);
        this.context = mContext;
        //初始化页面
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE); //获的窗口界面对象
        mMenuView = inflater.inflate(R.layout.pop_baoxiangover, null);     //为PopupWindow设置对应的界面
        this.setContentView(mMenuView);
        //PopupWindow控件的设置
        tv_look_ad = (TextView) mMenuView.findViewById(R.id.tv_look_now);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);     //设置窗口尺寸
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);  //得到弹出窗口的焦点
        this.setAnimationStyle(R.style.PopupAnimation);
        //设置窗口的背景图
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        tv_look_ad.setOnClickListener(this::onClick);

        // Returning true claims every touch on the root from ACTION_DOWN on; the sdsda bounds are
        // read, but the ACTION_UP branch is empty.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //获取内容布局的上下边界
                int height = mMenuView.findViewById(R.id.sdsda).getTop();
                int bottom = mMenuView.findViewById(R.id.sdsda).getBottom();
                int y = (int) event.getY();// 得到所点击区域点的y坐标
                //点击内容布局以外的区域也不关闭弹窗
                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // tv_look_now is the only view registered with this listener, so any other id does
        // nothing.
        if (v.getId()==R.id.tv_look_now){
            dismiss();
        }
    }
}
