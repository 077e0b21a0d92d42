/*
 * Shows banner images in a RecyclerView, one image per row, and passes row taps to the listener
 * given at construction. Each bind stores the row's position as the root view's tag. The click
 * handler, attached once in the ViewHolder, reads that tag back, so a tap reports the position the
 * view shows at that moment.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.BannerBean;
import com.solroza.mhxc.databinding.ItemActivityCenterBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class ActivityCenterAdapter extends RecyclerView.Adapter<ActivityCenterAdapter.ViewHolder> {

    private Context context;
    private List<BannerBean> banners;
    private MyOnClickListener onClickListener;

    public ActivityCenterAdapter(Context context, List<BannerBean> banners, MyOnClickListener onClickListener) {
        this.context = context;
        this.banners = banners;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActivityCenterBinding binding = ItemActivityCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Re-tagged on every bind because holders are recycled while their click handler is fixed
        // at creation; the tag is the only link from a click to the current position.
        holder.itemView.setTag(position);
        BannerBean banner = banners.get(position);
        // A null entry skips loading, so the image view keeps whatever a recycled holder last
        // showed.
        if (banner != null) {
            GlideUtils.glideLoad(context, banner.getImage(), holder.iv_img);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data is loaded.
        return banners == null ? 0 : banners.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public ViewHolder( ItemActivityCenterBinding binding) {
            super(binding.getRoot());
            iv_img = binding.ivImg;
            // 注册一些点击事件
            binding.getRoot().setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
