/*
 * Binds the ease_row_received_bigexpression row layout, whose LinearLayout root contains a
 * RelativeLayout bubble, an ImageView, a CheckBox, a RoundedImageView and two TextViews. The two
 * inflate methods build the tree from the layout resource and both finish in bind. bind can also
 * be called directly on a view inflated elsewhere. It resolves the six children in a fixed order
 * and either returns a fully populated holder or throws NullPointerException naming the first ID
 * it did not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowReceivedBigexpressionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    /**
     * Looked up second in bind, right after bubble; a layout without an image view under this ID
     * cannot be bound.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final CheckBox itemChk;

    @NonNull
    public final RoundedImageView ivUserhead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    private EaseRowReceivedBigexpressionBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bubble, @NonNull ImageView image, @NonNull CheckBox itemChk,
            @NonNull RoundedImageView ivUserhead, @NonNull TextView timestamp,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.image = image;
        this.itemChk = itemChk;
        this.ivUserhead = ivUserhead;
        this.timestamp = timestamp;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so views added to it appear in the
        // bound row.
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row; the caller is responsible for adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent's type
        // without attaching it, and keeps the returned view as the row root that bind expects.
        View root = inflater.inflate(R.layout.ease_row_received_bigexpression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedBigexpressionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope at the throw and carries the
        // ID of the lookup that failed.
        int id;
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // view of an unrelated class throws ClassCastException here instead of yielding null.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_chk;
            CheckBox itemChk = ViewBindings.findChildViewById(rootView, id);
            if (itemChk == null) {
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

            return new EaseRowReceivedBigexpressionBinding((LinearLayout) rootView, bubble, image,
                    itemChk, ivUserhead, timestamp, tvUserid);
        }
        // Example: if bubble, image, item_chk and iv_userhead are found but timestamp is absent,
        // id equals R.id.timestamp, so the message names timestamp and tv_userid is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
