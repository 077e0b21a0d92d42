/*
 * Base fragment that sets itself as its root view's touch listener and returns true, consuming
 * every touch reaching the root so it goes no further.
 */
package com.solroza.mhxc.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {//防止Fragment点击穿透
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
