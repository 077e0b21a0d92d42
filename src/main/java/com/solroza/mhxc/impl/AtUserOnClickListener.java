/*
 * Click callback that passes the clicked View, its int position and a nickname string.
 */
package com.solroza.mhxc.impl;

import android.view.View;

public interface AtUserOnClickListener {

    void onClickListener(View v, int position, String nickName);//@的用户
}
