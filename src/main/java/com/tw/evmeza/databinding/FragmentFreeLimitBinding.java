/*
 * Wraps the views of the fragment_free_limit layout in one object, so callers reach them through
 * typed final fields instead of repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout and hands the new root to bind, or through bind directly
 * when a view hierarchy already exists. bind looks up each of the 26 required child ids in a fixed
 * order and stops at the first one that is absent. Otherwise it passes every found view to the
 * private constructor. Because the constructor is private and reached only after all lookups
 * succeed, each field of a returned instance holds a view found under its id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

/**
 * Final and implementing ViewBinding, so code written against that interface can reach the root
 * through getRoot without knowing the concrete fields.
 */
public final class FragmentFreeLimitBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as RelativeLayout,
   * the same type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAllUsers;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final CheckBox layoutCheckbox;

  @NonNull
  public final CheckBox layoutCheckboxAll;

  @NonNull
  public final CheckBox layoutCheckboxPart;

  @NonNull
  public final CheckBox layoutCheckboxTop;

  @NonNull
  public final LinearLayout layoutContentBottom;

  @NonNull
  public final LinearLayout layoutContentTop;

  @NonNull
  public final RelativeLayout layoutFreeLimit;

  /**
   * Declared as MyGridView, so the generic lookup in bind casts to that type; the view under
   * layout_gridView_day must be a MyGridView or a subclass, or a ClassCastException escapes from
   * bind instead of the missing-view error.
   */
  @NonNull
  public final MyGridView layoutGridViewDay;

  @NonNull
  public final ImageView layoutImgPart3;

  @NonNull
  public final ImageView layoutImgRightPart;

  /**
   * Typed as plain View, so any widget class under layout_line_more is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View layoutLineMore;

  @NonNull
  public final RelativeLayout layoutPartUsers;

  /**
   * Typed as android.widget.ScrollView here, while the same id name in fragment_mall_legal_bank
   * binds to a NestedScrollView, so the id name alone does not fix the class.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView layoutTv1;

  @NonNull
  public final TextView layoutTv2;

  @NonNull
  public final TextView layoutTvAll1;

  @NonNull
  public final TextView layoutTvAll2;

  @NonNull
  public final TextView layoutTvContentMore;

  @NonNull
  public final TextView layoutTvContentTooltip;

  @NonNull
  public final TextView layoutTvPart1;

  @NonNull
  public final TextView layoutTvPart2;

  @NonNull
  public final TextView layoutTvPart3;

  @NonNull
  public final TextView layoutTvTopTitle;

  /**
   * Stores the views in the order bind passes them; several parameters share a type (runs of
   * CheckBox and TextView), so a swapped argument would still compile and bind the wrong view, and
   * the order must stay matched to the call in bind.
   */
  private FragmentFreeLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAllUsers, @NonNull NoShadowButton layoutBtnOk,
      @NonNull CheckBox layoutCheckbox, @NonNull CheckBox layoutCheckboxAll,
      @NonNull CheckBox layoutCheckboxPart, @NonNull CheckBox layoutCheckboxTop,
      @NonNull LinearLayout layoutContentBottom, @NonNull LinearLayout layoutContentTop,
      @NonNull RelativeLayout layoutFreeLimit, @NonNull MyGridView layoutGridViewDay,
      @NonNull ImageView layoutImgPart3, @NonNull ImageView layoutImgRightPart,
      @NonNull View layoutLineMore, @NonNull RelativeLayout layoutPartUsers,
      @NonNull ScrollView layoutScrollView, @NonNull LinearLayout layoutTop,
      @NonNull TextView layoutTv1, @NonNull TextView layoutTv2, @NonNull TextView layoutTvAll1,
      @NonNull TextView layoutTvAll2, @NonNull TextView layoutTvContentMore,
      @NonNull TextView layoutTvContentTooltip, @NonNull TextView layoutTvPart1,
      @NonNull TextView layoutTvPart2, @NonNull TextView layoutTvPart3,
      @NonNull TextView layoutTvTopTitle) {
    this.rootView = rootView;
    this.layoutAllUsers = layoutAllUsers;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutCheckboxAll = layoutCheckboxAll;
    this.layoutCheckboxPart = layoutCheckboxPart;
    this.layoutCheckboxTop = layoutCheckboxTop;
    this.layoutContentBottom = layoutContentBottom;
    this.layoutContentTop = layoutContentTop;
    this.layoutFreeLimit = layoutFreeLimit;
    this.layoutGridViewDay = layoutGridViewDay;
    this.layoutImgPart3 = layoutImgPart3;
    this.layoutImgRightPart = layoutImgRightPart;
    this.layoutLineMore = layoutLineMore;
    this.layoutPartUsers = layoutPartUsers;
    this.layoutScrollView = layoutScrollView;
    this.layoutTop = layoutTop;
    this.layoutTv1 = layoutTv1;
    this.layoutTv2 = layoutTv2;
    this.layoutTvAll1 = layoutTvAll1;
    this.layoutTvAll2 = layoutTvAll2;
    this.layoutTvContentMore = layoutTvContentMore;
    this.layoutTvContentTooltip = layoutTvContentTooltip;
    this.layoutTvPart1 = layoutTvPart1;
    this.layoutTvPart2 = layoutTvPart2;
    this.layoutTvPart3 = layoutTvPart3;
    this.layoutTvTopTitle = layoutTvTopTitle;
  }

  /**
   * Returns the top view of the inflated or bound layout, the one to hand to a fragment or add to
   * a container; the return type narrows ViewBinding's View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller adds it itself.
   */
  @NonNull
  public static FragmentFreeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
   * rather than the layout's own root, and bind would then search and cast the wrong view; a given
   * parent still supplies layout params during inflation.
   */
  @NonNull
  public static FragmentFreeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_limit, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent, since it is dereferenced
      // here; attaching happens only after inflation finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing hierarchy as well as a fresh inflation; rootView must be a
   * RelativeLayout, since the final step casts it, and must contain every id looked up below.
   */
  @NonNull
  public static FragmentFreeLimitBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found; the statements after the block run only on that path, because success
    // returns from inside it.
    missingId: {
      id = R.id.layout_all_users;
      // findChildViewById returns null when no view with this id is found, and its generic result
      // is cast to the declared type on assignment.
      RelativeLayout layoutAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllUsers == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first absence is reported: if layout_btn_ok
      // and layout_tv_1 were both missing, the message names layout_btn_ok and layout_tv_1 is
      // never searched.
      id = R.id.layout_btn_ok;
      NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      CheckBox layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_checkbox_all;
      CheckBox layoutCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxAll == null) {
        break missingId;
      }

      id = R.id.layout_checkbox_part;
      CheckBox layoutCheckboxPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxPart == null) {
        break missingId;
      }

      id = R.id.layout_checkbox_top;
      CheckBox layoutCheckboxTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxTop == null) {
        break missingId;
      }

      id = R.id.layout_content_bottom;
      LinearLayout layoutContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBottom == null) {
        break missingId;
      }

      id = R.id.layout_content_top;
      LinearLayout layoutContentTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTop == null) {
        break missingId;
      }

      id = R.id.layout_free_limit;
      RelativeLayout layoutFreeLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeLimit == null) {
        break missingId;
      }

      id = R.id.layout_gridView_day;
      MyGridView layoutGridViewDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewDay == null) {
        break missingId;
      }

      id = R.id.layout_img_part_3;
      ImageView layoutImgPart3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPart3 == null) {
        break missingId;
      }

      id = R.id.layout_img_right_part;
      ImageView layoutImgRightPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightPart == null) {
        break missingId;
      }

      id = R.id.layout_line_more;
      View layoutLineMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineMore == null) {
        break missingId;
      }

      id = R.id.layout_part_users;
      RelativeLayout layoutPartUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartUsers == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_1;
      TextView layoutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_2;
      TextView layoutTv2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_all_1;
      TextView layoutTvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAll1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_all_2;
      TextView layoutTvAll2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAll2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_more;
      TextView layoutTvContentMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_tooltip;
      TextView layoutTvContentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_part_1;
      TextView layoutTvPart1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPart1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_part_2;
      TextView layoutTvPart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPart2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_part_3;
      TextView layoutTvPart3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPart3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_top_title;
      TextView layoutTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTopTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups found a view; the cast fixes the root's type as
      // RelativeLayout, and a root of another class throws ClassCastException here.
      return new FragmentFreeLimitBinding((RelativeLayout) rootView, layoutAllUsers, layoutBtnOk,
          layoutCheckbox, layoutCheckboxAll, layoutCheckboxPart, layoutCheckboxTop,
          layoutContentBottom, layoutContentTop, layoutFreeLimit, layoutGridViewDay,
          layoutImgPart3, layoutImgRightPart, layoutLineMore, layoutPartUsers, layoutScrollView,
          layoutTop, layoutTv1, layoutTv2, layoutTvAll1, layoutTvAll2, layoutTvContentMore,
          layoutTvContentTooltip, layoutTvPart1, layoutTvPart2, layoutTvPart3, layoutTvTopTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name in
    // package:type/entry form, such as ...:id/layout_btn_ok, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the absent view's name; callers of either inflate
    // overload see the same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
