/*
 * Renders adapter items as fixed 40 dp rows centred on the current item, with two divider lines
 * and optional white fades at the top and bottom. Touch moves build up a pixel offset, and each
 * whole row height of it steps the current item through setCurrentItem, which wraps or clamps the
 * index and notifies the listeners. On release, the fling speed and the leftover offset choose the
 * final item.
 */
package com.solroza.mhxc.weight.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.solroza.mhxc.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: draws the visible items with the current one centred; dragging or
 * flinging up and down changes the current item.
 */
public class WheelView extends View {
    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final int itemHeight;
    /**
     * offset is the pixel shift of the drawn rows from their rest position; a positive value means
     * a downward drag, which brings lower indexes to the centre.
     */
    private float lastY, offset;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = ScreenUtils.dip2px(context, 40);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        // In cyclic mode the index wraps, so with 5 items -1 becomes 4 and 7 becomes 2; otherwise
        // it is clamped to 0..4. With no items the call does nothing.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The loop runs over a copy, so a callback may add listeners without breaking the
            // iteration.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a width of three rows and a height of visibleItems rows, e.g. 200 dp for the
        // default 5, within the parent's limits.
        setMeasuredDimension(resolveSize(itemHeight * 3, widthMeasureSpec), resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        // textOffset shifts the baseline so each row's text is vertically centred on its y.
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        // half covers the rows that fill the view plus one partly shown row on each side: a 600 px
        // view with 120 px rows gives 3, so rows -3..3 are drawn.
        int half = getHeight() / itemHeight / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight + offset;
            paint.setColor(i == 0 ? 0xff333333 : 0xff999999);
            canvas.drawText(adapter.getItemText(index).toString(), getWidth() / 2f, y + textOffset, paint);
        }
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        if (drawShadows) {
            // Each fade runs from the view's edge to the nearer divider line, going from mostly
            // opaque white to clear.
            float h = centerY - itemHeight / 2f;
            shadowPaint.setShader(new LinearGradient(0, 0, 0, h, 0xddffffff, 0x00ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), h, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - h, 0xddffffff, 0x00ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - h, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return true;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero: with 120 px rows, an offset of 250 gives 2 steps
                // to index current-2 and leaves 10 px.
                int steps = (int) (offset / itemHeight);
                if (steps != 0) {
                    int before = currentItem;
                    setCurrentItem(currentItem - steps);
                    // If the index could not move, as at either end of a non-cyclic wheel, the
                    // offset is dropped so it does not keep growing.
                    offset = before == currentItem ? 0 : offset - steps * itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity in px/s divided by eight row heights gives extra steps, so 2000 px/s
                // with 120 px rows adds 2; the leftover offset is then rounded to the nearest row.
                int fling = (int) (velocityTracker.getYVelocity() / (itemHeight * 8));
                int target = currentItem - fling - Math.round(offset / itemHeight);
                offset = 0;
                setCurrentItem(target);
                velocityTracker.recycle();
                velocityTracker = null;
                // Only a real release counts as a click, not a cancel.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
