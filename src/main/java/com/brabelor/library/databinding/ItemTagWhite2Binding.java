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

/**
 * Binds the item_tag_white2 layout: a LinearLayout root with two RoundTextViews, itemTextView and
 * itemTvStockout. inflate builds the view tree and forwards it to bind, which looks up both
 * children and throws rather than returning a holder if either is missing.
 */
public final class ItemTagWhite2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView itemTextView;

  @NonNull
  public final RoundTextView itemTvStockout;

  /**
   * Private, so only bind creates holders, and only with both views found.
   */
  private ItemTagWhite2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView itemTextView, @NonNull RoundTextView itemTvStockout) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
    this.itemTvStockout = itemTvStockout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagWhite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.item_tag_white2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagWhite2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // item_textView is looked up before item_tv_stockout, so if both are missing only
    // item_textView is reported.
    missingId: {
      id = R.id.item_textView;
      RoundTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.item_tv_stockout;
      RoundTextView itemTvStockout = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStockout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemTagWhite2Binding((LinearLayout) rootView, itemTextView, itemTvStockout);
    }
    // Turns the ID left in id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
