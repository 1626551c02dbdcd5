/*
 * Binds a layout whose RelativeLayout root contains one required ImageView. inflate builds the
 * tree from the layout resource and passes the root to bind, which finds that child by ID and
 * throws a NullPointerException naming it if absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutQuickClinicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutQuickClinics;

  private LayoutQuickClinicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutQuickClinics) {
    this.rootView = rootView;
    this.layoutQuickClinics = layoutQuickClinics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching happens only on request
    // below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_quick_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickClinicsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource ID.
    int id;
    // With a single lookup, any break leaves id at R.id.layout_quick_clinics, so that is the only
    // name this method can report.
    missingId: {
      id = R.id.layout_quick_clinics;
      ImageView layoutQuickClinics = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickClinics == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutQuickClinicsBinding((RelativeLayout) rootView, layoutQuickClinics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
