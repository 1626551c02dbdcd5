/*
 * Binds the item_learning_share_day layout, rooted at an AutoLinearLayout, to two required
 * children: a MyListView and a TextView. inflate builds the tree and calls bind, which finds both
 * children by id. If either is missing, bind throws a NullPointerException naming that child.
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

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;

public final class ItemLearningShareDayBinding implements ViewBinding {
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout rootView;

  @NonNull
  public final MyListView itemListview;

  @NonNull
  public final TextView itemTvDay;

  private ItemLearningShareDayBinding(@NonNull com.zhy.autolayout.AutoLinearLayout rootView,
      @NonNull MyListView itemListview, @NonNull TextView itemTvDay) {
    this.rootView = rootView;
    this.itemListview = itemListview;
    this.itemTvDay = itemTvDay;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the new root and still applies
    // the parent's layout parameters.
    View root = inflater.inflate(R.layout.item_learning_share_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningShareDayBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup, so after a break it holds the id of the child that was
    // missing. If item_listview is found but item_tv_day is not, the message names item_tv_day.
    int id;
    missingId: {
      id = R.id.item_listview;
      MyListView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
        break missingId;
      }

      id = R.id.item_tv_day;
      TextView itemTvDay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDay == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLearningShareDayBinding((com.zhy.autolayout.AutoLinearLayout) rootView,
          itemListview, itemTvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
