/*
 * Binds the item_inspection_consumable_code layout, a LinearLayout root holding one ImageView and
 * five TextViews, to typed final fields. Both inflate overloads end in bind, which looks the six
 * children up by id in a fixed order. The first null result breaks out with its id, which becomes
 * a resource name in a NullPointerException. A full set goes to the private constructor with the
 * root cast to LinearLayout. The binding holds only these references and keeps no other state.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemInspectionConsumableCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageView, so any ImageView subclass placed under item_img_icon in the layout is
     * accepted.
     */
    @NonNull
    public final ImageView itemImgIcon;

    @NonNull
    public final TextView itemTvCode;

    @NonNull
    public final TextView itemTvCopy;

    @NonNull
    public final TextView itemTvCount;

    @NonNull
    public final TextView itemTvTitle;

    @NonNull
    public final TextView itemTvToAddress;

    /**
     * Private, so bind is the only path to an instance; it receives references that bind has
     * already checked for null.
     */
    private ItemInspectionConsumableCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgIcon,
            @NonNull TextView itemTvCode, @NonNull TextView itemTvCopy, @NonNull TextView itemTvCount,
            @NonNull TextView itemTvTitle, @NonNull TextView itemTvToAddress) {
        this.rootView = rootView;
        this.itemImgIcon = itemImgIcon;
        this.itemTvCode = itemTvCode;
        this.itemTvCopy = itemTvCopy;
        this.itemTvCount = itemTvCount;
        this.itemTvTitle = itemTvTitle;
        this.itemTvToAddress = itemTvToAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionConsumableCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent to take layout params from, and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionConsumableCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the call returns the item root for bind, even when a parent is
        // supplied; the parent then only shapes the root's layout params until addView attaches
        // it.
        View root = inflater.inflate(R.layout.item_inspection_consumable_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionConsumableCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if the first three views are found and item_tv_count is absent, id is
        // R.id.item_tv_count when the break runs, and the lookups for item_tv_title and
        // item_tv_to_address never happen.
        missingId: {
            id = R.id.item_img_icon;
            ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemImgIcon == null) {
                break missingId;
            }

            id = R.id.item_tv_code;
            TextView itemTvCode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCode == null) {
                break missingId;
            }

            id = R.id.item_tv_copy;
            TextView itemTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCopy == null) {
                break missingId;
            }

            id = R.id.item_tv_count;
            TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCount == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            id = R.id.item_tv_to_address;
            TextView itemTvToAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemTvToAddress == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all six lookups have passed.
            return new ItemInspectionConsumableCodeBinding((LinearLayout) rootView, itemImgIcon, itemTvCode,
                    itemTvCopy, itemTvCount, itemTvTitle, itemTvToAddress);
        }
        // The message uses the full resource name of the failing id rather than its number, so one
        // absent view is named per failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
