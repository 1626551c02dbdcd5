/*
 * Gives typed access to the inquiry form preview layout: a RelativeLayout root and twenty-three
 * child views, among them LinearLayout and RelativeLayout containers, ImageViews and TextViews.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, and hands it to bind, which finds each child by id in a fixed order and constructs the
 * binding only if none is missing. Some ids, such as layout_scrollView, layout_tv_age,
 * layout_tv_name and layout_tv_sex, are also looked up by the inquiry form binding; each bind
 * searches only under its own root, so the same id finds a different view in each layout.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * Holds only final references fixed in the private constructor, so a binding never changes which
 * views it points to; a new root needs a new bind call.
 */
public final class ActivityInquiryFormPreviewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutAge;

    @NonNull
    public final RelativeLayout layoutAllergic;

    @NonNull
    public final LinearLayout layoutContact;

    @NonNull
    public final LinearLayout layoutContentView;

    /**
     * Declared as a TextView, so bind accepts any view under layout_et_name whose class is
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView layoutEtName;

    @NonNull
    public final ImageView layoutImgClose;

    @NonNull
    public final RelativeLayout layoutMsg;

    @NonNull
    public final ImageView layoutRbSex1;

    @NonNull
    public final LinearLayout layoutRgSex;

    @NonNull
    public final ImageView layoutRvSex2;

    @NonNull
    public final ScrollView layoutScrollView;

    @NonNull
    public final TextView layoutTvAge;

    @NonNull
    public final TextView layoutTvAgeValue;

    @NonNull
    public final TextView layoutTvAllergic;

    @NonNull
    public final TextView layoutTvAllergicTooltip;

    @NonNull
    public final TextView layoutTvContact;

    @NonNull
    public final TextView layoutTvContactValue;

    @NonNull
    public final TextView layoutTvMsg;

    @NonNull
    public final TextView layoutTvMsgTooltip;

    @NonNull
    public final TextView layoutTvName;

    @NonNull
    public final TextView layoutTvReletion;

    @NonNull
    public final TextView layoutTvReletionValue;

    @NonNull
    public final TextView layoutTvSex;

    /**
     * Takes the root and all twenty-three views in bind's order; it only stores them and relies on
     * bind having rejected nulls.
     */
    private ActivityInquiryFormPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutAge, @NonNull RelativeLayout layoutAllergic,
            @NonNull LinearLayout layoutContact, @NonNull LinearLayout layoutContentView,
            @NonNull TextView layoutEtName, @NonNull ImageView layoutImgClose,
            @NonNull RelativeLayout layoutMsg, @NonNull ImageView layoutRbSex1,
            @NonNull LinearLayout layoutRgSex, @NonNull ImageView layoutRvSex2,
            @NonNull ScrollView layoutScrollView, @NonNull TextView layoutTvAge,
            @NonNull TextView layoutTvAgeValue, @NonNull TextView layoutTvAllergic,
            @NonNull TextView layoutTvAllergicTooltip, @NonNull TextView layoutTvContact,
            @NonNull TextView layoutTvContactValue, @NonNull TextView layoutTvMsg,
            @NonNull TextView layoutTvMsgTooltip, @NonNull TextView layoutTvName,
            @NonNull TextView layoutTvReletion, @NonNull TextView layoutTvReletionValue,
            @NonNull TextView layoutTvSex) {
        this.rootView = rootView;
        this.layoutAge = layoutAge;
        this.layoutAllergic = layoutAllergic;
        this.layoutContact = layoutContact;
        this.layoutContentView = layoutContentView;
        this.layoutEtName = layoutEtName;
        this.layoutImgClose = layoutImgClose;
        this.layoutMsg = layoutMsg;
        this.layoutRbSex1 = layoutRbSex1;
        this.layoutRgSex = layoutRgSex;
        this.layoutRvSex2 = layoutRvSex2;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvAge = layoutTvAge;
        this.layoutTvAgeValue = layoutTvAgeValue;
        this.layoutTvAllergic = layoutTvAllergic;
        this.layoutTvAllergicTooltip = layoutTvAllergicTooltip;
        this.layoutTvContact = layoutTvContact;
        this.layoutTvContactValue = layoutTvContactValue;
        this.layoutTvMsg = layoutTvMsg;
        this.layoutTvMsgTooltip = layoutTvMsgTooltip;
        this.layoutTvName = layoutTvName;
        this.layoutTvReletion = layoutTvReletion;
        this.layoutTvReletionValue = layoutTvReletionValue;
        this.layoutTvSex = layoutTvSex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build the root's layout parameters from, and the
     * caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ActivityInquiryFormPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryFormPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false: with true the inflater would return parent rather than the
        // inflated view, and bind would search and cast the wrong root.
        View root = inflater.inflate(R.layout.activity_inquiry_form_preview, parent, false);
        // Precondition: parent may be null only when attachToParent is false, since addView is
        // called on it otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after addView, so if a required view is missing the exception is thrown with
        // root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInquiryFormPreviewBinding bind(@NonNull View rootView) {
        // Last id assigned before a lookup; the error path reads it to name the missing view.
        int id;
        // The twenty-three lookups run in sequence inside this labeled block, and the first null
        // result breaks out of it, so the views after that one are never searched.
        missingId: {
            id = R.id.layout_age;
            // Returns null when no view under rootView carries the id; a view with this id whose
            // class does not match the declared type throws ClassCastException here rather than
            // yielding null.
            LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAge == null) {
                break missingId;
            }

            id = R.id.layout_allergic;
            RelativeLayout layoutAllergic = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllergic == null) {
                break missingId;
            }

            id = R.id.layout_contact;
            LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact == null) {
                break missingId;
            }

            id = R.id.layout_content_view;
            LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missingId;
            }

            id = R.id.layout_et_name;
            TextView layoutEtName = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtName == null) {
                break missingId;
            }

            id = R.id.layout_img_close;
            ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgClose == null) {
                break missingId;
            }

            id = R.id.layout_msg;
            RelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsg == null) {
                break missingId;
            }

            id = R.id.layout_rb_sex_1;
            ImageView layoutRbSex1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRbSex1 == null) {
                break missingId;
            }

            id = R.id.layout_rg_sex;
            LinearLayout layoutRgSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutRgSex == null) {
                break missingId;
            }

            id = R.id.layout_rv_sex_2;
            ImageView layoutRvSex2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRvSex2 == null) {
                break missingId;
            }

            // Same id constant as the scroll view in the inquiry form binding; the search is
            // limited to this root, so it finds this layout's own view.
            id = R.id.layout_scrollView;
            ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tv_age;
            TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAge == null) {
                break missingId;
            }

            id = R.id.layout_tv_age_value;
            TextView layoutTvAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAgeValue == null) {
                break missingId;
            }

            id = R.id.layout_tv_allergic;
            TextView layoutTvAllergic = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAllergic == null) {
                break missingId;
            }

            id = R.id.layout_tv_allergic_tooltip;
            TextView layoutTvAllergicTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAllergicTooltip == null) {
                break missingId;
            }

            id = R.id.layout_tv_contact;
            TextView layoutTvContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvContact == null) {
                break missingId;
            }

            id = R.id.layout_tv_contact_value;
            TextView layoutTvContactValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvContactValue == null) {
                break missingId;
            }

            id = R.id.layout_tv_msg;
            TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMsg == null) {
                break missingId;
            }

            id = R.id.layout_tv_msg_tooltip;
            TextView layoutTvMsgTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMsgTooltip == null) {
                break missingId;
            }

            id = R.id.layout_tv_name;
            TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvName == null) {
                break missingId;
            }

            id = R.id.layout_tv_reletion;
            TextView layoutTvReletion = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvReletion == null) {
                break missingId;
            }

            id = R.id.layout_tv_reletion_value;
            TextView layoutTvReletionValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvReletionValue == null) {
                break missingId;
            }

            id = R.id.layout_tv_sex;
            TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSex == null) {
                break missingId;
            }

            // Reached only after all twenty-three checks pass; the cast of rootView to
            // RelativeLayout can still throw ClassCastException if bind gets some other root.
            return new ActivityInquiryFormPreviewBinding((RelativeLayout) rootView, layoutAge,
                    layoutAllergic, layoutContact, layoutContentView, layoutEtName, layoutImgClose,
                    layoutMsg, layoutRbSex1, layoutRgSex, layoutRvSex2, layoutScrollView,
                    layoutTvAge, layoutTvAgeValue, layoutTvAllergic, layoutTvAllergicTooltip,
                    layoutTvContact, layoutTvContactValue, layoutTvMsg, layoutTvMsgTooltip,
                    layoutTvName, layoutTvReletion, layoutTvReletionValue, layoutTvSex);
        }
        // Example: for a layout lacking layout_tv_contact_value, the lookups from layout_age
        // through layout_tv_contact succeed, id is then set to R.id.layout_tv_contact_value and
        // its search fails, so the message names that id and layout_tv_msg onward are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries a fixed prefix plus the resource name and
        // reports only that first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
