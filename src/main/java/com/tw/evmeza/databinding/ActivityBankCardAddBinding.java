/*
 * Gives typed access to the views of the activity_bank_card_add layout: a save button, four text
 * inputs, a title view and three tooltip text views. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind resolves each required child by ID in a fixed order and builds the
 * binding only once all nine are found. As a result, every public field is non-null for the life
 * of the object.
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

public final class ActivityBankCardAddBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it with its concrete RelativeLayout
     * type instead of a plain View.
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

    @NonNull
    public final TextView layoutTvTopTooltip;

    @NonNull
    public final TextView layoutTvTopTooltip2;

    @NonNull
    public final TextView layoutTvValidTooltip;

    /**
     * Private, so bind is the only way to create an instance; it receives views already checked
     * for null and stores them unchanged.
     */
    private ActivityBankCardAddBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView layoutBtnSave, @NonNull EditText layoutEtBank,
            @NonNull EditText layoutEtIdcard, @NonNull EditText layoutEtMobile,
            @NonNull EditText layoutEtTruename, @NonNull NormalTitleView layoutTitleView,
            @NonNull TextView layoutTvTopTooltip, @NonNull TextView layoutTvTopTooltip2,
            @NonNull TextView layoutTvValidTooltip) {
        this.rootView = rootView;
        this.layoutBtnSave = layoutBtnSave;
        this.layoutEtBank = layoutEtBank;
        this.layoutEtIdcard = layoutEtIdcard;
        this.layoutEtMobile = layoutEtMobile;
        this.layoutEtTruename = layoutEtTruename;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvTopTooltip = layoutTvTopTooltip;
        this.layoutTvTopTooltip2 = layoutTvTopTooltip2;
        this.layoutTvValidTooltip = layoutTvValidTooltip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root gets no layout params from a container and is
     * left detached.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so the root's layout params are generated from it;
     * attachToRoot is always false there. Attaching happens through the explicit addView, so
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the nine IDs, but construction casts the root to
     * RelativeLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id always holds the ID looked up last, so after a break it names the missing view. For
        // example, with only layout_et_bank absent, the save button is found, id becomes
        // R.id.layout_et_bank, the lookup returns null and the block is left with that value.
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

            id = R.id.layout_tv_top_tooltip;
            TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTopTooltip == null) {
                break missingId;
            }

            id = R.id.layout_tv_top_tooltip2;
            TextView layoutTvTopTooltip2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTopTooltip2 == null) {
                break missingId;
            }

            id = R.id.layout_tv_valid_tooltip;
            TextView layoutTvValidTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvValidTooltip == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityBankCardAddBinding((RelativeLayout) rootView, layoutBtnSave,
                    layoutEtBank, layoutEtIdcard, layoutEtMobile, layoutEtTruename, layoutTitleView,
                    layoutTvTopTooltip, layoutTvTopTooltip2, layoutTvValidTooltip);
        }
        // getResourceName gives the package:type/entry form, so the message reads as a name ending
        // in id/layout_et_bank rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind; callers never
        // receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
