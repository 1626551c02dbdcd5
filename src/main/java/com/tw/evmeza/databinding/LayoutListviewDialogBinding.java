/*
 * Wraps the list dialog layout so callers get its list view and its nested empty-state binding as
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * the root to bind. bind resolves the two children in a fixed order and either returns a finished
 * binding or throws naming the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.databinding.LayoutNoDataBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutListviewDialogBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ListView layoutListView;

    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    /**
     * Private, so an instance can only be obtained through bind, after every child has been found.
     */
    private LayoutListviewDialogBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull ListView layoutListView, @NonNull LayoutNoDataBinding layoutNoData) {
        this.rootView = rootView;
        this.layoutListView = layoutListView;
        this.layoutNoData = layoutNoData;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attachment
        // stays false so inflate returns the root itself rather than the parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.layout_listview_dialog, parent, false);
        // Because attaching is done by hand here, parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListviewDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_listView;
            ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
            if (layoutListView == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // The no-data child is an included layout, so its own binding is built from that view
            // and exposed whole.
            LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

            return new LayoutListviewDialogBinding((AutoRelativeLayout) rootView, layoutListView,
                    binding_layoutNoData);
        }
        // Only reached through a break, so id still holds the lookup that failed. If both children
        // are absent, the message names layout_listView because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
