/*
 * Shows a list of image strings in a RecyclerView, loading each into an ImageView through
 * GlideUtils and passing taps to a MyOnClickListener. The adapter position reaches the click
 * handler through the ImageView's tag. onBindViewHolder writes the tag and the lambda set in the
 * ViewHolder reads it back, so a recycled view reports the image it currently shows.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.databinding.RvItemImgBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {

    private Context context;
    private List<String> imgs;

    public ImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
    }

    private MyOnClickListener imgOnClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemImgBinding binding = RvItemImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind because holders are recycled; a stale tag would
        // report the wrong position on click.
        holder.iv_img.setTag(position);
        GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
    }

    @Override
    public int getItemCount() {
        return imgs == null ? 0 : imgs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;

        public ViewHolder(@NonNull RvItemImgBinding binding) {
            super(binding.getRoot());
            iv_img = binding.ivImg;
            // The cast unboxes the Integer tag; the adapter's listener field is read at click
            // time.
            binding.ivImg.setOnClickListener(v -> imgOnClickListener.onClickListener(v, (int) v.getTag()));
        }
    }
}
