/*
 * Inflates the ease_row_sent_location layout, or binds a root that is already inflated, and
 * resolves eight required child views by id into public final fields. Unlike the card, file and
 * message rows, it has no layout_chk field and asks for none. Every instance comes through bind,
 * which either finds all eight views and builds the binding or throws, so no field is ever left
 * null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class EaseRowSentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CheckBox itemChk;

  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RoundedImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  private EaseRowSentLocationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CheckBox itemChk, @NonNull RelativeLayout itemContent,
      @NonNull RoundedImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.itemChk = itemChk;
    this.itemContent = itemContent;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot create layout params for the root; whoever adds
    // the view sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attach as false keeps the return value the
    // inflated root, and the addView below performs any attachment.
    View root = inflater.inflate(R.layout.ease_row_sent_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is set before
    // each search, a break leaves it holding the failing id; if only tv_location is absent, for
    // example, id is R.id.tv_location when the block ends.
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast comes after all lookups, so a missing child is
      // reported first.
      return new EaseRowSentLocationBinding((RelativeLayout) rootView, bubble, itemChk, itemContent,
          ivUserhead, msgStatus, progressBar, timestamp, tvLocation);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
