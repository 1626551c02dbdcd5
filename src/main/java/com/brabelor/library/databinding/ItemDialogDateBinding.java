/*
 * Binds the single TextView of item_dialog_date to an AutoRelativeLayout root. Both inflate
 * overloads pass the new view to bind, which throws if the TextView is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDialogDateBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvDate;

  private ItemDialogDateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvDate) {
    this.rootView = rootView;
    this.itemTvDate = itemTvDate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params, and the branch below
    // adds the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDateBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of leaving a labeled block.
    int id = R.id.item_tv_date;
    TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
    if (itemTvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's root is not an AutoRelativeLayout.
    return new ItemDialogDateBinding((AutoRelativeLayout) rootView, itemTvDate);
  }
}
