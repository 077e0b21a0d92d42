/*
 * Passes every touch to a scale detector that scales the view's own scaleX and scaleY, and keeps
 * the gesture from the parent while pinching or while zoomed in.
 */
package com.solroza.mhxc.utils.Image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with a pinch (1x to 3x).
 */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Example: at 2.5x a factor of 1.4 gives 3.5, which is held at 3; pinching in
                // below 1 goes back to 1.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
        // When zoomed in or multi-touch, the event is used up here; otherwise normal ImageView
        // handling, such as click listeners, gets it.
        return getScaleX() > 1f || event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
