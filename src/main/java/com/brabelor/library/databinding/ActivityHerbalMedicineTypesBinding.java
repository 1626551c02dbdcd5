/*
 * Binds the activity_herbal_medicine_types layout into a holder that keeps its RelativeLayout root
 * and thirteen required child views. inflate creates the tree, attaching it to a parent only when
 * asked, and always passes the root to bind. bind searches for each child in a fixed order and
 * builds the holder through the private constructor, or throws with the resource name of the first
 * child it could not find. The holder's fields are final, so once built it always points at the
 * same views.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

/**
 * Every field is final and non-null; they are assigned only by the private constructor.
 */
public final class ActivityHerbalMedicineTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutChoice1;

  @NonNull
  public final RelativeLayout layoutChoice2;

  @NonNull
  public final ImageView layoutImgChoice1;

  @NonNull
  public final ImageView layoutImgChoice2;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvChoice1;

  @NonNull
  public final TextView layoutTvChoice1Tooltip;

  @NonNull
  public final TextView layoutTvChoice2;

  @NonNull
  public final TextView layoutTvChoice2Tooltip;

  @NonNull
  public final RoundTextView layoutTvNext;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed a null
   * check by then.
   */
  private ActivityHerbalMedicineTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutButtons, @NonNull RelativeLayout layoutChoice1,
      @NonNull RelativeLayout layoutChoice2, @NonNull ImageView layoutImgChoice1,
      @NonNull ImageView layoutImgChoice2, @NonNull ImageView layoutImgRight,
      @NonNull MyListView layoutListView, @NonNull ScrollView layoutScrollView,
      @NonNull TextView layoutTvChoice1, @NonNull TextView layoutTvChoice1Tooltip,
      @NonNull TextView layoutTvChoice2, @NonNull TextView layoutTvChoice2Tooltip,
      @NonNull RoundTextView layoutTvNext) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutChoice1 = layoutChoice1;
    this.layoutChoice2 = layoutChoice2;
    this.layoutImgChoice1 = layoutImgChoice1;
    this.layoutImgChoice2 = layoutImgChoice2;
    this.layoutImgRight = layoutImgRight;
    this.layoutListView = layoutListView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvChoice1 = layoutTvChoice1;
    this.layoutTvChoice1Tooltip = layoutTvChoice1Tooltip;
    this.layoutTvChoice2 = layoutTvChoice2;
    this.layoutTvChoice2Tooltip = layoutTvChoice2Tooltip;
    this.layoutTvNext = layoutTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller must place the
   * returned root itself.
   */
  @NonNull
  public static ActivityHerbalMedicineTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalMedicineTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; any parent only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_herbal_medicine_types, parent, false);
    // Attaching is done here instead, so a true attachToParent with a null parent fails at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, whether freshly inflated or already on screen, but the
   * root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityHerbalMedicineTypesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the view being searched for, so a break leaves the failing id for
    // the message after the block.
    missingId: {
      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_choice_1;
      RelativeLayout layoutChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice1 == null) {
        break missingId;
      }

      id = R.id.layout_choice_2;
      RelativeLayout layoutChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice2 == null) {
        break missingId;
      }

      id = R.id.layout_img_choice_1;
      ImageView layoutImgChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgChoice1 == null) {
        break missingId;
      }

      id = R.id.layout_img_choice_2;
      ImageView layoutImgChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgChoice2 == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      // Example: if layout_listView is missing, the six lookups above succeed, id becomes
      // R.id.layout_listView, the null triggers the break, and the message names that id while the
      // remaining six views are never searched.
      id = R.id.layout_listView;
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_1;
      TextView layoutTvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoice1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_1_tooltip;
      TextView layoutTvChoice1Tooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoice1Tooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_2;
      TextView layoutTvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoice2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_2_tooltip;
      TextView layoutTvChoice2Tooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoice2Tooltip == null) {
        break missingId;
      }

      // Last required view; once it is found, no further break can happen.
      id = R.id.layout_tv_next;
      RoundTextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; casting rootView here is what throws
      // ClassCastException for a non-RelativeLayout root.
      return new ActivityHerbalMedicineTypesBinding((RelativeLayout) rootView, layoutButtons,
          layoutChoice1, layoutChoice2, layoutImgChoice1, layoutImgChoice2, layoutImgRight,
          layoutListView, layoutScrollView, layoutTvChoice1, layoutTvChoice1Tooltip,
          layoutTvChoice2, layoutTvChoice2Tooltip, layoutTvNext);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, so no caller can see a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
