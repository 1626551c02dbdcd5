/*
 * Wraps an inflated item_schedule layout, holding typed references to a DashedLine, an image view,
 * three text views and a plain View under an AutoRelativeLayout root. The inflate overloads
 * delegate to bind, which resolves the six children in order and builds an instance only when
 * every one exists. On the first absent child it throws with that child's resource name, so every
 * field of a returned instance is non-null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.DashedLine;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DashedLine itemDotLine;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvRemark;

  @NonNull
  public final TextView itemTvSubject;

  /**
   * Held as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View layoutBlank;

  private ItemScheduleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DashedLine itemDotLine, @NonNull ImageView itemImg, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvRemark, @NonNull TextView itemTvSubject, @NonNull View layoutBlank) {
    this.rootView = rootView;
    this.itemDotLine = itemDotLine;
    this.itemImg = itemImg;
    this.itemTvDate = itemTvDate;
    this.itemTvRemark = itemTvRemark;
    this.itemTvSubject = itemTvSubject;
    this.layoutBlank = layoutBlank;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only informs layout params, and addView below runs
    // on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_dot_line;
      // Cast to DashedLine by the generic lookup; a child of another class with this id throws
      // ClassCastException rather than being reported missing.
      DashedLine itemDotLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDotLine == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_subject;
      TextView itemTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSubject == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      // Declared as View, so this lookup fails only when the id is absent, never on type.
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      return new ItemScheduleBinding((AutoRelativeLayout) rootView, itemDotLine, itemImg,
          itemTvDate, itemTvRemark, itemTvSubject, layoutBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
