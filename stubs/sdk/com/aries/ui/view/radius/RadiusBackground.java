// Stand-in helper for UIWidget's radius views: the rounded background they share.
package com.aries.ui.view.radius;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class RadiusBackground {
    private RadiusBackground() {
    }

    /** Rounds the view's background: a plain colour background becomes a rounded shape of that colour. */
    static void apply(View view) {
        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            // Fixed 4dp; the library reads radius attributes.
            shape.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
            shape.setColor(((ColorDrawable) bg).getColor());
            view.setBackground(shape);
        }
    }
}
