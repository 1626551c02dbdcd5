/*
 * Binds the item_flow_property layout, whose root is a single TextView with no children; getRoot
 * is the only view it exposes.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;

public final class ItemFlowPropertyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowPropertyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so root is the TextView itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_flow_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowPropertyBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemFlowPropertyBinding((TextView) rootView);
  }
}
