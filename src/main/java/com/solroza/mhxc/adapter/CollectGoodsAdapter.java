/*
 * Lists favourited goods with image, name and minimum price, and sends taps on the row and on the
 * favourite icon to two listeners, using the position tagged on each view during binding. For
 * active goods, the price area gives way to a result label when the end time is missing or "0";
 * all other goods show the price.
 */
package com.solroza.mhxc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.databinding.ItemCollectGoodsBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class CollectGoodsAdapter extends RecyclerView.Adapter<CollectGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsInfoBean> goodsInfoBeans;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener cancelOnClickListener;

    public CollectGoodsAdapter(Context context, List<GoodsInfoBean> goodsInfoBeans, MyOnClickListener myOnClickListener,MyOnClickListener cancelOnClickListener) {
        this.context = context;
        this.goodsInfoBeans = goodsInfoBeans;
        this.myOnClickListener = myOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectGoodsBinding binding = ItemCollectGoodsBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both tags are refreshed on every bind, since the handlers are attached once per holder
        // and read the tag of the tapped view.
        holder.itemView.setTag(position);
        holder.iv_collect.setTag(position);
        GoodsInfoBean goodsInfo = goodsInfoBeans.get(position);
        if (goodsInfo != null) {
            GlideUtils.glideLoad(context, goodsInfo.getImage(), holder.iv_img);
            holder.tv_goods_name.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
            // An empty or null minimum price shows as "0.00".
            holder.tv_price.setText(TextUtils.isEmpty(goodsInfo.getMinPrice()) ? "0.00" : goodsInfo.getMinPrice());
            // Null or empty counts as "0", so only an explicit "1" takes the active branch.
            String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
            if (isActive.equals("1")) {
                // Worked cases: active "1" with end time "" becomes "0" and shows the result
                // label; active "1" with any other end time shows the price; active "" becomes "0"
                // and shows the price.
                String getEndTime = TextUtils.isEmpty(goodsInfo.getGetEndTime()) ? "0" : goodsInfo.getGetEndTime();
                if (getEndTime.equals("0")) {
                    // Both views are set in every branch, so a recycled holder never keeps the
                    // other layout's visibility.
                    holder.layout_price.setVisibility(View.GONE);
                    holder.tv_result.setVisibility(View.VISIBLE);
                } else {
                    holder.layout_price.setVisibility(View.VISIBLE);
                    holder.tv_result.setVisibility(View.GONE);
                }
            } else {
                holder.layout_price.setVisibility(View.VISIBLE);
                holder.tv_result.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsInfoBeans == null ? 0 : goodsInfoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_goods_name;
        LinearLayout layout_price;
        TextView tv_price;
        ImageView iv_collect;
        TextView tv_result;

        public ViewHolder(@NonNull ItemCollectGoodsBinding binding) {
            super(binding.getRoot());
            iv_img = binding.ivImg;
            tv_goods_name = binding.tvGoodsName;
            layout_price = binding.layoutPrice;
            tv_price = binding.tvPrice;
            iv_collect = binding.ivCollect;
            tv_result = binding.tvResult;
            // 触发点击事件
            binding.getRoot().setOnClickListener(v -> myOnClickListener.onClickListener(v, (Integer) v.getTag()));
            // The favourite icon has its own handler, so its tap goes to the cancel listener
            // instead of the row listener.
            iv_collect.setOnClickListener(v ->cancelOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
