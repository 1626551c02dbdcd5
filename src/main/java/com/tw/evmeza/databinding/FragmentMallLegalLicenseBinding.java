/*
 * Gives typed access to the views of the fragment_mall_legal_license layout: one ImageView, one
 * LinearLayout, a NestedScrollView and a RoundTextView, all under a RelativeLayout root. Inflating
 * through either inflate method ends in bind, which resolves the four ids in order and fails on
 * the first one it cannot find. The single-argument inflate leaves the root detached, and the
 * three-argument one attaches it to parent only when asked.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class FragmentMallLegalLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgFont;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final LinearLayout layoutUploadFont;

  /**
   * Private, and called only from bind after all four lookups have returned non-null views.
   */
  private FragmentMallLegalLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgFont, @NonNull NestedScrollView layoutScrollView,
      @NonNull RoundTextView layoutTvNext, @NonNull LinearLayout layoutUploadFont) {
    this.rootView = rootView;
    this.layoutImgFont = layoutImgFont;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvNext = layoutTvNext;
    this.layoutUploadFont = layoutUploadFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallLegalLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLegalLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the returned root equal
    // to the layout's own root rather than the parent; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_mall_legal_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallLegalLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order shown, so when several ids are missing, the error names the
    // earliest one; with layout_scrollView and layout_tv_next both absent, layout_scrollView is
    // reported.
    missingId: {
      id = R.id.layout_img_font;
      ImageView layoutImgFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFont == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_upload_font;
      LinearLayout layoutUploadFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFont == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; with any other root type, a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentMallLegalLicenseBinding((RelativeLayout) rootView, layoutImgFont,
          layoutScrollView, layoutTvNext, layoutUploadFont);
    }
    // id still holds the value assigned just before the failed lookup, and that value is turned
    // into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
