/*
 * Shows browsing history grouped by day as one RecyclerView list. Each day contributes one header
 * row carrying its date, followed by that day's product rows. getItemViewType flattens the nested
 * data into dateListDTOS, and onBindViewHolder and the click handler read that same list. Binding
 * therefore depends on getItemViewType having run for the position first. Header rows are told
 * apart from products by an empty id, and tapping a product opens its detail screen with the
 * product id.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.HistoryBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<HistoryBean.DataDTO> dataDTOS;
    /**
     * Flattened rows, rebuilt from dataDTOS on every getItemViewType call; every adapter position
     * indexes into this list.
     */
    private List<HistoryBean.DataDTO.DateListDTO> dateListDTOS = new ArrayList<>();

    public HistoryAdapter(Context context, List<HistoryBean.DataDTO> dataDTOS) {
        mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.dataDTOS = dataDTOS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces these two types, and each has its own layout.
        if (viewType == NORMAL_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
            return new NormalItemHolder(mContext, view);
        } else if (viewType == GROUP_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_day, parent, false);
            return new GroupItemHolder(mContext, view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // GroupItemHolder extends NormalItemHolder, so this check must test the subclass; testing
        // NormalItemHolder would match headers too.
        if (holder instanceof GroupItemHolder) {
            bindGroupItem((GroupItemHolder) holder, dateListDTOS.get(position));
        } else {
            NormalItemHolder normalItemHolder = (NormalItemHolder) holder;
            bindNormalItem(normalItemHolder.tv_name, normalItemHolder.tv_price, normalItemHolder.riv_pic, dateListDTOS.get(position));
            normalItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and the flattened list is looked up
                    // when the tap happens.
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", dateListDTOS.get(position).getId() + ""));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count is one header per day plus every record, so days with 3 and 2 records give 2 +
        // 5 = 7 rows. Each day's date list must be non-null.
        int cou = dataDTOS.size();
        for (int i = 0; i < dataDTOS.size(); i++) {
            cou += dataDTOS.get(i).getDateList().size();
        }
        return cou;
    }


    @Override
    public int getItemViewType(int position) {
        // 每个日期一条分组项，后接该日期下的记录
        dateListDTOS.clear();
        // For days with 3 and 2 records the list becomes header, three records, header, two
        // records, so positions 0 and 4 are headers.
        for (int i = 0; i < dataDTOS.size(); i++) {
            // Header rows are built as bare entries with only the date put into name, leaving
            // id and image empty.
            HistoryBean.DataDTO.DateListDTO dateListDTO = new HistoryBean.DataDTO.DateListDTO();
            dateListDTO.setName(dataDTOS.get(i).getTime());
            dateListDTOS.add(dateListDTO);
            dateListDTOS.addAll(dataDTOS.get(i).getDateList());
        }
        String id = dateListDTOS.get(position).getId();
        // A header has no id, so a real record is drawn as a record even without an image.
        if (TextUtils.isEmpty(id)) {
            return GROUP_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }

    void bindNormalItem(TextView tv_name, TextView tv_price, RoundedImageView riv_pic, HistoryBean.DataDTO.DateListDTO dateListDTO) {
        tv_name.setText(dateListDTO.getName());
        // The old price is shown with a ￥ prefix.
        tv_price.setText("￥" + dateListDTO.getOldPrice());
        GlideUtils.glideLoad(mContext, dateListDTO.getImage(), riv_pic, R.drawable.img_err);
    }

    void bindGroupItem(GroupItemHolder groupItemHolder, HistoryBean.DataDTO.DateListDTO dateListDTO) {
        groupItemHolder.group_item_time.setText(dateListDTO.getName());
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for a product row; it finds the image, name and price views by id.
     */
    public class NormalItemHolder extends RecyclerView.ViewHolder {
        private Context context;
        public RoundedImageView riv_pic;
        public TextView tv_name;
        public TextView tv_price;

        public NormalItemHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            riv_pic = itemView.findViewById(R.id.iv_history_pic);
            tv_name = itemView.findViewById(R.id.tv_history_name);
            tv_price = itemView.findViewById(R.id.tv_history_price);
        }

    }

    /**
     * Holder for a header row. Because it is a subclass, it also runs the product-row lookups on
     * the day layout, and those return null for any id the layout lacks.
     */
    public class GroupItemHolder extends NormalItemHolder {
        public TextView group_item_time;

        public GroupItemHolder(Context context, View itemView) {
            super(context, itemView);
            group_item_time = itemView.findViewById(R.id.tv_history_time);
        }
    }

}
