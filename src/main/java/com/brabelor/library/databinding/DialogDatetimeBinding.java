/*
 * Holds typed references for the dialog_datetime layout: a plain LinearLayout root with a title, a
 * close image, a DateTimeWheelView, a RoundTextView for OK, and a layoutBottomButtons
 * LinearLayout. inflate creates the views, optionally adds them to a parent, and passes the root
 * to bind. bind fills all five fields or throws, so the private constructor only ever receives
 * non-null views. Unlike the Auto-layout roots of the other date dialogs, getRoot here returns a
 * standard LinearLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.wheelview.DateTimeWheelView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final ImageView layoutImgClose;

  /**
   * A RoundTextView rather than the NoShadowButton the other date dialogs use for OK; bind's
   * lookup casts to this class.
   */
  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final DateTimeWheelView layoutWheelview;

  private DialogDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull ImageView layoutImgClose,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull DateTimeWheelView layoutWheelview) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutWheelview = layoutWheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_wheelview;
      DateTimeWheelView layoutWheelview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast runs after all five ids are found.
      return new DialogDatetimeBinding((LinearLayout) rootView, layoutBottomButtons, layoutImgClose,
          layoutTvOk, layoutTvTitle, layoutWheelview);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, it
    // holds layout_img_close if layout_bottom_buttons was found but the close image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
