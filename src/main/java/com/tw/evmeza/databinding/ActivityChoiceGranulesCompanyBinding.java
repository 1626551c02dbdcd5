/*
 * Gives typed access to the two required children of the activity_choice_granules_company layout,
 * a ListView and a TextView, under a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up the list first and then the text view. It throws at the first one missing, so a
 * returned binding always holds both.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityChoiceGranulesCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView layoutListView;

    @NonNull
    public final TextView layoutTvSave;

    /**
     * Private; bind passes views it has already checked for null.
     */
    private ActivityChoiceGranulesCompanyBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView layoutListView, @NonNull TextView layoutTvSave) {
        this.rootView = rootView;
        this.layoutListView = layoutListView;
        this.layoutTvSave = layoutTvSave;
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
    public static ActivityChoiceGranulesCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the parent only shapes layout params, and addView requires a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityChoiceGranulesCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_granules_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceGranulesCompanyBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The list is looked up first, so if both views are missing only R.id.layout_listView is
        // reported.
        missingId: {
            id = R.id.layout_listView;
            ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
            if (layoutListView == null) {
                break missingId;
            }

            id = R.id.layout_tv_save;
            TextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSave == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
            return new ActivityChoiceGranulesCompanyBinding((RelativeLayout) rootView, layoutListView,
                    layoutTvSave);
        }
        // Reports the missing ID by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
