/*
 * Wraps the activity_useragment layout, exposing its root RelativeLayout and the TextView with id
 * tv_useragment. Either inflate overload ends in bind, the only caller of the private constructor,
 * so a returned binding always holds both views non-null.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityUseragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvUseragment;

    private ActivityUseragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUseragment) {
        this.rootView = rootView;
        this.tvUseragment = tvUseragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUseragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls inflate with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUseragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_useragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUseragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The id is stored before the lookup so that, if the view is absent, the break leaves
            // it in place for getResourceName. For example, a layout without tv_useragment fails
            // with an exception message that ends in id/tv_useragment.
            id = R.id.tv_useragment;
            TextView tvUseragment = rootView.findViewById(id);
            if (tvUseragment == null) {
                break missingId;
            }

            return new ActivityUseragmentBinding((RelativeLayout) rootView, tvUseragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
