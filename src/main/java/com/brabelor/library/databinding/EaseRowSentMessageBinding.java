/*
 * Inflates the ease_row_sent_message layout, or binds a root that is already inflated, and
 * resolves nine required child views by id into public final fields. In this layout both bubble
 * and layout_chk are RelativeLayouts, and tv_chatcontent is the only field not present in the
 * other row bindings shown here. Construction goes only through bind, which checks every id in
 * field order. It either returns a binding with all nine references set or throws on the first one
 * it cannot find.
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

public final class EaseRowSentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout here. If the layout puts the bubble id on another class, the
   * assignment in bind throws ClassCastException.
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
  public final RelativeLayout layoutChk;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  private EaseRowSentMessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CheckBox itemChk, @NonNull RelativeLayout itemContent,
      @NonNull RoundedImageView ivUserhead, @NonNull RelativeLayout layoutChk,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.itemChk = itemChk;
    this.itemContent = itemContent;
    this.ivUserhead = ivUserhead;
    this.layoutChk = layoutChk;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a ViewGroup, so the caller sets them
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater hands back the row root that bind expects; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so the code after this block always knows which view was
    // missing. If item_chk is absent, for example, the block exits right after bubble is found,
    // and the seven later lookups never run.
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, after all nine children exist, so a missing id
      // takes precedence over a wrong root class.
      return new EaseRowSentMessageBinding((RelativeLayout) rootView, bubble, itemChk, itemContent,
          ivUserhead, layoutChk, msgStatus, progressBar, timestamp, tvChatcontent);
    }
    // The numeric id is converted to its package:id/entry name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
