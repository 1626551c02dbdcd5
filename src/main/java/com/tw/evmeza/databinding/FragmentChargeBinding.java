/*
 * Holds typed references to the views of the fragment_charge layout, so callers reach each widget
 * through a final field instead of looking it up by ID at each use. Both inflate overloads inflate
 * the layout and pass its root to bind. bind searches the tree for each required ID in a fixed
 * order and builds an instance only when every one of them is found. The first ID that cannot be
 * found ends the search and is reported by resource name, so a layout edit that drops or renames
 * one of these IDs fails when binding, not at first use. bind also casts the root to
 * RelativeLayout, so the layout's root must be of that type.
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

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentChargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the root
   * view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null on any instance, because bind throws before constructing
   * if any lookup returns null.
   */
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

  @NonNull
  public final ImageView layoutImgPart3;

  @NonNull
  public final ImageView layoutImgRightPart;

  /**
   * Declared as a plain View, so callers need a cast to use any subclass-specific methods on it.
   */
  @NonNull
  public final View layoutLineMore;

  @NonNull
  public final MyListView layoutListViewAll;

  @NonNull
  public final MyListView layoutListViewOne;

  @NonNull
  public final RelativeLayout layoutPartUsers;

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
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found under the root.
   */
  private FragmentChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAllUsers, @NonNull NoShadowButton layoutBtnOk,
      @NonNull CheckBox layoutCheckbox, @NonNull CheckBox layoutCheckboxAll,
      @NonNull CheckBox layoutCheckboxPart, @NonNull CheckBox layoutCheckboxTop,
      @NonNull LinearLayout layoutContentBottom, @NonNull LinearLayout layoutContentTop,
      @NonNull RelativeLayout layoutFreeLimit, @NonNull ImageView layoutImgPart3,
      @NonNull ImageView layoutImgRightPart, @NonNull View layoutLineMore,
      @NonNull MyListView layoutListViewAll, @NonNull MyListView layoutListViewOne,
      @NonNull RelativeLayout layoutPartUsers, @NonNull ScrollView layoutScrollView,
      @NonNull LinearLayout layoutTop, @NonNull TextView layoutTv1, @NonNull TextView layoutTv2,
      @NonNull TextView layoutTvAll1, @NonNull TextView layoutTvAll2,
      @NonNull TextView layoutTvContentMore, @NonNull TextView layoutTvContentTooltip,
      @NonNull TextView layoutTvPart1, @NonNull TextView layoutTvPart2,
      @NonNull TextView layoutTvPart3, @NonNull TextView layoutTvTopTitle) {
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
    this.layoutImgPart3 = layoutImgPart3;
    this.layoutImgRightPart = layoutImgRightPart;
    this.layoutLineMore = layoutLineMore;
    this.layoutListViewAll = layoutListViewAll;
    this.layoutListViewOne = layoutListViewOne;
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
   * Returns the same view object bind was given, so adding it to another parent moves that view
   * rather than a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * resolved against a container and nothing is attached.
   */
  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. If it were true, bind would search and cast the parent instead. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // parent is dereferenced only in this branch, so attachToParent true requires a non-null
    // parent. The view is added before bind runs, so a missing ID still throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block. Passing
    // every check reaches the return inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.layout_all_users;
      // findChildViewById searches rootView's descendants by ID. If a view with this ID exists but
      // has another type, the assignment throws ClassCastException rather than the missing-view
      // error below.
      RelativeLayout layoutAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllUsers == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss. For example, with both layout_btn_ok
      // and layout_tv_1 absent, only layout_btn_ok is reported.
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
      // Accepts any View type, so any view carrying this ID satisfies the lookup.
      View layoutLineMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineMore == null) {
        break missingId;
      }

      id = R.id.layout_listView_all;
      MyListView layoutListViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewAll == null) {
        break missingId;
      }

      id = R.id.layout_listView_one;
      MyListView layoutListViewOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewOne == null) {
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

      // Reached only after all 27 lookups succeeded. The root is cast here, so a root that is not
      // a RelativeLayout fails with ClassCastException even when every child was found.
      return new FragmentChargeBinding((RelativeLayout) rootView, layoutAllUsers, layoutBtnOk,
          layoutCheckbox, layoutCheckboxAll, layoutCheckboxPart, layoutCheckboxTop,
          layoutContentBottom, layoutContentTop, layoutFreeLimit, layoutImgPart3, layoutImgRightPart,
          layoutLineMore, layoutListViewAll, layoutListViewOne, layoutPartUsers, layoutScrollView,
          layoutTop, layoutTv1, layoutTv2, layoutTvAll1, layoutTvAll2, layoutTvContentMore,
          layoutTvContentTooltip, layoutTvPart1, layoutTvPart2, layoutTvPart3, layoutTvTopTitle);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, so a caller that wants to handle
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
