/*
 * Binds R.layout.item_herbal_spec, giving typed access to a RadioGroup and a title TextView under
 * a RelativeLayout root. inflate creates the tree and calls bind. bind finds the two children by
 * ID and builds the instance, or throws NullPointerException naming the first one it cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * 中药规格
 */
public final class ItemHerbalSpecBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioGroup itemRadioGroup;

    @NonNull
    public final TextView itemTvTitle;

    private ItemHerbalSpecBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup itemRadioGroup,
            @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemRadioGroup = itemRadioGroup;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHerbalSpecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the row unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHerbalSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_herbal_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHerbalSpecBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search so that a break reports the right view; if
        // item_radioGroup is missing, id is R.id.item_radioGroup and item_tv_title is not
        // searched.
        missingId: {
            id = R.id.item_radioGroup;
            RadioGroup itemRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemRadioGroup == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
            return new ItemHerbalSpecBinding((RelativeLayout) rootView, itemRadioGroup, itemTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
