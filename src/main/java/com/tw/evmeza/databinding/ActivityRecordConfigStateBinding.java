/*
 * Binds the activity_record_config_state layout to six typed views held in final fields next to
 * its RelativeLayout root. Among them are a state image and text, a NormalNullDataView and a
 * submit RoundTextView. inflate builds the tree from the layout and hands the root to bind, and
 * bind can also take a tree that already exists. bind searches each id in a fixed order and either
 * builds the binding with all six views or throws a NullPointerException naming the first missing
 * id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityRecordConfigStateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LinearLayout here, while the help layout's layout_content_view is a RelativeLayout; the
     * shared R.id constant does not fix the type, so this binding must wrap only its own layout.
     */
    @NonNull
    public final LinearLayout layoutContentView;

    @NonNull
    public final ImageView layoutImgState;

    @NonNull
    public final NormalNullDataView layoutNullDataView;

    @NonNull
    public final TextView layoutTvState;

    @NonNull
    public final RoundTextView layoutTvSubmit;

    @NonNull
    public final TextView layoutTvTooltip;

    /**
     * Private; bind is the only caller, so every field comes from a successful lookup.
     */
    private ActivityRecordConfigStateBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutContentView, @NonNull ImageView layoutImgState,
            @NonNull NormalNullDataView layoutNullDataView, @NonNull TextView layoutTvState,
            @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTooltip) {
        this.rootView = rootView;
        this.layoutContentView = layoutContentView;
        this.layoutImgState = layoutImgState;
        this.layoutNullDataView = layoutNullDataView;
        this.layoutTvState = layoutTvState;
        this.layoutTvSubmit = layoutTvSubmit;
        this.layoutTvTooltip = layoutTvTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordConfigStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment; the caller then adds getRoot() to a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordConfigStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_record_config_state, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordConfigStateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path below reads the id that failed.
        int id;
        missingId: {
            id = R.id.layout_content_view;
            LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missingId;
            }

            id = R.id.layout_img_state;
            ImageView layoutImgState = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgState == null) {
                break missingId;
            }

            id = R.id.layout_null_data_view;
            // The generic lookup casts to the declared type on assignment; a view with this id but
            // another class throws ClassCastException and never reaches the missing-id path.
            NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNullDataView == null) {
                break missingId;
            }

            id = R.id.layout_tv_state;
            TextView layoutTvState = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvState == null) {
                break missingId;
            }

            id = R.id.layout_tv_submit;
            RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSubmit == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if rootView is not this
            // layout's root.
            return new ActivityRecordConfigStateBinding((RelativeLayout) rootView, layoutContentView,
                    layoutImgState, layoutNullDataView, layoutTvState, layoutTvSubmit,
                    layoutTvTooltip);
        }
        // Example: a layout lacking layout_null_data_view passes the first two lookups and breaks
        // on the third. The message then carries a name of the form
        // package:id/layout_null_data_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
