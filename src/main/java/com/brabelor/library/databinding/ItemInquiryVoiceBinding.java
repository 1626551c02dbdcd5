/*
 * Binds the item_inquiry_voice layout, rooted at a LinearLayout, to two ImageViews and a
 * RoundTextView. inflate builds the tree and calls bind. bind looks up the three children by id,
 * stops at the first one missing with a NullPointerException naming it, and otherwise hands them
 * to the private constructor. The root itself fills itemLayoutRoot, so that field and getRoot
 * return the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImgDel;

    @NonNull
    public final ImageView itemImgVoice;

    /**
     * Same object as rootView, not a separate child, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final LinearLayout itemLayoutRoot;

    @NonNull
    public final RoundTextView itemTvVoice;

    private ItemInquiryVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgDel,
            @NonNull ImageView itemImgVoice, @NonNull LinearLayout itemLayoutRoot,
            @NonNull RoundTextView itemTvVoice) {
        this.rootView = rootView;
        this.itemImgDel = itemImgDel;
        this.itemImgVoice = itemImgVoice;
        this.itemLayoutRoot = itemLayoutRoot;
        this.itemTvVoice = itemTvVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the item root, not the parent, is what bind receives;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_inquiry_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInquiryVoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_img_del;
            ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
            if (itemImgDel == null) {
                break missingId;
            }

            id = R.id.item_img_voice;
            ImageView itemImgVoice = ViewBindings.findChildViewById(rootView, id);
            if (itemImgVoice == null) {
                break missingId;
            }

            // No lookup here because the root is reused, so this step cannot break out, and id
            // still holds R.id.item_img_voice. A root that is not a LinearLayout throws
            // ClassCastException at this cast, after the two image lookups have passed.
            LinearLayout itemLayoutRoot = (LinearLayout) rootView;

            id = R.id.item_tv_voice;
            RoundTextView itemTvVoice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvVoice == null) {
                break missingId;
            }

            return new ItemInquiryVoiceBinding((LinearLayout) rootView, itemImgDel, itemImgVoice, itemLayoutRoot,
                    itemTvVoice);
        }
        // Reached only through a break, so id names the view that findChildViewById returned null
        // for; for example, R.id.item_tv_voice when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
