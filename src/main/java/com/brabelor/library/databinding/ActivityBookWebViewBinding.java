/*
 * Binds the views of the activity_book_web_view layout to typed fields: a WebView, a progress bar,
 * and the player and guide panels. Both inflate methods inflate the layout without attaching it,
 * optionally add it to the parent, and hand the root to bind. bind takes the root itself as the
 * activityWebView field, then looks up eight children by ID in order. One missing ID aborts with a
 * NullPointerException naming that resource. The holder keeps the root twice, privately for
 * getRoot and publicly as activityWebView.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityBookWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both, so either reference reaches one
     * view.
     */
    @NonNull
    public final RelativeLayout activityWebView;

    @NonNull
    public final RelativeLayout layoutGuide;

    @NonNull
    public final ImageView layoutImgGuide;

    @NonNull
    public final ImageView layoutImgPlayer;

    @NonNull
    public final RelativeLayout layoutPlayer;

    @NonNull
    public final ProgressBar layoutProgressBar;

    @NonNull
    public final TextView layoutTvPlayerTime;

    @NonNull
    public final TextView layoutTvPlayerTitle;

    @NonNull
    public final WebView layoutWebView;

    private ActivityBookWebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityWebView, @NonNull RelativeLayout layoutGuide,
            @NonNull ImageView layoutImgGuide, @NonNull ImageView layoutImgPlayer,
            @NonNull RelativeLayout layoutPlayer, @NonNull ProgressBar layoutProgressBar,
            @NonNull TextView layoutTvPlayerTime, @NonNull TextView layoutTvPlayerTitle,
            @NonNull WebView layoutWebView) {
        this.rootView = rootView;
        this.activityWebView = activityWebView;
        this.layoutGuide = layoutGuide;
        this.layoutImgGuide = layoutImgGuide;
        this.layoutImgPlayer = layoutImgPlayer;
        this.layoutPlayer = layoutPlayer;
        this.layoutProgressBar = layoutProgressBar;
        this.layoutTvPlayerTime = layoutTvPlayerTime;
        this.layoutTvPlayerTitle = layoutTvPlayerTitle;
        this.layoutWebView = layoutWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root comes back detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching is done manually so bind
        // gets the same root whether or not it is attached.
        View root = inflater.inflate(R.layout.activity_book_web_view, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookWebViewBinding bind(@NonNull View rootView) {
        // Tracks the ID under search so the error path can name the missing view.
        int id;
        missingId: {
            // The root is taken as-is instead of being looked up by ID, because findChildViewById
            // searches only below the view it is given. A root that is not a RelativeLayout throws
            // ClassCastException here, before any lookup.
            RelativeLayout activityWebView = (RelativeLayout) rootView;

            id = R.id.layout_guide;
            // Lookups run in declaration order; the first null breaks out, so later IDs are never
            // checked once one is missing.
            RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = R.id.layout_img_guide;
            ImageView layoutImgGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgGuide == null) {
                break missingId;
            }

            id = R.id.layout_img_player;
            ImageView layoutImgPlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgPlayer == null) {
                break missingId;
            }

            id = R.id.layout_player;
            RelativeLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayer == null) {
                break missingId;
            }

            id = R.id.layout_progress_bar;
            ProgressBar layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressBar == null) {
                break missingId;
            }

            id = R.id.layout_tv_player_time;
            TextView layoutTvPlayerTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPlayerTime == null) {
                break missingId;
            }

            id = R.id.layout_tv_player_title;
            TextView layoutTvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPlayerTitle == null) {
                break missingId;
            }

            id = R.id.layout_webView;
            WebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebView == null) {
                break missingId;
            }

            // rootView is cast again here; both casts yield the same object as activityWebView.
            return new ActivityBookWebViewBinding((RelativeLayout) rootView, activityWebView,
                    layoutGuide, layoutImgGuide, layoutImgPlayer, layoutPlayer, layoutProgressBar,
                    layoutTvPlayerTime, layoutTvPlayerTitle, layoutWebView);
        }
        // Reached only through a break, when id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
