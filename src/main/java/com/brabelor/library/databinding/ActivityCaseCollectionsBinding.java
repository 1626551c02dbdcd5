/*
 * Wraps the activity_case_collections layout, whose binding exposes only its AutoRelativeLayout
 * root, so bind performs no child lookups and only checks and casts the root it is given.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCaseCollectionsBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    private ActivityCaseCollectionsBinding(@NonNull AutoRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaseCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaseCollectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same pattern as the other bindings: inflate detached, attach by hand if
        // asked, then bind the root.
        View root = inflater.inflate(R.layout.activity_case_collections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaseCollectionsBinding bind(@NonNull View rootView) {
        // A null root is the only case checked here; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AutoRelativeLayout throws ClassCastException at this cast.
        return new ActivityCaseCollectionsBinding((AutoRelativeLayout) rootView);
    }
}
