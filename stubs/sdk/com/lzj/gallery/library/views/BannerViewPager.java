// Stand-in for lzj GalleryBanner's BannerViewPager: a ViewPager of Glide-loaded image URLs; a tap reports the position.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class BannerViewPager extends FrameLayout {
    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private final ViewPager pager;
    private List<String> urls;
    private boolean gallery;
    private int pageMargin;
    private int sideMargin;
    private int timerSeconds;
    private int corners;
    private OnClickBannerListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() != null && urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            postDelayed(this, timerSeconds * 1000L);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager initBanner(List<String> urls, boolean gallery) {
        this.urls = urls;
        this.gallery = gallery;
        return this;
    }

    /** Margins in dp: between pages, and (gallery mode) the left/right peek of the neighbours. */
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        this.pageMargin = pageMargin;
        this.sideMargin = sideMargin;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        this.timerSeconds = seconds;
        return this;
    }

    /** Corner radius in dp of each image. */
    public BannerViewPager addRoundCorners(int corners) {
        this.corners = corners;
        return this;
    }

    public BannerViewPager finishConfig() {
        float d = getResources().getDisplayMetrics().density;
        if (gallery) {
            int side = (int) (sideMargin * d);
            pager.setClipToPadding(false);
            pager.setPadding(side, 0, side, 0);
        }
        pager.setPageMargin((int) (pageMargin * d));
        final int radius = (int) (corners * d);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (radius > 0) {
                    Glide.with(image).load(urls.get(position)).transform(new CenterCrop(), new RoundedCorners(radius)).into(image);
                } else {
                    Glide.with(image).load(urls.get(position)).into(image);
                }
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        restartTimer();
        return this;
    }

    public void addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
    }

    private void restartTimer() {
        removeCallbacks(tick);
        if (timerSeconds > 0 && isAttachedToWindow()) {
            postDelayed(tick, timerSeconds * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
