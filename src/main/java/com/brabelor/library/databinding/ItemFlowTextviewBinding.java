/*
 * Binds the item_flow_textview layout, which is one TextView and nothing else, so the binding
 * holds just that root.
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

public final class ItemFlowTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView, not the parent, reaches bind; addView below requires
    // a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTextviewBinding bind(@NonNull View rootView) {
    // Checked by hand because there are no children whose lookup would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView throws ClassCastException.
    return new ItemFlowTextviewBinding((TextView) rootView);
  }
}
