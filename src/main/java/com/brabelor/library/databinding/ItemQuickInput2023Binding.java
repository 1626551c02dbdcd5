/*
 * Wraps an inflated item_quick_input_2023 layout, exposing its RelativeLayout root and its single
 * name text view. The inflate overloads delegate to bind, which returns an instance only when that
 * text view is found and otherwise throws.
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

public final class ItemQuickInput2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvName;

  private ItemQuickInput2023Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickInput2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickInput2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can lend layout params; the view joins the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_input_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickInput2023Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_tv_name;
      // Assigning to TextView checks the found view's type, so a child with this id but of another
      // class throws ClassCastException instead of taking the missing path.
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemQuickInput2023Binding((RelativeLayout) rootView, itemTvName);
    }
    // Only one child is checked, so reaching here always means item_tv_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
