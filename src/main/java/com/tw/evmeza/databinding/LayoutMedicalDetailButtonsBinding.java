/*
 * Wraps a layout whose root element is itself the single text view, so no child lookup is needed
 * and the binding just exposes that view under a field name. Both inflate overloads end in bind,
 * which rejects null and casts the root.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class LayoutMedicalDetailButtonsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView layoutBtnRecommendAgain;

    private LayoutMedicalDetailButtonsBinding(@NonNull TextView rootView,
            @NonNull TextView layoutBtnRecommendAgain) {
        this.rootView = rootView;
        this.layoutBtnRecommendAgain = layoutBtnRecommendAgain;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedicalDetailButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedicalDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_medical_detail_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedicalDetailButtonsBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly with the message rootView, because there is no child lookup
        // that would fail first and report a missing id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and this field are the same object. The cast throws ClassCastException if the
        // given view is not a TextView.
        TextView layoutBtnRecommendAgain = (TextView) rootView;

        return new LayoutMedicalDetailButtonsBinding((TextView) rootView, layoutBtnRecommendAgain);
    }
}
