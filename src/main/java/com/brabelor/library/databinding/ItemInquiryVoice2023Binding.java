/*
 * Binds the item_inquiry_voice_2023 layout, whose root is a RelativeLayout, to typed fields for an
 * inner LinearLayout, a TextView and a GifImageView. inflate builds the tree and calls bind. bind
 * finds the three children by id in that order and throws a NullPointerException naming the first
 * one absent. Otherwise it passes the children, with the root cast to RelativeLayout, to the
 * private constructor.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemInquiryVoice2023Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child found by its own id and distinct from the root that getRoot returns, unlike bindings
     * where the root is reused for this field.
     */
    @NonNull
    public final LinearLayout itemLayoutRoot;

    @NonNull
    public final TextView itemTvVoice;

    /**
     * The view under iv_voice must be a GifImageView or a subclass; a plain ImageView there fails
     * the assignment in bind with ClassCastException.
     */
    @NonNull
    public final GifImageView ivVoice;

    private ItemInquiryVoice2023Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemLayoutRoot,
            @NonNull TextView itemTvVoice, @NonNull GifImageView ivVoice) {
        this.rootView = rootView;
        this.itemLayoutRoot = itemLayoutRoot;
        this.itemTvVoice = itemTvVoice;
        this.ivVoice = ivVoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryVoice2023Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryVoice2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the item root, then attaches
        // manually when asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_inquiry_voice_2023, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInquiryVoice2023Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_layout_root;
            LinearLayout itemLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutRoot == null) {
                break missingId;
            }

            id = R.id.item_tv_voice;
            TextView itemTvVoice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvVoice == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor below means all three ids resolved.
            id = R.id.iv_voice;
            GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new ItemInquiryVoice2023Binding((RelativeLayout) rootView, itemLayoutRoot, itemTvVoice, ivVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
