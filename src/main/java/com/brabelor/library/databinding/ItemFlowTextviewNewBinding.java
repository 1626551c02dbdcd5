/*
 * Binds the item_flow_textview_new layout, whose root RoundTextView is also exposed as
 * itemTextView, so the two accessors always yield one object.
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

public final class ItemFlowTextviewNewBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * The root itself, not a child.
   */
  @NonNull
  public final RoundTextView itemTextView;

  private ItemFlowTextviewNewBinding(@NonNull RoundTextView rootView,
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
  public static ItemFlowTextviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTextviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind gets the RoundTextView; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_flow_textview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTextviewNewBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a RoundTextView.
    RoundTextView itemTextView = (RoundTextView) rootView;

    return new ItemFlowTextviewNewBinding((RoundTextView) rootView, itemTextView);
  }
}
