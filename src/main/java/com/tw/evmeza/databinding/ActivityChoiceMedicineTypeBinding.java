/*
 * Gives typed access to the three required children of the activity_choice_medicine_type layout: a
 * GridView, a ListView and a NormalNullDataView, all under a RelativeLayout root. Both inflate
 * overloads delegate to bind, which resolves the children in that order. It throws a
 * NullPointerException naming the first absent ID. As a result, a binding exists only with all
 * three views present.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityChoiceMedicineTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView layoutGridView;

    @NonNull
    public final ListView layoutListView;

    @NonNull
    public final NormalNullDataView layoutNullDataView;

    /**
     * Private; bind is the only caller and passes views already confirmed non-null.
     */
    private ActivityChoiceMedicineTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView layoutGridView, @NonNull ListView layoutListView,
            @NonNull NormalNullDataView layoutNullDataView) {
        this.rootView = rootView;
        this.layoutGridView = layoutGridView;
        this.layoutListView = layoutListView;
        this.layoutNullDataView = layoutNullDataView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and has no container layout params.
     */
    @NonNull
    public static ActivityChoiceMedicineTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attachment happens through addView,
     * so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityChoiceMedicineTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_medicine_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceMedicineTypeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id keeps the last ID tried, so a break reports the first missing view in grid, list,
        // null-data order. If only the null-data view is absent, the grid and list pass and id
        // ends as R.id.layout_null_data_view.
        missingId: {
            id = R.id.layout_gridView;
            GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.id.layout_listView;
            ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
            if (layoutListView == null) {
                break missingId;
            }

            id = R.id.layout_null_data_view;
            NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNullDataView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityChoiceMedicineTypeBinding((RelativeLayout) rootView, layoutGridView,
                    layoutListView, layoutNullDataView);
        }
        // Converts the integer ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
