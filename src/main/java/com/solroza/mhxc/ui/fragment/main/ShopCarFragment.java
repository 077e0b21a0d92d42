/*
 * Shows the shopping cart, lets the user pick one row, and either opens order creation for it or
 * deletes it. onResume and pull-to-refresh fetch the cart (page 1, up to 100 rows) into list. They
 * also build a matching choose list of false flags and set a new ShopCarAdaper, with this fragment
 * as its ActivityCarUpdata callback for price, count, select-all state and position. The header
 * button switches the action button between checkout and delete mode. The action button uses the
 * first chosen row: in checkout mode it fetches goods info and then opens CreateOrderActivity; in
 * delete mode it asks for confirmation, deletes, and reloads. The list, choose and position fields
 * are shared by the click handlers, the adapter callbacks and the request callbacks.
 */
package com.solroza.mhxc.ui.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.ShopCarAdaper;
import com.solroza.mhxc.bean.goods.CarGoodsListBean;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.FragmentShopcarBinding;
import com.solroza.mhxc.impl.ActivityCarUpdata;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.goods.CreateOrderActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarFragment extends ImmersionFragment implements ActivityCarUpdata {

    private FragmentShopcarBinding binding;
    private ImmersionBar immersionBar;
    private GridLayoutManager layoutManager;
    private ShopCarAdaper adaper;
    /**
     * Only ever 1 here, so both cart requests ask for the first page of 100 rows.
     */
    private int page = 1;
    /**
     * Mirrors the select-all icon. Set by the select-all click and by the adapter through
     * choose(boolean).
     */
    public boolean isallchoose = false;
    /**
     * true is checkout mode and false is delete mode. It decides what the action button does in
     * click.
     */
    public boolean isdelete = true;
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * One flag per row of list, at the same index. getCar replaces it with a new list of false
     * flags and hands that to the new adapter, and the action button acts on the first true.
     */
    List<Boolean> choose = new ArrayList<>();
    public String TAG = "shopcar";
    /**
     * Cleared and refilled by getCar, and the same object is given to every new adapter.
     */
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Row index used by showSpec and the delete dialog. Set by the action button and by the
     * adapter through position(int).
     */
    private int position;
    private AddressBean address;
    private GoodsInfoBean goodsInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopcarBinding.inflate(inflater);
        // A grid with one span lays the rows out one per line.
        layoutManager = new GridLayoutManager(getActivity(),1);
        binding.rvCar.setLayoutManager(layoutManager);
        binding.rvCar.addItemDecoration(new SpacesItemDecoration());
        binding.ibtnBaseLeft.setOnClickListener(view -> {click(view);});
        binding.ivAllchoose.setOnClickListener(view -> {click(view);});
        binding.llCarorder.setOnClickListener(view -> {click(view);});
        binding.tvGogoods.setOnClickListener(view -> {click(view);});
        binding.tvBaseRight.setOnClickListener(view -> {click(view);});
        // After 500 ms the spinner closes and the whole cart is fetched again.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
                getCar();
            }, 500);

        });
        // No further page is requested; the spinner just closes after 50 ms.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 50);
        });

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also resets every row's choose flag to false.
        getCar();
    }
    private void click(View view){
        int id = view.getId();
        switch (id){
            case R.id.iv_allchoose:
                // Until the cart has come there are no rows to choose.
                if (adaper == null) {
                    break;
                }
                if(isallchoose){
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                    for (int i=0;i<adaper.getItemCount();i++){
                        // only the rows currently laid out have a child view
                        View child = layoutManager.getChildAt(i);
                        if (child != null) {
                            ((ImageView) child.findViewById(R.id.iv_choose)).setImageResource(R.mipmap.icon_goods_nochoose);
                        }
                    }
                    isallchoose = false;
                    // Tells the adapter that nothing is chosen, with a total of 0, and the totals
                    // shown below are reset to match.
                    adaper.choose(false,0.00);
                    binding.tvAllprice.setText("0");
                    binding.tvCargoodsnum.setText("0");
                }else{
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
                    for (int i=0;i<adaper.getItemCount();i++){
                        View child = layoutManager.getChildAt(i);
                        if (child != null) {
                            ((ImageView) child.findViewById(R.id.iv_choose)).setImageResource(R.mipmap.icon_goods_choose);
                        }
                    }
                    isallchoose = true;
                    // The total is computed from a fresh server fetch, not from the rows already
                    // held in list.
                    getprice(binding.tvAllprice,binding.tvCargoodsnum);
                }
                break;
            case R.id.tv_base_right:
                // Flips between checkout and delete mode and swaps the header and action button
                // labels to match.
                if (isdelete){
                    binding.tvBaseRight.setText("完成");
                    binding.tvJiesuan.setText("删除");
                    isdelete = false;
                }else{
                    binding.tvBaseRight.setText("操作");
                    binding.tvJiesuan.setText("结算");
                    isdelete = true;
                }
                break;
            case R.id.tv_gogoods:
                // Sends the user back to MainActivity with "pages" 0 to browse goods.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("pages",0));
                break;
            case R.id.ll_carorder:
                // Acts on the chosen row (the first one when all are chosen); with none chosen,
                // for example after a reload, the tap does nothing.
                position = choose.indexOf(true);
                if (position < 0) {
                    break;
                }
                // Checkout mode looks the goods up by goodsId; showSpec then runs from that
                // request's success callback.
                if (isdelete) {
                    getGoods(list.get(position).getGoodsId() + "");
                }else{
                    AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("是否删除该商品!");
                    // The confirm label sits on the negative button and performs the delete, while
                    // the neutral button cancels with no action.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes by the cart row id, not the goods id, and reads position
                            // when the dialog button is pressed.
                            deleteGoods(list.get(position).getId() +"");
                        }
                    });
                    builder.setNeutralButton("取消", null);
                    builder.show();

                }
                break;
            default:
                break;
        }
    }
    /**
     * Fetches the cart again and sums goodsCount * afterPrice over every returned row; for example
     * rows (2, 10.5) and (1, 3.0) give 24.0, shown as "24.00". The count text shows list.size()
     * from the rows already loaded, not from this response.
     */
    private void getprice(TextView priceView,TextView countView){

        // A one-element array, because the lambda cannot assign to a local variable but can change
        // an array slot.
        double[] price = {0.00};
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    CarGoodsListBean carGoodsListBean = JSON.parseObject(response, CarGoodsListBean.class);
                    for (int i=0;i<carGoodsListBean.getData().getList().size();i++){
                        price[0] += carGoodsListBean.getData().getList().get(i).getGoodsCount()*carGoodsListBean.getData().getList().get(i).getAfterPrice();
                    }
                    adaper.choose(true,price[0]);
                    // BigDecimal.valueOf goes through the double's decimal text, so 12.345 rounds
                    // HALF_UP to 12.35 and is shown with two places.
                    priceView.setText(java.math.BigDecimal.valueOf(price[0]).setScale(2, java.math.BigDecimal.ROUND_HALF_UP) + "");
                    countView.setText(list.size() + "");

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().get();

    }
    /**
     * Opens order creation for the selected cart row with the row's own count. address is null
     * unless getAddress has already filled it.
     */
    private void showSpec(){
        Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
        intent.putExtra("address",address);
        intent.putExtra("isDi",true);
        // Orders the row's own cart quantity, not a quantity picked on this screen.
        intent.putExtra("num", list.get(position).getGoodsCount());
        intent.putExtra("goods",goodsInfo);
        // Attaches the specification whose id equals the row's specificationId. If several match,
        // the last one wins; if none match, no "spec" extra is added.
        for (int i=0;i<goodsInfo.getGoodsSpecificationVos().size();i++){
            if (list.get(position).getSpecificationId().equals(goodsInfo.getGoodsSpecificationVos().get(i).getId()) ){
                intent.putExtra("spec",goodsInfo.getGoodsSpecificationVos().size() > 0 ? goodsInfo.getGoodsSpecificationVos().get(i) : null);
            }
        }
        AppUtils.startActivity(getActivity(),intent,false);
    }
    /**
     * Fetches one goods item by id. Only a response with non-null data stores goodsInfo and opens
     * showSpec; an error or failure leaves the screen as it was.
     */
    private void getGoods(String id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        RestClient.builder()
                .url("video/goods/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<GoodsInfoBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>(){});
                    if (data.getData() != null) {
                        goodsInfo = data.getData();
                        showSpec();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().get();
    }
    /**
     * Adds 30 px on the left and right and 15 px above and below each row, so two rows in a row
     * are 30 px apart.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 30;
            outRect.right = 30;
            outRect.bottom = 15;
            outRect.top = 15;
        }
    }
    /**
     * Loads the address list and keeps in address the last entry whose isDefault is "1". If no
     * entry matches, address keeps its earlier value, which may be null.
     */
    private void getAddress(){
        RestClient.builder()
                .url("user/address/list")
                .tag(TAG)
                .success(response -> {
                    BaseListResponse<AddressBean> baseListResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<AddressBean>>() {
                    });
                    addressBeans.clear();
                    if (baseListResponse.getData() != null){
                        addressBeans.addAll(baseListResponse.getData());
                    }
                    for (int i = 0; i < addressBeans.size(); i++) {
                        AddressBean addressBean = addressBeans.get(i);
                        if (addressBean != null){
                            // An empty or null flag becomes "", so the equals check cannot throw
                            // on it.
                            String isDefault = TextUtils.isEmpty(addressBean.getIsDefault()) ? "" : addressBean.getIsDefault();
                            if (isDefault.equals("1")){
                                this.address = addressBean;
                            }
                        }

                    }

                })
                .error((code, msg) ->{
                })
                .failure(() -> {

                })
                .build().get();
    }
    private void getCar(){

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        // The status code is read with org.json first. Only code 200 replaces the
                        // rows; any other code leaves the old rows and shows a toast.
                        if (json.getInt("code") == 200) {
                            list.clear();
                            // The same body is then parsed a second time with fastjson into the
                            // typed bean.
                            CarGoodsListBean carGoodsListBean = JSON.parseObject(response, CarGoodsListBean.class);
                            list.addAll(carGoodsListBean.getData().getList());
                            // A new list rather than clear(), so the adapter being replaced keeps
                            // its own flags, and every row starts unchosen.
                            choose = new ArrayList<>();
                            for (int i=0;i<list.size();i++){
                                choose.add(i, false);
                            }
                            // Swaps between the empty-cart layout and the cart content.
                            if (list.size() > 0) {
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.sdsd.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutEmpty.setVisibility(View.VISIBLE);
                                binding.sdsd.setVisibility(View.GONE);
                            }
                            // A fresh adapter on each load, with this fragment as its callback.
                            // Its rows are the refilled list, and its flags are the new choose
                            // list.
                            adaper = new ShopCarAdaper(getActivity(),list,this,choose);
                            binding.rvCar.setAdapter(adaper);
                        }else{
                            MyToast.showCenterShort(getActivity(),"购物车错误，请联系客服");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().get();

    }
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    /**
     * Posts a raw JSON array to "shop/car/orderShopCar" that always has two entries, goodsId "0"
     * and "1", each with goodsCount "3". The response is only logged.
     */
    private void order(){
        HashMap<String, Object> params = new HashMap<>();
        JSONArray jsonarr=new JSONArray();
        List<ids> idmine= new ArrayList<>();
        for (int i=0;i<2;i++){
            ids idm=new ids();
            idm.setGoodsCount("3");
            idm.setGoodsId(i+ "");
            idmine.add(idm);
        }
        jsonarr.addAll(idmine);
        Log.d("json",jsonarr.toJSONString());
        RestClient.builder()
                .url("shop/car/orderShopCar")
                .raw(jsonarr.toJSONString())
                .success(response -> {
                    Log.e("carorder",response);
                })
                .error((code, msg) ->{
                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().post();
    }
    /**
     * One entry of the order body: a goods id and a count, both kept as strings.
     */
    class ids{
        String goodsId;
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        String goodsCount;
    }

    @Override
    public void refesh() {

    }

    /**
     * Called back by the adapter with a total that is already formatted, and shown as is.
     */
    @Override
    public void price(String price) {
        binding.tvAllprice.setText(price + "");
    }

    /**
     * Lets the adapter keep the select-all flag and its icon in step when rows are chosen one by
     * one.
     */
    @Override
    public void choose(boolean isall) {
        isallchoose = isall;
        if(isallchoose){
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
        }else{
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
        }
    }

    @Override
    public void num(String num) {
        binding.tvCargoodsnum.setText(num);
    }

    /**
     * Lets the adapter record which row the action button and showSpec should use.
     */
    @Override
    public void position(int position) {
        this.position = position;
    }

    /**
     * Deletes one cart row by its id. Any success response triggers getCar, which rebuilds the
     * list, the flags and the adapter.
     */
    private void deleteGoods(String id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        RestClient.builder()
                .url("shop/car/delSopCarById")
                .params(params)
                .success(response -> {
                    Log.e("ID",id +"-----"+response);
                    getCar();

                })
                .error((code, msg) ->{

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {


                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build().get();
    }
}
