/*
 * Binds the twelve required child views of the activity_update_with_draw_pwd layout to public
 * final fields. The two inflate overloads inflate that layout and delegate to bind, which resolves
 * each view by ID in declaration order and throws on the first one absent. After construction
 * nothing changes: the fields and the root returned by getRoot stay fixed for the life of the
 * binding.
 */
package com.tw.evmeza.databinding;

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
import com.tw.evmeza.R;

public final class ActivityUpdateWithDrawPwdBinding implements ViewBinding {
    /**
     * The RelativeLayout the whole layout hangs from. Only getRoot exposes it, so callers hand
     * this view to setContentView or a parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as NoShadowButton. A layout that puts this ID on a view of another class makes bind
     * throw ClassCastException rather than return.
     */
    @NonNull
    public final NoShadowButton layoutBtnOk;

    @NonNull
    public final EditText layoutEtOldPwd;

    @NonNull
    public final EditText layoutEtPwd;

    @NonNull
    public final EditText layoutEtPwd2;

    @NonNull
    public final RelativeLayout layoutMobile;

    @NonNull
    public final RelativeLayout layoutOldPwd;

    /**
     * A plain ScrollView. The layout must use this exact class (or a subclass) under
     * layout_scrollView for the lookup in bind to succeed.
     */
    @NonNull
    public final ScrollView layoutScrollView;

    @NonNull
    public final TextView layoutTvConfirmPwd;

    @NonNull
    public final TextView layoutTvForgetPwd;

    @NonNull
    public final TextView layoutTvMobile;

    @NonNull
    public final TextView layoutTvOldPwd;

    @NonNull
    public final RelativeLayout layoutValid;

    /**
     * Private constructor that only stores references. All checking happens in bind before this is
     * called.
     */
    private ActivityUpdateWithDrawPwdBinding(@NonNull RelativeLayout rootView,
            @NonNull NoShadowButton layoutBtnOk, @NonNull EditText layoutEtOldPwd,
            @NonNull EditText layoutEtPwd, @NonNull EditText layoutEtPwd2,
            @NonNull RelativeLayout layoutMobile, @NonNull RelativeLayout layoutOldPwd,
            @NonNull ScrollView layoutScrollView, @NonNull TextView layoutTvConfirmPwd,
            @NonNull TextView layoutTvForgetPwd, @NonNull TextView layoutTvMobile,
            @NonNull TextView layoutTvOldPwd, @NonNull RelativeLayout layoutValid) {
        this.rootView = rootView;
        this.layoutBtnOk = layoutBtnOk;
        this.layoutEtOldPwd = layoutEtOldPwd;
        this.layoutEtPwd = layoutEtPwd;
        this.layoutEtPwd2 = layoutEtPwd2;
        this.layoutMobile = layoutMobile;
        this.layoutOldPwd = layoutOldPwd;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvConfirmPwd = layoutTvConfirmPwd;
        this.layoutTvForgetPwd = layoutTvForgetPwd;
        this.layoutTvMobile = layoutTvMobile;
        this.layoutTvOldPwd = layoutTvOldPwd;
        this.layoutValid = layoutValid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateWithDrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false is the only safe combination here, since
        // the three-argument overload dereferences parent only when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateWithDrawPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The parent, if any, only supplies layout params, so
        // the root inflate returns is the layout's own root, which bind can cast and search.
        View root = inflater.inflate(R.layout.activity_update_with_draw_pwd, parent, false);
        if (attachToParent) {
            // Adds the root to the parent after inflation. This runs before bind, so a missing
            // child view still throws even though the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateWithDrawPwdBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being resolved, so the error path can name the missing view.
        int id;
        // Every lookup below either stores a non-null view or breaks to the error path. Reaching
        // the return therefore guarantees all twelve fields are non-null.
        missingId: {
            id = R.id.layout_btn_ok;
            // The first lookup. If the layout lacked both layout_btn_ok and layout_mobile, the
            // error would name layout_btn_ok, because checks run in this order.
            NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnOk == null) {
                break missingId;
            }

            id = R.id.layout_et_old_pwd;
            EditText layoutEtOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtOldPwd == null) {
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

            id = R.id.layout_mobile;
            RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobile == null) {
                break missingId;
            }

            id = R.id.layout_old_pwd;
            RelativeLayout layoutOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutOldPwd == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tv_confirm_pwd;
            TextView layoutTvConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvConfirmPwd == null) {
                break missingId;
            }

            id = R.id.layout_tv_forget_pwd;
            TextView layoutTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvForgetPwd == null) {
                break missingId;
            }

            id = R.id.layout_tv_mobile;
            TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMobile == null) {
                break missingId;
            }

            id = R.id.layout_tv_old_pwd;
            TextView layoutTvOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOldPwd == null) {
                break missingId;
            }

            id = R.id.layout_valid;
            RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
            if (layoutValid == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout fails with ClassCastException if bind is given a
            // view of another type, such as the root of a different layout.
            return new ActivityUpdateWithDrawPwdBinding((RelativeLayout) rootView, layoutBtnOk,
                    layoutEtOldPwd, layoutEtPwd, layoutEtPwd2, layoutMobile, layoutOldPwd,
                    layoutScrollView, layoutTvConfirmPwd, layoutTvForgetPwd, layoutTvMobile,
                    layoutTvOldPwd, layoutValid);
        }
        // getResourceName gives "package:type/entry". For example, a missing layout_valid is
        // reported as "<package>:id/layout_valid".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for any required view not found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
