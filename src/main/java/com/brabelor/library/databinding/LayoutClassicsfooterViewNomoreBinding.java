/*
 * Binds a layout whose root view is itself a ClassicsFooter: inflate creates the view and passes
 * it to bind, which casts it and stores it twice, so getRoot and layoutClassicsFooter return the
 * same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.brabelor.library.R;

public final class LayoutClassicsfooterViewNomoreBinding implements ViewBinding {
  private final ClassicsFooter rootView;

  public final ClassicsFooter layoutClassicsFooter;

  private LayoutClassicsfooterViewNomoreBinding(ClassicsFooter rootView,
      ClassicsFooter layoutClassicsFooter) {
    this.rootView = rootView;
    this.layoutClassicsFooter = layoutClassicsFooter;
  }

  @Override
  public ClassicsFooter getRoot() {
    return rootView;
  }

  public static LayoutClassicsfooterViewNomoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutClassicsfooterViewNomoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classicsfooter_view_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutClassicsfooterViewNomoreBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ClassicsFooter layoutClassicsFooter = (ClassicsFooter) rootView;

    return new LayoutClassicsfooterViewNomoreBinding((ClassicsFooter) rootView, layoutClassicsFooter
        );
  }
}
