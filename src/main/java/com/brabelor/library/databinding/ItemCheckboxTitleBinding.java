/*
 * Wraps a row whose LinearLayout root holds a CheckBox and a TextView. bind finds the CheckBox
 * first and then the TextView by id, and returns a binding over both or throws with the resource
 * name of the first one missing. The inflate overloads build the tree and defer to bind.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemCheckboxTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCheckboxTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the row root rather than the parent, while the parent still
    // supplies layout params. The addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkbox_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      // A view with this id that is not a CheckBox fails on this typed assignment with
      // ClassCastException, not with the missing-view exception.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemCheckboxTitleBinding((LinearLayout) rootView, itemCheckbox, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
