/*
 * Binds the herbal medicine index layout to nine typed views, one of which is the root
 * RelativeLayout itself. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds eight descendants by ID and throws at the first one absent; otherwise it builds the
 * binding through the private constructor.
 */
package com.tw.evmeza.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DrugBoxView;

public final class ActivityHerbalMedicineIndexNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  @NonNull
  public final LinearLayout layoutDrugStore;

  @NonNull
  public final RelativeLayout layoutFragmentRoot;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final TextView layoutTvSearchTitle;

  /**
   * Refers to the same object as rootView, since bind fills it with the root rather than with a
   * child it looked up.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  @NonNull
  public final TabLayout tabs;

  private ActivityHerbalMedicineIndexNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DrugBoxView layoutDrugBoxView, @NonNull LinearLayout layoutDrugStore,
      @NonNull RelativeLayout layoutFragmentRoot, @NonNull ImageView layoutImgBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTopView,
      @NonNull TextView layoutTvSearchTitle, @NonNull RelativeLayout layoutViewRoot,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutDrugStore = layoutDrugStore;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutImgBack = layoutImgBack;
    this.layoutSearch = layoutSearch;
    this.layoutTopView = layoutTopView;
    this.layoutTvSearchTitle = layoutTvSearchTitle;
    this.layoutViewRoot = layoutViewRoot;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbalMedicineIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalMedicineIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_herbal_medicine_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbalMedicineIndexNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the exception, with id holding the ID that
    // failed. For example, if only layout_drug_box_view and layout_drug_store are found, the
    // message names layout_fragment_root.
    missingId: {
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

      id = R.id.layout_fragment_root;
      RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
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

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_search_title;
      TextView layoutTvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchTitle == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById looks
      // only among the root's children and would not match the root itself. This line sets no id
      // because it cannot return null, though the cast throws ClassCastException for a root of
      // another type.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the private rootView and once as
      // layoutViewRoot.
      return new ActivityHerbalMedicineIndexNewBinding((RelativeLayout) rootView, layoutDrugBoxView,
          layoutDrugStore, layoutFragmentRoot, layoutImgBack, layoutSearch, layoutTopView,
          layoutTvSearchTitle, layoutViewRoot, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
