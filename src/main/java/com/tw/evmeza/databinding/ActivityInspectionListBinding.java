/*
 * Binds the inspection list layout to typed references. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds the fragment container and the title
 * view by id and stores them with the root. Callers reach the children through the public final
 * fields and the whole tree through getRoot. If either id is absent, bind throws instead of
 * returning an object with null fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

public final class ActivityInspectionListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutFragmentRoot;

    @NonNull
    public final NormalTitleView layoutTitleView;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ActivityInspectionListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutFragmentRoot, @NonNull NormalTitleView layoutTitleView) {
        this.rootView = rootView;
        this.layoutFragmentRoot = layoutFragmentRoot;
        this.layoutTitleView = layoutTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params of the parent's
        // type without attaching it. The attach happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_inspection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInspectionListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id it searched for. For example, if
        // only layout_title_view is missing, the error names that resource.
        missingId: {
            id = R.id.layout_fragment_root;
            FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentRoot == null) {
                break missingId;
            }

            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            return new ActivityInspectionListBinding((RelativeLayout) rootView,
                    layoutFragmentRoot, layoutTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
