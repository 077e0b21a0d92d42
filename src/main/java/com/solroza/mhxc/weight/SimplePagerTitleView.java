/*
 * Implements a MagicIndicator tab title as a centred single-line text view with 10 dp side
 * padding. The setters store a normal and a selected colour, size and style, and the indicator's
 * onSelected and onDeselected callbacks push one set or the other onto the view.
 */
package com.solroza.mhxc.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.solroza.mhxc.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title whose colour, size (sp) and typeface switch between the normal and selected state.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor, selectedColor;
    private float normalSize, selectedSize;
    /**
     * The style values go to Typeface.defaultFromStyle, so they are Typeface style constants; a
     * field that is never set stays 0, which means a transparent colour and the normal style.
     */
    private int normalTypeface, selectedTypeface;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(selectedColor, selectedSize, selectedTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(normalColor, normalSize, normalTypeface);
    }

    private void apply(int color, float size, int typeface) {
        setTextColor(color);
        // A size of 0 or less leaves the current text size alone, so setting a size is optional.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        setTypeface(Typeface.defaultFromStyle(typeface));
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSeletedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalTypeface(int normalTypeface) {
        this.normalTypeface = normalTypeface;
    }

    public void setSelectedTypeface(int selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
    }
}
