/*
 * Wraps the activity_diagnose_record layout, whose AutoRelativeLayout root is the only view it
 * exposes. inflate builds the tree and hands it to bind, which casts the root. getRoot returns
 * that same root.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDiagnoseRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  private ActivityDiagnoseRecordBinding(@NonNull AutoRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; addView below attaches it on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseRecordBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a root of another type fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDiagnoseRecordBinding((AutoRelativeLayout) rootView);
  }
}
