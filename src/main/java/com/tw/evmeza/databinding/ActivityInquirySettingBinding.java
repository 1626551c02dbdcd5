/*
 * Binds the inquiry setting layout, whose root is an AutoRelativeLayout, to typed fields for ten
 * child views: three NormalTextImageRightView views, a MyListView, a LinearLayout and five
 * TextViews. Both inflate overloads inflate the layout without attaching it, attach it to a parent
 * only on request, and pass it to bind, which resolves each child by id in a fixed order. If any
 * id is absent, bind throws NullPointerException naming the first missing one; otherwise it
 * returns a binding whose references never change.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every child reference is public final and set once through the private constructor, so instances
 * exist only through bind.
 */
public final class ActivityInquirySettingBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final NormalTextImageRightView layoutClinicsMinute;

    @NonNull
    public final NormalTextImageRightView layoutEverydaySetting;

    @NonNull
    public final MyListView layoutListviewEveryday;

    @NonNull
    public final NormalTextImageRightView layoutMoneySetting;

    @NonNull
    public final LinearLayout layoutMoneySettingContent;

    @NonNull
    public final TextView layoutTvDefaultTime;

    @NonNull
    public final TextView layoutTvImageText;

    @NonNull
    public final TextView layoutTvMinuteMoneyToolip;

    @NonNull
    public final TextView layoutTvMoney;

    @NonNull
    public final TextView layoutTvVideo;

    /**
     * Only stores the references; the non-null guarantee comes from bind's checks, not from this
     * constructor.
     */
    private ActivityInquirySettingBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull NormalTextImageRightView layoutClinicsMinute,
            @NonNull NormalTextImageRightView layoutEverydaySetting,
            @NonNull MyListView layoutListviewEveryday,
            @NonNull NormalTextImageRightView layoutMoneySetting,
            @NonNull LinearLayout layoutMoneySettingContent, @NonNull TextView layoutTvDefaultTime,
            @NonNull TextView layoutTvImageText, @NonNull TextView layoutTvMinuteMoneyToolip,
            @NonNull TextView layoutTvMoney, @NonNull TextView layoutTvVideo) {
        this.rootView = rootView;
        this.layoutClinicsMinute = layoutClinicsMinute;
        this.layoutEverydaySetting = layoutEverydaySetting;
        this.layoutListviewEveryday = layoutListviewEveryday;
        this.layoutMoneySetting = layoutMoneySetting;
        this.layoutMoneySettingContent = layoutMoneySettingContent;
        this.layoutTvDefaultTime = layoutTvDefaultTime;
        this.layoutTvImageText = layoutTvImageText;
        this.layoutTvMinuteMoneyToolip = layoutTvMinuteMoneyToolip;
        this.layoutTvMoney = layoutTvMoney;
        this.layoutTvVideo = layoutTvVideo;
    }

    /**
     * Narrows the ViewBinding return type to AutoRelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the result is detached and the caller must add getRoot to
     * a view hierarchy.
     */
    @NonNull
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own AutoRelativeLayout
        // root; attachment, if requested, is done below with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_inquiry_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a failed bind leaves the inflated view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInquirySettingBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.layout_clinics_minute;
            // Returns null when no view under rootView has this id; a view with this id that is
            // not a NormalTextImageRightView fails with ClassCastException at this assignment.
            NormalTextImageRightView layoutClinicsMinute = ViewBindings.findChildViewById(rootView, id);
            if (layoutClinicsMinute == null) {
                break missingId;
            }

            id = R.id.layout_everyday_setting;
            NormalTextImageRightView layoutEverydaySetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutEverydaySetting == null) {
                break missingId;
            }

            id = R.id.layout_listview_everyday;
            MyListView layoutListviewEveryday = ViewBindings.findChildViewById(rootView, id);
            if (layoutListviewEveryday == null) {
                break missingId;
            }

            id = R.id.layout_money_setting;
            NormalTextImageRightView layoutMoneySetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoneySetting == null) {
                break missingId;
            }

            id = R.id.layout_money_setting_content;
            LinearLayout layoutMoneySettingContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoneySettingContent == null) {
                break missingId;
            }

            id = R.id.layout_tv_default_time;
            TextView layoutTvDefaultTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvDefaultTime == null) {
                break missingId;
            }

            id = R.id.layout_tv_image_text;
            TextView layoutTvImageText = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvImageText == null) {
                break missingId;
            }

            id = R.id.layout_tv_minute_money_toolip;
            TextView layoutTvMinuteMoneyToolip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMinuteMoneyToolip == null) {
                break missingId;
            }

            id = R.id.layout_tv_money;
            TextView layoutTvMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMoney == null) {
                break missingId;
            }

            id = R.id.layout_tv_video;
            TextView layoutTvVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvVideo == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; rootView must be an AutoRelativeLayout
            // or this cast throws ClassCastException.
            return new ActivityInquirySettingBinding((AutoRelativeLayout) rootView,
                    layoutClinicsMinute, layoutEverydaySetting, layoutListviewEveryday,
                    layoutMoneySetting, layoutMoneySettingContent, layoutTvDefaultTime,
                    layoutTvImageText, layoutTvMinuteMoneyToolip, layoutTvMoney, layoutTvVideo);
        }
        // Example: if layout_money_setting_content is missing, the four lookups before it succeed,
        // id holds R.id.layout_money_setting_content and the message names it, while
        // layout_tv_default_time and the four ids after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports one id at a time, so a layout missing several views shows them one
        // bind call after another.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
