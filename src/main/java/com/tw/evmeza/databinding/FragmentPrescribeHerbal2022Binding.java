/*
 * Inflates or wraps the fragment_prescribe_herbal_2022 layout and exposes only its
 * ConstraintLayout root, with no child views. inflate creates the tree and passes it to bind,
 * which only checks the root and casts it.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class FragmentPrescribeHerbal2022Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPrescribeHerbal2022Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribeHerbal2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeHerbal2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prescribe_herbal_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeHerbal2022Binding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only ways bind can fail;
    // this one throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new FragmentPrescribeHerbal2022Binding((ConstraintLayout) rootView);
  }
}
