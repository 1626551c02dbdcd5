/*
 * Binds a small LinearLayout-rooted layout that holds one tooltip TextView. Both inflate overloads
 * create the tree and pass it to bind, which requires that one child and otherwise throws with its
 * resource name.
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

public final class LayoutMedicalDetailHideTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTvTooltip;

  private LayoutMedicalDetailHideTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalDetailHideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalDetailHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the layout is built detached, as the one-argument overload does by
    // passing a null parent. With true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_medical_detail_hide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalDetailHideTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reaching this line means the tooltip text was found. The cast requires the layout's root
      // to be a LinearLayout.
      return new LayoutMedicalDetailHideTipBinding((LinearLayout) rootView, layoutTvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
