/*
 * Callback interface that receives a pair of int values, first and second, when a click happens.
 */
package com.solroza.mhxc.impl;

public interface OnTesklistener {

    void onclick(int first, int second);
}
