/*
 * Gives typed access to the six views of the activity_case_account_auth layout: a save button,
 * four text inputs and a title view. Both inflate overloads inflate the layout and pass the root
 * to bind, which can also be called on a root inflated elsewhere. bind looks up each child in a
 * fixed order and stops at the first miss, so an instance exists only when every field is
 * non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityCaseAccountAuthBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as RelativeLayout.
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
     * Only bind calls this, after checking every view, so the fields need no further null checks.
     */
    private ActivityCaseAccountAuthBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView layoutBtnSave, @NonNull EditText layoutEtBank,
            @NonNull EditText layoutEtIdcard, @NonNull EditText layoutEtMobile,
            @NonNull EditText layoutEtTruename, @NonNull NormalTitleView layoutTitleView) {
        this.rootView = rootView;
        this.layoutBtnSave = layoutBtnSave;
        this.layoutEtBank = layoutEtBank;
        this.layoutEtIdcard = layoutEtIdcard;
        this.layoutEtMobile = layoutEtMobile;
        this.layoutEtTruename = layoutEtTruename;
        this.layoutTitleView = layoutTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityCaseAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching is done by addView
     * afterwards, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityCaseAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_case_account_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout because of the cast at construction; otherwise a
     * ClassCastException follows.
     */
    @NonNull
    public static ActivityCaseAccountAuthBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each step assigns id before its lookup, so the value left after a break is the missing
        // one. If the first five views exist but layout_title_view does not, id ends as
        // R.id.layout_title_view.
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

            // Reached only after all six lookups returned views.
            return new ActivityCaseAccountAuthBinding((RelativeLayout) rootView, layoutBtnSave,
                    layoutEtBank, layoutEtIdcard, layoutEtMobile, layoutEtTruename, layoutTitleView);
        }
        // The full resource name, in the package:type/entry form, is used so the message shows
        // which ID is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
