/*
 * Binds the activity_patent_medicine_index screen under a RelativeLayout root: a back image, a
 * title bar, a search bar, a drug store container, a drug box view, tabs and a custom view pager.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and either returns a binding with every field set or throws, naming the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DrugBoxView;

public final class ActivityPatentMedicineIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the root itself here rather than looking up
   * a child, so both references reach one view.
   */
  @NonNull
  public final RelativeLayout layoutContentRoot;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  @NonNull
  public final LinearLayout layoutDrugStore;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityPatentMedicineIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentRoot, @NonNull DrugBoxView layoutDrugBoxView,
      @NonNull LinearLayout layoutDrugStore, @NonNull ImageView layoutImgBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTopTitle,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutDrugStore = layoutDrugStore;
    this.layoutImgBack = layoutImgBack;
    this.layoutSearch = layoutSearch;
    this.layoutTopTitle = layoutTopTitle;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentMedicineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentMedicineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params for that parent and
    // keeps the root as the result. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_patent_medicine_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatentMedicineIndexBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. When a child is null, the break skips the constructor and
    // the code below reports that id. For example, if every view up to layout_search exists but
    // layout_search does not, id equals R.id.layout_search and the message names it.
    missingId: {
      // The content root is taken by casting the root, with no lookup, so it can never be reported
      // missing. A root of another type throws ClassCastException here, before any id is checked.
      RelativeLayout layoutContentRoot = (RelativeLayout) rootView;

      id = R.id.layout_drug_box_view;
      DrugBoxView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_drug_store;
      LinearLayout layoutDrugStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugStore == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      LinearLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityPatentMedicineIndexBinding((RelativeLayout) rootView, layoutContentRoot,
          layoutDrugBoxView, layoutDrugStore, layoutImgBack, layoutSearch, layoutTopTitle, pager,
          tabs);
    }
    // Resolves the stored id into its package:id/name form so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
