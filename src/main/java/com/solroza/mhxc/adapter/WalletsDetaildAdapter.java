/*
 * Shows money detail rows with time, state name and the amount prefixed with ¥. It inflates the
 * same row layout as WalletsDetailsAdapter but hides the status badge that adapter fills.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.MoneyMxBean;
import com.solroza.mhxc.databinding.RvItemWalletDetails2Binding;

import java.util.List;

public class WalletsDetaildAdapter extends RecyclerView.Adapter<WalletsDetaildAdapter.ViewHolder> {
    /**
     * Must be non-null: getItemCount reads its size without a check.
     */
    private  List<MoneyMxBean.DataDTO> detailsBeans;
    private Context context;

    public WalletsDetaildAdapter(Context context, List<MoneyMxBean.DataDTO> detailsBeans) {
        this.context = context;
        this.detailsBeans=detailsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemWalletDetails2Binding bind= RvItemWalletDetails2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MoneyMxBean.DataDTO message = detailsBeans.get(position);
        // A null entry leaves the holder's views as they were from its previous bind.
        if(message!=null){
            holder.tv_time.setText(TextUtils.isEmpty(message.getCreateTime())?"":message.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(message.getStateName())?"":message.getStateName());
            holder.tv_type.setVisibility(View.GONE);
            // The amount is joined as getMoney() gives it, with no sign or scale formatting.
            holder.tv_money.setText("¥"+message.getMoney());

        }
    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time,tv_title,tv_money,tv_type;
        public ViewHolder(RvItemWalletDetails2Binding bind) {
            super(bind.getRoot());
            tv_time = bind.tvTime;
            tv_money = bind.tvMoney;
            tv_title = bind.tvTitle;
            tv_type = bind.rtvMoney;
        }
    }
}
