/*
 * Fills a list or grid with rows that each pair two goods entries from one flat list, using the
 * item_hotgoods layout with a left cell and a right cell. getCount rounds half the list size up,
 * and getView reads entries 2p and 2p+1 for row p. When no entry 2p+1 exists, the right cell is
 * made invisible. Row views are recycled through a ViewHolder stored as the tag. Both activity
 * badges are hidden on every bind. The left entry's click target is the whole row view, and the
 * right entry's is only its image; both open GoodsDetailsActivity with the entry id as a string
 * extra.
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
import com.solroza.mhxc.bean.goods.GoodsDataBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Flat goods list; its order decides which two entries share a row.
     */
    private List<GoodsDataBean.DataDTO.ListDTO> bean;
    private LayoutInflater inflater;

    public HotGoodsGVAdapter2(List<GoodsDataBean.DataDTO.ListDTO> bean, Context context) {
        super();
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    // Each row shows two goods side by side
    @Override
    public int getCount() {
        // Rounds up. For example, 7 entries give 7/2 + 7%2 = 3 + 1 = 4 rows, and an empty list
        // gives 0.
        return bean.size() / 2 + bean.size() % 2;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed row position, not a goods entry.
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View vex = null;
        // Row 3, for example, reads entries 6 and 7. dto2 is null only when 2p+1 is past the end,
        // and it is read only under that same size test.
        final GoodsDataBean.DataDTO.ListDTO dto = bean.get(position * 2);
        final GoodsDataBean.DataDTO.ListDTO dto2;
        if (bean.size() > position * 2 + 1) {
            dto2 = bean.get(position * 2 + 1);
        } else {
            dto2 = null;
        }
        // Lookups run once per inflated row and are cached in the tag; a recycled view is expected
        // to carry this holder.
        if (convertView == null) {
            holder = new ViewHolder();
            vex = inflater.inflate(R.layout.item_hotgoods, parent, false);
            holder.roundedImageView = vex.findViewById(R.id.riv_pic);
            holder.roundedImageView.getLayoutParams().width = vex.getLayoutParams().width;
            holder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name = vex.findViewById(R.id.tv_name);
            holder.tv_dikou = vex.findViewById(R.id.tv_zekou);
            holder.tv_oldprice = vex.findViewById(R.id.tv_oldprice);
            holder.tv_price = vex.findViewById(R.id.tv_price);
            holder.iv_huodong = vex.findViewById(R.id.iv_isactivity);


            holder.roundedImageView1 = vex.findViewById(R.id.riv_pic1);
            holder.roundedImageView1.getLayoutParams().width = vex.getLayoutParams().width;
            holder.roundedImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name1 = vex.findViewById(R.id.tv_name1);
            holder.tv_dikou1 = vex.findViewById(R.id.tv_zekou1);
            holder.tv_oldprice1 = vex.findViewById(R.id.tv_oldprice1);
            holder.tv_price1 = vex.findViewById(R.id.tv_price1);
            holder.iv_huodong1 = vex.findViewById(R.id.iv_isactivity1);
            // Only the right cell's container is looked up; it is the one whose visibility changes
            // with the pair.
            holder.ll_item = vex.findViewById(R.id.ll_goodsitem2);
            vex.setTag(holder);
        } else {
            vex = convertView;
            holder = (ViewHolder) vex.getTag();
        }
        // Both badges are hidden on every bind, without reading any entry field, so a recycled row
        // never shows one.
        holder.iv_huodong.setVisibility(View.GONE);
        holder.iv_huodong1.setVisibility(View.GONE);
        String priceBean = dto.getAfterPrice() + "";
        // The price strings are split on a literal dot, so "8.00" becomes "8" and "00" and is
        // shown as "8"; "8.5" is kept whole. The old price gets a ¥ prefix.
        String[] priceinep = priceBean.split("\\.");
        String priceBean1 = dto.getOldPrice() + "";
        String[] priceinep1 = priceBean1.split("\\.");
        if (priceinep.length > 1) {
            if (priceinep[1].equals("0") || priceinep[1].equals("00")) {
                holder.tv_price.setText(priceinep[0]);
            } else {
                holder.tv_price.setText(priceinep[0] + "." + priceinep[1]);
            }

            if (priceinep1[1].equals("0") || priceinep1[1].equals("00")) {
                holder.tv_oldprice.setText("¥" + priceinep1[0]);
            } else {
                holder.tv_oldprice.setText("¥" + priceinep1[0] + "." + priceinep1[1]);
            }
        }
        // The strike-through is set here, but visibility is not changed, so the old price keeps
        // whatever visibility the layout gives it.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.tv_dikou.setText(dto.getSolrozaPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        holder.tv_name.setText(dto.getName());

        GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);

        // Set on the whole row view and replaced on each bind so that it captures the current left
        // entry.
        vex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto.getId() + ""));
            }
        });
        if (bean.size() > position * 2 + 1) {
            // Made visible again because a recycled row may have had its right cell hidden.
            holder.ll_item.setVisibility(View.VISIBLE);
            String priceBean2 = dto2.getAfterPrice() + "";
            String[] priceinep2 = priceBean2.split("\\.");
            String priceBean21 = dto2.getOldPrice() + "";
            String[] priceinep21 = priceBean21.split("\\.");
            if (priceinep2.length > 1) {
                if (priceinep2[1].equals("0") || priceinep2[1].equals("00")) {
                    holder.tv_price1.setText(priceinep2[0]);
                } else {
                    holder.tv_price1.setText(priceinep2[0] + "." + priceinep2[1]);
                }

                if (priceinep21[1].equals("0") || priceinep21[1].equals("00")) {
                    holder.tv_oldprice1.setText("¥" + priceinep21[0]);
                } else {
                    holder.tv_oldprice1.setText("¥" + priceinep21[0] + "." + priceinep21[1]);
                }
            }
            holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tv_dikou1.setText(dto2.getSolrozaPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
            holder.tv_name1.setText(dto2.getName());
            GlideUtils.glideLoad(context, dto2.getImage(), holder.roundedImageView1);
            // Only the right image carries this listener, so it opens the right entry's details.
            holder.roundedImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto2.getId() + ""));
                }
            });

        } else {
            // An odd trailing entry leaves the right cell hidden while its space is kept.
            holder.ll_item.setVisibility(View.INVISIBLE);
        }
        return vex;
    }

    /**
     * Holds the views of both cells; fields ending in 1 belong to the right cell.
     */
    class ViewHolder {
        RoundedImageView roundedImageView;
        TextView tv_name;
        TextView tv_dikou;
        TextView tv_oldprice;
        TextView tv_price;


        RoundedImageView roundedImageView1;
        TextView tv_name1;
        TextView tv_dikou1;
        TextView tv_oldprice1;
        TextView tv_price1;
        LinearLayout ll_item;
        ImageView iv_huodong;
        ImageView iv_huodong1;
    }
}
