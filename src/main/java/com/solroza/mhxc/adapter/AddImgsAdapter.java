/*
 * Shows picked image paths in a RecyclerView, followed by a trailing add tile while there is room,
 * and routes taps on an image, its delete button and the add tile to three separate listeners. The
 * limit in size decides whether the add tile exists: getItemCount counts one extra row for it, and
 * onBindViewHolder binds the last row as that tile whenever such a row was counted. Each clickable
 * view is tagged with its position on bind, and each listener reads the tag of the view it is
 * attached to.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.databinding.RvItemAddImgBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class AddImgsAdapter extends RecyclerView.Adapter<AddImgsAdapter.ViewHolder> {
    private Context context;
    private List<String> imgs;
    private MyOnClickListener addOnClickListener;
    private MyOnClickListener delOnClickListener;
    private MyOnClickListener imgOnClickListener;
    /**
     * Maximum number of images; 0 means no limit, so the add tile is always shown.
     */
    private int size;

    public AddImgsAdapter(Context context, int size, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.size = size;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    /**
     * Leaves size at its default of 0, giving an unlimited list with a permanent add tile.
     */
    public AddImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener, MyOnClickListener delOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemAddImgBinding binding = RvItemAddImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three views are tagged because each handler in the ViewHolder reads the tag of its
        // own view, not of the row.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        holder.layout_add.setTag(position);
        if (size == 0) {
            // Each branch sets all three visibilities because a recycled holder may have been the
            // add tile before, or an image row before.
            if (position < getItemCount() - 1) {
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            } else {
                holder.iv_img.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.layout_add.setVisibility(View.VISIBLE);
            }
        } else {
            // Once the list is full there is no add tile, so every row is an image; for example,
            // size 3 with 3 paths gives 3 rows at positions 0 to 2, all images.
            if (imgs.size() >= size) {
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            } else {
                // Below the limit this matches the unlimited case: with size 3 and 2 paths,
                // positions 0 and 1 are images and position 2 is the add tile.
                if (position < getItemCount() - 1) {
                    GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                    holder.iv_img.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                    holder.layout_add.setVisibility(View.GONE);
                } else {
                    holder.iv_img.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.GONE);
                    holder.layout_add.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Keep in step with onBindViewHolder: the extra row counted here is the one bound as the
        // add tile.
        if (size == 0) {
            return imgs.size() + 1;//列表长度
        } else {
            if (imgs.size() >= size) {
                return imgs.size();
            } else {
                return imgs.size() + 1;//列表长度
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_content;
        ImageView iv_img;
        ImageView iv_del;
        RelativeLayout layout_add;

        public ViewHolder(@NonNull RvItemAddImgBinding binding) {
            super(binding.getRoot());
            layout_add = binding.layoutAdd;
            layout_content = binding.layoutContent;
            iv_img = binding.ivImg;
            iv_del = binding.ivDel;
            iv_del.setOnClickListener(v -> delOnClickListener.onClickListener(v, (Integer) v.getTag()));
            layout_add.setOnClickListener(v -> addOnClickListener.onClickListener(v, (Integer) v.getTag()));
            binding.getRoot().setOnClickListener(v -> imgOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
