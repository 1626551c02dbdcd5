/*
 * Wraps the inflated activity_apply_extend layout. It gives typed access to the root
 * RelativeLayout, also exposed as activityApplyExtend, and to five children: an apply button, a
 * text-and-image row, an icon, a tooltip container and a title text view. inflate always routes
 * through bind. bind casts the root first, then resolves each child by ID in order, and stops at
 * the first absent one. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID, so callers never handle partially bound views.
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

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class ActivityApplyExtendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityApplyExtend;

    @NonNull
    public final NoShadowButton layoutBtnApply;

    @NonNull
    public final NormalTextImageRightView layoutExtendHealth;

    @NonNull
    public final ImageView layoutImageIcon;

    @NonNull
    public final RelativeLayout layoutTooltipView;

    @NonNull
    public final TextView layoutTvExtendTitle;

    private ActivityApplyExtendBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityApplyExtend, @NonNull NoShadowButton layoutBtnApply,
            @NonNull NormalTextImageRightView layoutExtendHealth,
            @NonNull ImageView layoutImageIcon, @NonNull RelativeLayout layoutTooltipView,
            @NonNull TextView layoutTvExtendTitle) {
        this.rootView = rootView;
        this.activityApplyExtend = activityApplyExtend;
        this.layoutBtnApply = layoutBtnApply;
        this.layoutExtendHealth = layoutExtendHealth;
        this.layoutImageIcon = layoutImageIcon;
        this.layoutTooltipView = layoutTooltipView;
        this.layoutTvExtendTitle = layoutTvExtendTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyExtendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent only supplies layout params, and
        // attaching is left to the explicit addView so it happens at most once.
        View root = inflater.inflate(R.layout.activity_apply_extend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyExtendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken directly instead of searched for, because a lookup among the
            // root's descendants would not return the root itself. This cast runs before any ID
            // check, so a root of the wrong type fails with a ClassCastException first.
            RelativeLayout activityApplyExtend = (RelativeLayout) rootView;

            // Each step sets id before the lookup so that a break carries the right value out. For
            // example, if layout_btn_apply and layout_extend_health are found but
            // layout_image_icon is not, the block exits with id equal to R.id.layout_image_icon,
            // and the later lookups never run.
            id = R.id.layout_btn_apply;
            NoShadowButton layoutBtnApply = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnApply == null) {
                break missingId;
            }

            id = R.id.layout_extend_health;
            NormalTextImageRightView layoutExtendHealth = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtendHealth == null) {
                break missingId;
            }

            id = R.id.layout_image_icon;
            ImageView layoutImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageIcon == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_view;
            RelativeLayout layoutTooltipView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipView == null) {
                break missingId;
            }

            id = R.id.layout_tv_extend_title;
            TextView layoutTvExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvExtendTitle == null) {
                break missingId;
            }

            // Reaching this line means every lookup succeeded, which keeps the @NonNull promise on
            // each public field.
            return new ActivityApplyExtendBinding((RelativeLayout) rootView, activityApplyExtend,
                    layoutBtnApply, layoutExtendHealth, layoutImageIcon, layoutTooltipView,
                    layoutTvExtendTitle);
        }
        // Only the first missing view is named, so fixing that ID can expose another missing one
        // on the next bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
