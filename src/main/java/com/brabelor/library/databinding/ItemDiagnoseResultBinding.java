/*
 * Exposes the seven public view fields of item_diagnose_result, a layout rooted at an
 * AutoRelativeLayout. It holds an image, paired condition and conclusion text views, a nested
 * AutoRelativeLayout and a DashedLine. The inflate overloads build the tree and call bind, which
 * resolves each view by id in declaration order and constructs the binding only when every one is
 * present. The root is reachable only through getRoot, and all references are final once built.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.DashedLine;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDiagnoseResultBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * A child container found by its own id, unlike the root, which is reached only through getRoot.
   */
  @NonNull
  public final AutoRelativeLayout itemCondition;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvConclusion;

  @NonNull
  public final TextView itemTvConclusionLeft;

  @NonNull
  public final TextView itemTvCondition;

  @NonNull
  public final TextView itemTvConditionLeft;

  @NonNull
  public final DashedLine itemTvDashLine;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ItemDiagnoseResultBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemCondition, @NonNull RoundedImageView itemImg,
      @NonNull TextView itemTvConclusion, @NonNull TextView itemTvConclusionLeft,
      @NonNull TextView itemTvCondition, @NonNull TextView itemTvConditionLeft,
      @NonNull DashedLine itemTvDashLine) {
    this.rootView = rootView;
    this.itemCondition = itemCondition;
    this.itemImg = itemImg;
    this.itemTvConclusion = itemTvConclusion;
    this.itemTvConclusionLeft = itemTvConclusionLeft;
    this.itemTvCondition = itemTvCondition;
    this.itemTvConditionLeft = itemTvConditionLeft;
    this.itemTvDashLine = itemTvDashLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params fitted to parent and leaves attaching to
    // the branch below.
    View root = inflater.inflate(R.layout.item_diagnose_result, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // Unlike the layouts whose root is itself a bound field, every field here comes from a child
    // lookup. The first failure decides the message: with item_condition and item_tv_dash_line
    // both missing, item_condition is reported.
    missingId: {
      id = R.id.item_condition;
      // The lookup returns whatever type the assignment expects, so a view under this id that is
      // not an AutoRelativeLayout throws ClassCastException here.
      AutoRelativeLayout itemCondition = ViewBindings.findChildViewById(rootView, id);
      if (itemCondition == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_conclusion;
      TextView itemTvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (itemTvConclusion == null) {
        break missingId;
      }

      id = R.id.item_tv_conclusion_left;
      TextView itemTvConclusionLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTvConclusionLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_condition;
      TextView itemTvCondition = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCondition == null) {
        break missingId;
      }

      id = R.id.item_tv_condition_left;
      TextView itemTvConditionLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTvConditionLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_dash_line;
      DashedLine itemTvDashLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDashLine == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; a root that is not an AutoRelativeLayout
      // throws ClassCastException in this cast.
      return new ItemDiagnoseResultBinding((AutoRelativeLayout) rootView, itemCondition, itemImg,
          itemTvConclusion, itemTvConclusionLeft, itemTvCondition, itemTvConditionLeft,
          itemTvDashLine);
    }
    // Maps the int id to its resource name for the exception text; an id missing from these
    // resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
