/*
 * Binds the item_medical_detail_top layout, a date text view and a name text view under an
 * AutoRelativeLayout root. Both inflate overloads lead to bind, which finds the two views by id or
 * throws, naming the first one it could not find.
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

public final class ItemMedicalDetailTopBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Found by id below the root; it is not the root itself.
   */
  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvName;

  private ItemMedicalDetailTopBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvDate = itemTvDate;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false; otherwise addView would be
    // called on null.
    View root = inflater.inflate(R.layout.item_medical_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalDetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The date view is looked up before the name view, so if both are missing, only item_tv_date
    // is reported.
    missingId: {
      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemMedicalDetailTopBinding((AutoRelativeLayout) rootView, itemTvDate, itemTvName);
    }
    // The exception text joins a fixed prefix with the resource name of the id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
