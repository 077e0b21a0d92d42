/*
 * Binds product comments into a RecyclerView, one card per comment with avatar, name, time, text,
 * an optional reply and a three-column grid of attached pictures. onBindViewHolder fills the card
 * from the comment at that position and builds a new image adapter from a comma-separated image
 * string. Tapping a picture opens a full-screen pager with the whole image list and the tapped
 * index. The context passed in is used for image loading and, cast to an Activity, for starting
 * the pager, so it must be an Activity.
 */
package com.solroza.mhxc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.goods.GoodsCommentBean;
import com.solroza.mhxc.databinding.RvItemGoodsCommentBinding;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.Image.ImagePagerActivity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 商品评论列表
 */
public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.ViewHolder> {
    private Context context;
    private List<GoodsCommentBean> comments;

    public GoodsCommentAdapter(Context context, List<GoodsCommentBean> commentsBeans) {
        this.context = context;
        this.comments = commentsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemGoodsCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsCommentBean bean = comments.get(position);
        // A null entry skips all binding for this position.
        if (bean != null) {
            // A new three-column grid manager is set on every bind, which replaces whatever a
            // recycled holder had.
            holder.rv_img.setLayoutManager(new GridLayoutManager(context, 3));
            GlideUtils.glideLoad(context,bean.getHeadImage(),holder.iv_head);
            // Each text field is written on every bind, and null or empty values are mapped to an
            // empty string.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime())?"":bean.getCreateTime());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getContent())?"":bean.getContent());
            // The reply block is shown only when reply text exists; the reply text itself is set
            // in both cases.
            if (TextUtils.isEmpty(bean.getReplyContent())){
                holder.layout_replay.setVisibility(View.GONE);
            }else {
                holder.layout_replay.setVisibility(View.VISIBLE);
            }
            holder.tv_reply.setText(TextUtils.isEmpty(bean.getReplyContent())?"":bean.getReplyContent());
            // A null or empty image string becomes "" and gives an empty image grid.
            String contentImg = TextUtils.isEmpty(bean.getImage()) ? "" : bean.getImage();
            // Splitting "" yields one empty element, so the empty check below tests the string
            // rather than the array; "a.jpg,b.jpg" gives two grid items.
            String[] imgs = contentImg.split(",");
            if (imgs.length > 0) {
                List<String> imgsplit = contentImg.isEmpty() ? java.util.Collections.emptyList() : Arrays.asList(imgs);
                ImgsAdapter imgAdapter = new ImgsAdapter(context, imgsplit, (view, pos) -> {
                    // The cast requires the adapter's context to be an Activity. The list goes out
                    // as Serializable, which holds for both kinds of list built above.
                    AppUtils.startActivity((Activity) context, new Intent(context, ImagePagerActivity.class)
                            .putExtra("image_urls", (Serializable) imgsplit)
                            .putExtra("image_index", pos), false);
                });
                holder.rv_img.setAdapter(imgAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Copies the binding's child views into fields once for each created holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_head;
        TextView tv_content,tv_name,tv_time,tv_reply;
        RecyclerView rv_img;
        LinearLayout layout_replay;
        public ViewHolder(RvItemGoodsCommentBinding binding) {
            super(binding.getRoot());
            iv_head = binding.ivHead;
            tv_content = binding.tvContent;
            layout_replay = binding.layoutReplay;
            tv_name = binding.tvName;
            tv_time = binding.tvTime;
            tv_reply = binding.tvReply;
            rv_img = binding.rvImg;
        }
    }
}
