/*
 * Holds the views of the ease_row_received_article row: two RelativeLayouts (bubble and
 * itemContent), a CheckBox, a RoundedImageView and two TextViews, all under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. Every path goes through bind, which resolves all six children and throws with the
 * name of the first one it cannot find. After construction the fields are final and non-null, so
 * callers can read them without checks.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowReceivedArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed RelativeLayout; bind assigns the lookup result to this type, so a layout whose bubble
     * view is another class fails there with ClassCastException.
     */
    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final CheckBox itemChk;

    @NonNull
    public final RelativeLayout itemContent;

    @NonNull
    public final RoundedImageView ivUserhead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    private EaseRowReceivedArticleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bubble, @NonNull CheckBox itemChk,
            @NonNull RelativeLayout itemContent, @NonNull RoundedImageView ivUserhead,
            @NonNull TextView timestamp, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.itemChk = itemChk;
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
    public static EaseRowReceivedArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; without a parent to build params from,
        // the row's root-level layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate: forwarding true would make inflate return
        // the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.ease_row_received_article, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, so that combination needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedArticleBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup jumps past the return to the throw below, so the
        // constructor runs only when all six views are present.
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.item_chk;
            CheckBox itemChk = ViewBindings.findChildViewById(rootView, id);
            if (itemChk == null) {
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

            // The cast assumes the layout's root is a LinearLayout, matching the getRoot return
            // type.
            return new EaseRowReceivedArticleBinding((LinearLayout) rootView, bubble, itemChk,
                    itemContent, ivUserhead, timestamp, tvUserid);
        }
        // Example: with item_chk absent, the lookup stops after bubble succeeds, id holds
        // R.id.item_chk, and the later checks from item_content to tv_userid never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
