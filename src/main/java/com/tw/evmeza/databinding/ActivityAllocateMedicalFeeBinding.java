/*
 * Wraps the inflated activity_allocate_medical_fee layout. It exposes the root AutoRelativeLayout
 * plus four typed children: an OK button, a grid, a percent container and its text view. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order and builds the
 * binding only when all four are found. A missing child raises a NullPointerException carrying its
 * resource name. Callers then use the public fields directly and getRoot for the whole view.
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

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAllocateMedicalFeeBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final NoShadowButton layoutBtnOk;

    @NonNull
    public final MyGridView layoutGridview;

    @NonNull
    public final RelativeLayout layoutPercent;

    @NonNull
    public final TextView layoutTvPercent;

    private ActivityAllocateMedicalFeeBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull NoShadowButton layoutBtnOk, @NonNull MyGridView layoutGridview,
            @NonNull RelativeLayout layoutPercent, @NonNull TextView layoutTvPercent) {
        this.rootView = rootView;
        this.layoutBtnOk = layoutBtnOk;
        this.layoutGridview = layoutGridview;
        this.layoutPercent = layoutPercent;
        this.layoutTvPercent = layoutTvPercent;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllocateMedicalFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllocateMedicalFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allocate_medical_fee, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly; the no-parent overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllocateMedicalFeeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first one that returns null ends the block. If
        // both layout_gridview and layout_tv_percent are missing, id still equals
        // R.id.layout_gridview at the break, so only that ID is reported.
        missingId: {
            id = R.id.layout_btn_ok;
            NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnOk == null) {
                break missingId;
            }

            id = R.id.layout_gridview;
            MyGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridview == null) {
                break missingId;
            }

            id = R.id.layout_percent;
            RelativeLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPercent == null) {
                break missingId;
            }

            id = R.id.layout_tv_percent;
            TextView layoutTvPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPercent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind must receive this layout's root; a
            // view of another type fails here with a ClassCastException.
            return new ActivityAllocateMedicalFeeBinding((AutoRelativeLayout) rootView,
                    layoutBtnOk, layoutGridview, layoutPercent, layoutTvPercent);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name so the
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
