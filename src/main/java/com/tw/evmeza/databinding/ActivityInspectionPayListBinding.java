/*
 * Wraps the pay list layout and exposes only its ConstraintLayout root. inflate builds the tree
 * and bind stores the root, with no child lookups because no child views are held.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class ActivityInspectionPayListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityInspectionPayListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInspectionPayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectionPayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inspection_pay_list, parent, false);
        // Attaching needs a non-null parent. With attachToParent false, the parent only shapes the
        // root's layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInspectionPayListBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave a null root, so this check throws first, naming the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityInspectionPayListBinding((ConstraintLayout) rootView);
    }
}
