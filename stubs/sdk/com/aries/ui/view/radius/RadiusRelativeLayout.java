// Stand-in for UIWidget's RadiusRelativeLayout: a plain RelativeLayout with a rounded background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {
    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusBackground.apply(this);
    }
}
