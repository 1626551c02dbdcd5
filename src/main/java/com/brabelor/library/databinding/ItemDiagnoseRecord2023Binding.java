/*
 * Exposes the twelve public view fields of the item_diagnose_record_2023 layout as typed
 * references, so callers reach them without repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by id in a fixed order and gives the
 * results to the private constructor, and it can also be called on a view inflated elsewhere. The
 * instance holds nothing but these final references, and getRoot returns the same RelativeLayout
 * that itemLayout points to. A layout lacking any required id makes bind throw instead of
 * returning a partly filled binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemDiagnoseRecord2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RelativeLayout itemInfoChk;

  @NonNull
  public final LinearLayout itemInfoDoctor;

  @NonNull
  public final LinearLayout itemInfoType;

  /**
   * Not found by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvServiceDoctor;

  @NonNull
  public final TextView itemTvServiceTip;

  @NonNull
  public final TextView itemTvServiceTitle;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemDiagnoseRecord2023Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull RelativeLayout itemInfoChk,
      @NonNull LinearLayout itemInfoDoctor, @NonNull LinearLayout itemInfoType,
      @NonNull RelativeLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvServiceDoctor, @NonNull TextView itemTvServiceTip,
      @NonNull TextView itemTvServiceTitle, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemInfoChk = itemInfoChk;
    this.itemInfoDoctor = itemInfoDoctor;
    this.itemInfoType = itemInfoType;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvPrice = itemTvPrice;
    this.itemTvServiceDoctor = itemTvServiceDoctor;
    this.itemTvServiceTip = itemTvServiceTip;
    this.itemTvServiceTitle = itemTvServiceTitle;
    this.itemTvState = itemTvState;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseRecord2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseRecord2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; the add happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_diagnose_record_2023, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing-view failure throws with the view already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseRecord2023Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // Lookups run in declaration order, and the first null leaves the block. For example, if both
    // item_checkbox and item_tv_time are absent, id still holds item_checkbox when control leaves,
    // so only that name is reported.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_info_chk;
      RelativeLayout itemInfoChk = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoChk == null) {
        break missingId;
      }

      id = R.id.item_info_doctor;
      LinearLayout itemInfoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoDoctor == null) {
        break missingId;
      }

      id = R.id.item_info_type;
      LinearLayout itemInfoType = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoType == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up as a child; a root that is not a
      // RelativeLayout throws ClassCastException here, before the lookups that follow.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_service_doctor;
      TextView itemTvServiceDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvServiceDoctor == null) {
        break missingId;
      }

      id = R.id.item_tv_service_tip;
      TextView itemTvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvServiceTip == null) {
        break missingId;
      }

      id = R.id.item_tv_service_title;
      TextView itemTvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvServiceTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so every argument is non-null; the
      // root cast repeats the one already made for itemLayout.
      return new ItemDiagnoseRecord2023Binding((RelativeLayout) rootView, itemCheckbox,
          itemInfoChk, itemInfoDoctor, itemInfoType, itemLayout, itemLine, itemTvPrice,
          itemTvServiceDoctor, itemTvServiceTip, itemTvServiceTitle, itemTvState, itemTvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
