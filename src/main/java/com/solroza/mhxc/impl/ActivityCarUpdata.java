/*
 * Callback interface whose implementers receive a price string, a count string, an int position, a
 * boolean choice and a refresh signal.
 */
package com.solroza.mhxc.impl;

public interface ActivityCarUpdata {
    void price(String price);

    void num(String num);

    void position(int pos);

    void choose(boolean is);

    void refesh();

}
