/*
 * Binds the views of the activity_bind_mobile layout to typed fields so callers skip repeated view
 * lookups. A caller either goes through one of the two inflate methods, both of which end in bind,
 * or passes an already inflated root straight to bind. bind looks up twelve child views by ID in a
 * fixed order and builds the immutable holder only when every one is present. The first absent ID
 * stops the search and is reported by its resource name in a NullPointerException. getRoot returns
 * the RelativeLayout that the search started from.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

/**
 * Every public field is final and set once in the private constructor, so a binding keeps pointing
 * at the view tree it was built from.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose covariant return type gives callers the
     * concrete RelativeLayout without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoShadowButton layoutBtnCheck;

    @NonNull
    public final EditText layoutEtMobile;

    @NonNull
    public final EditText layoutEtValid;

    @NonNull
    public final RelativeLayout layoutGetValidcode;

    @NonNull
    public final RelativeLayout layoutMobile;

    @NonNull
    public final ScrollView layoutScrollView;

    @NonNull
    public final NormalTitleView layoutTitleView;

    @NonNull
    public final TextView layoutTvMobile;

    @NonNull
    public final TextView layoutTvTooltip;

    @NonNull
    public final TextView layoutTvValid;

    @NonNull
    public final TextView layoutTvValidSecond;

    @NonNull
    public final RelativeLayout layoutValid;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private ActivityBindMobileBinding(@NonNull RelativeLayout rootView,
            @NonNull NoShadowButton layoutBtnCheck, @NonNull EditText layoutEtMobile,
            @NonNull EditText layoutEtValid, @NonNull RelativeLayout layoutGetValidcode,
            @NonNull RelativeLayout layoutMobile, @NonNull ScrollView layoutScrollView,
            @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvMobile,
            @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvValid,
            @NonNull TextView layoutTvValidSecond, @NonNull RelativeLayout layoutValid) {
        this.rootView = rootView;
        this.layoutBtnCheck = layoutBtnCheck;
        this.layoutEtMobile = layoutEtMobile;
        this.layoutEtValid = layoutEtValid;
        this.layoutGetValidcode = layoutGetValidcode;
        this.layoutMobile = layoutMobile;
        this.layoutScrollView = layoutScrollView;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvMobile = layoutTvMobile;
        this.layoutTvTooltip = layoutTvTooltip;
        this.layoutTvValid = layoutTvValid;
        this.layoutTvValidSecond = layoutTvValidSecond;
        this.layoutValid = layoutValid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, even when attachToParent is true. The parent still
        // supplies layout params, and attaching is done by hand below. This way bind receives the
        // inflated root rather than the parent that inflating with true would return.
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; only a run
        // in which all lookups succeed reaches the return.
        missingId: {
            id = R.id.layout_btn_check;
            // The order of lookups decides which ID is reported when several are absent. For
            // example, if both layout_et_mobile and layout_valid are missing, only
            // layout_et_mobile is named, because it is searched first.
            NoShadowButton layoutBtnCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnCheck == null) {
                break missingId;
            }

            id = R.id.layout_et_mobile;
            EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtMobile == null) {
                break missingId;
            }

            id = R.id.layout_et_valid;
            EditText layoutEtValid = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtValid == null) {
                break missingId;
            }

            id = R.id.layout_get_validcode;
            RelativeLayout layoutGetValidcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutGetValidcode == null) {
                break missingId;
            }

            id = R.id.layout_mobile;
            RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobile == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            id = R.id.layout_tv_mobile;
            TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMobile == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            id = R.id.layout_tv_valid;
            TextView layoutTvValid = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvValid == null) {
                break missingId;
            }

            id = R.id.layout_tv_valid_second;
            TextView layoutTvValidSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvValidSecond == null) {
                break missingId;
            }

            id = R.id.layout_valid;
            RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
            if (layoutValid == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityBindMobileBinding((RelativeLayout) rootView, layoutBtnCheck,
                    layoutEtMobile, layoutEtValid, layoutGetValidcode, layoutMobile,
                    layoutScrollView, layoutTitleView, layoutTvMobile, layoutTvTooltip,
                    layoutTvValid, layoutTvValidSecond, layoutValid);
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
