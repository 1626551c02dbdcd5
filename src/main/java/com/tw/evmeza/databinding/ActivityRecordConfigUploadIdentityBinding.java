/*
 * Binds the activity_record_config_upload_identity layout to eight typed views next to its
 * RelativeLayout root. They are front and back containers, an ImageView for each side, two upload
 * RoundTextViews, a submit RoundTextView and a tooltip. inflate builds the tree and passes its
 * root to bind, and bind may also wrap a tree built elsewhere. bind looks up each id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always has all eight views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityRecordConfigUploadIdentityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * layoutBack and layoutFront share the RelativeLayout type, as do the two image views and the
     * three RoundTextViews, so only the ids decide which field gets which view.
     */
    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RelativeLayout layoutFront;

    @NonNull
    public final ImageView layoutImgBack;

    @NonNull
    public final ImageView layoutImgFront;

    @NonNull
    public final RoundTextView layoutTvSubmit;

    @NonNull
    public final TextView layoutTvTooltip;

    @NonNull
    public final RoundTextView layoutTvUpload1;

    @NonNull
    public final RoundTextView layoutTvUpload2;

    /**
     * Private; bind calls it only after all eight lookups succeed, so no field is null.
     */
    private ActivityRecordConfigUploadIdentityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutFront,
            @NonNull ImageView layoutImgBack, @NonNull ImageView layoutImgFront,
            @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTooltip,
            @NonNull RoundTextView layoutTvUpload1, @NonNull RoundTextView layoutTvUpload2) {
        this.rootView = rootView;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.layoutImgBack = layoutImgBack;
        this.layoutImgFront = layoutImgFront;
        this.layoutTvSubmit = layoutTvSubmit;
        this.layoutTvTooltip = layoutTvTooltip;
        this.layoutTvUpload1 = layoutTvUpload1;
        this.layoutTvUpload2 = layoutTvUpload2;
    }

    /**
     * Returns the same RelativeLayout that bind received; the binding creates no views of its own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordConfigUploadIdentityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout_ attributes take effect only
        // once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordConfigUploadIdentityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a given parent only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.activity_record_config_upload_identity, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordConfigUploadIdentityBinding bind(@NonNull View rootView) {
        // Assigned before each search, so after a break the error path reads the id that failed.
        int id;
        missingId: {
            id = R.id.layout_back;
            // The assignment casts the generic result; a view with this id but another type throws
            // ClassCastException instead of reaching the missing-id path.
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_front;
            RelativeLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missingId;
            }

            id = R.id.layout_img_back;
            ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBack == null) {
                break missingId;
            }

            id = R.id.layout_img_front;
            ImageView layoutImgFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgFront == null) {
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

            id = R.id.layout_tv_upload_1;
            RoundTextView layoutTvUpload1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvUpload1 == null) {
                break missingId;
            }

            id = R.id.layout_tv_upload_2;
            RoundTextView layoutTvUpload2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvUpload2 == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if rootView is some other type.
            return new ActivityRecordConfigUploadIdentityBinding((RelativeLayout) rootView,
                    layoutBack, layoutFront, layoutImgBack, layoutImgFront, layoutTvSubmit,
                    layoutTvTooltip, layoutTvUpload1, layoutTvUpload2);
        }
        // Example: if only layout_img_front is missing, the layout_back, layout_front and
        // layout_img_back lookups succeed and the fourth breaks. The message then names
        // layout_img_front as package:id/layout_img_front.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
