/*
 * Fills a list or grid with rows that each pair two goods from one flat list, showing them in the
 * left and right cells of the item_hotgoods layout. getCount rounds half the list size up. getView
 * asks getItemViewType for the row's type and always ends in getNormalItemView, which binds
 * entries 2p and 2p+1 for row p. The ItemViewType annotation declares a normal type and an ad
 * type, and getItemViewType returns the normal one for every position. Row views are recycled
 * through a ViewHolder stored as the tag. Tapping a cell opens GoodsDetailsActivity with that
 * entry's id as a string extra.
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

import androidx.annotation.IntDef;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter_ad extends BaseAdapter {
    private Context context;
    /**
     * Flat goods list whose order decides the pairs; entries 2p and 2p+1 share row p.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean;
    private LayoutInflater inflater;

    public HotGoodsGVAdapter_ad(Context context, List<GoodsHotListBean.DataDTO.ListDTO> bean) {
        super();
        this.bean = bean;
        this.context = context;
        // The inflater is built once from the context and reused for each new row.
        inflater = LayoutInflater.from(context);
    }

    // Each row shows two goods side by side
    @Override
    public int getCount() {
        // Rounds up. For example, 3 entries give 3/2 + 3%2 = 1 + 1 = 2 rows, the second with only
        // a left cell; 0 entries give 0 rows.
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
        // Dispatches on the row's view type. Any value without a case falls through to the same
        // normal binding below, so every row gets a normal view.
        int type = getItemViewType(position);
        switch (type) {
            case ItemViewType.ITEM_VIEW_TYPE_NORMAL:
                return getNormalItemView(convertView, position, parent);
        }
        return getNormalItemView(convertView, position, parent);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the normal type. A recycled view passed in is therefore always a
        // normal row, and its tag holds a ViewHolder.
        return ItemViewType.ITEM_VIEW_TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        // Reports two view types, matching the two constants in ItemViewType. Only type 0 is ever
        // returned by getItemViewType, so views are recycled from that one pool.
        return 2;
    }

    private View getNormalItemView(View convertView, int position, ViewGroup parent) {
        ViewHolder holder = null;
        View vex = null;
        // For row 4 this reads entries 8 and 9. dto2 stays null when there is no entry 9, and it
        // is only read under the same size test.
        final GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position * 2);
        final GoodsHotListBean.DataDTO.ListDTO dto2;
        if (bean.size() > position * 2 + 1) {
            dto2 = bean.get(position * 2 + 1);
        } else {
            dto2 = null;
        }
        // Lookups run once per inflated row and are cached in the holder set as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            vex = inflater.inflate(R.layout.item_hotgoods, parent, false);
            holder.roundedImageView = vex.findViewById(R.id.riv_pic);
            // The image takes the row's layout-params width value, and FIT_XY stretches the loaded
            // picture to fill the image without keeping its aspect ratio.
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

            holder.ll_item2 = vex.findViewById(R.id.ll_goodsitem2);
            holder.ll_item1 = vex.findViewById(R.id.ll_goodsitem1);
            vex.setTag(holder);
        } else {
            vex = convertView;
            holder = (ViewHolder) vex.getTag();
        }

        // Each price is turned into a string and split on an escaped dot, so "20.0" becomes "20"
        // and "0".
        String priceBean = dto.getAfterPrice() + "";
        String[] priceinep = priceBean.split("\\.");
        String priceBean1 = dto.getOldPrice() + "";
        String[] priceinep1 = priceBean1.split("\\.");
        // The badge shows only when is_active is 3. Both branches set it, so a recycled row never
        // keeps an earlier badge.
        if (dto.getIs_active() == 3) {
            holder.iv_huodong.setVisibility(View.VISIBLE);
        } else {
            holder.iv_huodong.setVisibility(View.GONE);
        }
        // A fractional part of "0" or "00" is dropped: "20.0" shows as "20" and "20.5" stays
        // "20.5". The old price gets a ¥ prefix.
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
        // The left cell's old price shows only when the discount flag is 1; INVISIBLE keeps its
        // space.
        if (dto.getIsDiscount() == 1) {
            holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tv_oldprice.setVisibility(View.VISIBLE);
        } else {
            holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tv_oldprice.setVisibility(View.INVISIBLE);
        }
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Joins the two amounts with fixed label text.
        holder.tv_dikou.setText(dto.getSolrozaPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
        holder.tv_name.setText(dto.getName());

        GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);

        // Replaced on each bind so that it captures the current left entry rather than the one a
        // recycled row showed before.
        holder.ll_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto.getId() + ""));
            }
        });
        if (bean.size() > position * 2 + 1) {
            // Made visible again because a recycled row may have been an odd last row with its
            // right cell hidden.
            holder.ll_item2.setVisibility(View.VISIBLE);
            String priceBean2 = dto2.getAfterPrice() + "";
            String[] priceinep2 = priceBean2.split("\\.");
            String priceBean21 = dto2.getOldPrice() + "";
            String[] priceinep21 = priceBean21.split("\\.");
            // The right badge follows the same is_active == 3 rule as the left one.
            if (dto2.getIs_active() == 3) {
                holder.iv_huodong1.setVisibility(View.VISIBLE);
            } else {
                holder.iv_huodong1.setVisibility(View.GONE);
            }
            // The same zero-fraction trimming is applied to the right entry's prices.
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
            // The right cell keys on the discount flag too.
            if (dto2.getIsDiscount() == 1) {

                holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.tv_oldprice1.setVisibility(View.VISIBLE);
            } else {
                holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.tv_oldprice1.setVisibility(View.INVISIBLE);
            }
            holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tv_dikou1.setText(dto2.getSolrozaPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
            holder.tv_name1.setText(dto2.getName());
            GlideUtils.glideLoad(context, dto2.getImage(), holder.roundedImageView1);
            // Replaced on each bind so that it captures the current dto2.
            holder.ll_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto2.getId() + ""));
                }
            });

        } else {

            // With no partner entry, the right cell is hidden but keeps its space.
            holder.ll_item2.setVisibility(View.INVISIBLE);
        }

        return vex;
    }

    /**
     * Caches the views of both cells; fields ending in 1 belong to the right cell.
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
        LinearLayout ll_item1, ll_item2;
        ImageView iv_huodong;
        ImageView iv_huodong1;
    }


    /**
     * Limits int values marked with this annotation to the two constants below; the check is made
     * by lint and the compiler tooling, not at run time.
     */
    @IntDef({ItemViewType.ITEM_VIEW_TYPE_NORMAL, ItemViewType.ITEM_VIEW_TYPE_AD})
    @interface ItemViewType {
        int ITEM_VIEW_TYPE_NORMAL = 0;
        int ITEM_VIEW_TYPE_AD = 1;
    }

}
