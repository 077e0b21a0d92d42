/*
 * Builds a PagerAdapter in place whose pages are inflated from a binding. Each page loads one URL
 * with Glide and hides its spinner when the load ends, whether it worked or not. A page listener
 * keeps the "n/total" indicator in step with the pager, and the starting page is set last, after
 * the adapter exists. Tapping the back icon or any image closes the activity.
 */
package com.solroza.mhxc.utils.Image;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solroza.mhxc.databinding.ImageDetailFragmentBinding;
import com.solroza.mhxc.databinding.ImageDetailPagerBinding;

import java.util.List;

/**
 * Full-screen image viewer: pages through the "image_urls" list starting at "image_index".
 */
public class ImagePagerActivity extends AppCompatActivity {
    private ImageDetailPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageDetailPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Callers must put a Serializable list of URL strings, such as an ArrayList, under
        // "image_urls"; the adapter and the indicator read it without a null check.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("image_urls");
        // Zero-based; without this extra the viewer opens on the first image.
        int index = getIntent().getIntExtra("image_index", 0);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is keyed by its root view, which instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Passing true attaches the page to the container, which is how it joins the
                // pager; destroyItem later removes that same root view.
                ImageDetailFragmentBinding page = ImageDetailFragmentBinding.inflate(getLayoutInflater(), container, true);
                page.image.setOnClickListener(v -> finish());
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        page.loading.setVisibility(View.GONE);
                        // Returning false lets Glide carry on as usual: it shows any error
                        // drawable on failure and sets the drawable on the view on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        page.loading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(page.image);
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first of 5 pages reads 1/5.
                binding.indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Set directly so the indicator is right even when no page-selected event follows, such as
        // when the start index is 0; index 2 of 5 reads 3/5.
        binding.indicator.setText((index + 1) + "/" + urls.size());
        // ViewPager ignores this call when it has no adapter, so it must come after setAdapter.
        binding.pager.setCurrentItem(index);
    }
}
