/*
 * Wraps the item_online_doctor_left layout: a RelativeLayout root, also exposed as itemLayout,
 * holding one required TextView with id item_textView. Both inflate overloads hand the inflated
 * root to bind, which casts the root, looks up the text view and throws naming its id if it is
 * absent.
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

public final class ItemOnlineDoctorLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTextView;

  private ItemOnlineDoctorLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineDoctorLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineDoctorLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the add happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_doctor_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineDoctorLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported by the throw below.
    int id;
    missingId: {
      // The root cast comes before the only lookup, so a wrongly typed root fails with
      // ClassCastException even when item_textView exists. id is first set on the next step,
      // before the only break that can reach the throw.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_textView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemOnlineDoctorLeftBinding((RelativeLayout) rootView, itemLayout, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
