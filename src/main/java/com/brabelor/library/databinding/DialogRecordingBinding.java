/*
 * Gives typed access to the eleven child views of the dialog_recording layout, whose root is an
 * AutoRelativeLayout. Both inflate overloads build the tree and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind checks each child by id in field order and calls the
 * private constructor only when all are present. The binding stores just these references, so it
 * never re-reads the tree after construction.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.RoundProgressBar;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogRecordingBinding implements ViewBinding {
  /**
   * Exposed by getRoot under its AutoRelativeLayout type, so callers reach it without a cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView dialogImgDel;

  @NonNull
  public final ImageView dialogImgVoiceCount;

  @NonNull
  public final AutoRelativeLayout dialogRemarkLeft;

  @NonNull
  public final RoundProgressBar dialogRoundProgressbar;

  @NonNull
  public final TextView dialogTvRemark;

  @NonNull
  public final AutoRelativeLayout layoutDelete;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgOk;

  /**
   * Declared as RelativeLayout, unlike the Auto containers beside it, so the view at
   * layout_recording must be a RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout layoutRecording;

  @NonNull
  public final AutoLinearLayout layoutRecordingRemark;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private; only bind calls it, after every lookup returned a view.
   */
  private DialogRecordingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView dialogImgDel, @NonNull ImageView dialogImgVoiceCount,
      @NonNull AutoRelativeLayout dialogRemarkLeft, @NonNull RoundProgressBar dialogRoundProgressbar,
      @NonNull TextView dialogTvRemark, @NonNull AutoRelativeLayout layoutDelete,
      @NonNull ImageView layoutImgClose, @NonNull ImageView layoutImgOk,
      @NonNull RelativeLayout layoutRecording, @NonNull AutoLinearLayout layoutRecordingRemark,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.dialogImgDel = dialogImgDel;
    this.dialogImgVoiceCount = dialogImgVoiceCount;
    this.dialogRemarkLeft = dialogRemarkLeft;
    this.dialogRoundProgressbar = dialogRoundProgressbar;
    this.dialogTvRemark = dialogTvRemark;
    this.layoutDelete = layoutDelete;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgOk = layoutImgOk;
    this.layoutRecording = layoutRecording;
    this.layoutRecordingRemark = layoutRecordingRemark;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container until the caller adds it to
   * one.
   */
  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building the root's layout params; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first child missing in field order: with dialog_img_del present and
   * dialog_img_voice_count absent, the second break leaves id at R.id.dialog_img_voice_count, so
   * that name is reported and the remaining nine ids are never looked up.
   */
  @NonNull
  public static DialogRecordingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.dialog_img_del;
      ImageView dialogImgDel = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgDel == null) {
        break missingId;
      }

      id = R.id.dialog_img_voice_count;
      ImageView dialogImgVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgVoiceCount == null) {
        break missingId;
      }

      id = R.id.dialog_remark_left;
      AutoRelativeLayout dialogRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarkLeft == null) {
        break missingId;
      }

      id = R.id.dialog_round_progressbar;
      // A view found at this id but of a class other than RoundProgressBar fails the assignment
      // with ClassCastException instead of the missing-view error.
      RoundProgressBar dialogRoundProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoundProgressbar == null) {
        break missingId;
      }

      id = R.id.dialog_tv_remark;
      TextView dialogTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvRemark == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      AutoRelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_ok;
      ImageView layoutImgOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOk == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      RelativeLayout layoutRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layout_recording_remark;
      AutoLinearLayout layoutRecordingRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingRemark == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children were found, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new DialogRecordingBinding((AutoRelativeLayout) rootView, dialogImgDel,
          dialogImgVoiceCount, dialogRemarkLeft, dialogRoundProgressbar, dialogTvRemark,
          layoutDelete, layoutImgClose, layoutImgOk, layoutRecording, layoutRecordingRemark,
          layoutTvTooltip);
    }
    // Reached only by a break, so id holds the first id that had no view; getResourceName turns it
    // into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
