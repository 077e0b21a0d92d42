/*
 * Shows the user's favourites as a tab strip over a ViewPager, which currently holds one tab
 * ("商品") backed by CollectGoodsFragment. Titles and fragments are parallel lists: entry i of
 * titles labels entry i of fragments, and the navigator's count comes from fragments, so a new tab
 * needs an entry in both. The MagicIndicator strip is bound to the pager in both directions: page
 * scrolls move the indicator, and a title tap calls setCurrentItem.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.FragmentVPAdapter;
import com.solroza.mhxc.databinding.ActivityCollectBinding;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.ui.fragment.goods.CollectGoodsFragment;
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

public class CollectActivity extends BaseTitleActivity {

    private ActivityCollectBinding binding;
    private Activity activity;
    private CommonNavigator commonNavigator;
    /**
     * Kept in step with fragments by index; getTitleView reads titles.get(index) for each fragment
     * position.
     */
    private List<String> titles=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private FragmentVPAdapter vpAdapter;
    @Override
    protected View getLayoutResView() {
        binding= ActivityCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
        setOnTitle("我的收藏");
        setIBtnLeft(R.mipmap.icon_nav_back);

        initTab();
    }

    /**
     * Both lists are cleared first, so calling this again rebuilds the tabs instead of adding
     * copies.
     */
    private void initTab() {
        titles.clear();
        fragments.clear();
        titles.add("商品");
        fragments.add(new CollectGoodsFragment());
        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                //设置标题的文字
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FE4744"));
                // 字体大小
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context,context.getResources().getDimension(R.dimen.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context,context.getResources().getDimension(R.dimen.sp_17)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.NORMAL);
                simplePagerTitleView.setOnClickListener(view -> {
                    //和viewpager关联起来必须
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (30 dp), not at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(ScreenUtils.dip2px(context,4));
                indicator.setRoundRadius(ScreenUtils.dip2px(context,2));
                indicator.setLineWidth(ScreenUtils.dip2px(context,30));
                indicator.setColors(Color.parseColor("#FE4744"));
                return indicator;
            }

        });
        binding.magic.setNavigator(commonNavigator);
        // Without this binding, swiping the pager would not move the indicator; taps move the
        // pager through the title click handlers.
        ViewPagerHelper.bind(binding.magic, binding.viewPager);
    }
}
