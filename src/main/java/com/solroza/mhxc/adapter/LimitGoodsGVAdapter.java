/*
 * Fills a grid of limited-offer goods from a GoodsLimitListBean and shows at most the first three
 * entries. getView reuses convert views through a ViewHolder kept in the view tag. It formats the
 * current and original prices by dropping a fractional part of "0" or "00", strikes through the
 * original price and shows a badge when isLimitAward is 1. It loads the picture through
 * GlideUtils, and a tap opens GoodsDetailsActivity with the item id as a string extra.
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
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsLimitListBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public class LimitGoodsGVAdapter extends BaseAdapter{
    private GoodsLimitListBean bean;
    private Context context;
    private LayoutInflater inflater;

    public LimitGoodsGVAdapter(GoodsLimitListBean bean, Context context) {
        this.bean = bean;
        this.context=context;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at three, so 5 items give 3 cells and 2 items give 2.
        return bean.getData().size()<=3?bean.getData().size():3;
    }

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
        final GoodsLimitListBean.DataDTO dto=bean.getData().get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new LimitGoodsGVAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_limit_goodsgv, parent, false);
            holder.roundedImageView = convertView.findViewById(R.id.riv_pic);
            // Gives the image the cell root's layout width, so the picture spans the whole cell.
            holder.roundedImageView.getLayoutParams().width = convertView.getLayoutParams().width;
            holder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_oldprice=convertView.findViewById(R.id.tv_oldprice);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.iv_pic = convertView.findViewById(R.id.iv_limt_award);
            convertView.setTag(holder);
        }else {
            holder= (LimitGoodsGVAdapter.ViewHolder) convertView.getTag();
        }

        //处理金额
        String[] afterPrice = ("" + bean.getData().get(position).getAfterPrice()).split("\\.");
        String[] oldPrice = ("" + bean.getData().get(position).getOldPrice()).split("\\.");
        // Both price texts are set only when the current price's text contains a decimal point.
        if(afterPrice.length>1){
            if (afterPrice[1].equals("0")||afterPrice[1].equals("00")){
                holder.tv_price.setText(afterPrice[0]);
            }else {
                holder.tv_price.setText(afterPrice[0]+"."+afterPrice[1]);
            }
            if (oldPrice[1].equals("0")||oldPrice[1].equals("00")){
                holder.tv_oldprice.setText("¥"+oldPrice[0]);
            }else {
                holder.tv_oldprice.setText("¥"+oldPrice[0]+"."+oldPrice[1]);
            }
        }

        // setFlags replaces all paint flags with strike-through plus anti-aliasing.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint. ANTI_ALIAS_FLAG);
        holder.tv_name.setText(dto.getName());
        if(bean.getData().get(position).getIsLimitAward()==1){
            holder.iv_pic.setVisibility(View.VISIBLE);
        }else{
            holder.iv_pic.setVisibility(View.GONE);
        }

        GlideUtils.glideLoad(context,dto.getImage(),holder.roundedImageView);
        // The listener is set again on every bind, so the captured dto matches the item now shown
        // in a reused view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",dto.getId()+""));//商品详情页
            }
        });
        return convertView;
    }
    class ViewHolder {

        private RoundedImageView roundedImageView;
        private TextView tv_name, tv_oldprice, tv_price;
        private ImageView iv_pic;

    }
}
