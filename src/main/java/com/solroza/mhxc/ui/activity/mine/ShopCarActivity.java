/*
 * A shopping cart screen with two pull-to-refresh areas: refresh1 holds the cart rows, and
 * refresh2 holds a paged hot-goods grid shown when the cart is empty. getCar fetches up to 100
 * cart items into list and rebuilds choose with one false flag per row. It then builds a new
 * ShopCarAdaper over both and chooses which area is visible. It runs on resume, on pull, after a
 * delete and when the adapter calls refesh. The adapter reports totals, the select-all state and a
 * row index back through the ActivityCarUpdata callbacks. The footer acts on the first chosen row.
 * In checkout mode (isdelete true) getGoods loads the goods and showSpec opens
 * CreateOrderActivity. In delete mode a confirm dialog leads to deleteGoods, which reloads the
 * cart.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter;
import com.solroza.mhxc.adapter.ShopCarAdaper;
import com.solroza.mhxc.bean.goods.CarGoodsListBean;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.FragmentShopcarBinding;
import com.solroza.mhxc.impl.ActivityCarUpdata;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.goods.CreateOrderActivity;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.weight.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseTitleActivity implements ActivityCarUpdata {
    /**
     * View binding for the cart layout; it is assigned in getLayoutResView and used by every
     * method that touches views.
     */
    private FragmentShopcarBinding binding;
    /**
     * A one-column grid, so it lays the cart rows out as a vertical list; the select-all branch
     * reads rows through it.
     */
    private GridLayoutManager layoutManager;
    /**
     * Null until the first successful getCar, and replaced by a new adapter on every reload.
     */
    private ShopCarAdaper adaper;
    /**
     * Page index for the hot-goods list; it is reset to 1 on pull-to-refresh and incremented on
     * load-more.
     */
    private int page = 1;
    /**
     * Mirrors the select-all icon; set by the select-all tap and by the adapter through the choose
     * callback.
     */
    public boolean isallchoose = false;
    private HotGoodsGVAdapter gvAdapter;
    private AddressBean address; // 地址
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Filled by the getGoods success handler immediately before showSpec reads it.
     */
    private GoodsInfoBean goodsInfo;
    /**
     * Index of the cart row that checkout and delete act on; the footer tap takes it from choose.
     */
    private int position;
    /**
     * True means the footer checks out, false means it deletes; the manage button and onClickRight
     * flip it and the footer label together.
     */
    public boolean isdelete = true;

    @Override
    protected View getLayoutResView() {
        binding = FragmentShopcarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("购物车");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("管理", "#FF4DC4BB");
        // A span count of 1 gives one cart row per line.
        layoutManager = new GridLayoutManager(this, 1);
        binding.rvCar.setLayoutManager(layoutManager);
        binding.rvCar.addItemDecoration(new SpacesItemDecoration());
        binding.layoutTitle.setVisibility(View.GONE);
        binding.ivAllchoose.setOnClickListener(view -> click(view));
        binding.llCarorder.setOnClickListener(view -> click(view));
        binding.tvGogoods.setOnClickListener(view -> click(view));
        /**
         * 管理
         */
        binding.tvBaseRight.setOnClickListener(view -> click(view));
        getHotGoods();
        // The adapter wraps the same hotGoods list that getHotGoods fills, so appends show after
        // notifyDataSetChanged.
        gvAdapter = new HotGoodsGVAdapter(hotGoods, this);
        binding.nsgvHotgoods.setFocusable(false);
        binding.nsgvHotgoods.setAdapter(gvAdapter);
        // The spinner is closed first and the cart is then fetched again after a 500 ms delay;
        // that reload also clears every selection.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
                getCar();
            }, 500);
        });
        // Loading more on the cart only closes the footer after 50 ms, because getCar already asks
        // for a single page of 100 items.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> refreshLayout.finishLoadMore(), 50));
        binding.refresh2.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // The page goes back to 1 and the old items are removed before the fetch, so the
                // response replaces the grid instead of appending to it.
                page = 1;
                hotGoods.clear();
                getHotGoods();
                refreshLayout.finishRefresh();
            }, 500);
        });
        binding.refresh2.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Each load-more asks for the next page of 10 and appends it; after two load-mores
                // page is 3, so items 21–30 are requested.
                page++;
                getHotGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    /**
     * Cart rows from the latest getCar; this same list object is cleared, refilled and handed to
     * each new adapter.
     */
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the cart, so selections made before leaving the screen start over
        // as all false.
        getCar();
    }

    private void click(View view) {
        switch (view.getId()) {
            case R.id.iv_allchoose:
                // Until the cart has come there are no rows to choose.
                if (adaper == null) {
                    break;
                }
                // Deselecting all resets the visible row icons, then tells the adapter through
                // choose(false, 0.0) and writes "0" to both footer totals.
                if (isallchoose) {
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                    for (int i = 0; i < adaper.getItemCount(); i++) {
                        View row = layoutManager.getChildAt(i);
                        // only laid-out rows exist as children
                        if (row == null) {
                            continue;
                        }
                        ImageView iv_choose = row.findViewById(R.id.iv_choose);
                        iv_choose.setImageResource(R.mipmap.icon_goods_nochoose);
                    }
                    isallchoose = false;
                    adaper.choose(false, 0.0);
                    binding.tvAllprice.setText("0");
                    binding.tvCargoodsnum.setText("0");
                } else {
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
                    for (int i = 0; i < adaper.getItemCount(); i++) {
                        View row = layoutManager.getChildAt(i);
                        if (row == null) {
                            continue;
                        }
                        ImageView iv_choose = row.findViewById(R.id.iv_choose);
                        iv_choose.setImageResource(R.mipmap.icon_goods_choose);
                    }
                    isallchoose = true;
                    // Selecting all does not sum list; getprice fetches the cart again and
                    // computes the total from that response.
                    getprice(binding.tvAllprice, binding.tvCargoodsnum);
                }
                break;
            case R.id.ll_carorder://购物车提交订单或者删除
                // Acts on the chosen row (the first one when all are chosen); with none chosen,
                // for example after a reload, the tap does nothing.
                position = choose.indexOf(true);
                if (position < 0) {
                    break;
                }
                if (isdelete) {
                    // In checkout mode this fetches goods details for the row at position, then
                    // opens the order screen.
                    getGoods(list.get(position).getGoodsId() + "");
                } else {
                    // Delete mode asks for confirmation first; nothing is sent until the confirm
                    // button is tapped.
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_deletecar, null);
                    Dialog myCenterDialog = MyDialog.myCenterDialog(this, dialogView);
                    TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
                    tv_cancel.setOnClickListener(v -> myCenterDialog.dismiss());
                    tv_confirm.setOnClickListener(v -> {
                        // position is read when confirm is tapped, and the cart entry id of that
                        // row is sent; on success deleteGoods reloads the cart.
                        deleteGoods(list.get(position).getId() + "");
                        myCenterDialog.dismiss();
                    });

                }
                break;
            case R.id.tv_base_right://管理
                // Swaps the footer between checkout ("结算") and delete ("删除") and relabels the
                // manage button to match.
                if (isdelete) {
                    binding.tvBaseRight.setText("完成");
                    binding.tvJiesuan.setText("删除");
                    isdelete = false;
                } else {
                    binding.tvBaseRight.setText("操作");
                    binding.tvJiesuan.setText("结算");
                    isdelete = true;
                }
                break;
            case R.id.tv_gogoods:
                startActivity(new Intent(this, MainActivity.class).putExtra("pages", 1));
                finish();
                break;
        }
    }

    /**
     * The same mode toggle as the tv_base_right case, except that the right label is set through
     * the base class setRight.
     */
    @Override
    public void onClickRight() {
        if (isdelete) {
            setRight("完成");
            binding.tvJiesuan.setText("删除");
            isdelete = false;
        } else {
            setRight("操作");
            binding.tvJiesuan.setText("结算");
            isdelete = true;
        }

    }

    /**
     * 获取总价格
     */
    private void getprice(TextView priceView, TextView countView) {
        // A one-element array holds the running total so the success lambda can add to it, since a
        // captured local cannot be reassigned.
        double[] price = {0};
        HashMap<String, Object> map = new HashMap<>();
        // The same page 1, size 100 request as getCar, so the total covers every item that call
        // would list.
        map.put("page", 1);
        map.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    CarGoodsListBean bean = JSON.parseObject(s, CarGoodsListBean.class);
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        //商品数量*商品促销价格
                        price[0] += bean.getData().getList().get(i).getGoodsCount() * bean.getData().getList().get(i).getAfterPrice();
                    }
                    // The adapter gets the all-chosen flag together with the computed total.
                    adaper.choose(true, price[0]);
                    // BigDecimal.valueOf works from the double's decimal string and is then
                    // rounded half-up to two places; a count of 3 at 0.1 sums to
                    // 0.30000000000000004 and shows as "0.30".
                    priceView.setText(java.math.BigDecimal.valueOf(price[0]).setScale(2, java.math.BigDecimal.ROUND_HALF_UP) + "");
                    // The count label shows the number of cart rows in list, not the sum of their
                    // goods counts.
                    countView.setText(list.size() + "");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // showDialog and closeDialog bracket the request; getCar and getGoods use
                        // the same pair.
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

    private void showSpec() {
        // The order screen receives the address, the isDi flag, the row's count, the goods details
        // and, when one matches, a spec.
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("isDi", true);
        // Quantity is the row's own count (the label counts rows when all are chosen).
        intent.putExtra("num", list.get(position).getGoodsCount());
        intent.putExtra("goods", goodsInfo);

        // Searches the goods' specifications for the id equal to the row's specificationId; with
        // no match the spec extra is left out, and with several matches the last one is kept.
        for (int i = 0; i < goodsInfo.getGoodsSpecificationVos().size(); i++) {
            if (list.get(position).getSpecificationId().equals(goodsInfo.getGoodsSpecificationVos().get(i).getId())) {
                intent.putExtra("spec", goodsInfo.getGoodsSpecificationVos().size() > 0 ? goodsInfo.getGoodsSpecificationVos().get(i) : null);
            }

        }
        AppUtils.startActivity(this, intent, false);
    }

    /**
     * 请求商品信息
     */
    private void getGoods(String goodsId) {
        // The goods id arrives as a string built from the cart row's goodsId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        RestClient.builder().url("video/goods/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<GoodsInfoBean> resultResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                    });
                    // showSpec only runs when data came back, so without data the footer tap shows
                    // nothing beyond the loading dialog.
                    if (resultResponse.getData() != null) {
                        goodsInfo = resultResponse.getData();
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
     * A plain holder for a goods id and a count, both stored as strings.
     */
    class ids {
        String goodsId;
        String goodsCount;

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
    }

    private void getCar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    // The shared list is emptied before the new rows are added, so the rows always
                    // match the latest response only.
                    list.clear();
                    CarGoodsListBean bean = JSON.parseObject(s, CarGoodsListBean.class);
                    list.addAll(bean.getData().getList());
                    // A fresh flag list with one false per row. The adapter receives this same
                    // object, so choose.indexOf(true) in the footer tap reads whatever flags are
                    // set in it.
                    choose = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        choose.add(i, false);
                    }
                    // Rows show the cart area; an empty cart hides it and shows the hot-goods area
                    // in its place.
                    if (list.size() > 0) {
                        binding.refresh1.setVisibility(View.VISIBLE);
                        binding.refresh2.setVisibility(View.GONE);
                    } else {
                        binding.refresh1.setVisibility(View.GONE);
                        binding.refresh2.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built on every load instead of notifying the old one, which
                    // also drops earlier selection state.
                    adaper = new ShopCarAdaper(this, list, this, choose);
                    binding.rvCar.setAdapter(adaper);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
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
     * Per-row selection flags, rebuilt by getCar and handed to the adapter; the footer tap
     * searches it for the first true.
     */
    List<Boolean> choose = new ArrayList<>();

    @Override
    public void price(String s) {
        // Shows the total string exactly as the adapter formatted it.
        binding.tvAllprice.setText(s + "");
    }

    @Override
    public void choose(boolean choose) {
        // Keeps isallchoose and the select-all icon in step with the adapter's own state, so the
        // next select-all tap toggles from that state.
        this.isallchoose = choose;
        if (choose) {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
        } else {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
        }
    }

    @Override
    public void num(String s) {
        binding.tvCargoodsnum.setText(s);
    }

    @Override
    public void position(int position) {
        // Lets the adapter set the row index; the footer tap then overwrites it from choose.
        this.position = position;
    }

    @Override
    public void refesh() {
        // Called from the adapter; it reloads the whole cart through getCar.
        getCar();
    }

    //删除购物车
    private void deleteGoods(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RestClient.builder()
                .url("shop/car/delSopCarById")
                .params(map)
                .success(s -> {
                    // Logs the deleted id next to the raw response.
                    Log.e("ID", id + "-----" + s);
                    // After a delete the cart is reloaded, which rebuilds list, choose and the
                    // adapter.
                    getCar();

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
                .build()
                .get();
    }

    /**
     * 获取热门列表
     */
    private void getHotGoods() {
        HashMap<String, Object> params = new HashMap<>();
        // page selects which block of 10 hot goods is requested; the refresh listeners reset it
        // and increment it.
        params.put("page", page);
        params.put("size", 10);
        RestClient.builder().url("shop/page/hotGoods")
                .params(params)
                .success(response -> {
                    GoodsHotListBean resultResponse = JSON.parseObject(response, GoodsHotListBean.class);
                    // New items are appended to the list the grid adapter already wraps, so
                    // notifyDataSetChanged is enough to show them.
                    hotGoods.addAll(resultResponse.getData().getList());
                    gvAdapter.notifyDataSetChanged();

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Hot goods across all pages loaded so far; a pull-to-refresh clears it.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> hotGoods = new ArrayList<>();

    /**
     * Sets a 30 px left and right margin and 15 px above and below each row, which leaves a 30 px
     * gap between neighbouring rows.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //左右30px，上下15px
            outRect.left = 30;
            outRect.right = 30;
            outRect.bottom = 15;
            outRect.top = 15;
        }
    }
}
