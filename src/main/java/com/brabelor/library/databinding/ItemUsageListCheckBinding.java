/*
 * Binds a RelativeLayout-rooted layout with one text child. The root is exposed twice, as rootView
 * through getRoot and as the public itemLayoutRoot, and both refer to the same view. Only the text
 * view needs an id lookup.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemUsageListCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvValue;

  private ItemUsageListCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull TextView itemTvValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_usage_list_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageListCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is filled from the root itself with no lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, before the text view is searched for.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      TextView itemTvValue = ViewBindings.findChildViewById(rootView, R.id.item_tv_value);
      // On a miss, the break leads to the lines that turn R.id.item_tv_value into its full
      // resource name for the NullPointerException message.
      if (itemTvValue == null) {
        id = R.id.item_tv_value;
        break missingId;
      }

      return new ItemUsageListCheckBinding((RelativeLayout) rootView, itemLayoutRoot, itemTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
