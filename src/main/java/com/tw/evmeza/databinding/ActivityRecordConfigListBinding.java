/*
 * Binds the activity_record_config_list layout, whose root must be a RelativeLayout, to two typed
 * fields: a SwipeMenuListView and a tooltip TextView. The inflate overloads build the tree and
 * pass its root to bind. bind looks up both views in order and throws with the name of the first
 * id it cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.tw.evmeza.R;

public final class ActivityRecordConfigListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeMenuListView layoutListView;

    @NonNull
    public final TextView layoutTvTooltip;

    /**
     * Only bind calls this, and only after both lookups succeed, so neither field is ever null.
     */
    private ActivityRecordConfigListBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeMenuListView layoutListView, @NonNull TextView layoutTvTooltip) {
        this.rootView = rootView;
        this.layoutListView = layoutListView;
        this.layoutTvTooltip = layoutTvTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordConfigListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordConfigListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies LayoutParams; parent must be
        // non-null if attachToParent is true, because of the addView below.
        View root = inflater.inflate(R.layout.activity_record_config_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordConfigListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the view that was not found. For example, if layout_listView is
        // absent, layout_tv_tooltip is never searched and the message names layout_listView.
        missingId: {
            id = R.id.layout_listView;
            SwipeMenuListView layoutListView = ViewBindings.findChildViewById(rootView, id);
            if (layoutListView == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityRecordConfigListBinding((RelativeLayout) rootView, layoutListView,
                    layoutTvTooltip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
