/*
 * Full-screen popup showing the pop_baoxiang layout with a close button and a customer-service
 * phone label. The constructor inflates and configures the window, then calls getAbout, which
 * fetches the service phone from sys/agreement/infoThree into the phone field and the label.
 * Tapping the label dials phone when it is already known; otherwise getAbout2 fetches the same
 * data and dials as soon as it arrives. Touches on the root are consumed, and a release above or
 * below the sdsda content view dismisses the window.
 */
package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AboutBean;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.utils.AppUtils;

public class BaoxiangWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_look_ad,tv_kefu;
    private View mMenuView;
    /**
     * Null until a fetch succeeds; both getAbout and getAbout2 set it, and onClick reads it to
     * choose between dialing now and fetching first.
     */
    private String phone;

    public BaoxiangWindow(Context mContext) {
        super(mContext);
        this.context = mContext;
        //初始化页面
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE); //获的窗口界面对象
        mMenuView = inflater.inflate(R.layout.pop_baoxiang, null);     //为PopupWindow设置对应的界面
        this.setContentView(mMenuView);
        //PopupWindow控件的设置
        tv_look_ad = (TextView) mMenuView.findViewById(R.id.tv_look_now);
        tv_kefu = (TextView) mMenuView.findViewById(R.id.tv_dianhua);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);     //设置窗口尺寸
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);  //得到弹出窗口的焦点
        this.setAnimationStyle(R.style.PopupAnimation);
        //设置窗口的背景图
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        tv_look_ad.setOnClickListener(this::onClick);
        tv_kefu.setOnClickListener(this::onClick);

        // Sent from the constructor, before the window is shown, so the label may keep its layout
        // text until the reply arrives.
        getAbout();

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //获取内容布局的上下边界
                int height = mMenuView.findViewById(R.id.sdsda).getTop();
                int bottom = mMenuView.findViewById(R.id.sdsda).getBottom();
                int y = (int) event.getY();// 得到所点击区域点的y坐标
                //如果点击区域的Y轴坐标不在内容布局内，就关闭弹窗
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only the vertical axis is checked: with the content spanning y 100 to 600, a
                    // release at y = 50 dismisses, while one at y = 300 does not, whatever the x
                    // position.
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN is what makes the later ACTION_UP reach this listener.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_now:
                dismiss();
                break;
            case R.id.tv_dianhua:
                // isEmpty covers both null (no reply yet) and an empty phone string from the
                // server.
                if (!TextUtils.isEmpty(phone)) {
                    AppUtils.callPhone(context, phone);
                } else {
                    getAbout2();
                }
                break;
        }
    }

    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success(result -> {
                    BaseDataResponse<AboutBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    // With null data nothing changes: phone stays null or keeps its earlier value.
                    if (response.getData() != null) {
                        phone = response.getData().getServicePhone();
                        tv_kefu.setText("客服电话："+phone);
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

    private void getAbout2() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success(result -> {
                    BaseDataResponse<AboutBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    if (response.getData() != null) {
                        phone = response.getData().getServicePhone();
                        // Unlike getAbout, this does not update tv_kefu, so the label keeps
                        // whatever getAbout last set.
                        AppUtils.callPhone(context, phone);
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
}
