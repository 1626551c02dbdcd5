/*
 * Binds the item_inquiry_voice_new layout, a LinearLayout root holding a TextView and a
 * GifImageView, to final fields. inflate builds the tree and hands it to bind. bind checks the two
 * children by id and either throws a NullPointerException naming the first one missing or builds
 * the binding. itemLayoutRoot is the root itself rather than a child, so it and getRoot return the
 * same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemInquiryVoiceNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayoutRoot;

    @NonNull
    public final TextView itemTvVoice;

    @NonNull
    public final GifImageView ivVoice;

    private ItemInquiryVoiceNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayoutRoot,
            @NonNull TextView itemTvVoice, @NonNull GifImageView ivVoice) {
        this.rootView = rootView;
        this.itemLayoutRoot = itemLayoutRoot;
        this.itemTvVoice = itemTvVoice;
        this.ivVoice = ivVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryVoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryVoiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that bind receives the item root; attaching then happens
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_inquiry_voice_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInquiryVoiceNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error. No break can happen before id
            // is first assigned below, so id is always set when the code after the block reads it.
            LinearLayout itemLayoutRoot = (LinearLayout) rootView;

            id = R.id.item_tv_voice;
            TextView itemTvVoice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvVoice == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            return new ItemInquiryVoiceNewBinding((LinearLayout) rootView, itemLayoutRoot, itemTvVoice, ivVoice);
        }
        // id here is either R.id.item_tv_voice or R.id.iv_voice, whichever lookup returned null
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
