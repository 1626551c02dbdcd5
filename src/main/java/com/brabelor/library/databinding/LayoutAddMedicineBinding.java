/*
 * Binds a layout whose root LinearLayout also serves as the public layoutAddMedicine field,
 * holding one required text view. bind casts the root before any lookup, then requires
 * layout_tv_add, and the holder it returns refers to the root through both rootView and
 * layoutAddMedicine.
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

import com.brabelor.library.R;

public final class LayoutAddMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddMedicine;

  @NonNull
  public final TextView layoutTvAdd;

  private LayoutAddMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddMedicine, @NonNull TextView layoutTvAdd) {
    this.rootView = rootView;
    this.layoutAddMedicine = layoutAddMedicine;
    this.layoutTvAdd = layoutTvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMedicineBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before the text view is ever searched for.
    LinearLayout layoutAddMedicine = (LinearLayout) rootView;

    int id;

    missingId: {
      // A missing layout_tv_add breaks out of the block to the throw below. That is the only id
      // this bind can report.
      TextView layoutTvAdd = ViewBindings.findChildViewById(rootView, R.id.layout_tv_add);
      if (layoutTvAdd == null) {
        id = R.id.layout_tv_add;
        break missingId;
      }

      // rootView and layoutAddMedicine receive the same view, so changes through either field act
      // on the root.
      return new LayoutAddMedicineBinding((LinearLayout) rootView, layoutAddMedicine, layoutTvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
