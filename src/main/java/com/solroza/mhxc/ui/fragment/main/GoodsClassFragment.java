/*
 * Shows a category screen: a left menu of six fixed categories whose selected entry swaps a
 * ClassFragment into main_container, a banner carousel filled from shop/page/banner, and entry
 * points to search and the cart. onCreateView inflates the binding and calls initView, which
 * builds the menu and shows the first category, then wires the listeners and starts the banner
 * request. The menu data in bean is shared with the adapter, so changing the selection means
 * flipping flags on its entries and notifying the adapter. A banner tap looks up the entry in
 * banners by position and, by its type, opens a web page or goods details.
 */
package com.solroza.mhxc.ui.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lzj.gallery.library.views.BannerViewPager;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.meunAdapter;
import com.solroza.mhxc.bean.BannerBean;
import com.solroza.mhxc.bean.alipay.OneClassBean;
import com.solroza.mhxc.databinding.FragmentShopclassBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsSearchActivity;
import com.solroza.mhxc.ui.activity.mine.ShopCarActivity;
import com.solroza.mhxc.ui.fragment.goods.ClassFragment;
import com.solroza.mhxc.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassFragment extends ImmersionFragment {
    /**
     * Banner entries in carousel order; initBanner and the click listener both index into this
     * list by position, so its order must match the image list built from it.
     */
    private List<BannerBean> banners = new ArrayList<>();

    private FragmentShopclassBinding binding;
    private meunAdapter adapter;
    /**
     * Menu entries with their selection flags; the same object is handed to meunAdapter, so
     * changes here show once notifyDataSetChanged is called.
     */
    private OneClassBean bean;
    private FragmentManager fragmentManager;
    /**
     * Each menu switch begins and commits a new transaction and keeps it in this field.
     */
    private FragmentTransaction fragmentTransaction;

    private ImmersionBar immersionBar;

    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopclassBinding.inflate(inflater);
        // initView reaches every view through binding, so the binding has to be inflated first.
        initView();
        return binding.getRoot();
    }

    @SuppressLint("NonConstantResourceId")
    protected void initView() {
        // Must be set before getoneclass, which commits the first category fragment through it;
        // the child manager keeps these fragments inside this fragment.
        fragmentManager = getChildFragmentManager();
        binding.lvMenu.setSelector(R.color.white);
        getoneclass();
        binding.rrSearch.setOnClickListener(this::onClicks);
        binding.etSearch.setOnClickListener(this::onClicks);
        binding.rlCar.setOnClickListener(this::onClicks);
        binding.lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragmentTransaction = fragmentManager.beginTransaction();
                // Builds the category page from the tapped entry's id and name, e.g. tapping index
                // 1 uses id 12 and the second name, with the tag "1".
                ClassFragment fragment = new ClassFragment(bean.getData().get(position).getId(), bean.getData().get(position).getName());
                fragmentTransaction.add(R.id.main_container, fragment, position + "");
                // replace removes the fragments already in main_container, so only this one stays
                // attached there.
                fragmentTransaction.replace(R.id.main_container, fragment, position + "");
                fragmentTransaction.show(fragment);
                fragmentTransaction.commit();
                // Clears the flag on each entry the adapter reports, then marks the tapped one, so
                // the highlight follows the tap.
                for (int i = 0; i < adapter.getCount(); i++) {
                    bean.getData().get(i).setIstrue(false);
                }
                bean.getData().get(position).setIstrue(true);
                adapter.notifyDataSetChanged();
            }
        });
        getBanner();
    }

    private void getBanner() {
        RestClient.builder()
                .url("shop/page/banner")
                .success(s -> {
                    BaseListResponse<BannerBean> bean = JSON.parseObject(s, new TypeReference<BaseListResponse<BannerBean>>() {
                    });
                    // A null data list leaves banners untouched; a list replaces what is there,
                    // as the view (and this call) may be made again.
                    if (bean.getData() != null) {
                        banners.clear();
                        banners.addAll(bean.getData());
                        if (banners.size() > 0) {
                            initBanner();
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    private void initBanner() {

        // Only the image addresses go to the carousel; index i here matches index i of banners,
        // which the click listener depends on.
        List<String> banners1 = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++) {
            banners1.add(banners.get(i).getImage());
        }
        binding.banner2.initBanner(banners1, true)
                .addPageMargin(0, 15)
                .addStartTimer(3)
                .addRoundCorners(22)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        BannerBean bean = banners.get(position);
                        if (bean != null) {
                            // A null or empty type becomes "" and falls to the last branch. E.g.
                            // type "1" opens the web page with type 3, "2" opens goods details for
                            // getGoodsId, and anything else, such as "5", opens the web page with
                            // type 4 and the banner's own id.
                            String type = TextUtils.isEmpty(bean.getType()) ? "" : bean.getType();
                            if (type.equals("1")) {
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class)
                                        .putExtra("type", 3)
                                        .putExtra("title", "抽奖"), false);
                            } else if (type.equals("2")) {
                                //判断跳转到H5还是商品
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), GoodsDetailsActivity.class)
                                        .putExtra("id", bean.getGoodsId()), false);
                            } else {
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class)
                                        .putExtra("type", 4)
                                        .putExtra("title", "")
                                        .putExtra("id", bean.getId()), false);
                            }
                        }
                    }
                });


    }

    @SuppressLint("NonConstantResourceId")
    public void onClicks(View v) {
        // The search row and the search field both open the same search screen; any id not listed
        // here does nothing.
        switch (v.getId()) {
            case R.id.rr_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;

            case R.id.et_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
            case R.id.rl_car:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
        }
    }

    private void getoneclass() {
        // The menu comes from fixed local arrays, not from a request; strs and ids are paired by
        // index and must stay the same length.
        bean = new OneClassBean();
        List<OneClassBean.DataDTO> list = new ArrayList<>();
        String[] strs = new String[]{"新品", "食品", "办公", "运动", "数码", "保健"};
        Integer[] ids = new Integer[]{850, 12, 2, 4, 1, 11};
        for (int j = 0; j < strs.length; j++) {
            OneClassBean.DataDTO dto = new OneClassBean.DataDTO();
            dto.setName(strs[j]);
            dto.setId(ids[j]);
            list.add(dto);
        }
        bean.setData(list);
        // Shows the first entry's category before any tap, and marks entry 0 so the menu starts
        // with it highlighted.
        fragmentTransaction = fragmentManager.beginTransaction();
        ClassFragment fragment = new ClassFragment(bean.getData().get(0).getId(), bean.getData().get(0).getName());
        fragmentTransaction.add(R.id.main_container, fragment, "0");
        fragmentTransaction.replace(R.id.main_container, fragment, "0");
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
        bean.getData().get(0).setIstrue(true);
        // The adapter is created after the flag is set, so its first draw already shows entry 0 as
        // selected.
        adapter = new meunAdapter(getActivity(), bean);
        binding.lvMenu.setAdapter(adapter);

    }


    @Override
    public void initImmersionBar() {
        // Dark status bar text; fitsSystemWindows(true) keeps the content below the status bar
        // here.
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
}
