/*
 * Holds typed references to the views of the activity_suffer_simple_info layout: the root
 * LinearLayout plus 13 child views found by ID. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated tree straight to
 * bind. bind looks up each ID in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first ID it could not find. Every field is final and
 * set once, so a binding keeps pointing at the one view tree it was built from.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.YssImageView;

public final class ActivitySufferSimpleInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; it is not looked up by ID,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YssImageView layoutImgHead;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutRemarkGroup;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvAddress;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvArea;

  @NonNull
  public final TextView layoutTvNickname;

  @NonNull
  public final TextView layoutTvRemarkGroup;

  @NonNull
  public final TextView layoutTvRemarkTip;

  @NonNull
  public final TextView layoutTvSex;

  @NonNull
  public final TextView layoutTvTruename;

  @NonNull
  public final TextView layoutTvUserinfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySufferSimpleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull YssImageView layoutImgHead, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutRemarkGroup, @NonNull ScrollView layoutScrollView,
      @NonNull TextView layoutTvAddress, @NonNull TextView layoutTvAge,
      @NonNull TextView layoutTvArea, @NonNull TextView layoutTvNickname,
      @NonNull TextView layoutTvRemarkGroup, @NonNull TextView layoutTvRemarkTip,
      @NonNull TextView layoutTvSex, @NonNull TextView layoutTvTruename,
      @NonNull TextView layoutTvUserinfo) {
    this.rootView = rootView;
    this.layoutImgHead = layoutImgHead;
    this.layoutInfo = layoutInfo;
    this.layoutRemarkGroup = layoutRemarkGroup;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvAddress = layoutTvAddress;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvArea = layoutTvArea;
    this.layoutTvNickname = layoutTvNickname;
    this.layoutTvRemarkGroup = layoutTvRemarkGroup;
    this.layoutTvRemarkTip = layoutTvRemarkTip;
    this.layoutTvSex = layoutTvSex;
    this.layoutTvTruename = layoutTvTruename;
    this.layoutTvUserinfo = layoutTvUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params. Attaching
    // is done by addView below, so parent must be non-null whenever attachToParent is true, or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_suffer_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferSimpleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after any break id names exactly the
    // view that was missing. Checks run in the listed order and stop at the first failure: if
    // layout_tv_age and layout_tv_sex are both absent, layout_tv_age is reached first and only it
    // is reported.
    missingId: {
      id = R.id.layout_img_head;
      // findChildViewById searches the views beneath rootView. The result is assigned to a
      // YssImageView, so a view with this ID but another class throws ClassCastException rather
      // than reaching the null check.
      YssImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_remark_group;
      RelativeLayout layoutRemarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarkGroup == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_address;
      TextView layoutTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_area;
      TextView layoutTvArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark_group;
      TextView layoutTvRemarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemarkGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark_tip;
      TextView layoutTvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemarkTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      id = R.id.layout_tv_truename;
      TextView layoutTvTruename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTruename == null) {
        break missingId;
      }

      id = R.id.layout_tv_userinfo;
      TextView layoutTvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUserinfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new ActivitySufferSimpleInfoBinding((LinearLayout) rootView, layoutImgHead, layoutInfo,
          layoutRemarkGroup, layoutScrollView, layoutTvAddress, layoutTvAge, layoutTvArea,
          layoutTvNickname, layoutTvRemarkGroup, layoutTvRemarkTip, layoutTvSex, layoutTvTruename,
          layoutTvUserinfo);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so the message shows something ending in id/layout_tv_age instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
