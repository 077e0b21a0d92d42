/*
 * Shows balance detail rows with time, status name and an amount whose sign is written as a
 * separate prefix. The amount goes through BigDecimal, so it is shown with the scale the string
 * was given, and anything that fails to convert leaves the amount blank.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.mine.BalanceDetailsBean;
import com.solroza.mhxc.databinding.RvItemWalletDetailsBinding;

import java.math.BigDecimal;
import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private  List<BalanceDetailsBean> detailsBeans;
    private Context context;

    public WalletDetailsAdapter(Context context, List<BalanceDetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans=detailsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemWalletDetailsBinding bind= RvItemWalletDetailsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BalanceDetailsBean message = detailsBeans.get(position);
        // A null entry leaves the holder's views as they were from its previous bind.
        if(message!=null){
            holder.tv_time.setText(TextUtils.isEmpty(message.getCreateTime())?"":message.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(message.getStatusName())?"":message.getStatusName());
            try {
                // getNums() must be a numeric string; a parse failure leaves the money text empty.
                BigDecimal data = new BigDecimal(message.getNums());
                BigDecimal zero = new BigDecimal("0");
                // compareTo ignores scale, so "0.00" counts as zero and shows "0美币"; abs() keeps
                // the scale, so "3.50" shows as "+ 3.50美币".
                int result = data.compareTo(zero);
                // compareTo returns -1, 0 or 1, for example "-5.0" gives -1 and is shown as "-
                // 5.0美币". Zero shows as "0美币".
                if (result == 1) {
                    // data 大于 0
                    holder.tv_money.setText("+ " + data.abs()+"美币");
                }else if (result == -1) {
                    // data 小于 0
                    holder.tv_money.setText("- " + data.abs()+"美币");
                } else {
                    // data 等于 0
                    holder.tv_money.setText("0美币");
                }
            }catch (Exception e){
                // A null from getNums() also ends here, since building the BigDecimal throws on
                // it.
                holder.tv_money.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return detailsBeans==null?0:detailsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time,tv_title,tv_money;
        public ViewHolder(RvItemWalletDetailsBinding bind) {
            super(bind.getRoot());
            tv_time = bind.tvTime;
            tv_money = bind.tvMoney;
            tv_title = bind.tvTitle;
        }
    }
}
