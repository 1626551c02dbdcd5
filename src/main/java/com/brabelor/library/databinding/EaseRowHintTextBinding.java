/*
 * Wraps the row layout ease_row_hint_text, either by inflating it or by taking a view that was
 * already inflated. It finds four required children by ID and keeps them in final fields alongside
 * the LinearLayout root. Both inflate overloads end in bind, the single place where the lookups
 * and the missing-view check run. An instance is built only when every view is found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowHintTextBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the passed view to LinearLayout, so a root of another class
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final RoundedImageView ivUserhead;

    @NonNull
    public final TextView tvChatcontent;

    @NonNull
    public final TextView tvUserid;

    private EaseRowHintTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
            @NonNull RoundedImageView ivUserhead, @NonNull TextView tvChatcontent,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivUserhead = ivUserhead;
        this.tvChatcontent = tvChatcontent;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowHintTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowHintTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so parent only supplies
        // layout params; attaching is done by the addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ease_row_hint_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowHintTextBinding bind(@NonNull View rootView) {
        // Holds the ID being searched; each step sets it before the lookup, so after a break it
        // names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            RoundedImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            return new EaseRowHintTextBinding((LinearLayout) rootView, bubble, ivUserhead,
                    tvChatcontent, tvUserid);
        }
        // Example: if tv_chatcontent is absent, id still equals R.id.tv_chatcontent, and the
        // message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
