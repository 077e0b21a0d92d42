// Stand-in for Umeng share UMImage (an image by URL or by resource id; nothing shares it here).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
