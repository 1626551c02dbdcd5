/*
 * Binds the layout_classicsfooter_view_half_year layout, whose top element is itself a
 * ClassicsFooter. No child lookup happens: bind casts the root and stores that one object in both
 * fields.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.brabelor.library.R;

public final class LayoutClassicsfooterViewHalfYearBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter rootView;

  /**
   * The same object as rootView, so changes made through either reference affect the one footer.
   */
  @NonNull
  public final ClassicsFooter layoutClassicsFooter;

  private LayoutClassicsfooterViewHalfYearBinding(@NonNull ClassicsFooter rootView,
      @NonNull ClassicsFooter layoutClassicsFooter) {
    this.rootView = rootView;
    this.layoutClassicsFooter = layoutClassicsFooter;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicsfooterViewHalfYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicsfooterViewHalfYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classicsfooter_view_half_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicsfooterViewHalfYearBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, so the failure names the argument instead of
    // surfacing inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer is taken from the root directly rather than searched for by id, since
    // findChildViewById only searches children. A root of another class throws ClassCastException
    // here.
    ClassicsFooter layoutClassicsFooter = (ClassicsFooter) rootView;

    return new LayoutClassicsfooterViewHalfYearBinding((ClassicsFooter) rootView,
        layoutClassicsFooter);
  }
}
