/*
 * Wraps the item_study_record layout, an AutoRelativeLayout root holding a divider view and
 * content and date text views. Both inflate overloads funnel into bind, which finds each required
 * child or throws naming the first absent one. The holder's fields are final and point at views
 * inside the tree returned by getRoot.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemStudyRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * A plain View, so bind accepts whatever view class carries item_line.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvDate;

  private ItemStudyRecordBinding(@NonNull AutoRelativeLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvDate) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemTvContent = itemTvContent;
    this.itemTvDate = itemTvDate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a manual addView follows when attachToParent is true,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The lookup order is item_line, item_tv_content, item_tv_date. With only item_tv_date
    // missing, both earlier checks pass and id ends as R.id.item_tv_date.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      // rootView must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new ItemStudyRecordBinding((AutoRelativeLayout) rootView, itemLine, itemTvContent,
          itemTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
