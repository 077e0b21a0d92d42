/*
 * Callback interface that receives a clicked URL string, or an int position to close.
 */
package com.solroza.mhxc.impl;

public interface AdLister {

    void onclick(String url);

    void close(int pos);

}
