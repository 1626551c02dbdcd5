/*
 * View binding for the layout activity_prescribe_continue, following the same path as the other
 * binding: inflate creates the layout, and bind resolves three children (a pull-to-refresh list,
 * an empty-data view and a title view) or throws, naming the first id that is missing.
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

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityPrescribeContinueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullToRefreshListView layoutListview;

    @NonNull
    public final NormalEmptyView layoutNullDataView;

    @NonNull
    public final NormalTitleView layoutTitleView;

    private ActivityPrescribeContinueBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshListView layoutListview, @NonNull NormalEmptyView layoutNullDataView,
            @NonNull NormalTitleView layoutTitleView) {
        this.rootView = rootView;
        this.layoutListview = layoutListview;
        this.layoutNullDataView = layoutNullDataView;
        this.layoutTitleView = layoutTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrescribeContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescribeContinueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_prescribe_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrescribeContinueBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // The lookups run in field order; if the list and the empty view are found but the title
        // view is not, the break leaves id equal to R.id.layout_title_view.
        missingId: {
            id = R.id.layout_listview;
            PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
            if (layoutListview == null) {
                break missingId;
            }

            id = R.id.layout_null_data_view;
            NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNullDataView == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other class
            // throws a ClassCastException.
            return new ActivityPrescribeContinueBinding((RelativeLayout) rootView,
                    layoutListview, layoutNullDataView, layoutTitleView);
        }
        // The resource name of the failing id goes into a NullPointerException, so no binding is
        // returned with a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
