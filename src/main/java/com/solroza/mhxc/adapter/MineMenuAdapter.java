/*
 * Builds the order-menu cells from parallel icon and title arrays, one cell per title, with a
 * badge holding counts from an OrderNumBean. Positions 0 to 4 each read a different count field. A
 * zero count hides the badge, and any other count is shown as text. Taps on a cell go to a
 * MyOnClickListener with the position. onBindViewHolder stores the position in the root view's
 * tag, and the lambda set in the ViewHolder reads it.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.OrderNumBean;
import com.solroza.mhxc.databinding.ItemMineMenuBinding;
import com.solroza.mhxc.impl.MyOnClickListener;

public class MineMenuAdapter extends RecyclerView.Adapter<MineMenuAdapter.ViewHolder> {
    private int[] icons;
    private String[] titles;
    private OrderNumBean bean;
    private Context context;

    public MineMenuAdapter(Context context, int[] icons, String[] titles, OrderNumBean bean, MyOnClickListener itemOnClickListener) {
        this.context=context;
        this.icons = icons;
        this.titles = titles;
        this.bean=bean;
        this.itemOnClickListener = itemOnClickListener;
    }

    private MyOnClickListener itemOnClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root attributes of the item layout are not turned into
        // layout params at this point.
        ItemMineMenuBinding binding = ItemMineMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Written on every bind so a recycled cell reports its current position to the click
        // lambda.
        holder.itemView.setTag(position);
        // icons must hold at least as many entries as titles, because the item count comes from
        // titles.
        holder.iv_img.setImageResource(icons[position]);
        holder.tv_name.setText(""+titles[position]);
        if(position==0){//待付款
            // bean and its data must not be null for positions 0 to 4.
            if( bean.getData().getPayMent()==0){
                holder.tv_ordernum.setVisibility(View.GONE);
            }else{
                holder.tv_ordernum.setText(""+bean.getData().getPayMent());
            }
        }else if(position==1){//待发货
            if( bean.getData().getSendOut()==0){
                holder.tv_ordernum.setVisibility(View.GONE);
            }else{
                holder.tv_ordernum.setText(""+bean.getData().getSendOut());
            }
        }else if(position==2){//待收货
            if( bean.getData().getTakeOut()==0){
                holder.tv_ordernum.setVisibility(View.GONE);
            }else{
                holder.tv_ordernum.setText(""+bean.getData().getTakeOut());
            }
        }else if(position==3){//待评价
            if( bean.getData().getEvaluate()==0){
                holder.tv_ordernum.setVisibility(View.GONE);
            }else{
                holder.tv_ordernum.setText(""+bean.getData().getEvaluate());
            }
        }else if(position==4){//售后数量
            if( bean.getData().getPostSale()==0){
                holder.tv_ordernum.setVisibility(View.GONE);
            }else{
                // RelativeLayout.LayoutParams take pixels here: the after-sale badge gets a fixed
                // 45 by 45 size and left and top margins of 93 and 17. These params replace
                // whatever the badge had from its layout file.
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(45, 45);
                layoutParams.leftMargin=93;
                layoutParams.topMargin=17;
                holder.tv_ordernum.setLayoutParams(layoutParams);
                holder.tv_ordernum.setText(""+bean.getData().getPostSale());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null titles array gives zero cells.
        return titles == null ? 0 : titles.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        TextView tv_name,tv_ordernum;

        public ViewHolder(@NonNull ItemMineMenuBinding binding) {
            super(binding.getRoot());
            // The root view's tag must hold an Integer before a click, which onBindViewHolder
            // provides.
            binding.getRoot().setOnClickListener(v -> itemOnClickListener.onClickListener(v, (int) v.getTag()));
            iv_img = binding.ivImg;
            tv_name = binding.tvName;
            tv_ordernum=binding.tvOrdernum;
        }
    }
}
