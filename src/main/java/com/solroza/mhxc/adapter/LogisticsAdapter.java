/*
 * Shows a parcel's tracking trace in a RecyclerView in reverse list order, so the last
 * LogisticTraceBean in the list is drawn at the top. The top row gets the current-location icon
 * and dark text, and every other row gets the past-location icon and grey text. Each row shows the
 * accept station and accept time, with an empty string when either is empty or null.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.LogisticTraceBean;
import com.solroza.mhxc.databinding.RvItemLogisticsBinding;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context context;
    private List<LogisticTraceBean> traces;

    public LogisticsAdapter(Context context, List<LogisticTraceBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemLogisticsBinding binding = RvItemLogisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon and colour depend on the screen position, not on the trace index. They are set
        // in both branches so recycled rows lose the other style.
        if (position == 0) {
            holder.iv_icon.setImageResource(R.mipmap.icon_cur_location);
            holder.tv_location.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.iv_icon.setImageResource(R.mipmap.icon_past_location);
            holder.tv_location.setTextColor(Color.parseColor("#999999"));
        }
        // Maps screen position to list index in reverse. With 5 traces, position 0 reads index 4
        // and position 4 reads index 0.
        LogisticTraceBean itemBean = traces.get(traces.size() - 1 - position);
        // For a null entry only the icon and colour above are updated; the texts keep what the
        // view last showed.
        if (itemBean != null) {
            holder.tv_location.setText(TextUtils.isEmpty(itemBean.getAcceptStation()) ? "" : itemBean.getAcceptStation());
            holder.tv_time.setText(!TextUtils.isEmpty(itemBean.getAcceptTime()) ? itemBean.getAcceptTime() : "");
        }
    }

    @Override
    public int getItemCount() {
        // The trace list must not be null, because its size is read directly.
        return traces.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_location, tv_time;
        ImageView iv_icon;

        public ViewHolder(@NonNull RvItemLogisticsBinding binding) {
            super(binding.getRoot());
            tv_location = binding.tvLocation;
            tv_time = binding.tvTime;
            iv_icon = binding.ivIcon;
        }
    }
}
