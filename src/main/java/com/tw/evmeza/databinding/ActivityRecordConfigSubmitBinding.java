/*
 * Binds the activity_record_config_submit layout, rooted at a RelativeLayout, to eleven typed
 * views. These are an agreement CheckBox and TextView, a help row, five NormalTextImageRightView
 * rows, a ScrollView, a submit button and a tooltip. Either inflate overload builds the tree and
 * delegates to bind, which may also be called on a tree that already exists. bind resolves each id
 * in a fixed order, and the first one absent ends the search with a NullPointerException carrying
 * its resource name. Only when all eleven are found does the private constructor store them.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityRecordConfigSubmitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox layoutChkAgree;

    @NonNull
    public final LinearLayout layoutHelpMe;

    /**
     * The five NormalTextImageRightView fields share one type, so only their ids tell them apart;
     * swapping two ids in the layout would bind the rows to the wrong fields with no error.
     */
    @NonNull
    public final NormalTextImageRightView layoutNtirvCertLicensed;

    @NonNull
    public final NormalTextImageRightView layoutNtirvCredentials;

    @NonNull
    public final NormalTextImageRightView layoutNtirvIdentity;

    @NonNull
    public final NormalTextImageRightView layoutNtirvProfessional;

    @NonNull
    public final NormalTextImageRightView layoutNtirvSign;

    /**
     * A plain ScrollView here, while the help layout binds the same layout_scrollView id to a
     * NestedScrollView, so code shared between the two screens cannot assume one type.
     */
    @NonNull
    public final ScrollView layoutScrollView;

    @NonNull
    public final TextView layoutTvAgree;

    @NonNull
    public final RoundTextView layoutTvSubmit;

    @NonNull
    public final TextView layoutTvTooltip;

    /**
     * Private so that bind, after every lookup has succeeded, is the only way to build an
     * instance; each reference is assigned once and stays fixed.
     */
    private ActivityRecordConfigSubmitBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox layoutChkAgree, @NonNull LinearLayout layoutHelpMe,
            @NonNull NormalTextImageRightView layoutNtirvCertLicensed,
            @NonNull NormalTextImageRightView layoutNtirvCredentials,
            @NonNull NormalTextImageRightView layoutNtirvIdentity,
            @NonNull NormalTextImageRightView layoutNtirvProfessional,
            @NonNull NormalTextImageRightView layoutNtirvSign, @NonNull ScrollView layoutScrollView,
            @NonNull TextView layoutTvAgree, @NonNull RoundTextView layoutTvSubmit,
            @NonNull TextView layoutTvTooltip) {
        this.rootView = rootView;
        this.layoutChkAgree = layoutChkAgree;
        this.layoutHelpMe = layoutHelpMe;
        this.layoutNtirvCertLicensed = layoutNtirvCertLicensed;
        this.layoutNtirvCredentials = layoutNtirvCredentials;
        this.layoutNtirvIdentity = layoutNtirvIdentity;
        this.layoutNtirvProfessional = layoutNtirvProfessional;
        this.layoutNtirvSign = layoutNtirvSign;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvAgree = layoutTvAgree;
        this.layoutTvSubmit = layoutTvSubmit;
        this.layoutTvTooltip = layoutTvTooltip;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning the RelativeLayout that bind received,
     * so no cast is needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordConfigSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are not turned into LayoutParams
        // until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordConfigSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added just
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_record_config_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of this layout; a subtree or another root type ends
     * in a missing-id exception or a ClassCastException.
     */
    @NonNull
    public static ActivityRecordConfigSubmitBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup breaks out it still names the view that
        // was missing.
        int id;
        // Any break jumps past the return to the error path, so the method never returns a binding
        // with a null field.
        missingId: {
            id = R.id.layout_chk_agree;
            CheckBox layoutChkAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutChkAgree == null) {
                break missingId;
            }

            id = R.id.layout_help_me;
            LinearLayout layoutHelpMe = ViewBindings.findChildViewById(rootView, id);
            if (layoutHelpMe == null) {
                break missingId;
            }

            id = R.id.layout_ntirv_cert_licensed;
            // The generic findChildViewById casts on assignment; a view that has this id but is
            // not a NormalTextImageRightView throws ClassCastException instead of breaking out.
            NormalTextImageRightView layoutNtirvCertLicensed = ViewBindings.findChildViewById(rootView, id);
            if (layoutNtirvCertLicensed == null) {
                break missingId;
            }

            id = R.id.layout_ntirv_credentials;
            NormalTextImageRightView layoutNtirvCredentials = ViewBindings.findChildViewById(rootView, id);
            if (layoutNtirvCredentials == null) {
                break missingId;
            }

            id = R.id.layout_ntirv_identity;
            NormalTextImageRightView layoutNtirvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (layoutNtirvIdentity == null) {
                break missingId;
            }

            id = R.id.layout_ntirv_professional;
            NormalTextImageRightView layoutNtirvProfessional = ViewBindings.findChildViewById(rootView, id);
            if (layoutNtirvProfessional == null) {
                break missingId;
            }

            id = R.id.layout_ntirv_sign;
            NormalTextImageRightView layoutNtirvSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutNtirvSign == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tv_agree;
            TextView layoutTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAgree == null) {
                break missingId;
            }

            id = R.id.layout_tv_submit;
            RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSubmit == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip;
            TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltip == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityRecordConfigSubmitBinding((RelativeLayout) rootView, layoutChkAgree,
                    layoutHelpMe, layoutNtirvCertLicensed, layoutNtirvCredentials,
                    layoutNtirvIdentity, layoutNtirvProfessional, layoutNtirvSign, layoutScrollView,
                    layoutTvAgree, layoutTvSubmit, layoutTvTooltip);
        }
        // Example: if layout_ntirv_identity is the first id absent, four lookups succeed, the
        // fifth breaks, and the message ends with id/layout_ntirv_identity; later ids are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
