/*
 * Gives typed access to the views of the fragment_mall_legal_idcard layout: two ImageViews, two
 * LinearLayouts, a NestedScrollView and a RoundTextView, all under a RelativeLayout root. The
 * inflate methods inflate the layout and pass its root to bind, or a caller can hand bind a view
 * that is already inflated. bind looks up the six child ids in a fixed order and builds an
 * instance only when every one is found. After that, the instance's references are final and
 * getRoot returns the root.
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

public final class FragmentMallLegalIdcardBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgBehind;

  @NonNull
  public final ImageView layoutImgFont;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final LinearLayout layoutUploadBehind;

  @NonNull
  public final LinearLayout layoutUploadFont;

  /**
   * Only bind calls this constructor, so any instance holds six non-null child views found under
   * the given root.
   */
  private FragmentMallLegalIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgBehind, @NonNull ImageView layoutImgFont,
      @NonNull NestedScrollView layoutScrollView, @NonNull RoundTextView layoutTvNext,
      @NonNull LinearLayout layoutUploadBehind, @NonNull LinearLayout layoutUploadFont) {
    this.rootView = rootView;
    this.layoutImgBehind = layoutImgBehind;
    this.layoutImgFont = layoutImgFont;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvNext = layoutTvNext;
    this.layoutUploadBehind = layoutUploadBehind;
    this.layoutUploadFont = layoutUploadFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallLegalIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without parent layout params and leaves it
    // detached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLegalIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params; the addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_legal_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallLegalIdcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_img_behind;
      ImageView layoutImgBehind = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBehind == null) {
        break missingId;
      }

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

      id = R.id.layout_upload_behind;
      LinearLayout layoutUploadBehind = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadBehind == null) {
        break missingId;
      }

      id = R.id.layout_upload_font;
      LinearLayout layoutUploadFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFont == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentMallLegalIdcardBinding((RelativeLayout) rootView, layoutImgBehind,
          layoutImgFont, layoutScrollView, layoutTvNext, layoutUploadBehind, layoutUploadFont);
    }
    // Reached only by a break, so id is the first id in check order that was not found; e.g. if
    // layout_img_font and layout_upload_font are both absent, the message names layout_img_font.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
