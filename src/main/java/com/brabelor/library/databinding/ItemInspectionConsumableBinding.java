/*
 * Binds the item_inspection_consumable layout, a LinearLayout root with one ImageView and three
 * TextViews, to final fields. inflate inflates the layout and passes the root to bind. bind
 * resolves the four children by id in a fixed order. The first absent id ends the search with a
 * NullPointerException carrying the id's resource name; otherwise the private constructor stores
 * the views found.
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

public final class ItemInspectionConsumableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    /**
     * itemTvCount and itemTvCount2 are separate views with distinct ids. bind checks item_tv_count
     * first, so if both are missing the error names item_tv_count.
     */
    @NonNull
    public final TextView itemTvCount;

    @NonNull
    public final TextView itemTvCount2;

    @NonNull
    public final TextView itemTvTitle;

    private ItemInspectionConsumableBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
            @NonNull TextView itemTvCount, @NonNull TextView itemTvCount2, @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemTvCount = itemTvCount;
        this.itemTvCount2 = itemTvCount2;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionConsumableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionConsumableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the item root that bind expects;
        // attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_inspection_consumable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionConsumableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_img;
            // A null here, whether because the id is absent from the tree or because the root has
            // no children to search, ends bind at the first check with id set to R.id.item_img.
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_tv_count;
            TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCount == null) {
                break missingId;
            }

            id = R.id.item_tv_count2;
            TextView itemTvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCount2 == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new ItemInspectionConsumableBinding((LinearLayout) rootView, itemImg, itemTvCount, itemTvCount2,
                    itemTvTitle);
        }
        // Only reached through a break, so id is always the id of the one lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
