/*
 * Binds a layout whose only view is a RoundTextView root, so no child lookup happens and no id is
 * checked. bind casts the given view once and stores that same object as both rootView and
 * itemTvTitle. Either field therefore reaches the same widget.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemCaseTagFlowBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemTvTitle;

  private ItemCaseTagFlowBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseTagFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseTagFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_tag_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseTagFlowBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path besides the cast, because there is no
    // missing child to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView itemTvTitle = (RoundTextView) rootView;

    return new ItemCaseTagFlowBinding((RoundTextView) rootView, itemTvTitle);
  }
}
