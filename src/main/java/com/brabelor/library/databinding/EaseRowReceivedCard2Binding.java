/*
 * Binds the ease_row_received_card2 layout and exposes its five required children under a
 * LinearLayout root: a BubbleLayout from the com.daasuu.bl library, a RelativeLayout, a
 * RoundedImageView and two TextViews. inflate builds the tree from the layout resource and passes
 * it to bind, and bind can also be used on its own for a tree inflated elsewhere. The holder is
 * created only when every lookup succeeds, so its public fields are never null.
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

public final class EaseRowReceivedCard2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as BubbleLayout rather than a plain RelativeLayout; because bind assigns to this
     * type, the layout's bubble view must be a BubbleLayout or a subclass of it.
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

    private EaseRowReceivedCard2Binding(@NonNull LinearLayout rootView,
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
    public static EaseRowReceivedCard2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is inflated without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the row's own root, which bind can cast;
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.ease_row_received_card2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedCard2Binding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can report which ID failed.
        int id;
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

            // tv_userid is checked last, so a layout missing it still passes the four earlier
            // lookups before failing.
            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            return new EaseRowReceivedCard2Binding((LinearLayout) rootView, bubble, itemContent,
                    ivUserhead, timestamp, tvUserid);
        }
        // Example: if iv_userhead is missing, id was last set to R.id.iv_userhead, so the message
        // ends with the name for iv_userhead, and timestamp and tv_userid go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
