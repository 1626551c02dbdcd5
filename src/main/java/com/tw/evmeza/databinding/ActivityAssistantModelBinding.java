/*
 * Binds the activity_assistant_model layout, whose root is an AutoRelativeLayout with no bound
 * children, so bind checks only the root and casts it.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAssistantModelBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  private ActivityAssistantModelBinding(@NonNull AutoRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistant_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantModelBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard. There are no child lookups and a cast accepts
    // null, so a null root would otherwise yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    return new ActivityAssistantModelBinding((AutoRelativeLayout) rootView);
  }
}
