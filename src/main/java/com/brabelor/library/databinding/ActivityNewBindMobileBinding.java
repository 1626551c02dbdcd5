/*
 * Gives callers typed references to the views of the activity_new_bind_mobile layout, among them
 * two EditTexts, an ImageView and a RoundTextView. inflate builds the tree from
 * R.layout.activity_new_bind_mobile, may attach it to a parent, and forwards the root to bind.
 * bind resolves thirteen child views by id in a fixed sequence, casts the root to RelativeLayout
 * and passes all of them to the private constructor. The first id that cannot be found stops the
 * process with a NullPointerException naming it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

/**
 * Instances come only from bind through the private constructor, so each field of an existing
 * binding refers to a view found under its root.
 */
public final class ActivityNewBindMobileBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtValid;

  @NonNull
  public final ImageView layoutImgClear;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final View layoutTvLine2;

  @NonNull
  public final TextView layoutTvMobileTip;

  @NonNull
  public final RoundTextView layoutTvSend;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvValidGet;

  @NonNull
  public final TextView layoutTvValidTip;

  @NonNull
  public final RelativeLayout layoutValid;

  /**
   * Receives only views that bind has confirmed are non-null.
   */
  private ActivityNewBindMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtMobile, @NonNull EditText layoutEtValid,
      @NonNull ImageView layoutImgClear, @NonNull RelativeLayout layoutMobile,
      @NonNull NormalTitleView layoutTitleView, @NonNull View layoutTvLine,
      @NonNull View layoutTvLine2, @NonNull TextView layoutTvMobileTip,
      @NonNull RoundTextView layoutTvSend, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvValidGet, @NonNull TextView layoutTvValidTip,
      @NonNull RelativeLayout layoutValid) {
    this.rootView = rootView;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtValid = layoutEtValid;
    this.layoutImgClear = layoutImgClear;
    this.layoutMobile = layoutMobile;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvLine2 = layoutTvLine2;
    this.layoutTvMobileTip = layoutTvMobileTip;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvValidGet = layoutTvValidGet;
    this.layoutTvValidTip = layoutTvValidTip;
    this.layoutValid = layoutValid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityNewBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. Attaching,
    // if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_new_bind_mobile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants include all thirteen ids. Otherwise bind
   * throws a NullPointerException for the first missing id, or a ClassCastException for a wrong
   * root.
   */
  @NonNull
  public static ActivityNewBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // break jumps past the return to the error path. Only a complete set of lookups reaches the
    // constructor call.
    missingId: {
      // When several ids are missing, the message names whichever comes first here. For example,
      // if layout_img_clear and layout_valid are both absent, it names layout_img_clear.
      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_valid;
      EditText layoutEtValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValid == null) {
        break missingId;
      }

      id = R.id.layout_img_clear;
      ImageView layoutImgClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClear == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      // Both line lookups are typed View, so any class matches. Typed lookups such as
      // layout_tv_send's throw ClassCastException at assignment if the view's class differs.
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_line2;
      View layoutTvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile_tip;
      TextView layoutTvMobileTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobileTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      RoundTextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_get;
      TextView layoutTvValidGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidGet == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_tip;
      TextView layoutTvValidTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidTip == null) {
        break missingId;
      }

      id = R.id.layout_valid;
      RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutValid == null) {
        break missingId;
      }

      // The RelativeLayout cast is done here, after all thirteen lookups succeed, so a missing id
      // is always reported before a wrong root type.
      return new ActivityNewBindMobileBinding((RelativeLayout) rootView, layoutEtMobile,
          layoutEtValid, layoutImgClear, layoutMobile, layoutTitleView, layoutTvLine, layoutTvLine2,
          layoutTvMobileTip, layoutTvSend, layoutTvTitle, layoutTvValidGet, layoutTvValidTip,
          layoutValid);
    }
    // id still holds the failing lookup. getResourceName turns it into a full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
