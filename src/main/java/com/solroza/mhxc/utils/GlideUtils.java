/*
 * Loads a URL into an ImageView with Glide, tied to the lifecycle of a Context or a Fragment, and
 * optionally shows an error image.
 */
package com.solroza.mhxc.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void glideLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Tying the load to the fragment lets Glide pause or cancel it as the fragment's lifecycle
     * changes.
     */
    public static void glideLoad(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment).load(url).into(imageView);
    }

    public static void glideLoad(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }
}
