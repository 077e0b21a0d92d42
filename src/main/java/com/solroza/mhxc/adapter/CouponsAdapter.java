/*
 * Feeds coupon rows to a ListView, reusing row views through a holder kept in each view's tag.
 * Each row shows the goods image, name and price, an expiry line styled by whether the coupon has
 * timed out, and a buy button that opens the goods details screen for that coupon's goods.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.CouponsBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {
    private Context context;
    private List<CouponsBean.DataDTO> list;
    private LayoutInflater inflater;

    public CouponsAdapter(Context context, List<CouponsBean.DataDTO> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated and its child views are looked up once; later calls with a
        // recycled view take the holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_coupons, null);
            holder = new ViewHolder();
            holder.imageView =  convertView.findViewById(R.id.iv_pic);
            holder.tv_name =  convertView.findViewById(R.id.tv_name);
            holder.tv_time =  convertView.findViewById(R.id.tv_num);
            holder.tv_price =  convertView.findViewById(R.id.tv_price);
            holder.tv_buy =  convertView.findViewById(R.id.tv_buy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtils.glideLoad(context,list.get(position).getImage(),holder.imageView);
        holder.tv_name.setText(list.get(position).getGoodsName());
        holder.tv_price.setText(list.get(position).getGoodsPrice() + "元");
        // A value of 1 means timed out: the expiry text is cleared and red styling is used, and
        // any other value shows the expiry date with grey styling. Both branches set text,
        // background and colour, so a reused view drops the previous row's style.
        if (list.get(position).getIsTimeOut()==1){
            holder.tv_time.setText("");
            holder.tv_time.setBackgroundResource(R.drawable.red_f96d62_line);
            holder.tv_time.setTextColor(Color.parseColor("#F96D62"));
        }else {
            holder.tv_time.setText("有效期至:" + list.get(position).getDateOut());
            holder.tv_time.setBackgroundResource(R.drawable.gray_d7d7d7_line);
            holder.tv_time.setTextColor(Color.parseColor("#D7D7D7"));
        }
        // The listener is replaced on every call, so the position it captures is the one this view
        // now shows.
        holder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // The goods id is sent as a string extra under "id".
                  context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                          .putExtra("id",""+list.get(position).getGoodsId()));
            }
        });
        return convertView;
    }


    class ViewHolder {
        RoundedImageView imageView;
        TextView tv_name, tv_time,tv_price,tv_buy;
    }
}
