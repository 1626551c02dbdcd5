/*
 * Holds typed references to the views of the dialog_clinics_timer layout: a RoundedImageView, a
 * CountDownTextView and two TextViews under an AutoRelativeLayout root. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child by id and only then calls
 * the private constructor, so any instance has all four references set. If the layout lacks any of
 * the ids, bind throws with the name of the first absent id instead of returning a partly filled
 * binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CountDownTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogClinicsTimerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final CountDownTextView layoutTvCountDown;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogClinicsTimerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView layoutImgHead, @NonNull CountDownTextView layoutTvCountDown,
      @NonNull TextView layoutTvMsg, @NonNull TextView layoutTvName) {
    this.rootView = rootView;
    this.layoutImgHead = layoutImgHead;
    this.layoutTvCountDown = layoutTvCountDown;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvName = layoutTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClinicsTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClinicsTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root rather than the parent; attachment is done by addView just after. Passing true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_clinics_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClinicsTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_down;
      CountDownTextView layoutTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountDown == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoRelativeLayout; a root of any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new DialogClinicsTimerBinding((AutoRelativeLayout) rootView, layoutImgHead,
          layoutTvCountDown, layoutTvMsg, layoutTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
