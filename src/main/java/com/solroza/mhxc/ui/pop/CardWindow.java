package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;

/**
 * Full-screen dimmed popup around a card; a tap outside the card closes it.
 */
class CardWindow extends PopupWindow {

    CardWindow(Context context) {
        super(context);
    }

    /**
     * Shows root full-screen; card is the child of root whose outside closes the popup.
     */
    void setCard(View root, View card) {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key events, including back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // The 0xb0 alpha dims whatever is behind the full-screen popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Consumes every touch on root; only an ACTION_UP outside card's hit rect dismisses. The
        // hit rect is in root's coordinates, matching the event's x and y, so card must be a
        // direct child of root.
        root.setOnTouchListener((v, event) -> {
            Rect hit = new Rect();
            card.getHitRect(hit);
            if (event.getAction() == MotionEvent.ACTION_UP && !hit.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
    }
}
