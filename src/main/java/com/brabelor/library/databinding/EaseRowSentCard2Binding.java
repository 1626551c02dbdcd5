/*
 * Binds the seven required children of the sent card2 row, whose bubble is a BubbleLayout and
 * whose root is a RelativeLayout, to typed fields. Both inflate overloads build
 * ease_row_sent_card2 and delegate to bind. bind looks up each ID in order, quits at the first
 * absent one and throws with its resource name. Otherwise it casts the root and builds the
 * binding. References are final and set once in the private constructor.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowSentCard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BubbleLayout, so the layout must use that class at the bubble ID or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * A RoundedImageView is expected at iv_userhead; any other class fails in bind the same way.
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

  private EaseRowSentCard2Binding(@NonNull RelativeLayout rootView, @NonNull BubbleLayout bubble,
      @NonNull RelativeLayout itemContent, @NonNull RoundedImageView ivUserhead,
      @NonNull RelativeLayout layoutChk, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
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
  public static EaseRowSentCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root; a true attachToParent then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_sent_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentCard2Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it naming the missing view.
    int id;
    // Only a pass with no breaks reaches the return; any break falls through to the throw.
    missingId: {
      id = R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException unless bind received a RelativeLayout.
      return new EaseRowSentCard2Binding((RelativeLayout) rootView, bubble, itemContent, ivUserhead,
          layoutChk, msgStatus, progressBar, timestamp);
    }
    // For example, if layout_chk and msg_status are both missing, the message names layout_chk,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
