/*
 * Binds shopping cart rows from a list of goods and a parallel list of selection flags, and keeps
 * the host screen's count, total and selected position in step through ActivityCarUpdata. Both
 * lists are indexed by adapter position, so they must stay the same length, and a deletion removes
 * the same index from each. Tapping a check icon selects that row alone and pushes its count and
 * total to the host. The plus and minus icons send a count change request whose success updates
 * the row, its bean and, for a selected row, the host. A long press asks for confirmation, deletes
 * the entry on the server and removes it locally only after success, while every request shows one
 * shared loading dialog at start and closes it at end.
 */
package com.solroza.mhxc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.CarGoodsListBean;
import com.solroza.mhxc.databinding.ItemShopcarGoodsBinding;
import com.solroza.mhxc.impl.ActivityCarUpdata;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.LoadingDialog;
import com.solroza.mhxc.weight.MyDialog;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCarAdaper extends RecyclerView.Adapter<ShopCarAdaper.ViewHolder> {
    /**
     * The caller's list; deleteGoods removes entries from it in place after a successful delete.
     */
    private  List<CarGoodsListBean.DataDTO.ListDTO> list;
    private final Activity context;
    /**
     * Selection flag per row, read and written by position; it needs at least as many entries as
     * list, since choose(boolean, double) and onBindViewHolder index it by list positions.
     */
    private List<Boolean> choose;
    /**
     * Set by choose(boolean, double) and reset to 0 when a selected row is deleted; that reset
     * reaches the host as the string "0.0" because the field is a double.
     */
    private double price =0;
    /**
     * One loading dialog built in the constructor and shared by every request, so overlapping
     * requests show and close the same instance.
     */
    private Dialog mDialog;
    private ActivityCarUpdata updata;
    /**
     * The check icons of every holder bound so far (each once); a row tap greys them all.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    public ShopCarAdaper(Activity context, List<CarGoodsListBean.DataDTO.ListDTO> list, ActivityCarUpdata updata, List<Boolean> choose) {
        this.list = list;
        this.context = context;
        this.choose = choose;
        this.mDialog = LoadingDialog.createLoadingDialog(context, "");
        this.updata = updata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopcarGoodsBinding binding = ItemShopcarGoodsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    /**
     * Sets every row's flag to bool for indices below list.size() and stores price; it refreshes
     * no view, so check icons change only when rows are next bound.
     */
    public void choose(boolean bool,double price){

        for (int i =0;i<list.size();i++){
        choose.set(i,bool);
        }
        this.price = price;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners below capture dto and this bind's position; deleteGoods rebinds all rows
        // after a removal, which renews these captured positions.
        CarGoodsListBean.DataDTO.ListDTO dto = list.get(position);
        holder.tv_name.setText(dto.getName());
        holder.tv_num.setText(""+dto.getGoodsCount());
        holder.tv_guige.setText(dto.getSpecificationName());
        holder.tv_price.setText(""+dto.getAfterPrice());

        // A count of 1 greys the minus icon, matching the guard in its click handler that stops
        // the count going below 1.
        if (dto.getGoodsCount()==1){
            holder.iv_jian.setImageResource(R.mipmap.icon_jian_hui);
        }else {
            holder.iv_jian.setImageResource(R.mipmap.icon_jian);
        }
        // Recycled holders come back through this method, so the contains check records each icon
        // only once.
        if (!imageViews.contains(holder.iv_check)) imageViews.add(holder.iv_check);
        holder.iv_check.setImageResource(choose.get(position) ? R.mipmap.icon_goods_choose : R.mipmap.icon_goods_nochoose);

        GlideUtils.glideLoad( context , dto.getImage() , holder.riv_pic );


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen receives the goods id as a string extra, not the cart entry
                // id that deletion and count changes use.
                AppUtils.startActivity(context, new Intent(context, GoodsDetailsActivity.class).putExtra(  "id" ,""+dto.getGoodsId()), false );
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                View v = context.getLayoutInflater().inflate(R.layout.dialog_deletecar,null);
                 Dialog dialog = MyDialog.myCenterDialog(context, v);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_del = v.findViewById(R.id.tv_confirm);
                tv_cancel.setOnClickListener(v1 -> dialog.dismiss());
                tv_del.setOnClickListener(v1 -> {
                    // Deleting a selected row zeroes the host's total and count as soon as the
                    // delete is confirmed, before the request completes; an unselected row leaves
                    // the host figures as they are.
                    if (choose.get(position)){
                        price = 0;
                        updata.price(""+price);
                        deleteGoods(""+list.get(position).getId(),position);
                        updata.num("0");
                    } else {
                        deleteGoods(""+list.get(position).getId(),position);
                    }
                    dialog.dismiss();
                });

            // Returning true consumes the long press, so the row's click (details) does not fire too.
            return true;
            }
        });
        holder.iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the count currently shown in the row and the selection flag as it stands
                // at tap time; the unit price is later read back from tv_price.
                getCargoodsadd(""+dto.getId(),""+ Integer.valueOf(holder.tv_num.getText().toString()),holder.tv_price,holder.tv_num,choose.get(position),dto);
            }
        });
        holder.iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only counts above 1 send a decrease, so 2 can become 1 but 1 stays 1.
                if (Integer.valueOf(holder.tv_num.getText().toString())>1){
                    getCargoodsjian(""+dto.getId(),""+ Integer.valueOf(holder.tv_num.getText().toString()),holder.tv_price,holder.tv_num,choose.get(position),dto);
                }

            }
        });
        // Only one item can be selected at a time
        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting this one leaves at most one true flag in
                // choose.
                for (int i = 0; i < choose.size(); i++) {
                    choose.set(i,false);
                }
                // Greying the recorded icons covers rows already bound; rows bound later take
                // their icon from choose.
                for (ImageView iv : imageViews) {
                    iv.setImageResource(R.mipmap.icon_goods_nochoose);
                }
                choose.set(position,true);

                // Total is unit price × shown count, truncated to 2 decimals, for example 12.999 ×
                // 3 = 38.997, shown as 38.99.
                BigDecimal decimal = BigDecimal.valueOf(dto.getAfterPrice()).multiply(new BigDecimal(Integer.valueOf(holder.tv_num.getText().toString())));
                updata.price(""+decimal.setScale(2,BigDecimal.ROUND_DOWN));
                holder.iv_check.setImageResource(R.mipmap.icon_goods_choose);
                // Along with the total, the host gets the shown count and this row's position.
                updata.num(""+ Integer.valueOf(holder.tv_num.getText().toString()));
                updata.position(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views taken once from the generated binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_jia,iv_jian,iv_check;
        RoundedImageView riv_pic;
        TextView tv_name,tv_guige,tv_price,tv_num;
        public ViewHolder(ItemShopcarGoodsBinding binding) {
            super(binding.getRoot());
            iv_jia = binding.ivJia;
            iv_jian = binding.ivJian;
            iv_check = binding.ivChoose;
            riv_pic = binding.rivPic;
            tv_name = binding.tvName;
            tv_guige = binding.tvGuige;
            tv_price = binding.tvPrice;
            tv_num = binding.tvNum;
        }
    }


    /**
     * Raises the cart count. num is the count before the change; on success the row and its bean
     * hold num + 1, and the host's count and total follow only when this row is selected. Error and
     * failure leave the UI unchanged.
     */
    private void getCargoodsadd(String id ,String num ,TextView pricetv,TextView numtv ,boolean choose ,CarGoodsListBean.DataDTO.ListDTO dto){

        HashMap<String ,Object> map = new HashMap<>();
        // The request carries the count before the change together with the cart entry id.
        map.put("goodsCount",num);
        map.put("id",id);

        RestClient.builder()
                .url( "shop/car/addShopCarCount" )
                .params( map )
                .success( response -> {
                        Log.e("carlist",response);
                        // Both the row text and the bean change, so a later rebind shows the new
                        // count too.
                        numtv.setText(""+(Integer.valueOf(num)+1));
                        dto.setGoodsCount(Integer.valueOf(num)+1);
                         if (choose) {
                        updata.num(""+(Integer.valueOf(num)+1));
                        // pricetv holds the unit price written at bind time, so the host total
                        // becomes unit price × new count, for example "12.5" × 3 = 37.50.
                        setallprice(pricetv.getText().toString(),Integer.valueOf(num)+1);
                         }

                } )
                .error( (code, msg) -> {

                } )
                .failure( () -> {

                } )
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Lowers the cart count in the same way getCargoodsadd raises it: num is the shown count
     * before the change, on success the row and bean hold num - 1, and the host's count and total
     * follow only for a selected row. Error and failure leave the UI unchanged.
     */
    private void getCargoodsjian(String id ,String num ,TextView pricetv,TextView numtv ,boolean choose ,CarGoodsListBean.DataDTO.ListDTO dto){

        HashMap<String ,Object> map = new HashMap<>();
        map.put("goodsCount",num);
        map.put("id",id);

        RestClient.builder()
                .url( "shop/car/minShopCarCount" )
                .params( map )
                .success( response -> {
                        Log.e("carlist",response);
                        numtv.setText(""+(Integer.valueOf(num)-1));
                        dto.setGoodsCount(Integer.valueOf(num)-1);
                        if (choose) {
                            updata.num(""+(Integer.valueOf(num)-1));
                            setallprice(pricetv.getText().toString(),Integer.valueOf(num)-1);
                        }
                } )
                .error( (code, msg) -> {

                } )
                .failure( () -> {

                } )
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Parses the price text with BigDecimal, so it must be a numeric string or a
     * NumberFormatException is thrown; the product is cut to 2 places without rounding, so "9.999"
     * × 1 gives 9.99.
     */
    private void setallprice(String price,int num){
        BigDecimal b_price = new BigDecimal(price);
        BigDecimal b_num = new BigDecimal(num);
        BigDecimal decimal = b_price.multiply(b_num);
        updata.price(""+decimal.setScale(2,BigDecimal.ROUND_DOWN));


    }

    /**
     * Called from each request's onRequestStart, while closeDialog is called from its
     * onRequestEnd.
     */
    public void showDialog() {
        mDialog.show();
    }
    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }
    /**
     * Deletes a cart entry by its id; the local list and flags change only in the success
     * callback.
     */
    private void deleteGoods(String id,int position){
        HashMap<String,Object> map = new HashMap<>(  );
        map.put( "id" , id );
        RestClient.builder()
                .url( "shop/car/delSopCarById" )
                .params( map )
                .success( response -> {
                        Log.e("ID",id+"-----"+response);


                        // The same index comes out of list and choose so the two stay aligned for
                        // later binds.
                        list.remove(position);
                        choose.remove(position);



                        // The host is told to refresh, then the whole list is rebound so every
                        // row's captured position matches its new index.
                        updata.refesh();
                        notifyDataSetChanged();
                } )
                .error( (code, msg) -> {

                } )
                .failure( () -> {

                } )
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
