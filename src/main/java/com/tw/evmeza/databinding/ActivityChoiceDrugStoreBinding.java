/*
 * Gives typed access to the one required child of the activity_choice_drug_store layout, a
 * PullToRefreshScrollView, under a RelativeLayout root. The inflate overloads inflate the layout
 * and delegate to bind, which throws if the child is absent. Otherwise bind returns a binding
 * holding both views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.tw.evmeza.R;

public final class ActivityChoiceDrugStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullToRefreshScrollView layoutScrollView;

    /**
     * Private; only bind creates instances, after the lookup succeeds.
     */
    private ActivityChoiceDrugStoreBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshScrollView layoutScrollView) {
        this.rootView = rootView;
        this.layoutScrollView = layoutScrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static ActivityChoiceDrugStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; attaching is done by addView, which needs a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static ActivityChoiceDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_drug_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceDrugStoreBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // With a single lookup, a break always reports R.id.layout_scrollView.
        missingId: {
            id = R.id.layout_scrollView;
            PullToRefreshScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a root of another type fails here with
            // ClassCastException.
            return new ActivityChoiceDrugStoreBinding((RelativeLayout) rootView, layoutScrollView);
        }
        // Reports the full resource name of the missing ID rather than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
