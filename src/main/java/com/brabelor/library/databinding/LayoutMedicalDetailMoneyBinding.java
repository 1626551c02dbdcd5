/*
 * Wraps a LinearLayout-rooted layout containing a single TextView, layout_tv_medical_detail_money.
 * Inflation through either overload ends in bind, which looks that child up by id and throws a
 * NullPointerException with its resource name when it is absent.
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

public final class LayoutMedicalDetailMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTvMedicalDetailMoney;

  private LayoutMedicalDetailMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTvMedicalDetailMoney) {
    this.rootView = rootView;
    this.layoutTvMedicalDetailMoney = layoutTvMedicalDetailMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalDetailMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalDetailMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the parent's layout
    // parameters on the root in both cases. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medical_detail_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalDetailMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that the error path after the labeled block can
      // report it.
      id = R.id.layout_tv_medical_detail_money;
      TextView layoutTvMedicalDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicalDetailMoney == null) {
        break missingId;
      }

      return new LayoutMedicalDetailMoneyBinding((LinearLayout) rootView,
          layoutTvMedicalDetailMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
