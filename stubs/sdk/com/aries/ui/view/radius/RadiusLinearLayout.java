// Stand-in for UIWidget's RadiusLinearLayout: a plain LinearLayout with a rounded background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this);
    }
}
