/*
 * Gives typed access to the album screen's views: a photo grid, a top bar with back image and
 * title, and a bottom area with preview, send and count controls. inflate builds
 * R.layout.activity_album and passes its root to bind. bind finds each of the ten required
 * children by ID in a fixed order. The first one absent ends the labeled block early and throws a
 * NullPointerException naming that ID's resource, so a binding never holds a null field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final GridView idGridView;

  @NonNull
  public final RelativeLayout layoutAlbum;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final RelativeLayout layoutSend;

  /**
   * Top bar, found as a child by its own ID; it is a different view from the root even though both
   * are AutoRelativeLayouts.
   */
  @NonNull
  public final AutoRelativeLayout layoutTop;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPreview;

  @NonNull
  public final TextView layoutTvSendCount;

  @NonNull
  public final TextView layoutTvTitle;

  private ActivityAlbumBinding(@NonNull AutoRelativeLayout rootView, @NonNull GridView idGridView,
      @NonNull RelativeLayout layoutAlbum, @NonNull RelativeLayout layoutBottom,
      @NonNull ImageView layoutImgBack, @NonNull RelativeLayout layoutSend,
      @NonNull AutoRelativeLayout layoutTop, @NonNull TextView layoutTvOk,
      @NonNull TextView layoutTvPreview, @NonNull TextView layoutTvSendCount,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.idGridView = idGridView;
    this.layoutAlbum = layoutAlbum;
    this.layoutBottom = layoutBottom;
    this.layoutImgBack = layoutImgBack;
    this.layoutSend = layoutSend;
    this.layoutTop = layoutTop;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPreview = layoutTvPreview;
    this.layoutTvSendCount = layoutTvSendCount;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and the root is added to parent only when attachToParent is
   * true, so bind always receives the layout root itself. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Tracks the last ID looked up, so after an early exit from the block it names the missing
    // view.
    int id;
    missingId: {
      // Lookups stop at the first missing child, so the error reports only that one even if later
      // IDs are also absent.
      id = R.id.id_gridView;
      GridView idGridView = ViewBindings.findChildViewById(rootView, id);
      if (idGridView == null) {
        break missingId;
      }

      id = R.id.layout_album;
      RelativeLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_send;
      RelativeLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.layout_top;
      AutoRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_preview;
      TextView layoutTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPreview == null) {
        break missingId;
      }

      id = R.id.layout_tv_send_count;
      TextView layoutTvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSendCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all ten fields are non-null as their annotations state.
      return new ActivityAlbumBinding((AutoRelativeLayout) rootView, idGridView, layoutAlbum,
          layoutBottom, layoutImgBack, layoutSend, layoutTop, layoutTvOk, layoutTvPreview,
          layoutTvSendCount, layoutTvTitle);
    }
    // getResourceName gives the full resource name of the missing ID for the message, such as one
    // ending in layout_tv_send_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
