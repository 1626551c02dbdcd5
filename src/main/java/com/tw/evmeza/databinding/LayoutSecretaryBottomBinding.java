/*
 * Binds the LinearLayout from R.layout.layout_secretary_bottom and two NoShadowButton descendants
 * found by ID. Unlike bindings that look up every field, one field here is the root itself, taken
 * by cast rather than by search. bind throws a NullPointerException naming the first button ID it
 * cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class LayoutSecretaryBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final NoShadowButton layoutBtnReject;

  @NonNull
  public final NoShadowButton layoutBtnReport;

  private LayoutSecretaryBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull NoShadowButton layoutBtnReject,
      @NonNull NoShadowButton layoutBtnReport) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutBtnReject = layoutBtnReject;
    this.layoutBtnReport = layoutBtnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecretaryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecretaryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it is dereferenced directly.
    View root = inflater.inflate(R.layout.layout_secretary_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecretaryBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root's own ID cannot be found by findChildViewById, which searches only descendants,
      // so the root is cast directly. A root that is not a LinearLayout throws ClassCastException
      // here, before any lookup runs.
      LinearLayout layoutBottomButtons = (LinearLayout) rootView;

      id = R.id.layout_btn_reject;
      NoShadowButton layoutBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReject == null) {
        break missingId;
      }

      id = R.id.layout_btn_report;
      NoShadowButton layoutBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReport == null) {
        break missingId;
      }

      // The casts in this call and above are the same, so both constructor arguments are one
      // object.
      return new LayoutSecretaryBottomBinding((LinearLayout) rootView, layoutBottomButtons,
          layoutBtnReject, layoutBtnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
