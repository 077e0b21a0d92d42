/*
 * Shows a list of OrderBean orders in a RecyclerView using the same row layout and the same click
 * wiring as the after-sale order list. The difference is that the row's buttons and status label
 * depend on the order status. On each bind, the position is stored in the tag of the row container
 * and of the eight buttons. Then setStatus picks one branch from the status text, sets the
 * visibility of all eight buttons, and sets the label text and color. After that, goods and price
 * fields are filled with fallbacks for missing values. Clicks go to the nine callbacks given to
 * the constructor, each with the position read from the clicked view's tag.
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

import com.solroza.mhxc.bean.mine.OrderBean;
import com.solroza.mhxc.databinding.RvItemOrderBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.utils.GlideUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on each bind and on each getItemCount call. The adapter does not copy it, so the caller
     * owns the contents.
     */
    private List<OrderBean> orders;

    /**
     * One callback per button plus itemOnClickListener for the row container. The button a
     * callback serves can only be clicked when setStatus has made that button visible.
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

    public OrderAdapter(Context context,
                        List<OrderBean> orders,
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
        // Stores the caller's objects as given. Nothing is derived here, so the adapter has no
        // state beyond these references.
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
        // The row is inflated against the parent without attaching it, as RecyclerView requires
        // for item views.
        return new ViewHolder(RvItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position must be written before any click can happen on the reused holder. Otherwise
        // a callback would receive the position of the order this holder showed earlier.
        holder.layout_content.setTag(position);

        holder.btn_pay.setTag(position);
        holder.btn_cancel.setTag(position);
        holder.btn_wake_up.setTag(position);
        holder.btn_comment.setTag(position);
        holder.btn_receive.setTag(position);
        holder.btn_logistics.setTag(position);
        holder.btn_sale_after.setTag(position);
        holder.btn_sale_after_info.setTag(position);

        // A null entry leaves the row's status and text fields untouched. Only the tags are
        // updated for it.
        OrderBean item = orders.get(position);
        if (item != null) {

            // Status is applied before the text fields. Every branch sets all eight buttons and
            // the label, so a recycled row never keeps buttons or a label from its previous order.
            setStatus(holder, item);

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
     * Branches on the status text from "0" to "8", with a final branch for anything else. For
     * example, "2" shows the receive and logistics buttons; "7" or "8" shows only the
     * sale-after-info button; "4", "5" and "6" show no button.
     */
    private void setStatus(ViewHolder holder, OrderBean item) {
        // A null status becomes "" so the equals checks cannot throw on null. The empty value then
        // falls through to the last branch.
        String status = TextUtils.isEmpty(item.getStatus()) ? "" : item.getStatus();
        if (status.equals("0")) {
            //待付款
            holder.btn_pay.setVisibility(View.VISIBLE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            // Status "0": only the pay button is left visible.
            holder.tv_status.setText("待付款");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("1")) {
            //待发货
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            // Status "1": the wake-up button is the only one shown.
            holder.btn_wake_up.setVisibility(View.VISIBLE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("待发货");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("2")) {
            //待收货
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            // Status "2" is the only branch that shows two buttons at once: receive and logistics.
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_logistics.setVisibility(View.VISIBLE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("待收货");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("3")) {
            //待评价
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            // Status "3": only the comment button is shown.
            holder.btn_comment.setVisibility(View.VISIBLE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("待评价");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("4")) {
            //已完成
            holder.btn_pay.setVisibility(View.GONE);
            // Statuses "4", "5" and "6" hide every button and differ only in label text and color.
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("已完成");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("5")) {
            //退款
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("退款");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("6")) {
            //已取消
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            holder.tv_status.setText("已取消");
            // Cancelled orders use the "#999999" color string, the same one used by the final
            // branch for unknown statuses. All other known statuses share "#ff3536".
            holder.tv_status.setTextColor(Color.parseColor("#999999"));
        } else if (status.equals("7")) {
            //退款成功
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            // Statuses "7" and "8" both leave only the sale-after-info button visible, so either
            // refund outcome can open that callback.
            holder.btn_sale_after_info.setVisibility(View.VISIBLE);

            holder.tv_status.setText("退款成功");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else if (status.equals("8")) {
            //退款失败
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.VISIBLE);

            holder.tv_status.setText("退款失败");
            holder.tv_status.setTextColor(Color.parseColor("#ff3536"));
        } else {
            // Any status outside "0" to "8", including the empty text made from null, hides every
            // button.
            holder.btn_pay.setVisibility(View.GONE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_wake_up.setVisibility(View.GONE);
            holder.btn_comment.setVisibility(View.GONE);
            holder.btn_sale_after.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_logistics.setVisibility(View.GONE);
            holder.btn_sale_after_info.setVisibility(View.GONE);

            // The label is cleared so a recycled row does not keep the previous order's status
            // text.
            holder.tv_status.setText("");
            holder.tv_status.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows for a null list instead of throwing.
        return orders == null ? 0 : orders.size();
    }

    /**
     * An inner class, so its lambdas use this adapter's listener fields.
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
         * Copies each view reference out of the binding once. Later binds then write to these
         * fields directly.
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

            // Registered once per holder. The position comes from the view's tag at click time,
            // and the (int) cast unboxes the Integer stored by onBindViewHolder.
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
