/*
 * Binds the dialog_advert_detail layout, an AutoLinearLayout root holding two images and a
 * RoundTextView, to typed fields. inflate creates the layout and bind looks up the three children
 * in order. bind then reuses the root as layoutViewRoot. A missing child stops bind at that point,
 * and it throws a NullPointerException carrying the child's resource name.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAdvertDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView dialogImgAdvert;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final RoundTextView dialogTvDetail;

  /**
   * The same object as getRoot(); it comes from a cast of the root, not from a lookup.
   */
  @NonNull
  public final AutoLinearLayout layoutViewRoot;

  private DialogAdvertDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView dialogImgAdvert, @NonNull ImageView dialogImgClose,
      @NonNull RoundTextView dialogTvDetail, @NonNull AutoLinearLayout layoutViewRoot) {
    this.rootView = rootView;
    this.dialogImgAdvert = dialogImgAdvert;
    this.dialogImgClose = dialogImgClose;
    this.dialogTvDetail = dialogTvDetail;
    this.layoutViewRoot = layoutViewRoot;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind receives the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_img_advert;
      ImageView dialogImgAdvert = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgAdvert == null) {
        break missingId;
      }

      id = R.id.dialog_img_close;
      ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_detail;
      RoundTextView dialogTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDetail == null) {
        break missingId;
      }

      // Placed after all lookups, so a wrong root type shows up as a ClassCastException only once
      // every child has been found.
      AutoLinearLayout layoutViewRoot = (AutoLinearLayout) rootView;

      // The root fills both rootView and layoutViewRoot.
      return new DialogAdvertDetailBinding((AutoLinearLayout) rootView, dialogImgAdvert,
          dialogImgClose, dialogTvDetail, layoutViewRoot);
    }
    // For example, if dialog_img_close is missing, the first lookup passes, id equals
    // R.id.dialog_img_close at the break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
