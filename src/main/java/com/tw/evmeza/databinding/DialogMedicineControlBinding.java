/*
 * Binds the dialog_medicine_control layout, a LinearLayout root holding five TextViews, to final
 * fields so that code using the dialog can reach each entry without its own lookups. inflate
 * builds the tree and calls bind, which checks the five IDs in order and constructs the binding
 * only if all exist. Otherwise it throws a NullPointerException with the resource name of the
 * first missing ID. The binding attaches no click handlers and sets no text; it only holds the
 * references.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class DialogMedicineControlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five fields is a plain TextView, so the matching views in the layout must be
   * TextView or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView layoutTvAddMedicine;

  @NonNull
  public final TextView layoutTvAppendPrescribe;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvDelPrescribe;

  @NonNull
  public final TextView layoutTvEditMedicine;

  /**
   * Reached only from bind, after each of the five lookups has succeeded.
   */
  private DialogMedicineControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTvAddMedicine, @NonNull TextView layoutTvAppendPrescribe,
      @NonNull TextView layoutTvCancel, @NonNull TextView layoutTvDelPrescribe,
      @NonNull TextView layoutTvEditMedicine) {
    this.rootView = rootView;
    this.layoutTvAddMedicine = layoutTvAddMedicine;
    this.layoutTvAppendPrescribe = layoutTvAppendPrescribe;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvDelPrescribe = layoutTvDelPrescribe;
    this.layoutTvEditMedicine = layoutTvEditMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, and can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.dialog_medicine_control, parent, false);
    if (attachToParent) {
      // Adds the root with the LayoutParams derived from the parent during inflation; a non-null
      // parent is required here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all five IDs; the root's own ID is not
   * searched.
   */
  @NonNull
  public static DialogMedicineControlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      // Checks follow field order, so with several views missing the report names
      // layout_tv_add_medicine before any later one.
      id = R.id.layout_tv_add_medicine;
      TextView layoutTvAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddMedicine == null) {
        break missingId;
      }

      id = R.id.layout_tv_append_prescribe;
      TextView layoutTvAppendPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAppendPrescribe == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_del_prescribe;
      TextView layoutTvDelPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDelPrescribe == null) {
        break missingId;
      }

      id = R.id.layout_tv_edit_medicine;
      TextView layoutTvEditMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEditMedicine == null) {
        break missingId;
      }

      // Reached only after all five lookups have passed; a root of another type fails this cast
      // with ClassCastException.
      return new DialogMedicineControlBinding((LinearLayout) rootView, layoutTvAddMedicine,
          layoutTvAppendPrescribe, layoutTvCancel, layoutTvDelPrescribe, layoutTvEditMedicine);
    }
    // id still holds the ID whose lookup broke out of the block, for example the layout_tv_cancel
    // ID when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the binding from ever existing with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
