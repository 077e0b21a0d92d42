/*
 * Binds the dialog_birthday layout: a LinearLayout root, three TextViews (tv_cancel, tv_confirm
 * and tv_title) and three WheelView instances from the app's wheelview package. inflate delegates
 * to bind, which finds the six ids in order. It builds the instance only when all six are present
 * and otherwise throws with the resource name of the first missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.wheelview.WheelView;

public final class DialogBirthdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three WheelView fields are independent references; nothing here links their values, so
     * any coordination between them is left to the caller.
     */
    @NonNull
    public final WheelView wv1;

    @NonNull
    public final WheelView wv2;

    @NonNull
    public final WheelView wv3;

    private DialogBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelView wv1,
            @NonNull WheelView wv2, @NonNull WheelView wv3) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wv1 = wv1;
        this.wv2 = wv2;
        this.wv3 = wv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same inflate contract as the other bindings: parent may be null only when attachToParent
        // is false, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBirthdayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv1;
            // The WheelView cast happens on assignment, so if id wv1 is on another view class the
            // result is a ClassCastException instead of the missing-id error.
            WheelView wv1 = rootView.findViewById(id);
            if (wv1 == null) {
                break missingId;
            }

            id = R.id.wv2;
            WheelView wv2 = rootView.findViewById(id);
            if (wv2 == null) {
                break missingId;
            }

            id = R.id.wv3;
            WheelView wv3 = rootView.findViewById(id);
            if (wv3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root
            // type shows up only once the ids are confirmed.
            return new DialogBirthdayBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvTitle, wv1, wv2,
                    wv3);
        }
        // For example, a layout with tv_cancel and tv_confirm but no tv_title breaks at the third
        // check, and wv1 to wv3 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
