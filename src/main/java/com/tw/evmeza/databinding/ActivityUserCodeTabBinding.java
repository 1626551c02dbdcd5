/*
 * Binds the activity_user_code_tab layout, which declares no required child views, so the binding
 * holds only its LinearLayout root. inflate inflates the layout and passes the root to bind, which
 * checks it for null and wraps it. getRoot returns the stored root.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class ActivityUserCodeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores only the root, since no child fields exist to populate.
     */
    private ActivityUserCodeTabBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCodeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCodeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. attachToParent then adds
        // it to the parent explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_code_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCodeTabBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A non-null root of
        // another type still fails at the LinearLayout cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityUserCodeTabBinding((LinearLayout) rootView);
    }
}
