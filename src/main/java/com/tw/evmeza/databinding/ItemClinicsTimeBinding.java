/*
 * Binds the views of R.layout.item_clinics_time and exposes them through final fields: three
 * RelativeLayout containers item1 to item3, three ImageViews itemChk1 to itemChk3 and one weekday
 * TextView. The inflate overloads create the tree and delegate to bind. bind resolves each child
 * by ID in a fixed order and wraps the LinearLayout root in a new instance, or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * 出诊设置
 */
public final class ItemClinicsTimeBinding implements ViewBinding {
    /**
     * LinearLayout root of the row, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout item1;

    @NonNull
    public final RelativeLayout item2;

    @NonNull
    public final RelativeLayout item3;

    @NonNull
    public final ImageView itemChk1;

    @NonNull
    public final ImageView itemChk2;

    @NonNull
    public final ImageView itemChk3;

    @NonNull
    public final TextView itemTvWeekday;

    private ItemClinicsTimeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item1,
            @NonNull RelativeLayout item2, @NonNull RelativeLayout item3, @NonNull ImageView itemChk1,
            @NonNull ImageView itemChk2, @NonNull ImageView itemChk3, @NonNull TextView itemTvWeekday) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.itemChk1 = itemChk1;
        this.itemChk2 = itemChk2;
        this.itemChk3 = itemChk3;
        this.itemTvWeekday = itemTvWeekday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicsTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that uses no parent and does no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicsTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so the result is the row itself; a given parent still
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_clinics_time, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicsTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and each records its ID in id first, so the exception names
        // the earliest missing view; if item_2 and item_chk_3 are both absent, only item_2 is
        // reported.
        missingId: {
            id = R.id.item_1;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_2;
            RelativeLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item_3;
            RelativeLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item_chk_1;
            ImageView itemChk1 = ViewBindings.findChildViewById(rootView, id);
            if (itemChk1 == null) {
                break missingId;
            }

            id = R.id.item_chk_2;
            ImageView itemChk2 = ViewBindings.findChildViewById(rootView, id);
            if (itemChk2 == null) {
                break missingId;
            }

            id = R.id.item_chk_3;
            ImageView itemChk3 = ViewBindings.findChildViewById(rootView, id);
            if (itemChk3 == null) {
                break missingId;
            }

            id = R.id.item_tv_weekday;
            TextView itemTvWeekday = ViewBindings.findChildViewById(rootView, id);
            if (itemTvWeekday == null) {
                break missingId;
            }

            // All seven views were found; the cast fails with ClassCastException if the inflated
            // root is not a LinearLayout.
            return new ItemClinicsTimeBinding((LinearLayout) rootView, item1, item2, item3, itemChk1, itemChk2,
                    itemChk3, itemTvWeekday);
        }
        // Converts the recorded numeric ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
