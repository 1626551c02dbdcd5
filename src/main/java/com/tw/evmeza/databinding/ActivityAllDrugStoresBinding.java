/*
 * Wraps the inflated activity_all_drug_stores layout so callers get typed references to its root
 * and to its layout_fragment_root child instead of looking views up by ID. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks that the child exists and throws a
 * NullPointerException naming the missing ID if it does not. getRoot returns the view a caller
 * would install or attach.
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

import com.tw.evmeza.R;

public final class ActivityAllDrugStoresBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutFragmentRoot;

    private ActivityAllDrugStoresBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutFragmentRoot) {
        this.rootView = rootView;
        this.layoutFragmentRoot = layoutFragmentRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllDrugStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllDrugStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, but still gets the parent so the root receives that
        // parent's layout params. The addView below attaches it only when asked, so it is never
        // added twice.
        View root = inflater.inflate(R.layout.activity_all_drug_stores, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllDrugStoresBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the ID that was not found, which
        // is turned into its resource name for the exception message.
        missingId: {
            id = R.id.layout_fragment_root;
            RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentRoot == null) {
                break missingId;
            }

            return new ActivityAllDrugStoresBinding((RelativeLayout) rootView, layoutFragmentRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
