/*
 * Gives typed access to the views of the fragment_mall_legal_person layout under a RelativeLayout
 * root: four EditTexts, three TextViews, a NestedScrollView and a RoundTextView. inflate inflates
 * the layout and, only when attachToParent is true, adds it to the given parent, then hands the
 * root to bind. bind resolves the nine ids one by one and stops at the first that is absent,
 * throwing a NullPointerException that carries its resource name. A successful bind returns an
 * instance whose public fields are final, so the same view objects stay bound for its lifetime.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class FragmentMallLegalPersonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the field is not public like the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtEmail;

  @NonNull
  public final EditText layoutEtLegalName;

  @NonNull
  public final EditText layoutEtMallName;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvLegalName;

  @NonNull
  public final TextView layoutTvMallName;

  @NonNull
  public final TextView layoutTvMobile;

  @NonNull
  public final RoundTextView layoutTvNext;

  /**
   * Private so that only bind builds instances, and bind calls it only after confirming all nine
   * child views exist.
   */
  private FragmentMallLegalPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtEmail, @NonNull EditText layoutEtLegalName,
      @NonNull EditText layoutEtMallName, @NonNull EditText layoutEtMobile,
      @NonNull NestedScrollView layoutScrollView, @NonNull TextView layoutTvLegalName,
      @NonNull TextView layoutTvMallName, @NonNull TextView layoutTvMobile,
      @NonNull RoundTextView layoutTvNext) {
    this.rootView = rootView;
    this.layoutEtEmail = layoutEtEmail;
    this.layoutEtLegalName = layoutEtLegalName;
    this.layoutEtMallName = layoutEtMallName;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvLegalName = layoutTvLegalName;
    this.layoutTvMallName = layoutTvMallName;
    this.layoutTvMobile = layoutTvMobile;
    this.layoutTvNext = layoutTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallLegalPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLegalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach it; attaching happens in
    // the next step, which dereferences parent and so needs it non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mall_legal_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any of the nine ids fails on inflation
    // rather than later on field access.
    return bind(root);
  }

  @NonNull
  public static FragmentMallLegalPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The nine lookups run in the order shown; if layout_et_mobile and layout_tv_next are both
    // missing, the break at layout_et_mobile comes first and only that id is reported.
    missingId: {
      id = R.id.layout_et_email;
      EditText layoutEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtEmail == null) {
        break missingId;
      }

      id = R.id.layout_et_legal_name;
      EditText layoutEtLegalName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtLegalName == null) {
        break missingId;
      }

      id = R.id.layout_et_mall_name;
      EditText layoutEtMallName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMallName == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_legal_name;
      TextView layoutTvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLegalName == null) {
        break missingId;
      }

      id = R.id.layout_tv_mall_name;
      TextView layoutTvMallName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMallName == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile;
      TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; if it is not, a
      // ClassCastException is thrown here even though every child lookup succeeded.
      return new FragmentMallLegalPersonBinding((RelativeLayout) rootView, layoutEtEmail,
          layoutEtLegalName, layoutEtMallName, layoutEtMobile, layoutScrollView, layoutTvLegalName,
          layoutTvMallName, layoutTvMobile, layoutTvNext);
    }
    // Runs only after a break, with id set to the failed lookup's id; getResourceName turns it
    // into package:type/entry form so the exception text names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
