/*
 * Gives typed access to the views of R.layout.dialog_title_msg_button_layout: a close image, a
 * plain View, and three text views under an AutoRelativeLayout root. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which looks up each of the five children by id and creates an instance only when every one
 * is found. After construction the fields and getRoot never change.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogTitleMsgButtonLayoutBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to AutoRelativeLayout, so getRoot hands back exactly
   * the view that was bound.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTvKnow;

  @NonNull
  public final TextView dialogTvMsg;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogTitleMsgButtonLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView dialogImgClose, @NonNull View dialogLine, @NonNull TextView dialogTvKnow,
      @NonNull TextView dialogTvMsg, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogImgClose = dialogImgClose;
    this.dialogLine = dialogLine;
    this.dialogTvKnow = dialogTvKnow;
    this.dialogTvMsg = dialogTvMsg;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleMsgButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMsgButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself rather than parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.dialog_title_msg_button_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMsgButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so if both
      // dialog_img_close and dialog_line are missing, only dialog_img_close is reported.
      id = R.id.dialog_img_close;
      ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_tv_know;
      TextView dialogTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvKnow == null) {
        break missingId;
      }

      id = R.id.dialog_tv_msg;
      TextView dialogTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMsg == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an AutoRelativeLayout, even when all five
      // children were found.
      return new DialogTitleMsgButtonLayoutBinding((AutoRelativeLayout) rootView, dialogImgClose,
          dialogLine, dialogTvKnow, dialogTvMsg, dialogTvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/dialog_tv_msg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
