/*
 * Binds R.layout.activity_pdfview to typed fields: a PDFView and a NormalTitleView under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass it to bind. An already
 * inflated tree can go straight to bind. bind looks up each required child by ID, and only when
 * all are found does it call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.github.barteksc.pdfviewer.PDFView;
import com.brabelor.library.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView layoutPdfView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityPdfviewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView layoutPdfView,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutPdfView = layoutPdfView;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so parent only supplies layout params. The
    // explicit addView below does the attaching, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first missing view, for example R.id.layout_title_view when only the title view is absent.
    missingId: {
      id = R.id.layout_pdfView;
      PDFView layoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivityPdfviewBinding((RelativeLayout) rootView, layoutPdfView, layoutTitleView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
