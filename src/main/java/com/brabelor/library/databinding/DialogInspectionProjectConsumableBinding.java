/*
 * Binds the dialog_inspection_project_consumable layout under a LinearLayout root: two tab texts,
 * a CustomViewPager, a count view, a more image, count and price texts, a clear-list container and
 * a RoundTextView next button. The inflate methods build the view tree and pass its root to bind;
 * a view inflated elsewhere can also be passed to bind. bind resolves all ten children by id in a
 * fixed order and throws a NullPointerException for the first one absent, so every public field of
 * a built instance is non-null.
 */
package com.brabelor.library.databinding;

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

import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogInspectionProjectConsumableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTabConsumable;

  @NonNull
  public final TextView itemTvTabProject;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutClearList;

  @NonNull
  public final RelativeLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final RoundTextView layoutTvNext;

  @NonNull
  public final TextView layoutTvPrice;

  @NonNull
  public final CustomViewPager layoutViewPager;

  private DialogInspectionProjectConsumableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvTabConsumable, @NonNull TextView itemTvTabProject,
      @NonNull RelativeLayout layoutBottomView, @NonNull LinearLayout layoutClearList,
      @NonNull RelativeLayout layoutCountView, @NonNull ImageView layoutImageMore,
      @NonNull TextView layoutTvCount, @NonNull RoundTextView layoutTvNext,
      @NonNull TextView layoutTvPrice, @NonNull CustomViewPager layoutViewPager) {
    this.rootView = rootView;
    this.itemTvTabConsumable = itemTvTabConsumable;
    this.itemTvTabProject = itemTvTabProject;
    this.layoutBottomView = layoutBottomView;
    this.layoutClearList = layoutClearList;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvPrice = layoutTvPrice;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionProjectConsumableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionProjectConsumableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards, so the inflated root, not the
    // parent, reaches bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_inspection_project_consumable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionProjectConsumableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so on break id names exactly the view that was not
    // found; a missing layout_tv_count stops the search after six successes, and the message
    // reports layout_tv_count.
    missingId: {
      id = R.id.item_tv_tab_consumable;
      TextView itemTvTabConsumable = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTabConsumable == null) {
        break missingId;
      }

      id = R.id.item_tv_tab_project;
      TextView itemTvTabProject = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTabProject == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_clear_list;
      LinearLayout layoutClearList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearList == null) {
        break missingId;
      }

      id = R.id.layout_count_view;
      RelativeLayout layoutCountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountView == null) {
        break missingId;
      }

      id = R.id.layout_image_more;
      ImageView layoutImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      // The lookup result is cast to the declared type, so a view under this id that is not a
      // RoundTextView fails with ClassCastException rather than coming back null.
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogInspectionProjectConsumableBinding((LinearLayout) rootView,
          itemTvTabConsumable, itemTvTabProject, layoutBottomView, layoutClearList, layoutCountView,
          layoutImageMore, layoutTvCount, layoutTvNext, layoutTvPrice, layoutViewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
