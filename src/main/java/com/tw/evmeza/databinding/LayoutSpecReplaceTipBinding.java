/*
 * Binds the RelativeLayout from R.layout.layout_spec_replace_tip to its single required TextView,
 * layout_tv_tooltip. Both inflate overloads delegate to bind, which either returns a fully bound
 * instance or throws a NullPointerException naming the missing ID.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutSpecReplaceTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutTvTooltip;

  private LayoutSpecReplaceTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecReplaceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecReplaceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spec_replace_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecReplaceTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_tv_tooltip;
      // Searches only below rootView; if the root itself carried this ID, it would not match.
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the tooltip
      // lookup has succeeded.
      return new LayoutSpecReplaceTipBinding((RelativeLayout) rootView, layoutTvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
