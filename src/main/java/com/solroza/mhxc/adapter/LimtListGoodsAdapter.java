/*
 * Shows limited-quantity goods as list rows, one row per DataDTO in the given list. Each row shows
 * the name, the current price and the struck-through original price, both prefixed with "¥", and a
 * purchase-limit line built from getActiveBuyNum. A badge appears when isLimitAward is 1 and the
 * image loads through GlideUtils. The buy button opens GoodsDetailsActivity with the item id as a
 * string extra. The divider line is hidden under the last row.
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

import java.util.List;

public class LimtListGoodsAdapter extends BaseAdapter {
    private List<GoodsLimitListBean.DataDTO> bean;
    private Context context;
    private LayoutInflater inflater;

    public LimtListGoodsAdapter(Context context, List<GoodsLimitListBean.DataDTO> bean) {
        this.bean = bean;
        this.context=context;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The size is read directly, so the list must not be null.
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GoodsLimitListBean.DataDTO dto=bean.get(position);
        ViewHolder holder;
        // Child views are looked up once, when a row is first inflated, and cached in a ViewHolder
        // held as the view's tag; recycled rows reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_limitgoods, parent, false);
            holder.imageView = convertView.findViewById(R.id.iv_pic);
            holder.tvname = convertView.findViewById(R.id.tv_name);
            holder.tvprice = convertView.findViewById(R.id.tv_price);
            holder.tvnum = convertView.findViewById(R.id.tv_num);
            holder.tvbuy=convertView.findViewById(R.id.tv_buy);
            holder.iv_pic=convertView.findViewById(R.id.iv_limt_award);
            holder.tv_oldprice=convertView.findViewById(R.id.tv_yuanjian);
            holder.line=convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tvname.setText(dto.getName());
        // Prices appear in their plain string form, so they keep any fractional part that the grid
        // adapter would trim.
        holder.tvprice.setText("¥"+dto.getAfterPrice());
        holder.tvnum.setText("限量"+dto.getActiveBuyNum()+"件");
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint. ANTI_ALIAS_FLAG);
        holder.tv_oldprice.setText("¥"+dto.getOldPrice());

        GlideUtils.glideLoad(context,dto.getImage(),holder.imageView);
        if(bean.get(position).getIsLimitAward()==1){
            holder.iv_pic.setVisibility(View.VISIBLE);
        }else{
            holder.iv_pic.setVisibility(View.GONE);
        }
        // Only the buy button opens the details page, not the whole row. The listener is replaced
        // on each bind so it captures the current dto.
        holder.tvbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",dto.getId()+""));//商品详情页
            }
        });
        // Visibility is set in both branches because a recycled row may carry the other state.
        // With 4 items only position 3 hides its line.
        if(position==bean.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    class ViewHolder {

        ImageView imageView,iv_pic;
        TextView tvprice,tvnum ,tv_oldprice;
        TextView tvname,tvbuy;
        View line;

    }
}
