/*
 * Inflates or wraps a layout whose root is a LinearLayout holding one RoundTextView, and exposes
 * that child as a typed field. Both inflate overloads end in bind, which finds the child by id and
 * then either builds the holder or throws an exception naming the missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemTagWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView itemTextView;

  private ItemTagWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from it while
    // the returned view stays the inflated root. Attaching is then done by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagWhiteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the lines below. Those lines turn the recorded
    // id into its full resource name, in package:id/item_textView form, for the exception text.
    missingId: {
      RoundTextView itemTextView = ViewBindings.findChildViewById(rootView, R.id.item_textView);
      if (itemTextView == null) {
        id = R.id.item_textView;
        break missingId;
      }

      // The cast to LinearLayout runs only after the child is found, so a root of another type
      // ends in ClassCastException, not the missing-view error.
      return new ItemTagWhiteBinding((LinearLayout) rootView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
