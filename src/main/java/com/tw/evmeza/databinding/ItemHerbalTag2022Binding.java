/*
 * Binds R.layout.item_herbal_tag_2022, exposing its single child TextView and the LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds the TextView by ID or throws
 * NullPointerException with that ID's resource name.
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

import com.tw.evmeza.R;

/**
 * 中药标签
 */
public final class ItemHerbalTag2022Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTextView;

    private ItemHerbalTag2022Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTextView) {
        this.rootView = rootView;
        this.itemTextView = itemTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHerbalTag2022Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHerbalTag2022Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the row root is returned; attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_herbal_tag_2022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHerbalTag2022Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is only one lookup, so a break here always means item_textView was not found
        // beneath rootView; the root itself is not searched.
        missingId: {
            id = R.id.item_textView;
            TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemHerbalTag2022Binding((LinearLayout) rootView, itemTextView);
        }
        // Turns the ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
