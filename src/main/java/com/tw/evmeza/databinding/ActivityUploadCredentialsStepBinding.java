/*
 * Exposes the eight required views of the activity_upload_credentials_step layout as final fields.
 * The inflate overloads inflate the layout and hand the root to bind, which searches it for each
 * ID in turn and builds the binding only when every lookup succeeds. The root is kept privately
 * and returned by getRoot.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public final class ActivityUploadCredentialsStepBinding implements ViewBinding {
    /**
     * Layout root, cast to RelativeLayout in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView layoutImgTop;

    @NonNull
    public final NormalTitleView layoutTitleView;

    @NonNull
    public final TextView layoutTvNext;

    /**
     * Declared as plain View, as are layoutView2 to layoutView4, so their lookups accept a view of
     * any class and can fail only when the ID is absent.
     */
    @NonNull
    public final View layoutView1;

    @NonNull
    public final View layoutView2;

    @NonNull
    public final View layoutView3;

    @NonNull
    public final View layoutView4;

    /**
     * CustomViewPager lookups need the layout to declare that class (or a subclass) under
     * layout_viewPager, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomViewPager layoutViewPager;

    private ActivityUploadCredentialsStepBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView layoutImgTop, @NonNull NormalTitleView layoutTitleView,
            @NonNull TextView layoutTvNext, @NonNull View layoutView1, @NonNull View layoutView2,
            @NonNull View layoutView3, @NonNull View layoutView4,
            @NonNull CustomViewPager layoutViewPager) {
        this.rootView = rootView;
        this.layoutImgTop = layoutImgTop;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvNext = layoutTvNext;
        this.layoutView1 = layoutView1;
        this.layoutView2 = layoutView2;
        this.layoutView3 = layoutView3;
        this.layoutView4 = layoutView4;
        this.layoutViewPager = layoutViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadCredentialsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-generated layout params until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadCredentialsStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_upload_credentials_step, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadCredentialsStepBinding bind(@NonNull View rootView) {
        // Records which ID is being searched, so a failed lookup reports that exact view.
        int id;
        // Labeled block: a null lookup breaks to the exception below, and full success returns
        // from inside it.
        missingId: {
            id = R.id.layout_img_top;
            ImageView layoutImgTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgTop == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            id = R.id.layout_tv_next;
            TextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvNext == null) {
                break missingId;
            }

            // The four separator views are looked up in numeric order. With layout_view_3 missing,
            // views 1 and 2 resolve first and the error names layout_view_3.
            id = R.id.layout_view_1;
            View layoutView1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutView1 == null) {
                break missingId;
            }

            id = R.id.layout_view_2;
            View layoutView2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutView2 == null) {
                break missingId;
            }

            id = R.id.layout_view_3;
            View layoutView3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutView3 == null) {
                break missingId;
            }

            id = R.id.layout_view_4;
            View layoutView4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutView4 == null) {
                break missingId;
            }

            id = R.id.layout_viewPager;
            CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new ActivityUploadCredentialsStepBinding((RelativeLayout) rootView, layoutImgTop,
                    layoutTitleView, layoutTvNext, layoutView1, layoutView2, layoutView3,
                    layoutView4, layoutViewPager);
        }
        // The resource name replaces the bare integer ID in the message, for example
        // "<package>:id/layout_viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
