/*
 * Binds the everyday setting edit layout, made up of six NormalTextImageRightView rows under an
 * AutoRelativeLayout root. inflate inflates R.layout.activity_everyday_setting_edit and calls
 * bind. bind looks up layout_time_1 to layout_time_3 and then layout_time_top_1 to
 * layout_time_top_3, throwing at the first id that is absent. Otherwise it stores all six views in
 * final fields through the private constructor.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityEverydaySettingEditBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as AutoRelativeLayout, the class bind casts to.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutTime1;

  @NonNull
  public final NormalTextImageRightView layoutTime2;

  @NonNull
  public final NormalTextImageRightView layoutTime3;

  @NonNull
  public final NormalTextImageRightView layoutTimeTop1;

  @NonNull
  public final NormalTextImageRightView layoutTimeTop2;

  @NonNull
  public final NormalTextImageRightView layoutTimeTop3;

  /**
   * All six row parameters share one type, so the compiler cannot catch swapped arguments; the
   * order here must match the order of the call in bind, or fields would point at the wrong rows.
   */
  private ActivityEverydaySettingEditBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutTime1, @NonNull NormalTextImageRightView layoutTime2,
      @NonNull NormalTextImageRightView layoutTime3,
      @NonNull NormalTextImageRightView layoutTimeTop1,
      @NonNull NormalTextImageRightView layoutTimeTop2,
      @NonNull NormalTextImageRightView layoutTimeTop3) {
    this.rootView = rootView;
    this.layoutTime1 = layoutTime1;
    this.layoutTime2 = layoutTime2;
    this.layoutTime3 = layoutTime3;
    this.layoutTimeTop1 = layoutTimeTop1;
    this.layoutTimeTop2 = layoutTimeTop2;
    this.layoutTimeTop3 = layoutTimeTop3;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEverydaySettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and without container layout params until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverydaySettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent;
    // attaching happens below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_everyday_setting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEverydaySettingEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides the reported id: if layout_time_2 and layout_time_top_1 are both
      // missing, the message names layout_time_2, because it is checked first.
      id = R.id.layout_time_1;
      // findChildViewById searches rootView's descendants and returns null for an unknown id; a
      // found view that is not a NormalTextImageRightView throws ClassCastException here.
      NormalTextImageRightView layoutTime1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime1 == null) {
        break missingId;
      }

      id = R.id.layout_time_2;
      NormalTextImageRightView layoutTime2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime2 == null) {
        break missingId;
      }

      id = R.id.layout_time_3;
      NormalTextImageRightView layoutTime3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime3 == null) {
        break missingId;
      }

      id = R.id.layout_time_top_1;
      NormalTextImageRightView layoutTimeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTop1 == null) {
        break missingId;
      }

      id = R.id.layout_time_top_2;
      NormalTextImageRightView layoutTimeTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTop2 == null) {
        break missingId;
      }

      id = R.id.layout_time_top_3;
      NormalTextImageRightView layoutTimeTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTop3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not an AutoRelativeLayout.
      return new ActivityEverydaySettingEditBinding((AutoRelativeLayout) rootView, layoutTime1,
          layoutTime2, layoutTime3, layoutTimeTop1, layoutTimeTop2, layoutTimeTop3);
    }
    // Only a break reaches this point, with id holding the failing id, which is expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
