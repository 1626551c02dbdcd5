/*
 * Binds a layout whose LinearLayout root holds ten required children: three layout containers,
 * three images and four text views. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up each child by id in a fixed order and constructs the binding only
 * once all ten are found. The first absent id stops the lookup and becomes a NullPointerException
 * naming that resource, so a partly bound instance never exists.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

/**
 * Holds references into one inflated view tree; every field is final and is set once by the
 * private constructor, which only bind calls.
 */
public final class LayoutClinicsTimeoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView layoutImgDot;

  public final ImageView layoutImgLate;

  public final ImageView layoutImgOnceStart;

  public final LinearLayout layoutLateTime;

  public final RelativeLayout layoutLateTo;

  public final RelativeLayout layoutOnceStart;

  public final TextView layoutTvLateTime;

  public final TextView layoutTvOnceStart;

  public final TextView layoutTvTitle;

  public final TextView layoutTvTooltip;

  private LayoutClinicsTimeoutBinding(LinearLayout rootView, ImageView layoutImgDot,
      ImageView layoutImgLate, ImageView layoutImgOnceStart, LinearLayout layoutLateTime,
      RelativeLayout layoutLateTo, RelativeLayout layoutOnceStart, TextView layoutTvLateTime,
      TextView layoutTvOnceStart, TextView layoutTvTitle, TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutImgDot = layoutImgDot;
    this.layoutImgLate = layoutImgLate;
    this.layoutImgOnceStart = layoutImgOnceStart;
    this.layoutLateTime = layoutLateTime;
    this.layoutLateTo = layoutLateTo;
    this.layoutOnceStart = layoutOnceStart;
    this.layoutTvLateTime = layoutTvLateTime;
    this.layoutTvOnceStart = layoutTvOnceStart;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutClinicsTimeoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  public static LayoutClinicsTimeoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on: with false the inflater returns the layout's own root
    // rather than parent, which is what bind needs, and addView below does any attaching, throwing
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_clinics_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutClinicsTimeoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order of these lookups decides which id is reported: if both layout_late_time and
    // layout_tv_title were absent, the message would name layout_late_time, since the block exits
    // at its check before layout_tv_title is tried.
    missingId: {
      id = R.id.layout_img_dot;
      ImageView layoutImgDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDot == null) {
        break missingId;
      }

      id = R.id.layout_img_late;
      ImageView layoutImgLate = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLate == null) {
        break missingId;
      }

      id = R.id.layout_img_once_start;
      ImageView layoutImgOnceStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOnceStart == null) {
        break missingId;
      }

      id = R.id.layout_late_time;
      LinearLayout layoutLateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLateTime == null) {
        break missingId;
      }

      id = R.id.layout_late_to;
      RelativeLayout layoutLateTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLateTo == null) {
        break missingId;
      }

      id = R.id.layout_once_start;
      RelativeLayout layoutOnceStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnceStart == null) {
        break missingId;
      }

      id = R.id.layout_tv_late_time;
      TextView layoutTvLateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLateTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_once_start;
      TextView layoutTvOnceStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOnceStart == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutClinicsTimeoutBinding((LinearLayout) rootView, layoutImgDot, layoutImgLate,
          layoutImgOnceStart, layoutLateTime, layoutLateTo, layoutOnceStart, layoutTvLateTime,
          layoutTvOnceStart, layoutTvTitle, layoutTvTooltip);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
