/*
 * Wraps the fragment_found layout, an AutoRelativeLayout root holding six NormalTextImageRightView
 * rows and one RoundedImageView, in a holder with one public final field per child. Callers go
 * through inflate, which creates the tree and then calls bind, or call bind on an existing root.
 * bind performs all seven id lookups before constructing anything, so an instance only exists when
 * every child was found.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentFoundBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, whose return type is narrowed to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutFoundCollect;

  @NonNull
  public final NormalTextImageRightView layoutFoundScan;

  @NonNull
  public final RoundedImageView layoutImgHeadNew;

  @NonNull
  public final NormalTextImageRightView layoutLearnNormal;

  @NonNull
  public final NormalTextImageRightView layoutLearnPager;

  @NonNull
  public final NormalTextImageRightView layoutLearnSelf;

  @NonNull
  public final NormalTextImageRightView layoutLearningShare;

  /**
   * Private; bind passes in views it has already checked for null, so the fields need no checks
   * later.
   */
  private FragmentFoundBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutFoundCollect,
      @NonNull NormalTextImageRightView layoutFoundScan,
      @NonNull RoundedImageView layoutImgHeadNew,
      @NonNull NormalTextImageRightView layoutLearnNormal,
      @NonNull NormalTextImageRightView layoutLearnPager,
      @NonNull NormalTextImageRightView layoutLearnSelf,
      @NonNull NormalTextImageRightView layoutLearningShare) {
    this.rootView = rootView;
    this.layoutFoundCollect = layoutFoundCollect;
    this.layoutFoundScan = layoutFoundScan;
    this.layoutImgHeadNew = layoutImgHeadNew;
    this.layoutLearnNormal = layoutLearnNormal;
    this.layoutLearnPager = layoutLearnPager;
    this.layoutLearnSelf = layoutLearnSelf;
    this.layoutLearningShare = layoutLearningShare;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view even when parent
    // is given; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id whose lookup returns null ends the block; for example, a missing
      // layout_found_scan stops the search before layout_img_head_new is tried.
      id = R.id.layout_found_collect;
      NormalTextImageRightView layoutFoundCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoundCollect == null) {
        break missingId;
      }

      id = R.id.layout_found_scan;
      NormalTextImageRightView layoutFoundScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoundScan == null) {
        break missingId;
      }

      id = R.id.layout_img_head_new;
      RoundedImageView layoutImgHeadNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHeadNew == null) {
        break missingId;
      }

      id = R.id.layout_learn_normal;
      NormalTextImageRightView layoutLearnNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnNormal == null) {
        break missingId;
      }

      id = R.id.layout_learn_pager;
      NormalTextImageRightView layoutLearnPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnPager == null) {
        break missingId;
      }

      id = R.id.layout_learn_self;
      NormalTextImageRightView layoutLearnSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnSelf == null) {
        break missingId;
      }

      id = R.id.layout_learning_share;
      NormalTextImageRightView layoutLearningShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningShare == null) {
        break missingId;
      }

      // The cast succeeds only when the root view passed to bind is an AutoRelativeLayout.
      return new FragmentFoundBinding((AutoRelativeLayout) rootView, layoutFoundCollect,
          layoutFoundScan, layoutImgHeadNew, layoutLearnNormal, layoutLearnPager, layoutLearnSelf,
          layoutLearningShare);
    }
    // Runs only after a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
