/*
 * Lists saved addresses with name, phone and the joined address text, marking the default one.
 * Taps on the row, the edit button, the default toggle and the delete button go to four listeners.
 * Each of those views carries its position as a tag set on bind, and its handler, attached once in
 * the ViewHolder, reads it back. For the default address the address text is rebuilt as a
 * spannable whose first characters are drawn as a location icon.
 */
package com.solroza.mhxc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.RvItemAddressManageBinding;
import com.solroza.mhxc.impl.MyOnClickListener;
import com.solroza.mhxc.weight.MyImageSpan;

import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean> addressBeans;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener editOnClickListener;
    private MyOnClickListener saveOnClickListener;
    private MyOnClickListener deleteOnClickListener;

    public AddressManageAdapter(Context context, List<AddressBean> addressBeans, MyOnClickListener myOnClickListener, MyOnClickListener editOnClickListener, MyOnClickListener saveOnClickListener, MyOnClickListener deleteOnClickListener) {
        this.context = context;
        this.addressBeans = addressBeans;
        this.myOnClickListener = myOnClickListener;
        this.editOnClickListener = editOnClickListener;
        this.saveOnClickListener = saveOnClickListener;
        this.deleteOnClickListener = deleteOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemAddressManageBinding binding = RvItemAddressManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.btn_edit.setTag(position);
        holder.iv_defult.setTag(position);
        holder.tv_delete.setTag(position);

        AddressBean addressBean = addressBeans.get(position);
        // A null entry leaves the recycled holder's previous texts and images in place.
        if (addressBean != null) {
            holder.tv_name.setText(TextUtils.isEmpty(addressBean.getUserName()) ? "" : addressBean.getUserName());
            holder.tv_mobile.setText(TextUtils.isEmpty(addressBean.getLinkPhone()) ? "" : addressBean.getLinkPhone());
            // Address and detail are joined with no separator; a missing part becomes an empty
            // string, so either can be absent.
            String address = (TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress()) +
                    (TextUtils.isEmpty(addressBean.getDetailsAddress()) ? "" : addressBean.getDetailsAddress());
            // Plain text is set first, so a recycled holder that showed the default icon is reset
            // when this row is not the default.
            holder.tv_address.setText(address);
            String isdefault = TextUtils.isEmpty(addressBean.getIsDefault()) ? "" : addressBean.getIsDefault();
            // Only the exact string "1" marks the default; null or empty becomes "" and falls to
            // the else branch.
            if (isdefault.equals("1")) {
                // The four characters of "icon" are a placeholder that the image span covers, and
                // the space keeps the icon apart from the address text.
                SpannableString ss = new SpannableString("icon " + address);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_location_default);
                // Bounds must be set because a drawable starts with empty bounds, and ImageSpan
                // sizes and draws the image from those bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                //这里是设置图片
                ImageSpan imgSpan = new MyImageSpan(drawable);
                // The span range 0 to 4 matches the length of "icon"; SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge out of the span.
                ss.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_address.setText(ss);
                holder.iv_defult.setImageResource(R.mipmap.icon_creat_true);
            } else {
                holder.iv_defult.setImageResource(R.mipmap.icon_creat_false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return addressBeans == null ? 0 : addressBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_address;
        TextView btn_edit;
        ImageView iv_defult;
        TextView tv_delete;

        public ViewHolder(@NonNull RvItemAddressManageBinding binding) {
            super(binding.getRoot());
            tv_name = binding.tvName;
            tv_mobile = binding.tvMobile;
            tv_address = binding.tvAddress;
            btn_edit = binding.btnEdit;
            iv_defult = binding.ivChooseDefult;
            tv_delete = binding.tvDelete;
            binding.getRoot().setOnClickListener(v -> myOnClickListener.onClickListener(v, (Integer) v.getTag()));
            btn_edit.setOnClickListener(v -> editOnClickListener.onClickListener(v, (Integer) v.getTag()));
            // The default indicator carries the save handler, so a tap there reports the position
            // to that listener.
            iv_defult.setOnClickListener(v -> saveOnClickListener.onClickListener(v, (Integer) v.getTag()));
            tv_delete.setOnClickListener(v -> deleteOnClickListener.onClickListener(v, (Integer) v.getTag()));

        }
    }
}
