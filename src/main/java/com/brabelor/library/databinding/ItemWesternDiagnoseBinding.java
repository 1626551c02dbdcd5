/*
 * Binds a LinearLayout-rooted layout with one required TextView. Both inflate overloads pass the
 * new tree to bind. bind returns the holder when item_tv_name is found and throws a
 * NullPointerException naming it when it is not.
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

public final class ItemWesternDiagnoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvName;

  private ItemWesternDiagnoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWesternDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWesternDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_western_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWesternDiagnoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so its result alone decides between building the holder and
      // reaching the throw below.
      TextView itemTvName = ViewBindings.findChildViewById(rootView, R.id.item_tv_name);
      if (itemTvName == null) {
        id = R.id.item_tv_name;
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a wrong root type appears only when
      // the text view exists.
      return new ItemWesternDiagnoseBinding((LinearLayout) rootView, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
