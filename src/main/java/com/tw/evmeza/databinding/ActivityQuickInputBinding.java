/*
 * Binds the activity_quick_input layout's two required NormalTextImageRightView children to typed
 * fields under a RelativeLayout root. bind looks them up in order, diagnose result first, and
 * throws naming the first one missing. The inflate overloads only create the tree and forward its
 * root to bind. Instances come only from bind, so both fields are non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class ActivityQuickInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutDiagnoseResult;

  @NonNull
  public final NormalTextImageRightView layoutQuickReply;

  private ActivityQuickInputBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutDiagnoseResult,
      @NonNull NormalTextImageRightView layoutQuickReply) {
    this.rootView = rootView;
    this.layoutDiagnoseResult = layoutDiagnoseResult;
    this.layoutQuickReply = layoutQuickReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the message names the view that failed. With both
    // children absent, the break happens at layout_diagnose_result and the quick reply lookup
    // never runs.
    missingId: {
      id = R.id.layout_diagnose_result;
      NormalTextImageRightView layoutDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.layout_quick_reply;
      NormalTextImageRightView layoutQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickReply == null) {
        break missingId;
      }

      return new ActivityQuickInputBinding((RelativeLayout) rootView, layoutDiagnoseResult,
          layoutQuickReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
