/*
 * Binds a list of OrderInfotuiBean.DataDTO entries to rows of the order item layout in a
 * RecyclerView. Each row gets goods, order number and price fields, plus a status label taken from
 * the after-sale status. The caller passes the list and nine click callbacks to the constructor,
 * and the adapter keeps them in fields. onBindViewHolder writes the row position into the tag of
 * the row container and of each of the eight buttons. The click handlers, built once per
 * ViewHolder, read that tag back, so each callback receives the clicked view and the position of
 * its row.
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.bean.OrderInfotuiBean;
import com.solroza.mhxc.databinding.RvItemOrderBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class Order1Adapter extends RecyclerView.Adapter<Order1Adapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept as the caller passed it and is not copied here. getItemCount accepts a null
     * list, but onBindViewHolder indexes the list directly, so a bind only happens while
     * getItemCount reports rows.
     */
    private List<OrderInfotuiBean.DataDTO> orders;

    /**
     * Each callback is invoked as onClickListener(view, position), where position is the Integer
     * tag that the last bind put on that view.
     */
    private MyOnClickListener payOnClickListener;
    private MyOnClickListener cancelOnClickListener;
    private MyOnClickListener wakeUpOnClickListener;
    private MyOnClickListener receiveOnClickListener;
    private MyOnClickListener logisticsOnClickListener;
    private MyOnClickListener commentOnClickListener;
    private MyOnClickListener saleAfterOnClickListener;
    private MyOnClickListener saleAfterInfoOnClickListener;
    private MyOnClickListener itemOnClickListener;

    public Order1Adapter(Context context,
                         List<OrderInfotuiBean.DataDTO> orders,
                         MyOnClickListener payOnClickListener,
                         MyOnClickListener cancelOnClickListener,
                         MyOnClickListener wakeUpOnClickListener,
                         MyOnClickListener receiveOnClickListener,
                         MyOnClickListener logisticsOnClickListener,
                         MyOnClickListener commentOnClickListener,
                         MyOnClickListener saleAfterOnClickListener,
                         MyOnClickListener saleAfterInfoOnClickListener,
                         MyOnClickListener itemOnClickListener
    ) {
        // Only references are stored here. If the caller changes the list afterwards, the rows
        // change once RecyclerView is notified.
        this.context = context;
        this.orders = orders;
        this.payOnClickListener = payOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.wakeUpOnClickListener = wakeUpOnClickListener;
        this.receiveOnClickListener = receiveOnClickListener;
        this.logisticsOnClickListener = logisticsOnClickListener;
        this.commentOnClickListener = commentOnClickListener;
        this.saleAfterOnClickListener = saleAfterOnClickListener;
        this.saleAfterInfoOnClickListener = saleAfterInfoOnClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets layout params suited to that parent.
        return new ViewHolder(RvItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags are rewritten on every bind because holders are recycled. The click lambdas are
        // created once in the ViewHolder constructor and read the tag only at click time, so they
        // report the row currently shown, not the row the holder was created for.
        holder.layout_content.setTag(position);

        holder.btn_pay.setTag(position);
        holder.btn_cancel.setTag(position);
        holder.btn_wake_up.setTag(position);
        holder.btn_comment.setTag(position);
        holder.btn_receive.setTag(position);
        holder.btn_logistics.setTag(position);
        holder.btn_sale_after.setTag(position);
        holder.btn_sale_after_info.setTag(position);

        OrderInfotuiBean.DataDTO item = orders.get(position);
        // Each text field uses TextUtils.isEmpty to catch both null and empty values. Quantity
        // falls back to "x 1", discount, freight and total fall back to "¥0.00", and price, name,
        // spec and order number fall back to empty text. For example, a price of "12.50" is shown
        // as "¥12.50".
        if (item != null) {

            // The status is turned into a String by concatenation with "", so a value of 2 becomes
            // "2" and can be compared with equals in setStatus.
            setStatus(holder, ""+item.getOrderPostSaleStatus());

            // 加载图片
            GlideUtils.glideLoad(context, item.getGoodsImage(), holder.iv_img);
            // 订单编号
            holder.tv_order_no.setText("订单编号：" + (TextUtils.isEmpty(item.getOrderId()) ? "" : item.getOrderId()));
            // 规格：
            holder.tv_goods_spec.setText("规格：" + (TextUtils.isEmpty(item.getSpecificationName()) ? "" : item.getSpecificationName()));
            // 数量
            holder.tv_num.setText("x " + (TextUtils.isEmpty(item.getNums()) ? "1" : item.getNums()));
            // 商品名称
            holder.tv_goods_name.setText(TextUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
            // 商品价格
            holder.tv_price.setText((!TextUtils.isEmpty(item.getPrice())) ? "¥" + item.getPrice() : "");
            // 优惠
            holder.tv_discount.setText(TextUtils.isEmpty(item.getDeductionPrice()) ? "¥0.00" : "¥" + item.getDeductionPrice());
            // 运费
            holder.tv_freight.setText(TextUtils.isEmpty(item.getFreightPrice()) ? "¥0.00" : "¥" + item.getFreightPrice());
            // 总实付
            holder.tv_total_pay.setText(!TextUtils.isEmpty(item.getNeedPayPrice()) ? "¥" + item.getNeedPayPrice() : "¥0.00");

        }
    }

    /**
     * Matches the status text against "1", "2" and "3". Each of these branches hides all eight
     * buttons and sets the label text and color. Only these three values are handled in this
     * method.
     */
    private void setStatus(ViewHolder holder, String status) {
        if (status.equals("1")) {
            //退款中
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            // The label text comes from the branch taken. The color string is passed to
            // Color.parseColor, which throws on a malformed string, so the format must stay
            // "#rrggbb".
            holder.tv_status.setText("退款中");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("2")) {
            //退款成功
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("退款成功");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("3")) {
            //退款失败
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("退款失败");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position in it.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Inner, not static, so the click lambdas can read the adapter's listener fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_status;
        TextView tv_order_no;
        ImageView iv_img;
        TextView tv_goods_name;
        TextView tv_goods_spec;
        TextView tv_num;
        TextView tv_price;
        TextView tv_freight;
        TextView tv_discount;
        TextView tv_total_pay;

        TextView btn_pay;
        TextView btn_cancel;
        TextView btn_wake_up;
        TextView btn_receive;
        TextView btn_logistics;
        TextView btn_comment;
        TextView btn_sale_after;
        TextView btn_sale_after_info;

        LinearLayout layout_content;

        /**
         * Caches each view from the generated binding once, so binding a row does not look views
         * up again.
         */
        public ViewHolder(RvItemOrderBinding binding) {
            super(binding.getRoot());

            tv_status = binding.tvStatus;
            tv_order_no = binding.tvOrderNo;
            iv_img = binding.ivImg;
            tv_goods_name = binding.tvGoodsName;
            tv_goods_spec = binding.tvGoodsSpec;
            tv_num = binding.tvNum;
            tv_price = binding.tvPrice;
            tv_freight = binding.tvFreight;
            tv_discount = binding.tvDiscount;
            tv_total_pay = binding.tvTotalPay;

            btn_pay = binding.btnPay;
            btn_cancel = binding.btnCancel;
            btn_wake_up = binding.btnWakeUp;
            btn_receive = binding.btnReceive;
            btn_logistics = binding.btnLogistics;
            btn_comment = binding.btnComment;
            btn_sale_after = binding.btnSaleAfter;
            btn_sale_after_info = binding.btnSaleAfterInfo;

            layout_content = binding.layoutContent;

            // Each lambda is set once per holder. The (int) cast unboxes the Integer tag that
            // onBindViewHolder stored, so a click before the first bind would find no tag to
            // unbox.
            layout_content.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_pay.setOnClickListener(v -> payOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_cancel.setOnClickListener(v -> cancelOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_wake_up.setOnClickListener(v -> wakeUpOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_receive.setOnClickListener(v -> receiveOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_logistics.setOnClickListener(v -> logisticsOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_comment.setOnClickListener(v -> commentOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_sale_after.setOnClickListener(v -> saleAfterOnClickListener.onClickListener(v, (int) v.getTag()));
            btn_sale_after_info.setOnClickListener(v -> saleAfterInfoOnClickListener.onClickListener(v, (int) v.getTag()));

        }
    }

}
