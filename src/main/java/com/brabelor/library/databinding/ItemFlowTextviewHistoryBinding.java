/*
 * Binds the item_flow_textview_history layout, whose root is a RoundTextView; the binding exposes
 * it twice, as getRoot and as itemTextView, and both are the same object.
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

public final class ItemFlowTextviewHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final RoundTextView itemTextView;

  private ItemFlowTextviewHistoryBinding(@NonNull RoundTextView rootView,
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
  public static ItemFlowTextviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTextviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RoundTextView; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_flow_textview_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTextviewHistoryBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RoundTextView itemTextView = (RoundTextView) rootView;

    return new ItemFlowTextviewHistoryBinding((RoundTextView) rootView, itemTextView);
  }
}
