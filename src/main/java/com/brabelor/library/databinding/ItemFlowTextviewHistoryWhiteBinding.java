/*
 * Binds the item_flow_textview_history_white layout, a lone RoundTextView that serves as both
 * getRoot and itemTextView, so changes through either field affect the same view.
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

public final class ItemFlowTextviewHistoryWhiteBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Never distinct from rootView.
   */
  @NonNull
  public final RoundTextView itemTextView;

  private ItemFlowTextviewHistoryWhiteBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTextviewHistoryWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTextviewHistoryWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the returned view is the RoundTextView; the parent only matters for
    // layout params and, with attachToParent true, must be non-null.
    View root = inflater.inflate(R.layout.item_flow_textview_history_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTextviewHistoryWhiteBinding bind(@NonNull View rootView) {
    // Checked here, since no child lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is a different view class.
    RoundTextView itemTextView = (RoundTextView) rootView;

    return new ItemFlowTextviewHistoryWhiteBinding((RoundTextView) rootView, itemTextView);
  }
}
