/*
 * Binds system messages into rows and reports row clicks with the row's position. Each bind stores
 * the position as the root view's tag, and the click listener, attached once when the holder is
 * created, reads that tag, so a recycled holder reports the row it currently shows. Type 1
 * messages get one icon and label set and every other type gets another, while an isQuery of 1
 * shows the dot view.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.SysMsgBean;
import com.solroza.mhxc.databinding.RvItemSystemMsgBinding;
import com.solroza.mhxc.impl.MyOnClickListener;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private  List<SysMsgBean.DataDTO> sysMsgBeans;
    private Context context;
    private MyOnClickListener myOnClickListener;

    public SystemMsgAdapter(Context context, List<SysMsgBean.DataDTO> sysMsgBeans, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.sysMsgBeans=sysMsgBeans;
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemSystemMsgBinding bind= RvItemSystemMsgBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before anything else in the bind, since the click listener casts this tag to
        // Integer.
        holder.itemView.setTag(position);
        SysMsgBean.DataDTO message = sysMsgBeans.get(position);
        // A null entry leaves the holder's views as they were from its previous bind.
        if(message!=null){
            holder.tv_time.setText(TextUtils.isEmpty(message.getCreateTime())?"":message.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(message.getContent())?"":message.getContent());
            // Any type other than 1, including unexpected values, falls into the second icon and
            // label set.
            if (message.getType() == 1){
                holder.iv1.setImageResource(R.mipmap.msg_ic_act);
                holder.tv_type.setText("活动");
                holder.tv_title.setText("活动");
            }else {
                holder.iv1.setImageResource(R.mipmap.icon_msg_zs);
                holder.tv_type.setText("官方");
                holder.tv_title.setText("小助手");
            }
            // The dot is shown for isQuery 1 and hidden otherwise, so a recycled holder never
            // keeps a dot from an earlier row.
            if (message.getIsQuery()==1){
                holder.radiusTextView.setVisibility(View.VISIBLE);
            }else {
                holder.radiusTextView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return sysMsgBeans==null?0:sysMsgBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time,tv_title,tv_content,tv_type;
        ImageView iv1;
        RadiusTextView radiusTextView;
        public ViewHolder(RvItemSystemMsgBinding bind) {
            super(bind.getRoot());
            tv_time = bind.tvTime;
            tv_content = bind.tvContent;
            tv_title = bind.tvTitle;
            tv_type = bind.tvType;
            radiusTextView = bind.rtvDot;
            iv1 = bind.iv1;
            // One listener per holder rather than per bind; myOnClickListener must be non-null by
            // the time a click arrives.
            bind.getRoot().setOnClickListener(v ->
                    myOnClickListener.onClickListener(v, (Integer) v.getTag())
            );
        }
    }
}
