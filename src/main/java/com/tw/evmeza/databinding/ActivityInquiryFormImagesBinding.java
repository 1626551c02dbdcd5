/*
 * Binds the inquiry form images layout, a RelativeLayout root holding a GridView, an ImageView and
 * a TextView, through the same path: both inflate overloads end in bind, which resolves the three
 * children in a fixed order and throws NullPointerException naming the first id it cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityInquiryFormImagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView layoutGridView;

    @NonNull
    public final ImageView layoutImgTip;

    @NonNull
    public final TextView layoutTvTooltip;

    private ActivityInquiryFormImagesBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView layoutGridView, @NonNull ImageView layoutImgTip,
            @NonNull TextView layoutTvTooltip) {
        this.rootView = rootView;
        this.layoutGridView = layoutGridView;
        this.layoutImgTip = layoutImgTip;
        this.layoutTvTooltip = layoutTvTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInquiryFormImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryFormImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root is this layout's own root, which bind casts to
        // RelativeLayout; with attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_inquiry_form_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInquiryFormImagesBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to the missing view; for example, a
        // layout lacking layout_img_tip stops at that id and never looks up layout_tv_tooltip.
        missingId: {
            id = R.id.layout_gridView;
            GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.id.layout_img_tip;
            ImageView layoutImgTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgTip == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            // Only reached when all three views were found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ActivityInquiryFormImagesBinding((RelativeLayout) rootView, layoutGridView,
                    layoutImgTip, layoutTvTooltip);
        }
        // The id left by the failed lookup becomes its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
