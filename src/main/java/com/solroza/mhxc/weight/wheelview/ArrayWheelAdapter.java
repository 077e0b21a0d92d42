/*
 * Exposes an array to a wheel as a count and per-index text; a null array counts as empty.
 */
package com.solroza.mhxc.weight.wheelview;

import android.content.Context;

/**
 * Supplies the items of a WheelView from an array.
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        // Out-of-range indexes and null items both give an empty string.
        T item = index >= 0 && index < getItemsCount() ? items[index] : null;
        return item == null ? "" : item.toString();
    }
}
