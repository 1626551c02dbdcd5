/*
 * Binds the ease_row_received_file row, whose LinearLayout root holds nine required children: a
 * LinearLayout bubble, a CheckBox, a RoundedImageView, a ProgressBar and five TextViews, among
 * them tvFileName, tvFileSize and tvFileState. Either inflate overload turns the layout resource
 * into a view tree and hands it to bind, and bind can also take a tree inflated elsewhere. bind
 * checks the nine IDs one after another and builds the holder only when all are present, so every
 * public field is non-null. Otherwise it throws a NullPointerException carrying the resource name
 * of the first absent ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowReceivedFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the other received rows here, bubble is a LinearLayout, and bind assigns its lookup
     * result to that type.
     */
    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final CheckBox itemChk;

    @NonNull
    public final RoundedImageView ivUserhead;

    /**
     * Required like the rest: a layout without progress_bar cannot be bound, even if all the text
     * views exist.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileState;

    @NonNull
    public final TextView tvUserid;

    /**
     * Private, so instances come only from bind, which passes the views in the same order as its
     * lookups.
     */
    private EaseRowReceivedFileBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bubble, @NonNull CheckBox itemChk,
            @NonNull RoundedImageView ivUserhead, @NonNull ProgressBar progressBar,
            @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
            @NonNull TextView tvFileState, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.itemChk = itemChk;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileState = tvFileState;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached result; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: with true, inflate would return parent instead of the
        // row root, and bind would search and cast from the wrong view.
        View root = inflater.inflate(R.layout.ease_row_received_file, parent, false);
        if (attachToParent) {
            // Attaches after inflation; parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedFileBinding bind(@NonNull View rootView) {
        // Written before each of the nine lookups so that, on a break, it still holds the ID that
        // was just searched for.
        int id;
        missingId: {
            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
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

            id = R.id.progress_bar;
            // The typed assignment casts the found view; a view of another class under
            // progress_bar throws ClassCastException rather than reaching the null check.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // The three file TextViews are resolved in name, size, state order, which decides
            // which one is reported when several are missing.
            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_state;
            TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
            if (tvFileState == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, matching the getRoot
            // return type.
            return new EaseRowReceivedFileBinding((LinearLayout) rootView, bubble, itemChk,
                    ivUserhead, progressBar, timestamp, tvFileName, tvFileSize, tvFileState,
                    tvUserid);
        }
        // Example: if tv_file_size and tv_file_state are both absent, the block breaks at
        // tv_file_size, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
