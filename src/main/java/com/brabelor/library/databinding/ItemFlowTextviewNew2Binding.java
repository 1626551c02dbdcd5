/*
 * Binds the item_flow_textview_new_2 layout, a single RoundTextView exposed only through getRoot;
 * there are no child fields.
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

public final class ItemFlowTextviewNew2Binding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Only bind constructs it, after the null check and cast.
   */
  private ItemFlowTextviewNew2Binding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTextviewNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTextviewNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the RoundTextView as the returned view; attaching, which needs a
    // non-null parent, happens below.
    View root = inflater.inflate(R.layout.item_flow_textview_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTextviewNew2Binding bind(@NonNull View rootView) {
    // Nothing else checks the root, so null is refused here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class throws ClassCastException.
    return new ItemFlowTextviewNew2Binding((RoundTextView) rootView);
  }
}
