/*
 * Gives typed references to the five child views of the item_inspection_subscribe_project layout,
 * whose root is a RelativeLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id, stops at the first one absent with a NullPointerException
 * naming it, and otherwise builds the instance through the private constructor.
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

public final class ItemInspectionSubscribeProjectBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as RelativeLayout rather than the LinearLayout roots
     * of the other bindings here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout itemContentView;

    @NonNull
    public final ImageView itemImgDel;

    @NonNull
    public final TextView itemTvMsg;

    @NonNull
    public final TextView itemTvPriceKj;

    @NonNull
    public final TextView itemTvTitle;

    private ItemInspectionSubscribeProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout itemContentView, @NonNull ImageView itemImgDel,
            @NonNull TextView itemTvMsg, @NonNull TextView itemTvPriceKj,
            @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemContentView = itemContentView;
        this.itemImgDel = itemImgDel;
        this.itemTvMsg = itemTvMsg;
        this.itemTvPriceKj = itemTvPriceKj;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionSubscribeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root is returned, then adds it to
     * parent only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemInspectionSubscribeProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspection_subscribe_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionSubscribeProjectBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        // id holds the current lookup's id when a break leaves the block: with item_content_view
        // and item_img_del present but item_tv_msg absent, the message names item_tv_msg and the
        // last two lookups are skipped.
        missingId: {
            id = R.id.item_content_view;
            LinearLayout itemContentView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentView == null) {
                break missingId;
            }

            id = R.id.item_img_del;
            ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
            if (itemImgDel == null) {
                break missingId;
            }

            id = R.id.item_tv_msg;
            TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMsg == null) {
                break missingId;
            }

            id = R.id.item_tv_price_kj;
            TextView itemTvPriceKj = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPriceKj == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ItemInspectionSubscribeProjectBinding((RelativeLayout) rootView,
                    itemContentView, itemImgDel, itemTvMsg, itemTvPriceKj, itemTvTitle);
        }
        // Resolves the int id to its resource name so the exception text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
