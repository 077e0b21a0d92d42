/*
 * Hosts the user's order lists as six pages in a ViewPager, with a MagicIndicator tab strip above
 * them. Each title's index becomes a fragment: the last one (售后) gets OrderTuiFragment and the
 * rest get OrderFragment, each created with newInstance(index). CommonNavigatorAdapter builds a
 * styled title and an underline for each page, and ViewPagerHelper keeps the strip in step with
 * the pager. The "page" intent extra picks the starting tab.
 */
package com.solroza.mhxc.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.FragmentVPAdapter;
import com.solroza.mhxc.databinding.ActivityOrderBinding;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.ui.fragment.order.OrderFragment;
import com.solroza.mhxc.ui.fragment.order.OrderTuiFragment;
import com.solroza.mhxc.utils.ScreenUtils;
import com.solroza.mhxc.weight.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityOrderBinding binding;
    private FragmentVPAdapter vpAdapter;
    /**
     * titles and fragments are parallel by index; the pager adapter and the navigator both read
     * them, so the two lists must stay the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int page = 0;

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("我的订单");
        setIBtnLeft(R.mipmap.icon_nav_back);
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        // The order matters: each index is passed to its fragment, and the last title is the one
        // given OrderTuiFragment.
        titles.add("售后");

        for (int i = 0; i < titles.size(); i++) {
            // With six titles, indexes 0 to 4 become OrderFragment.newInstance(0) to (4), and
            // index 5 becomes OrderTuiFragment.newInstance(5).
            if (i == titles.size() - 1) {
                fragments.add(OrderTuiFragment.newInstance(i));
            } else {
                fragments.add(OrderFragment.newInstance(i));
            }
        }

        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);
        // The default 0 selects "全部". ViewPager.setCurrentItem clamps out-of-range values to the
        // first or last page.
        page = getIntent().getIntExtra("page", 0);
        Log.d("page", page + "~~~~~~~");
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // When the strip scrolls, the selected title is kept at a quarter of the strip's width
        // from the left.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#fe4644"));

                // getDimension returns pixels, so each size is converted with px2sp before it is
                // passed to the title view.
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                // A tapped title moves the pager, and the bound navigator then moves the underline
                // and the selected style to that title.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16dp width set below instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(ScreenUtils.dip2px(context, 2));
                indicator.setRoundRadius(ScreenUtils.dip2px(context, 1));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 16));
                indicator.setColors(Color.parseColor("#fe4644"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the navigator so that the tabs and
        // underline follow swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // This is set after bind, so the navigator's page listener sees the jump to the starting
        // page.
        binding.viewPager.setCurrentItem(page);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
