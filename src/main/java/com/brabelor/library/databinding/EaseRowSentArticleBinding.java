/*
 * Binds the eight required children of the sent-article row, whose root is a RelativeLayout, to
 * final fields. inflate produces the ease_row_sent_article tree and delegates to bind. bind walks
 * the IDs in a fixed order and builds the binding only when none are missing. The first null
 * result ends the walk, and a NullPointerException carries that ID's resource name.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowSentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bubble, item content and layout_chk views are all RelativeLayouts; bind assigns each
   * lookup to that type, so the layout must match or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CheckBox itemChk;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * Must be a RoundedImageView in the layout for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivUserhead;

  @NonNull
  public final RelativeLayout layoutChk;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  private EaseRowSentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull CheckBox itemChk,
      @NonNull RelativeLayout itemContent, @NonNull RoundedImageView ivUserhead,
      @NonNull RelativeLayout layoutChk, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.itemChk = itemChk;
    this.itemContent = itemContent;
    this.ivUserhead = ivUserhead;
    this.layoutChk = layoutChk;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the row root itself; when attaching, parent must
    // not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.ease_row_sent_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentArticleBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Leaving this block by break means a view was missing; only a full pass reaches the
    // constructor.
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

      id = R.id.layout_chk;
      RelativeLayout layoutChk = ViewBindings.findChildViewById(rootView, id);
      if (layoutChk == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new EaseRowSentArticleBinding((RelativeLayout) rootView, bubble, itemChk, itemContent,
          ivUserhead, layoutChk, msgStatus, progressBar, timestamp);
    }
    // The integer ID becomes a readable package:type/entry name. For example, a row missing only
    // msg_status passes the first five checks and fails naming msg_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
