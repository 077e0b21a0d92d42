/*
 * Fills a list view with one cell per product. Each cell shows an image, a name, a trimmed price
 * and an optional badge, and tapping the cell opens the product detail screen with the product id.
 * getView reuses recycled cells through a ViewHolder kept in the view tag, so each bind rewrites
 * the badge, name, image and click target.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class GoodsClassAdapter extends BaseAdapter {
    List<GoodsHotListBean.DataDTO.ListDTO> bean;
    private Context context;
    private LayoutInflater inflater;
    private boolean isshow = false;

    public GoodsClassAdapter(Context context, List<GoodsHotListBean.DataDTO.ListDTO> bean) {
        this.context = context;
        this.bean = bean;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    /**
     * Returns the boxed position from getItemId rather than the product, so callers who need the
     * data must index the list themselves.
     */
    @Override
    public Object getItem(int position) {
        return getItemId(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 动态填充数据
        ViewHolder holder;
        // A new cell inflates the layout and caches its child views in a holder stored in the tag;
        // a recycled cell reads that holder back instead.
        if (convertView == null) {
            holder = new ViewHolder();
            // 获得item布局文件
            convertView = inflater.inflate(R.layout.item_class, null);
            holder.roundedImageView = convertView.findViewById(R.id.iv_item_classpic);
            holder.iv_huodong = convertView.findViewById(R.id.iv_huodong);
            holder.tv_name = convertView.findViewById(R.id.tv_item_classname);
            holder.tv_price = convertView.findViewById(R.id.tv_item_classprice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position);
        // The after-discount price is turned into text and split at the dot, so 12.5 gives ["12",
        // "5"] and 12.0 gives ["12", "0"].
        String[] ss = (bean.get(position).getAfterPrice() + "").split("\\.");

        // Visibility is set on both branches so a recycled cell does not keep the previous row's
        // badge.
        if (dto.getIs_active() == 3) {
            holder.iv_huodong.setVisibility(View.VISIBLE);
        } else {
            holder.iv_huodong.setVisibility(View.GONE);
        }

        // Price text is only written when the string has a dot; a fraction of "0" or "00" is
        // dropped, so 12.0 shows as 12 while 12.5 stays 12.5.
        if (ss.length > 1) {
            if (!ss[1].equals("0") && !ss[1].equals("00")) {
                holder.tv_price.setText(ss[0] + "." + ss[1]);
            } else {
                holder.tv_price.setText(ss[0]);
            }
        }
        holder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);
        // The listener is replaced on every bind so it captures this row's product and sends its
        // id as a string extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto.getId() + ""));
            }
        });
        return convertView;
    }

    /**
     * Holds the four child views that are found once per inflated cell.
     */
    class ViewHolder {
        RoundedImageView roundedImageView;
        TextView tv_name;
        TextView tv_price;
        ImageView iv_huodong;
    }
}
