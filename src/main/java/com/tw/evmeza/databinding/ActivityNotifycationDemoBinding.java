/*
 * Gives typed access to the two buttons of the activity_notifycation_demo layout, whose root is a
 * LinearLayout. Either inflate method builds the view tree and passes its root to bind. bind finds
 * each button by id and returns a binding only when both are found, so no field is ever null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityNotifycationDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button layoutBtnCancel;

  @NonNull
  public final Button layoutBtnCreate;

  private ActivityNotifycationDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button layoutBtnCancel, @NonNull Button layoutBtnCreate) {
    this.rootView = rootView;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnCreate = layoutBtnCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifycationDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifycationDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params suited to that
    // parent, while the returned view is still the layout root and not the parent. Attaching then
    // happens by hand, so callers that pass true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifycation_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifycationDemoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A break therefore leaves the id of the first missing
    // button, cancel being checked before create, for the error message below.
    missingId: {
      id = R.id.layout_btn_cancel;
      Button layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layout_btn_create;
      Button layoutBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCreate == null) {
        break missingId;
      }

      return new ActivityNotifycationDemoBinding((LinearLayout) rootView, layoutBtnCancel,
          layoutBtnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
