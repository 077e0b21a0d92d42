/*
 * Differs from a plain ViewPager only in touch interception; both constructors pass straight to
 * the parent.
 */
package com.solroza.mhxc.utils.Image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the pointer-index errors a zoomed image's multi-touch can raise.
 */
public class CusViewPager extends ViewPager {

    public CusViewPager(Context context) {
        super(context);
    }

    public CusViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the parent throws, the event is reported as not intercepted, so the child keeps it
        // and no swipe starts on that event.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
