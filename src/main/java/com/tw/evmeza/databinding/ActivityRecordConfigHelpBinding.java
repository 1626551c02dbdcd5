/*
 * Connects the views of the activity_record_config_help layout to typed final fields, so callers
 * can use them without their own findViewById calls. A caller gets an instance in one of two ways:
 * an inflate overload builds the view tree from the layout and hands its root to bind, or bind is
 * called directly on a tree that already exists. bind looks up fifteen views by id in a fixed
 * order. It stops at the first one absent and throws with that id's resource name; otherwise it
 * passes all fifteen to the private constructor. The root must be a RelativeLayout, and getRoot
 * hands back that same root.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityRecordConfigHelpBinding implements ViewBinding {
    /**
     * The root is exposed only through getRoot, which the ViewBinding interface requires; it is
     * the same view that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutAgree;

    @NonNull
    public final CheckBox layoutChkAgree;

    /**
     * Typed as RelativeLayout here, while the state layout binds the same layout_content_view id
     * as a LinearLayout, so the type depends on which layout this binding wraps.
     */
    @NonNull
    public final RelativeLayout layoutContentView;

    @NonNull
    public final EditText layoutEtMsg;

    @NonNull
    public final RelativeLayout layoutImg;

    @NonNull
    public final ImageView layoutImgHelp;

    @NonNull
    public final ImageView layoutImgSign;

    /**
     * A NestedScrollView here, while the submit layout binds the same layout_scrollView id to a
     * plain ScrollView.
     */
    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final TextView layoutTvAgree;

    @NonNull
    public final TextView layoutTvExpand;

    @NonNull
    public final TextView layoutTvNoUpload;

    @NonNull
    public final RoundTextView layoutTvSubmit;

    @NonNull
    public final TextView layoutTvTitleTip;

    @NonNull
    public final TextView layoutTvTooltip;

    @NonNull
    public final RoundTextView layoutTvUpdate;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; each field is
     * assigned once and is never null.
     */
    private ActivityRecordConfigHelpBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutAgree, @NonNull CheckBox layoutChkAgree,
            @NonNull RelativeLayout layoutContentView, @NonNull EditText layoutEtMsg,
            @NonNull RelativeLayout layoutImg, @NonNull ImageView layoutImgHelp,
            @NonNull ImageView layoutImgSign, @NonNull NestedScrollView layoutScrollView,
            @NonNull TextView layoutTvAgree, @NonNull TextView layoutTvExpand,
            @NonNull TextView layoutTvNoUpload, @NonNull RoundTextView layoutTvSubmit,
            @NonNull TextView layoutTvTitleTip, @NonNull TextView layoutTvTooltip,
            @NonNull RoundTextView layoutTvUpdate) {
        this.rootView = rootView;
        this.layoutAgree = layoutAgree;
        this.layoutChkAgree = layoutChkAgree;
        this.layoutContentView = layoutContentView;
        this.layoutEtMsg = layoutEtMsg;
        this.layoutImg = layoutImg;
        this.layoutImgHelp = layoutImgHelp;
        this.layoutImgSign = layoutImgSign;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvAgree = layoutTvAgree;
        this.layoutTvExpand = layoutTvExpand;
        this.layoutTvNoUpload = layoutTvNoUpload;
        this.layoutTvSubmit = layoutTvSubmit;
        this.layoutTvTitleTip = layoutTvTitleTip;
        this.layoutTvTooltip = layoutTvTooltip;
        this.layoutTvUpdate = layoutTvUpdate;
    }

    /**
     * Declares RelativeLayout instead of View as a covariant override, so callers need no cast to
     * use the root as a layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordConfigHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout_ attributes on the root element until
        // the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordConfigHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build
        // LayoutParams that fit that parent.
        View root = inflater.inflate(R.layout.activity_record_config_help, parent, false);
        // Attachment is done here instead, so parent must be non-null whenever attachToParent is
        // true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree built from this layout elsewhere, as long as rootView is that tree's
     * RelativeLayout root.
     */
    @NonNull
    public static ActivityRecordConfigHelpBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id whose view was not
        // found.
        int id;
        // Labeled block used as a forward jump: any break skips the return and lands on the error
        // path, so the method either returns a full binding or throws.
        missingId: {
            id = R.id.layout_agree;
            // findChildViewById is generic, so the assignment casts the result; a view that has
            // this id but another type throws ClassCastException here instead of breaking out.
            LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgree == null) {
                break missingId;
            }

            id = R.id.layout_chk_agree;
            CheckBox layoutChkAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutChkAgree == null) {
                break missingId;
            }

            id = R.id.layout_content_view;
            RelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missingId;
            }

            id = R.id.layout_et_msg;
            EditText layoutEtMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtMsg == null) {
                break missingId;
            }

            id = R.id.layout_img;
            RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.layout_img_help;
            ImageView layoutImgHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgHelp == null) {
                break missingId;
            }

            id = R.id.layout_img_sign;
            ImageView layoutImgSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSign == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tv_agree;
            TextView layoutTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAgree == null) {
                break missingId;
            }

            id = R.id.layout_tv_expand;
            TextView layoutTvExpand = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvExpand == null) {
                break missingId;
            }

            id = R.id.layout_tv_no_upload;
            TextView layoutTvNoUpload = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvNoUpload == null) {
                break missingId;
            }

            id = R.id.layout_tv_submit;
            RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSubmit == null) {
                break missingId;
            }

            id = R.id.layout_tv_title_tip;
            TextView layoutTvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTitleTip == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            id = R.id.layout_tv_update;
            RoundTextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvUpdate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityRecordConfigHelpBinding((RelativeLayout) rootView, layoutAgree,
                    layoutChkAgree, layoutContentView, layoutEtMsg, layoutImg, layoutImgHelp,
                    layoutImgSign, layoutScrollView, layoutTvAgree, layoutTvExpand, layoutTvNoUpload,
                    layoutTvSubmit, layoutTvTitleTip, layoutTvTooltip, layoutTvUpdate);
        }
        // Example: if layout_tv_agree is absent, the first eight lookups succeed and the ninth
        // breaks with id set to it. This turns the integer into a name of the form
        // package:id/layout_tv_agree.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise; only the first missing id
        // is reported, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
