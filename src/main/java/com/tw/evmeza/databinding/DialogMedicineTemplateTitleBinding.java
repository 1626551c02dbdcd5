/*
 * Binds the four views of the dialog_medicine_template_title layout, whose root is a LinearLayout,
 * following the same path as the other dialog bindings. inflate builds the tree, and bind checks
 * each id in order, then either builds the binding or throws naming the first absent id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class DialogMedicineTemplateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutEtTitle;

  @NonNull
  public final ImageView layoutImgClose;

  /**
   * RoundTextView comes from the com.flyco.roundview library. The view for layout_tv_next must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogMedicineTemplateTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutEtTitle, @NonNull ImageView layoutImgClose,
      @NonNull RoundTextView layoutTvNext, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root itself. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_medicine_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root to be a LinearLayout, since it is cast for the constructor. Lookups run in
   * field order, so the exception names the first absent id, for example
   * "com.tw.evmeza:id/layout_tv_next" if only that view is missing.
   */
  @NonNull
  public static DialogMedicineTemplateTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_et_title;
      EditText layoutEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The cast is where a root of another class
      // would throw ClassCastException.
      return new DialogMedicineTemplateTitleBinding((LinearLayout) rootView, layoutEtTitle,
          layoutImgClose, layoutTvNext, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
