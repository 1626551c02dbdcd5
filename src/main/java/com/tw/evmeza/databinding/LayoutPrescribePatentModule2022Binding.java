/*
 * Binds the LinearLayout from R.layout.layout_prescribe_patent_module_2022 to typed references for
 * a RoundTextView, a MyListView and a TextView. Calling either inflate overload or bind on an
 * existing root yields the same fields. The three IDs are all required; the first one not found
 * aborts binding with a NullPointerException that carries its resource name.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class LayoutPrescribePatentModule2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView itemTvAdd;

  @NonNull
  public final MyListView layoutListViewPatent;

  @NonNull
  public final TextView layoutTvUpdate;

  private LayoutPrescribePatentModule2022Binding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView itemTvAdd, @NonNull MyListView layoutListViewPatent,
      @NonNull TextView layoutTvUpdate) {
    this.rootView = rootView;
    this.itemTvAdd = itemTvAdd;
    this.layoutListViewPatent = layoutListViewPatent;
    this.layoutTvUpdate = layoutTvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribePatentModule2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribePatentModule2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prescribe_patent_module_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribePatentModule2022Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order; if only layout_tv_update is missing, the first two succeed
      // and the third sets id before the break.
      id = R.id.item_tv_add;
      RoundTextView itemTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.layout_listView_patent;
      MyListView layoutListViewPatent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewPatent == null) {
        break missingId;
      }

      id = R.id.layout_tv_update;
      TextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdate == null) {
        break missingId;
      }

      return new LayoutPrescribePatentModule2022Binding((LinearLayout) rootView, itemTvAdd,
          layoutListViewPatent, layoutTvUpdate);
    }
    // Reached only through a break, so id is always the ID of a failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
