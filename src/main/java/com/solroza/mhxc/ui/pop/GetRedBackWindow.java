/*
 * Full-screen popup that requests a cash award from app/award/getCash as soon as it is built and
 * shows the returned data string in tv_price. The constructor inflates pop_get_redbacg, configures
 * the window, routes tv_open and iv_close_redpop to onClick, and starts the request. When the
 * reply parses, the price text is set first and then the OnTesklistener passed in is called. Both
 * buttons only dismiss the window.
 */
package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.impl.OnTesklistener;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedBackWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_open, tv_price;
    private ImageView iv_close;
    private View mMenuView;
    /**
     * Given by the caller and called from the request's success path, which can run after the
     * popup has been dismissed, since nothing cancels the request.
     */
    private OnTesklistener onTesklistener;

    public GetRedBackWindow(Context mContext, OnTesklistener onTesklistener) {
        super(mContext);
        this.context = mContext;
        this.onTesklistener = onTesklistener;
        //初始化页面
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE); //获的窗口界面对象
        mMenuView = inflater.inflate(R.layout.pop_get_redbacg, null);     //为PopupWindow设置对应的界面
        this.setContentView(mMenuView);
        //PopupWindow控件的设置
        tv_open = (TextView) mMenuView.findViewById(R.id.tv_open);
        tv_price = (TextView) mMenuView.findViewById(R.id.tv_price_pop);
        iv_close = (ImageView) mMenuView.findViewById(R.id.iv_close_redpop);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);     //设置窗口尺寸
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);  //得到弹出窗口的焦点
        this.setAnimationStyle(R.style.PopupAnimation);
        //设置窗口的背景图
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        tv_open.setOnClickListener(this::onClick);
        iv_close.setOnClickListener(this::onClick);

        // Sent on construction, not on show, so building this popup already makes the award call.
        getredpang();

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //获取内容布局的上下边界
                int height = mMenuView.findViewById(R.id.rl_pop_redbakg).getTop();
                int bottom = mMenuView.findViewById(R.id.rl_pop_redbakg).getBottom();
                int y = (int) event.getY();// 得到所点击区域点的y坐标
                //点击内容布局以外的区域也不关闭弹窗
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom) {
                    }
                }
                // Returning true claims the gesture from ACTION_DOWN on, so the root keeps getting
                // the later move and up events.
                return true;
            }
        });

    }

    private void getredpang() {
        RestClient.builder()
                .url("app/award/getCash")
                .success(result -> {
                    Log.e("dddd", result);
                    try {
                        // Uses org.json here, not fastjson; getString throws JSONException when
                        // the data key is missing, which skips both the text update and the
                        // listener call.
                        JSONObject jsonObject = new JSONObject(result);
                        tv_price.setText(jsonObject.getString("data"));
                        // Runs only after the price text is set; the two arguments are fixed
                        // values passed as they are.
                        onTesklistener.onclick(10000, 10000);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).error((code, msg) -> {

                }).failure(() -> {

                }).onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().get();
    }

    @Override
    public void onClick(View v) {
        // Both registered views lead to the same dismiss; the award request was already made in
        // the constructor, so closing does not undo it.
        switch (v.getId()) {
            case R.id.tv_open:
                dismiss();
                break;
            case R.id.iv_close_redpop:
                dismiss();
                break;
        }
    }
}
