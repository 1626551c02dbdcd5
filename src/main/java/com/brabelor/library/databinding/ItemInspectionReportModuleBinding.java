/*
 * Binds the item_inspection_report_module layout, a RelativeLayout row with a header container,
 * state and title texts and a MyListView, to typed final fields. Both inflate overloads end in
 * bind, which casts the root first and then looks up item_listView, item_title_top, item_tv_state
 * and item_tv_title in that order. The first id not found ends binding with a NullPointerException
 * naming it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;

public final class ItemInspectionReportModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot; no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  /**
   * Found under item_listView, the only camel-case id in this layout, so a renamed id in the
   * layout breaks this lookup.
   */
  @NonNull
  public final MyListView itemListView;

  @NonNull
  public final LinearLayout itemTitleTop;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTitle;

  private ItemInspectionReportModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull MyListView itemListView,
      @NonNull LinearLayout itemTitleTop, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemListView = itemListView;
    this.itemTitleTop = itemTitleTop;
    this.itemTvState = itemTvState;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionReportModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionReportModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_report_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionReportModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before every lookup, so a non-RelativeLayout root throws ClassCastException
      // first, while id is still unassigned.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_listView;
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_title_top;
      LinearLayout itemTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTop == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      // If only item_tv_title is missing, three lookups succeed and this last one breaks with id
      // set to item_tv_title, which the message then names.
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemInspectionReportModuleBinding((RelativeLayout) rootView, itemLayoutRoot,
          itemListView, itemTitleTop, itemTvState, itemTvTitle);
    }
    // getResourceName gives the package:type/entry form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
