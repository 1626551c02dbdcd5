/*
 * Binds the item_free_academic_parent layout, a LinearLayout root holding a MyListView and a date
 * TextView, into final fields. Callers either inflate through the overloads, which always route
 * through the parent-aware version and then bind, or pass an existing root to bind directly. bind
 * looks up item_listView, then item_tv_date, and throws naming whichever is missing first, so both
 * fields are non-null on any returned binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;

public final class ItemFreeAcademicParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView itemListView;

  @NonNull
  public final TextView itemTvDate;

  private ItemFreeAcademicParentBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView itemListView, @NonNull TextView itemTvDate) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.itemTvDate = itemTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeAcademicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeAcademicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attachment, if requested, happens
    // afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_academic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeAcademicParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_listView;
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; anything else fails here with
      // ClassCastException, after both children were found.
      return new ItemFreeAcademicParentBinding((LinearLayout) rootView, itemListView, itemTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
