/*
 * Wraps the ease_row_received_card layout. It inflates or receives the row, resolves a
 * BubbleLayout, a RelativeLayout, a RoundedImageView and two TextViews by ID, and keeps them with
 * the LinearLayout root in final fields. The two inflate methods differ only in whether a parent
 * is supplied and whether the row is attached to it. Both return the result of bind, which either
 * yields a complete holder or throws for the first missing ID.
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

import com.daasuu.bl.BubbleLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowReceivedCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view a caller adds to its hierarchy after inflating without
     * attaching.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as BubbleLayout, the type that the bubble lookup in bind assigns to; a view of
     * another class under that ID fails the assignment.
     */
    @NonNull
    public final BubbleLayout bubble;

    @NonNull
    public final RelativeLayout itemContent;

    @NonNull
    public final RoundedImageView ivUserhead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    private EaseRowReceivedCardBinding(@NonNull LinearLayout rootView,
            @NonNull BubbleLayout bubble, @NonNull RelativeLayout itemContent,
            @NonNull RoundedImageView ivUserhead, @NonNull TextView timestamp,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.itemContent = itemContent;
        this.ivUserhead = ivUserhead;
        this.timestamp = timestamp;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): returns a row with no parent and no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attaching here would make inflate return
        // parent, and the cast in bind would target the wrong view.
        View root = inflater.inflate(R.layout.ease_row_received_card, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bubble, item_content, iv_userhead, timestamp, tv_userid, and
        // the first one missing ends the block.
        missingId: {
            id = R.id.bubble;
            BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.item_content;
            RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            RoundedImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, which is what guarantees the
            // @NonNull fields hold real views.
            return new EaseRowReceivedCardBinding((LinearLayout) rootView, bubble, itemContent,
                    ivUserhead, timestamp, tvUserid);
        }
        // Example: with every child present except tv_userid, id equals R.id.tv_userid here, and
        // the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
