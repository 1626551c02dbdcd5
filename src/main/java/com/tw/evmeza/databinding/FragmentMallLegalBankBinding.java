/*
 * Binds the fragment_mall_legal_bank layout to six typed fields: two image views, two linear
 * containers, a scroll view and a RoundTextView. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each id in a fixed order and throws naming the first one that is
 * missing; otherwise it builds the instance through the private constructor. Each field of a
 * returned binding therefore holds a view found under its id.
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

public final class FragmentMallLegalBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgBehind;

  @NonNull
  public final ImageView layoutImgFont;

  /**
   * Typed as androidx NestedScrollView, while the same id name binds to a plain ScrollView in
   * fragment_free_limit; each binding casts to the class its own layout declares.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * The cast in bind needs the view under layout_tv_next to be a RoundTextView or a subclass.
   */
  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final LinearLayout layoutUploadBehind;

  @NonNull
  public final LinearLayout layoutUploadFont;

  private FragmentMallLegalBankBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMallLegalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLegalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent, so bind
    // receives and casts the right view.
    View root = inflater.inflate(R.layout.fragment_mall_legal_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallLegalBankBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if only layout_upload_behind is absent, the
    // first four lookups succeed and the fifth breaks with id still set to it, so
    // layout_upload_font is never checked.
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

      return new FragmentMallLegalBankBinding((RelativeLayout) rootView, layoutImgBehind,
          layoutImgFont, layoutScrollView, layoutTvNext, layoutUploadBehind, layoutUploadFont);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
