/*
 * Shows withdrawal records from a single TixianBean: rows come from getData().getList(), every
 * row's title is the one name held at the data level, a badge shows the state, and the amount
 * appears without a sign and with a ¥ suffix. The bean, its data and its list must all be
 * non-null, because both the row count and each bind reach through them before any check.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.TixianBean;
import com.solroza.mhxc.databinding.RvItemWalletDetails2Binding;

import java.math.BigDecimal;

public class WalletsDetailsAdapter extends RecyclerView.Adapter<WalletsDetailsAdapter.ViewHolder> {
    private  TixianBean bean;
    private Context context;

    public WalletsDetailsAdapter(Context context, TixianBean bean) {
        this.context = context;
        this.bean=bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemWalletDetails2Binding bind= RvItemWalletDetails2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TixianBean.DataDTO.ListDTO message = bean.getData().getList().get(position);
        if(bean!=null){
            holder.tv_time.setText(TextUtils.isEmpty(message.getCreateTime())?"":message.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(bean.getData().getName())?"":bean.getData().getName());

            // States 0, 1 and 2 each set text, colour and background together; any other state
            // leaves the badge as a recycled holder last had it.
            if (message.getState() == 0){
                holder.tv_type.setText("申请中");
                holder.tv_type.setTextColor(Color.parseColor("#50555555"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian1);
            }else if (message.getState() == 1){
                holder.tv_type.setText("提现成功");
                holder.tv_type.setTextColor(Color.parseColor("#28c840"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian2);
            }else if (message.getState() == 2){
                holder.tv_type.setText("提现失败");
                holder.tv_type.setTextColor(Color.parseColor("#ff5f58"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian3);
            }
            try {
                // The magnitude is always shown, so a negative amount looks the same as a positive
                // one. The double's shortest decimal form is used, so 0.1 shows as 0.1 and 10.0 as 10.
                BigDecimal data = BigDecimal.valueOf(message.getMoney()).stripTrailingZeros();
                // compareTo ignores scale, and stripTrailingZeros has already turned 0.0 into 0,
                // so a zero amount shows as "0¥".
                BigDecimal zero = new BigDecimal("0");
                int result = data.compareTo(zero);
                if (result == 1) {
                    // data 大于 0
                    holder.tv_money.setText(""+data.abs().toPlainString()+"¥");
                }else if (result == -1) {
                    // data 小于 0
                    holder.tv_money.setText(""+data.abs().toPlainString()+"¥");
                } else {
                    // data 等于 0
                    holder.tv_money.setText("0¥");
                }
            }catch (Exception e){
                // Any exception while building the amount leaves its text empty.
                holder.tv_money.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the bean's list, read each time the view asks.
        return bean.getData().getList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time,tv_title,tv_money,tv_type;
        /**
         * tv_type takes the layout's rtvMoney view, which this adapter uses as the state badge.
         */
        public ViewHolder(RvItemWalletDetails2Binding bind) {
            super(bind.getRoot());
            tv_time = bind.tvTime;
            tv_money = bind.tvMoney;
            tv_title = bind.tvTitle;
            tv_type = bind.rtvMoney;
        }
    }
}
