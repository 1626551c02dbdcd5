/*
 * Wraps the views of the fragment_credentials_step layout in one object: a RelativeLayout root
 * plus twelve required children, namely three LinearLayouts, three ImageViews and six TextViews,
 * each held in a public final field. Callers either use one of the inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks every id up once and
 * returns an instance only after all twelve lookups succeeded, so code reading the fields needs no
 * null checks.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class FragmentCredentialsStepBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutIdcard;

  @NonNull
  public final LinearLayout layoutImageHorizontal;

  @NonNull
  public final LinearLayout layoutImageVertical;

  @NonNull
  public final ImageView layoutImg1;

  @NonNull
  public final ImageView layoutImg2;

  @NonNull
  public final ImageView layoutImg3;

  @NonNull
  public final TextView layoutTvIdcard;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTitleTip;

  @NonNull
  public final TextView layoutTvUpload1;

  @NonNull
  public final TextView layoutTvUpload2;

  @NonNull
  public final TextView layoutTvUpload3;

  /**
   * Private, so bind is the only way an instance is made; it stores the views exactly as found and
   * does no checks of its own, relying on bind's null tests.
   */
  private FragmentCredentialsStepBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutIdcard, @NonNull LinearLayout layoutImageHorizontal,
      @NonNull LinearLayout layoutImageVertical, @NonNull ImageView layoutImg1,
      @NonNull ImageView layoutImg2, @NonNull ImageView layoutImg3,
      @NonNull TextView layoutTvIdcard, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTitleTip, @NonNull TextView layoutTvUpload1,
      @NonNull TextView layoutTvUpload2, @NonNull TextView layoutTvUpload3) {
    this.rootView = rootView;
    this.layoutIdcard = layoutIdcard;
    this.layoutImageHorizontal = layoutImageHorizontal;
    this.layoutImageVertical = layoutImageVertical;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
    this.layoutImg3 = layoutImg3;
    this.layoutTvIdcard = layoutTvIdcard;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTitleTip = layoutTvTitleTip;
    this.layoutTvUpload1 = layoutTvUpload1;
    this.layoutTvUpload2 = layoutTvUpload2;
    this.layoutTvUpload3 = layoutTvUpload3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout parameters from a
    // container nor attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters;
    // attachToRoot stays false because with true the inflater would return the parent itself, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_credentials_step, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the new root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first one not found stops the search: if both
      // layout_img_2 and layout_tv_title were absent, only layout_img_2 would be named in the
      // exception.
      id = R.id.layout_idcard;
      LinearLayout layoutIdcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdcard == null) {
        break missingId;
      }

      id = R.id.layout_image_horizontal;
      LinearLayout layoutImageHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_image_vertical;
      LinearLayout layoutImageVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageVertical == null) {
        break missingId;
      }

      id = R.id.layout_img_1;
      ImageView layoutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.layout_img_2;
      ImageView layoutImg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg2 == null) {
        break missingId;
      }

      id = R.id.layout_img_3;
      ImageView layoutImg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_idcard;
      TextView layoutTvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIdcard == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_tip;
      TextView layoutTvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_upload_1;
      TextView layoutTvUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpload1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_upload_2;
      TextView layoutTvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpload2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_upload_3;
      TextView layoutTvUpload3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpload3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a view of another type passed to
      // bind fails with ClassCastException, and only after all lookups have succeeded.
      return new FragmentCredentialsStepBinding((RelativeLayout) rootView, layoutIdcard,
          layoutImageHorizontal, layoutImageVertical, layoutImg1, layoutImg2, layoutImg3,
          layoutTvIdcard, layoutTvTitle, layoutTvTitleTip, layoutTvUpload1, layoutTvUpload2,
          layoutTvUpload3);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name, ending in id/layout_tv_upload_3 when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload has to declare it; the text
    // carries the resource name rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
