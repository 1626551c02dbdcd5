/*
 * Binds the ease_row_notice layout, a LinearLayout holding two TextViews, timestamp and tvNotice.
 * The inflate overloads build the view tree and hand it to bind, which looks up both children and
 * then either constructs the holder or throws if either one is absent.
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

public final class EaseRowNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvNotice;

    private EaseRowNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
            @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.timestamp = timestamp;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching goes through addView, because inflate
        // with attach true would return the parent, and bind must receive the row root.
        View root = inflater.inflate(R.layout.ease_row_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // timestamp is checked before tv_notice; when both are missing, only timestamp is
            // reported.
            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            return new EaseRowNoticeBinding((LinearLayout) rootView, timestamp, tvNotice);
        }
        // getResourceName turns the integer ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
