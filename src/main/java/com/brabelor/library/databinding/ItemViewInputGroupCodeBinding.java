/*
 * Binds a layout rooted at AutoRelativeLayout that holds a delete image and a text view. The root
 * appears twice: as rootView behind getRoot, and as the public numberRootView, which is filled by
 * casting the root rather than by lookup. bind checks number_delete_imageView before
 * number_textView, so when both are missing the first one is named.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemViewInputGroupCodeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView numberDeleteImageView;

  @NonNull
  public final AutoRelativeLayout numberRootView;

  @NonNull
  public final TextView numberTextView;

  private ItemViewInputGroupCodeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView numberDeleteImageView, @NonNull AutoRelativeLayout numberRootView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.numberDeleteImageView = numberDeleteImageView;
    this.numberRootView = numberRootView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as this layout's root.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_input_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInputGroupCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView numberDeleteImageView = ViewBindings.findChildViewById(rootView, R.id.number_delete_imageView);
      if (numberDeleteImageView == null) {
        id = R.id.number_delete_imageView;
        break missingId;
      }

      // This cast sits between the two lookups. A wrong root type surfaces as ClassCastException
      // only after the image is found, and before the text view is searched for.
      AutoRelativeLayout numberRootView = (AutoRelativeLayout) rootView;

      TextView numberTextView = ViewBindings.findChildViewById(rootView, R.id.number_textView);
      if (numberTextView == null) {
        id = R.id.number_textView;
        break missingId;
      }

      // rootView and numberRootView receive the same object. Changes made through either field
      // affect the same view.
      return new ItemViewInputGroupCodeBinding((AutoRelativeLayout) rootView,
          numberDeleteImageView, numberRootView, numberTextView);
    }
    // The message ends with the full resource name of whichever id broke out first, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
