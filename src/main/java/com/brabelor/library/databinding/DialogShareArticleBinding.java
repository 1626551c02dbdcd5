/*
 * Gives typed access to a plain View and three TextViews of the dialog_share_article layout,
 * rooted in an AutoRelativeLayout. inflate passes the new tree to bind, and bind checks the four
 * children in field order before building the binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShareArticleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as plain View, so any view class can sit at layout_line and still pass bind.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView layoutTvDoctor;

  @NonNull
  public final TextView layoutTvPatient;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogShareArticleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View layoutLine, @NonNull TextView layoutTvDoctor,
      @NonNull TextView layoutTvPatient, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.layoutTvDoctor = layoutTvDoctor;
    this.layoutTvPatient = layoutTvPatient;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always receives the inflated root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareArticleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_doctor;
      TextView layoutTvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDoctor == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient;
      TextView layoutTvPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatient == null) {
        break missingId;
      }

      // Other layouts in this package reuse R.id.layout_tv_title; the lookup searches only below
      // rootView, so it finds this tree's view.
      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong class fails with
      // ClassCastException rather than the missing-view error.
      return new DialogShareArticleBinding((AutoRelativeLayout) rootView, layoutLine,
          layoutTvDoctor, layoutTvPatient, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
