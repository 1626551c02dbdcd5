/*
 * Gives typed access to the six required views of the activity_upload_electronic_images layout,
 * whose root is a LinearLayout. inflate creates that layout and passes the root to bind. bind
 * resolves each child by ID, stops at the first absent one with an exception naming it, and
 * otherwise stores all six in final fields next to the root that getRoot returns.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

public final class ActivityUploadElectronicImagesBinding implements ViewBinding {
    /**
     * A LinearLayout root, unlike the RelativeLayout roots of the other bindings in this package,
     * so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutAddImageView;

    @NonNull
    public final GridView layoutGridView;

    @NonNull
    public final ImageView layoutImgAdd;

    @NonNull
    public final RoundTextView layoutTvSubmit;

    @NonNull
    public final TextView layoutTvTooltipBottom;

    @NonNull
    public final TextView layoutTvTooltipTop;

    /**
     * Reached only from bind after all six lookups return non-null views.
     */
    private ActivityUploadElectronicImagesBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutAddImageView, @NonNull GridView layoutGridView,
            @NonNull ImageView layoutImgAdd, @NonNull RoundTextView layoutTvSubmit,
            @NonNull TextView layoutTvTooltipBottom, @NonNull TextView layoutTvTooltipTop) {
        this.rootView = rootView;
        this.layoutAddImageView = layoutAddImageView;
        this.layoutGridView = layoutGridView;
        this.layoutImgAdd = layoutImgAdd;
        this.layoutTvSubmit = layoutTvSubmit;
        this.layoutTvTooltipBottom = layoutTvTooltipBottom;
        this.layoutTvTooltipTop = layoutTvTooltipTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadElectronicImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadElectronicImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. This keeps the returned view as the
        // layout root even when a parent is passed.
        View root = inflater.inflate(R.layout.activity_upload_electronic_images, parent, false);
        // The caller's parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadElectronicImagesBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error path below names the failing view.
        int id;
        // A break from any null check skips the constructor and lands on the exception code after
        // this block.
        missingId: {
            id = R.id.layout_add_image_view;
            // The first lookup. Views are checked in field order, so the first absent ID in this
            // sequence is the one reported.
            RelativeLayout layoutAddImageView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddImageView == null) {
                break missingId;
            }

            id = R.id.layout_gridView;
            GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.id.layout_img_add;
            ImageView layoutImgAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgAdd == null) {
                break missingId;
            }

            id = R.id.layout_tv_submit;
            // RoundTextView is a TextView variant. The view under layout_tv_submit must be that
            // class, or assigning it here throws ClassCastException.
            RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSubmit == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip_bottom;
            TextView layoutTvTooltipBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltipBottom == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip_top;
            TextView layoutTvTooltipTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltipTop == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, and throws
            // ClassCastException for any other root.
            return new ActivityUploadElectronicImagesBinding((LinearLayout) rootView,
                    layoutAddImageView, layoutGridView, layoutImgAdd, layoutTvSubmit,
                    layoutTvTooltipBottom, layoutTvTooltipTop);
        }
        // For example, a layout without layout_img_add reports "<package>:id/layout_img_add".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception gives a clear error when a required view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
