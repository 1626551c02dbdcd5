/*
 * Binds the ease_row_received_card_2023 layout: a LinearLayout root with two RelativeLayouts,
 * bubble and itemContent, plus a RoundedImageView and a timestamp TextView. Either inflate
 * overload is followed by bind, which finds the four children and constructs the holder only when
 * all of them exist. Otherwise it throws with the missing view's resource name.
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

public final class EaseRowReceivedCard2023Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    /**
     * Looked up after bubble; if the layout lacks item_content, the holder is never built, even
     * though bubble was found.
     */
    @NonNull
    public final RelativeLayout itemContent;

    @NonNull
    public final RoundedImageView ivUserhead;

    @NonNull
    public final TextView timestamp;

    private EaseRowReceivedCard2023Binding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bubble, @NonNull RelativeLayout itemContent,
            @NonNull RoundedImageView ivUserhead, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.itemContent = itemContent;
        this.ivUserhead = ivUserhead;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedCard2023Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedCard2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is held back from inflate so the inflater returns the row root; with true
        // it would return parent, which bind would then try to cast to LinearLayout.
        View root = inflater.inflate(R.layout.ease_row_received_card_2023, parent, false);
        if (attachToParent) {
            // Calling addView after inflation gives the same attached result while keeping bind on
            // the row itself; parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedCard2023Binding bind(@NonNull View rootView) {
        int id;
        // Every break leaves the block with id set to the view just searched for; the only other
        // exit is the return at its end.
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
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

            // Because the cast sits here, a root that is not a LinearLayout fails only after all
            // four children have been found.
            return new EaseRowReceivedCard2023Binding((LinearLayout) rootView, bubble, itemContent,
                    ivUserhead, timestamp);
        }
        // Example: a layout with bubble but no item_content reaches this line with id equal to
        // R.id.item_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
