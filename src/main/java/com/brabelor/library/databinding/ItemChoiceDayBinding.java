/*
 * Wraps the item_choice_day layout, whose root is itself a RoundTextView, so the root and
 * itemTextView are one object. Both inflate overloads end in bind, which only casts the root and
 * needs no child lookups.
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

public final class ItemChoiceDayBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemTextView;

  private ItemChoiceDayBinding(@NonNull RoundTextView rootView,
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
  public static ItemChoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because an attaching inflate returns the parent, and bind
    // must receive the item's own root; passing parent still lets the inflater take layout params
    // from it.
    View root = inflater.inflate(R.layout.item_choice_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceDayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts without error and yield a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView itemTextView = (RoundTextView) rootView;

    return new ItemChoiceDayBinding((RoundTextView) rootView, itemTextView);
  }
}
