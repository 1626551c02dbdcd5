/*
 * Exposes five children of the layout_mine_inspcetion_view layout (a grid, an image, two text
 * views and a plain view) as typed fields on one object. Callers either inflate the layout through
 * one of two overloads or pass an existing root to bind. Both paths end in bind, which looks up
 * the five ids in a fixed order and stops at the first missing one. Only when all five are found
 * is the private constructor called.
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

import com.ag.controls.customview.MyGridView;
import com.tw.evmeza.R;

public final class LayoutMineInspcetionViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyGridView layoutGridViewInspection;

    @NonNull
    public final ImageView layoutImgCallInspection;

    @NonNull
    public final TextView layoutTvInspectionContact;

    @NonNull
    public final TextView layoutTvInspectionTitle;

    /**
     * Typed only as View, so widget-specific methods on this child need a cast by the caller.
     */
    @NonNull
    public final View layoutTvLineInspection;

    /**
     * Private; instances exist only after bind has found all five children, so no field is ever
     * null.
     */
    private LayoutMineInspcetionViewBinding(@NonNull RelativeLayout rootView,
            @NonNull MyGridView layoutGridViewInspection,
            @NonNull ImageView layoutImgCallInspection,
            @NonNull TextView layoutTvInspectionContact,
            @NonNull TextView layoutTvInspectionTitle, @NonNull View layoutTvLineInspection) {
        this.rootView = rootView;
        this.layoutGridViewInspection = layoutGridViewInspection;
        this.layoutImgCallInspection = layoutImgCallInspection;
        this.layoutTvInspectionContact = layoutTvInspectionContact;
        this.layoutTvInspectionTitle = layoutTvInspectionTitle;
        this.layoutTvLineInspection = layoutTvLineInspection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineInspcetionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineInspcetionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root's layout parameters come
        // from the parent while inflate still returns the root, which bind needs.
        View root = inflater.inflate(R.layout.layout_mine_inspcetion_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineInspcetionViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, leaving id set to
        // the one that failed.
        missingId: {
            id = R.id.layout_gridView_inspection;
            MyGridView layoutGridViewInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridViewInspection == null) {
                break missingId;
            }

            id = R.id.layout_img_call_inspection;
            ImageView layoutImgCallInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgCallInspection == null) {
                break missingId;
            }

            id = R.id.layout_tv_inspection_contact;
            TextView layoutTvInspectionContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvInspectionContact == null) {
                break missingId;
            }

            id = R.id.layout_tv_inspection_title;
            TextView layoutTvInspectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvInspectionTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_line_inspection;
            View layoutTvLineInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvLineInspection == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; a different root
            // type throws ClassCastException here instead of the missing-view error.
            return new LayoutMineInspcetionViewBinding((RelativeLayout) rootView,
                    layoutGridViewInspection, layoutImgCallInspection, layoutTvInspectionContact,
                    layoutTvInspectionTitle, layoutTvLineInspection);
        }
        // For example, if layout_img_call_inspection is absent, id holds that id and the message
        // ends with its resource name in package:id/entry form. The three later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
