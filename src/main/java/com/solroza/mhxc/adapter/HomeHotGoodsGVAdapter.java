/*
 * Fills a grid or list view where each row holds two products side by side, taken in pairs from
 * one flat list. Row p shows products 2p and 2p+1. When the list length is odd, the last row shows
 * only the left product and hides the right cell. Each cell shows an image, a name, a trimmed
 * price and a badge, and tapping a cell opens the product detail screen with that product's id.
 * Views are recycled through a ViewHolder in the view tag, so each bind rewrites visibility, text
 * and listeners for both cells.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.HomeGoodsListBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HomeHotGoodsGVAdapter extends BaseAdapter {
    private List<HomeGoodsListBean.DataDTO.ListDTO> bean;
    private Context context;
    private boolean mb;

    public HomeHotGoodsGVAdapter(List<HomeGoodsListBean.DataDTO.ListDTO> bean, Context context,boolean mb) {
        this.bean = bean;
        this.context = context;
        this.mb = mb;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Rows are the ceiling of half the product count: 5 products give 5 / 2 + 5 % 2 = 2 + 1 =
        // 3 rows, and an empty list gives 0.
        return bean.size() / 2 + bean.size() % 2;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not a product.
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HomeGoodsListBean.DataDTO.ListDTO dto;
        // The left product exists for every row getCount allows. The right one is null when index
        // 2p+1 is past the end, for example row p = 2 with 5 products.
        dto = bean.get(position * 2);
        final HomeGoodsListBean.DataDTO.ListDTO dto1;
        if (bean.size()>position * 2 + 1){
            dto1 = bean.get(position * 2 + 1);
        }else {
            dto1 = null;
        }

        // 动态填充数据
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_hotgoods, parent, false);
            holder.roundedImageView = convertView.findViewById(R.id.riv_pic);
            // Each image takes its width from the inflated row's layout params, and FIT_XY
            // stretches the picture to fill that box.
            holder.roundedImageView.getLayoutParams().width = convertView.getLayoutParams().width;
            holder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_dikou = convertView.findViewById(R.id.tv_zekou);
            holder.tv_oldprice = convertView.findViewById(R.id.tv_oldprice);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.iv_huodong = convertView.findViewById(R.id.iv_isactivity);
            holder.roundedImageView1 = convertView.findViewById(R.id.riv_pic1);
            holder.roundedImageView1.getLayoutParams().width = convertView.getLayoutParams().width;
            holder.roundedImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name1 = convertView.findViewById(R.id.tv_name1);
            holder.tv_dikou1 = convertView.findViewById(R.id.tv_zekou1);
            holder.tv_oldprice1 = convertView.findViewById(R.id.tv_oldprice1);
            holder.tv_price1 = convertView.findViewById(R.id.tv_price1);
            holder.iv_huodong1 = convertView.findViewById(R.id.iv_isactivity1);
            holder.ll_item1 = convertView.findViewById(R.id.ll_goodsitem1);
            holder.ll_item2 = convertView.findViewById(R.id.ll_goodsitem2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The price follows the same rule as the right cell: 12.0 shows as 12, 12.5 as 12.5, and
        // nothing is written when the text has no dot.
        String[] ss = (dto.getPrice() + "").split("\\.");
        // Both old-price fields are set invisible on every bind; the strike-through flag set later
        // only shows if they are made visible.
        holder.tv_oldprice.setVisibility(View.INVISIBLE);
        holder.tv_oldprice1.setVisibility(View.INVISIBLE);
        if (dto.getIsActive()==3){
            holder.iv_huodong.setVisibility(View.VISIBLE);
        }else {
            holder.iv_huodong.setVisibility(View.GONE);
        }
        if (ss.length > 1) {
            if (!(ss[1].equals("0")) && !(ss[1].equals("00")))
                holder.tv_price.setText(ss[0] + "." + ss[1]);
            else {
                holder.tv_price.setText(ss[0]);
            }
        }

        // setFlags replaces any existing paint flags with strike-through plus anti-aliasing.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.tv_name.setText(dto.getName());
        GlideUtils.glideLoad(context, dto.getGoodsImage(), holder.roundedImageView);
        // Each cell gets its own listener tied to its own product, and the listener is replaced on
        // every bind.
        holder.ll_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto.getId() + ""));
            }
        });
        // When there is no second product, the right cell becomes INVISIBLE rather than GONE, so
        // the row layout still reserves its space.
        if (bean.size()>position * 2 + 1) {
            holder.ll_item2.setVisibility(View.VISIBLE);

            String[] ss1 = (dto1.getPrice() + "").split("\\.");
            if (dto1.getIsActive() == 3) {
                holder.iv_huodong1.setVisibility(View.VISIBLE);
            }else {
                holder.iv_huodong1.setVisibility(View.GONE);
            }
            if (ss1.length > 1) {
                // The price is split again here, and ss11 holds the same parts as ss1.
                String[] ss11 = ("" + dto1.getPrice()).split("\\.");
                if (!ss11[1].equals("0") && !ss11[1].equals("00"))
                    holder.tv_price1.setText(ss11[0] + "." + ss11[1]);
                else {
                    holder.tv_price1.setText(ss11[0]);
                }

            }

            holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            holder.tv_name1.setText(dto1.getName());
            GlideUtils.glideLoad(context, dto1.getGoodsImage(), holder.roundedImageView1);
            holder.ll_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto1.getId() + ""));
                }
            });
        }else {
            holder.ll_item2.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Created in the constructor from the given context and used to inflate every new row.
     */
    private LayoutInflater inflater;

    /**
     * Caches the views of both cells in one row; the fields ending in 1 belong to the right cell.
     */
    class ViewHolder {
        RoundedImageView roundedImageView;
        TextView tv_name, tv_dikou, tv_price, tv_oldprice;
        RoundedImageView roundedImageView1;
        TextView tv_name1, tv_dikou1, tv_price1, tv_oldprice1;
        LinearLayout ll_item1, ll_item2;
        ImageView iv_huodong, iv_huodong1;
    }
}
