/*
 * Binds the specialised-disease screen, whose root is a LinearLayout rather than a RelativeLayout.
 * It exposes a ScrollView, two TagFlowLayout views each paired by name with a RelativeLayout, and
 * four TextViews. The inflate overloads load the layout and delegate to bind. bind resolves all
 * nine child ids in order and builds the object only when each is found; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class ActivitySpecializesDiseaseBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns that type and bind casts to it; a layout with another
   * root class fails the cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView layoutScrollView;

  /**
   * The normal and selected TagFlowLayout fields are separate views, found under
   * layout_tagFlow_normal and layout_tagFlow_selected.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlowNormal;

  @NonNull
  public final TagFlowLayout layoutTagFlowSelected;

  @NonNull
  public final RelativeLayout layoutTagsNormal;

  @NonNull
  public final RelativeLayout layoutTagsSelected;

  @NonNull
  public final TextView layoutTvChoiceMore;

  @NonNull
  public final TextView layoutTvDiseasesCustomer;

  @NonNull
  public final TextView layoutTvDiseasesMore;

  @NonNull
  public final TextView layoutTvTagTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views in field order.
   */
  private ActivitySpecializesDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView layoutScrollView, @NonNull TagFlowLayout layoutTagFlowNormal,
      @NonNull TagFlowLayout layoutTagFlowSelected, @NonNull RelativeLayout layoutTagsNormal,
      @NonNull RelativeLayout layoutTagsSelected, @NonNull TextView layoutTvChoiceMore,
      @NonNull TextView layoutTvDiseasesCustomer, @NonNull TextView layoutTvDiseasesMore,
      @NonNull TextView layoutTvTagTitle) {
    this.rootView = rootView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTagFlowNormal = layoutTagFlowNormal;
    this.layoutTagFlowSelected = layoutTagFlowSelected;
    this.layoutTagsNormal = layoutTagsNormal;
    this.layoutTagsSelected = layoutTagsSelected;
    this.layoutTvChoiceMore = layoutTvChoiceMore;
    this.layoutTvDiseasesCustomer = layoutTvDiseasesCustomer;
    this.layoutTvDiseasesMore = layoutTvDiseasesMore;
    this.layoutTvTagTitle = layoutTvTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecializesDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecializesDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs; parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_specializes_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecializesDiseaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      // Each tag flow is checked before its RelativeLayout, so if layout_tagFlow_normal and
      // layout_tags_normal are both absent, the message names layout_tagFlow_normal.
      id = R.id.layout_tagFlow_normal;
      TagFlowLayout layoutTagFlowNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlowNormal == null) {
        break missingId;
      }

      id = R.id.layout_tagFlow_selected;
      TagFlowLayout layoutTagFlowSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlowSelected == null) {
        break missingId;
      }

      id = R.id.layout_tags_normal;
      RelativeLayout layoutTagsNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagsNormal == null) {
        break missingId;
      }

      id = R.id.layout_tags_selected;
      RelativeLayout layoutTagsSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagsSelected == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_more;
      TextView layoutTvChoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_diseases_customer;
      TextView layoutTvDiseasesCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDiseasesCustomer == null) {
        break missingId;
      }

      id = R.id.layout_tv_diseases_more;
      TextView layoutTvDiseasesMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDiseasesMore == null) {
        break missingId;
      }

      // Checked last; a missing title is reported only once the other eight ids resolved.
      id = R.id.layout_tv_tag_title;
      TextView layoutTvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTagTitle == null) {
        break missingId;
      }

      return new ActivitySpecializesDiseaseBinding((LinearLayout) rootView, layoutScrollView,
          layoutTagFlowNormal, layoutTagFlowSelected, layoutTagsNormal, layoutTagsSelected,
          layoutTvChoiceMore, layoutTvDiseasesCustomer, layoutTvDiseasesMore, layoutTvTagTitle);
    }
    // id holds whichever id triggered the break, and getResourceName turns it into
    // package:id/entry form, for example package:id/layout_tv_choice_more when that view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
