/*
 * Click callback that passes the clicked View along with both a group position and a child
 * position.
 */
package com.solroza.mhxc.impl;

import android.view.View;

/**
 * 评论条目点击事件
 */
public interface MyItemOnClickListener {
    void onClickListener(View v, int groupPosition, int childPosition);

}
