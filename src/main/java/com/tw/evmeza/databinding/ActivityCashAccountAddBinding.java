/*
 * Gives typed access to the seven views of the activity_cash_account_add layout: a save button,
 * four text inputs, a title view and a validity tooltip text view. Both inflate overloads end in
 * bind, and bind also serves roots inflated elsewhere. bind checks the children in a fixed order
 * and throws at the first one that is absent. Any instance that exists therefore has all seven
 * fields set to non-null views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityCashAccountAddBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView layoutBtnSave;

    @NonNull
    public final EditText layoutEtBank;

    @NonNull
    public final EditText layoutEtIdcard;

    @NonNull
    public final EditText layoutEtMobile;

    @NonNull
    public final EditText layoutEtTruename;

    @NonNull
    public final NormalTitleView layoutTitleView;

    /**
     * Looked up last in bind, so it is reported only when all six earlier views were found.
     */
    @NonNull
    public final TextView layoutTvValidTooltip;

    /**
     * Reachable only through bind, which passes views it has already confirmed non-null.
     */
    private ActivityCashAccountAddBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView layoutBtnSave, @NonNull EditText layoutEtBank,
            @NonNull EditText layoutEtIdcard, @NonNull EditText layoutEtMobile,
            @NonNull EditText layoutEtTruename, @NonNull NormalTitleView layoutTitleView,
            @NonNull TextView layoutTvValidTooltip) {
        this.rootView = rootView;
        this.layoutBtnSave = layoutBtnSave;
        this.layoutEtBank = layoutEtBank;
        this.layoutEtIdcard = layoutEtIdcard;
        this.layoutEtMobile = layoutEtMobile;
        this.layoutEtTruename = layoutEtTruename;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvValidTooltip = layoutTvValidTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params come from a container and the root stays
     * detached.
     */
    @NonNull
    public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the parent, when given, only shapes the root's
     * layout params. The later addView needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityCashAccountAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cash_account_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to RelativeLayout when building the result, so any other root type fails with
     * ClassCastException even if every child is present.
     */
    @NonNull
    public static ActivityCashAccountAddBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Breaking out of the labelled block skips the return and leaves id set to the failed
        // lookup. With layout_tv_valid_tooltip absent, all six earlier views pass, id becomes
        // R.id.layout_tv_valid_tooltip, and that name appears in the message.
        missingId: {
            id = R.id.layout_btn_save;
            RoundTextView layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnSave == null) {
                break missingId;
            }

            id = R.id.layout_et_bank;
            EditText layoutEtBank = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtBank == null) {
                break missingId;
            }

            id = R.id.layout_et_idcard;
            EditText layoutEtIdcard = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtIdcard == null) {
                break missingId;
            }

            id = R.id.layout_et_mobile;
            EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtMobile == null) {
                break missingId;
            }

            id = R.id.layout_et_truename;
            EditText layoutEtTruename = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtTruename == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            id = R.id.layout_tv_valid_tooltip;
            TextView layoutTvValidTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvValidTooltip == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityCashAccountAddBinding((RelativeLayout) rootView, layoutBtnSave,
                    layoutEtBank, layoutEtIdcard, layoutEtMobile, layoutEtTruename, layoutTitleView,
                    layoutTvValidTooltip);
        }
        // Turns the integer ID into its package:type/entry name, making the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
