/*
 * Binds a LinearLayout-rooted module layout that contains a tag flow layout with a text label, and
 * a list view with its own title text. The inflate overloads create the tree and pass it to bind.
 * bind takes the root as itemLayoutRoot without any lookup, then resolves the other four children
 * in order and throws with the name of the first missing id. The resulting holder exposes the root
 * through both getRoot and itemLayoutRoot.
 */
package com.brabelor.library.databinding;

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
import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class LayoutMedicalDetailModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and uses it for both
   * fields.
   */
  @NonNull
  public final LinearLayout itemLayoutRoot;

  @NonNull
  public final MyListView layoutListViewPatent;

  @NonNull
  public final TagFlowLayout layoutTagFlowHerbal;

  @NonNull
  public final TextView layoutTvHerbalAttr;

  @NonNull
  public final TextView layoutTvPatentTitle;

  private LayoutMedicalDetailModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutRoot, @NonNull MyListView layoutListViewPatent,
      @NonNull TagFlowLayout layoutTagFlowHerbal, @NonNull TextView layoutTvHerbalAttr,
      @NonNull TextView layoutTvPatentTitle) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.layoutListViewPatent = layoutListViewPatent;
    this.layoutTagFlowHerbal = layoutTagFlowHerbal;
    this.layoutTvHerbalAttr = layoutTvHerbalAttr;
    this.layoutTvPatentTitle = layoutTvPatentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalDetailModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalDetailModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached and added by addView only when attachToParent is true. A null
    // parent is therefore allowed only when that flag is false.
    View root = inflater.inflate(R.layout.layout_medical_detail_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalDetailModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up by id, so it cannot cause the
      // missing-view error. The error path is reached only after one of the lookups below has set
      // id.
      LinearLayout itemLayoutRoot = (LinearLayout) rootView;

      id = R.id.layout_listView_patent;
      MyListView layoutListViewPatent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewPatent == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow_herbal;
      TagFlowLayout layoutTagFlowHerbal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlowHerbal == null) {
        break missingId;
      }

      id = R.id.layout_tv_herbal_attr;
      TextView layoutTvHerbalAttr = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHerbalAttr == null) {
        break missingId;
      }

      id = R.id.layout_tv_patent_title;
      TextView layoutTvPatentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatentTitle == null) {
        break missingId;
      }

      // Passing itemLayoutRoot and the cast root here gives both parameters the same LinearLayout.
      return new LayoutMedicalDetailModuleBinding((LinearLayout) rootView, itemLayoutRoot,
          layoutListViewPatent, layoutTagFlowHerbal, layoutTvHerbalAttr, layoutTvPatentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
