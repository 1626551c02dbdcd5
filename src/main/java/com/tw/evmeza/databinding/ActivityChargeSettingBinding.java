/*
 * Gives typed access to the views of the activity_charge_setting layout: two buttons with matching
 * images, a RelativeLayout child with the ID layout_fragment_root, and two text views. Unlike the
 * other bindings here, the root is a LinearLayout. Both inflate overloads end in bind, which
 * resolves the seven children in a fixed order and throws at the first one missing. A binding is
 * built only when all are found.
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

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivityChargeSettingBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match the cast in bind; getRoot returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoShadowButton layoutBtnCharge;

    @NonNull
    public final NoShadowButton layoutBtnFreeLimit;

    /**
     * A RelativeLayout inside the root, distinct from the root itself, which is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout layoutFragmentRoot;

    @NonNull
    public final ImageView layoutImgCharge;

    @NonNull
    public final ImageView layoutImgFreeLimit;

    @NonNull
    public final TextView layoutTvTopTitle;

    @NonNull
    public final TextView layoutTvTopTooltip;

    /**
     * Private; bind supplies every argument after confirming it is non-null.
     */
    private ActivityChargeSettingBinding(@NonNull LinearLayout rootView,
            @NonNull NoShadowButton layoutBtnCharge, @NonNull NoShadowButton layoutBtnFreeLimit,
            @NonNull RelativeLayout layoutFragmentRoot, @NonNull ImageView layoutImgCharge,
            @NonNull ImageView layoutImgFreeLimit, @NonNull TextView layoutTvTopTitle,
            @NonNull TextView layoutTvTopTooltip) {
        this.rootView = rootView;
        this.layoutBtnCharge = layoutBtnCharge;
        this.layoutBtnFreeLimit = layoutBtnFreeLimit;
        this.layoutFragmentRoot = layoutFragmentRoot;
        this.layoutImgCharge = layoutImgCharge;
        this.layoutImgFreeLimit = layoutImgFreeLimit;
        this.layoutTvTopTitle = layoutTvTopTitle;
        this.layoutTvTopTooltip = layoutTvTopTooltip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params while inflating; attaching happens by addView, so
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_charge_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because of the cast at construction; a RelativeLayout root
     * would fail there with ClassCastException.
     */
    @NonNull
    public static ActivityChargeSettingBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id is overwritten before each lookup, so on a break it names the first view absent in
        // this order. For example, if both images are missing, only layout_img_charge is reported,
        // because its lookup runs first.
        missingId: {
            id = R.id.layout_btn_charge;
            NoShadowButton layoutBtnCharge = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnCharge == null) {
                break missingId;
            }

            id = R.id.layout_btn_free_limit;
            NoShadowButton layoutBtnFreeLimit = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnFreeLimit == null) {
                break missingId;
            }

            id = R.id.layout_fragment_root;
            RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentRoot == null) {
                break missingId;
            }

            id = R.id.layout_img_charge;
            ImageView layoutImgCharge = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgCharge == null) {
                break missingId;
            }

            id = R.id.layout_img_free_limit;
            ImageView layoutImgFreeLimit = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgFreeLimit == null) {
                break missingId;
            }

            id = R.id.layout_tv_top_title;
            TextView layoutTvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTopTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_top_tooltip;
            TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTopTooltip == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views.
            return new ActivityChargeSettingBinding((LinearLayout) rootView, layoutBtnCharge,
                    layoutBtnFreeLimit, layoutFragmentRoot, layoutImgCharge, layoutImgFreeLimit,
                    layoutTvTopTitle, layoutTvTopTooltip);
        }
        // The package:type/entry name is reported instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
