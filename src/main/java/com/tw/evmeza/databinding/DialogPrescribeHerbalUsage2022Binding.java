/*
 * Binds the views of the dialog_prescribe_herbal_usage_2022 layout to typed fields: under a
 * LinearLayout root, five AddSubCountView counters, a remark EditText, a close ImageView, a
 * TagFlowLayout, a RoundTextView, two TextViews and a RelativeLayout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * they inflated themselves. bind looks up every view by id in a fixed order. It either returns a
 * binding with every field filled or throws, so no field is left null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class DialogPrescribeHerbalUsage2022Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found for the id of the same words in snake case,
   * for example layoutCount for R.id.layout_count. Each is assigned once, in the private
   * constructor.
   */
  @NonNull
  public final AddSubCountView layoutCount;

  @NonNull
  public final AddSubCountView layoutCountC;

  @NonNull
  public final AddSubCountView layoutCountDay;

  @NonNull
  public final AddSubCountView layoutCountJi;

  @NonNull
  public final AddSubCountView layoutCountJifuyong;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvUsageDay;

  @NonNull
  public final RelativeLayout layoutUsageDay;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private DialogPrescribeHerbalUsage2022Binding(@NonNull LinearLayout rootView,
      @NonNull AddSubCountView layoutCount, @NonNull AddSubCountView layoutCountC,
      @NonNull AddSubCountView layoutCountDay, @NonNull AddSubCountView layoutCountJi,
      @NonNull AddSubCountView layoutCountJifuyong, @NonNull EditText layoutEtRemark,
      @NonNull ImageView layoutImgClose, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvUsageDay, @NonNull RelativeLayout layoutUsageDay) {
    this.rootView = rootView;
    this.layoutCount = layoutCount;
    this.layoutCountC = layoutCountC;
    this.layoutCountDay = layoutCountDay;
    this.layoutCountJi = layoutCountJi;
    this.layoutCountJifuyong = layoutCountJifuyong;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutImgClose = layoutImgClose;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvUsageDay = layoutTvUsageDay;
    this.layoutUsageDay = layoutUsageDay;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static DialogPrescribeHerbalUsage2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescribeHerbalUsage2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root. A given parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_prescribe_herbal_usage_2022, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescribeHerbalUsage2022Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If layout_count and layout_count_c are found but layout_count_day is not, id holds
    // R.id.layout_count_day at the break and the message names that resource. When several views
    // are missing, the order of the lookups decides which id is reported.
    missingId: {
      id = R.id.layout_count;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class under this id therefore throws ClassCastException here, not the missing-view
      // exception.
      AddSubCountView layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_count_c;
      AddSubCountView layoutCountC = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountC == null) {
        break missingId;
      }

      id = R.id.layout_count_day;
      AddSubCountView layoutCountDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDay == null) {
        break missingId;
      }

      id = R.id.layout_count_ji;
      AddSubCountView layoutCountJi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountJi == null) {
        break missingId;
      }

      id = R.id.layout_count_jifuyong;
      AddSubCountView layoutCountJifuyong = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountJifuyong == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_day;
      TextView layoutTvUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageDay == null) {
        break missingId;
      }

      id = R.id.layout_usage_day;
      RelativeLayout layoutUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDay == null) {
        break missingId;
      }

      // The cast of rootView runs only after all twelve views are found. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogPrescribeHerbalUsage2022Binding((LinearLayout) rootView, layoutCount,
          layoutCountC, layoutCountDay, layoutCountJi, layoutCountJifuyong, layoutEtRemark,
          layoutImgClose, layoutTagFlow, layoutTvOk, layoutTvTitle, layoutTvUsageDay,
          layoutUsageDay);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, and it
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
