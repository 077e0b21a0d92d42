/*
 * Feeds an Android list widget from the data list inside a OneClassBean, one row per element,
 * showing each element's name and styling the row by its getIstrue flag. The count, the item and
 * each row all read bean.getData() afresh on every call rather than keeping a copy of the list.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.alipay.OneClassBean;

public class meunAdapter extends BaseAdapter {

    private  OneClassBean bean;
    private  Context context;
    private   LayoutInflater inflater;


    public meunAdapter(Context context , OneClassBean bean){
        this.context = context;
        this.bean = bean;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return bean.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return bean.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A recycled row already carries its Viewholder in its tag, so the lookups by id run only when
     * a row is first inflated, not on every redraw.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        meunAdapter.Viewholder viewholder = null;
        if (view == null) {
            viewholder = new meunAdapter.Viewholder();
            view = inflater.inflate(R.layout.test, null);
            viewholder.tv = view.findViewById(R.id.tv_name_menu);
            viewholder.view = view.findViewById(R.id.view_menu);
            view.setTag(viewholder);
        } else {
            viewholder = (meunAdapter.Viewholder) view.getTag();
        }
        viewholder.tv.setText(bean.getData().get(i).getName());
        if (bean.getData().get(i).getIstrue()) {
            // Each branch sets the color after the text appearance, so the explicit color
            // overrides any color the style brings; both branches hide the extra view.
            viewholder.tv.setTextAppearance(context,R.style.textStyle_01);
            viewholder.tv.setTextColor(Color.parseColor("#FF4DC4BB"));
            viewholder.view.setVisibility(View.GONE);
        }else {
            viewholder.tv.setTextAppearance(context,R.style.textStyle_02);
            viewholder.tv.setTextColor(Color.parseColor("#666666"));
            viewholder.view.setVisibility(View.GONE);
        }

        return view;
    }
    class  Viewholder{
        TextView tv;
        View view ;
    }
}
