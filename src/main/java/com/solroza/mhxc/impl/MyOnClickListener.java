/*
 * Click callback that passes the clicked View and its int position in a list.
 */
package com.solroza.mhxc.impl;

import android.view.View;

public interface MyOnClickListener {

    void  onClickListener(View v, int pos);
}
