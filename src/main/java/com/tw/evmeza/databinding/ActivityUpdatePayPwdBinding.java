/*
 * Holds typed references to the views of the activity_update_pay_pwd layout, so callers can reach
 * each view without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up ten child views by ID in a fixed order and builds an
 * instance only when all ten are found. The instance keeps nothing but these final references and
 * the root view, which getRoot returns.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityUpdatePayPwdBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reachable only through getRoot, typed as the
     * RelativeLayout that bind casts it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView layoutBtnOk;

    @NonNull
    public final EditText layoutEtPwd;

    @NonNull
    public final EditText layoutEtPwd2;

    @NonNull
    public final EditText layoutEtPwdOld;

    @NonNull
    public final LinearLayout layoutOldPwd;

    @NonNull
    public final View layoutOldPwdLine;

    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final NormalTitleView layoutTitleView;

    @NonNull
    public final TextView layoutTvForgetPwd;

    @NonNull
    public final TextView layoutTvTopTooltip;

    /**
     * Private, so instances come only from bind (directly or through inflate), which passes
     * nothing but found, non-null views.
     */
    private ActivityUpdatePayPwdBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView layoutBtnOk, @NonNull EditText layoutEtPwd,
            @NonNull EditText layoutEtPwd2, @NonNull EditText layoutEtPwdOld,
            @NonNull LinearLayout layoutOldPwd, @NonNull View layoutOldPwdLine,
            @NonNull NestedScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
            @NonNull TextView layoutTvForgetPwd, @NonNull TextView layoutTvTopTooltip) {
        this.rootView = rootView;
        this.layoutBtnOk = layoutBtnOk;
        this.layoutEtPwd = layoutEtPwd;
        this.layoutEtPwd2 = layoutEtPwd2;
        this.layoutEtPwdOld = layoutEtPwdOld;
        this.layoutOldPwd = layoutOldPwd;
        this.layoutOldPwdLine = layoutOldPwdLine;
        this.layoutScrollView = layoutScrollView;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvForgetPwd = layoutTvForgetPwd;
        this.layoutTvTopTooltip = layoutTvTopTooltip;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is inflated detached and without parent-derived layout params, and
     * the caller attaches it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params for the
        // root. Attaching inside inflate would return the parent instead of the layout's own root,
        // and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_update_pay_pwd, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePayPwdBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, skipping the
        // constructor. The block otherwise ends in a return, so the error path runs only on a
        // miss.
        missingId: {
            id = R.id.layout_btn_ok;
            // findChildViewById returns null when no view under rootView has this ID. If a view
            // with this ID is of another class, this assignment throws ClassCastException instead.
            RoundTextView layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnOk == null) {
                break missingId;
            }

            id = R.id.layout_et_pwd;
            EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtPwd == null) {
                break missingId;
            }

            id = R.id.layout_et_pwd2;
            EditText layoutEtPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtPwd2 == null) {
                break missingId;
            }

            id = R.id.layout_et_pwd_old;
            EditText layoutEtPwdOld = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtPwdOld == null) {
                break missingId;
            }

            id = R.id.layout_old_pwd;
            LinearLayout layoutOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutOldPwd == null) {
                break missingId;
            }

            id = R.id.layout_old_pwd_line;
            View layoutOldPwdLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutOldPwdLine == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            id = R.id.layout_tv_forget_pwd;
            TextView layoutTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvForgetPwd == null) {
                break missingId;
            }

            id = R.id.layout_tv_top_tooltip;
            TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTopTooltip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityUpdatePayPwdBinding((RelativeLayout) rootView, layoutBtnOk,
                    layoutEtPwd, layoutEtPwd2, layoutEtPwdOld, layoutOldPwd, layoutOldPwdLine,
                    layoutScrollView, layoutTitleView, layoutTvForgetPwd, layoutTvTopTooltip);
        }
        // Converts the numeric ID to its full resource name. For example, a missing layout_et_pwd2
        // gives "<package>:id/layout_et_pwd2". Because lookups stop at the first miss, only one ID
        // is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout without a required view never produces a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
