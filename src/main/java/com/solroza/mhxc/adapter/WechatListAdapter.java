/*
 * Lists customer service contacts for a ListView, showing each one's name and number with a copy
 * button that puts the number on the clipboard and shows a toast. Row views are reused through a
 * Holder stored in each view's tag.
 */
package com.solroza.mhxc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.KeFulistBean;
import com.solroza.mhxc.utils.MyToast;

import java.util.List;

public class WechatListAdapter extends BaseAdapter {
    List<KeFulistBean.DataDTO> list;
    Context context;

    public WechatListAdapter(Context context, List<KeFulistBean.DataDTO> list) {
        this.list=list;
        this.context = context;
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
        // Row ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are inflated and looked up only for a new row; a reused convertView brings its
        // Holder back from its tag.
        if (convertView==null){
            holder = new Holder();
                    // Inflating with a null parent means the layout root's own layout parameters
                    // are not applied.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechatlist,null);
                    holder.tv_copy = convertView.findViewById(R.id.tv_itemkefu_copy);
                    holder.tv_name = convertView.findViewById(R.id.tv_itemkefu_name);
                    holder.tv_id = convertView.findViewById(R.id.tv_itemkefu_id);
                    convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }

        holder.tv_name.setText(list.get(position).getCusName());
        holder.tv_id.setText(""+list.get(position).getCusNumber());
        // The listener is set on every call so its captured position matches the row now shown in
        // a reused view.
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, list.get(position).getCusNumber()));
                MyToast.showCenterShort(context,"复制成功");
            }
        });


        return convertView;
    }
    class Holder{
        TextView tv_name,tv_id,tv_copy;
    }
}
