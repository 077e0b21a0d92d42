/*
 * Lists invited friends with avatar, name, phone, total and received amounts, and draws a progress
 * bar whose fill width is the received share of the total. Row views are reused through a holder
 * stored in the view's tag, so each call rebinds every field from the current entry.
 */
package com.solroza.mhxc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.FriendInfoBean;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

/*
 * 邀请好友到账列表
 * */
public class FriendListAdapter extends BaseAdapter {
    private Activity context;
    private List<FriendInfoBean.DataDTO> beans;

    public FriendListAdapter(Activity context, List<FriendInfoBean.DataDTO> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so ListView never asks for an item from it.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is read before the holder so the null check below can skip binding; a null
        // entry leaves the reused view's old contents.
        FriendInfoBean.DataDTO friendInfo = beans.get(position);
        ViewHolder holder;
        // The first use of a row view inflates the layout and caches its children in the holder;
        // reused views recover the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.rv_item_friends, null);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_nickname = convertView.findViewById(R.id.tv_nickname);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.iv_state = convertView.findViewById(R.id.iv_friends_state);
            holder.tv_notis = convertView.findViewById(R.id.tv_notis);
            holder.tv_daozhang = convertView.findViewById(R.id.tv_friends_daozhang);
            holder.tv_alldaozhang = convertView.findViewById(R.id.tv_alldaozhang);
            holder.iv_statebg = convertView.findViewById(R.id.iv_friends_state_bg);
            holder.layout = convertView.findViewById(R.id.rl_jindutiao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (friendInfo != null) {
            // 好友头像
            GlideUtils.glideLoad(context, friendInfo.getHeadImage(), holder.iv_head);
            // 好友名称
            holder.tv_nickname.setText(TextUtils.isEmpty( friendInfo.getUserName()) ? "" :  friendInfo.getUserName() + "");
            // 好友号码
            holder.tv_content.setText(TextUtils.isEmpty( friendInfo.getTelPhone()) ? "" :  friendInfo.getTelPhone() + "");
            // 总共到账
            holder.tv_alldaozhang.setText(TextUtils.isEmpty("" + friendInfo.getAllCash()) ? "" : friendInfo.getAllCash() + "");
            // 当前到账
            holder.tv_daozhang.setText("已到帐" + friendInfo.getAlreadyCash() + "元");
            // 屏幕的宽
            int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth() ;
            // 当前到账和总到账的比例
            int currentLength = friendInfo.getAllCash() == 0 ? 0 : ( screenWidth - 600)* friendInfo.getAlreadyCash() / friendInfo.getAllCash();
            // The background bar is screenWidth - 300 pixels wide, while the fill uses screenWidth
            // - 600 scaled by alreadyCash / allCash, multiplying before dividing so integer
            // division loses less. Example: a 1080 pixel screen with 30 received of 100 gives a
            // fill of 480 * 30 / 100 = 144 pixels over a 780 pixel background. A total of 0 gives
            // a fill of 0 rather than dividing by zero.
            LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(screenWidth - 300,15);
            LinearLayout.LayoutParams  params1 = new LinearLayout.LayoutParams(currentLength, 15);
            // Both bars are 15 pixels high, since LayoutParams sizes are in pixels; they are set
            // on every bind so a reused view takes this row's widths.
            holder.iv_statebg.setLayoutParams(params);
            holder.iv_state.setLayoutParams(params1);
            // State 1 shows the progress layout and hides the notice; otherwise the notice shows
            // and the progress layout is hidden.
            if (friendInfo.getState() == 1) {
                holder.tv_notis.setVisibility(View.GONE);
                holder.layout.setVisibility(View.VISIBLE);
            } else {
                holder.tv_notis.setVisibility(View.VISIBLE);
                holder.layout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_head, iv_state;
        RelativeLayout layout;
        TextView tv_nickname, tv_content, tv_time, tv_notis, tv_daozhang, tv_alldaozhang;
        ImageView iv_statebg;
    }
}
