/*
 * Binds the patient prescribing screen's layout to typed fields for its app bar, tabs, pager,
 * drug-store row, bottom buttons and an included patient-info section. inflate builds the tree and
 * passes its root to bind. bind resolves nineteen children by id, in the alphabetical order of
 * their field names, and stops at the first one it cannot find. The private constructor runs only
 * after every check passes, so no field of a returned instance is null. The included section is
 * held as its own nested binding, so its inner views are reached through that object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.PageDragView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPrescribePatient2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutContentHide;

  @NonNull
  public final RelativeLayout layoutDrugStoreCurrent;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final ImageView layoutImgSwitch;

  @NonNull
  public final LinearLayout layoutMedicineInfoView;

  @NonNull
  public final PageDragView layoutPageDragView;

  /**
   * A nested binding built from the included view; its own fields come from that binding's bind,
   * not from lookups in this class.
   */
  @NonNull
  public final LayoutPrescribePatientInfo2022Binding layoutPrescribePatientInfoTip;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final AutoLinearLayout layoutTabView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * Declared as plain View, so any widget carrying this id is accepted without a type mismatch.
   */
  @NonNull
  public final View layoutTvBlank;

  @NonNull
  public final TextView layoutTvDrugStoreName;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final RoundTextView layoutTvSend;

  @NonNull
  public final ViewPager2 layoutViewPager;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so bind is the only way to create an instance, and it passes only values that have
   * cleared the null checks.
   */
  private ActivityPrescribePatient2022Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout layoutContentHide, @NonNull RelativeLayout layoutDrugStoreCurrent,
      @NonNull MyGridView layoutGridView, @NonNull ImageView layoutImgSwitch,
      @NonNull LinearLayout layoutMedicineInfoView, @NonNull PageDragView layoutPageDragView,
      @NonNull LayoutPrescribePatientInfo2022Binding layoutPrescribePatientInfoTip,
      @NonNull NormalStatusView layoutStatusView, @NonNull AutoLinearLayout layoutTabView,
      @NonNull NormalTitleView layoutTitleView, @NonNull View layoutTvBlank,
      @NonNull TextView layoutTvDrugStoreName, @NonNull RoundTextView layoutTvOk,
      @NonNull RoundTextView layoutTvSend, @NonNull ViewPager2 layoutViewPager,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutContentHide = layoutContentHide;
    this.layoutDrugStoreCurrent = layoutDrugStoreCurrent;
    this.layoutGridView = layoutGridView;
    this.layoutImgSwitch = layoutImgSwitch;
    this.layoutMedicineInfoView = layoutMedicineInfoView;
    this.layoutPageDragView = layoutPageDragView;
    this.layoutPrescribePatientInfoTip = layoutPrescribePatientInfoTip;
    this.layoutStatusView = layoutStatusView;
    this.layoutTabView = layoutTabView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvBlank = layoutTvBlank;
    this.layoutTvDrugStoreName = layoutTvDrugStoreName;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvSend = layoutTvSend;
    this.layoutViewPager = layoutViewPager;
    this.mainContent = mainContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribePatient2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives the inflater no parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribePatient2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_prescribe_patient_2022, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribePatient2022Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id holds the resource id of the current lookup, so a break leaves it naming the failed view.
    // Because the order is fixed, if both layout_tv_ok and tabs are missing, only layout_tv_ok is
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById casts its result to the declared type. A view with the right id but the
      // wrong class throws ClassCastException on this assignment instead of taking the missing-id
      // path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_content_hide;
      LinearLayout layoutContentHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentHide == null) {
        break missingId;
      }

      id = R.id.layout_drug_store_current;
      RelativeLayout layoutDrugStoreCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugStoreCurrent == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_switch;
      ImageView layoutImgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSwitch == null) {
        break missingId;
      }

      id = R.id.layout_medicine_info_view;
      LinearLayout layoutMedicineInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicineInfoView == null) {
        break missingId;
      }

      id = R.id.layout_page_drag_view;
      PageDragView layoutPageDragView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageDragView == null) {
        break missingId;
      }

      id = R.id.layout_prescribe_patient_info_tip;
      // Looked up as a plain View because the included layout's root is wrapped by its nested
      // binding on the next line, not stored directly.
      View layoutPrescribePatientInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescribePatientInfoTip == null) {
        break missingId;
      }
      // Built before the remaining lookups; if one of them fails, this nested binding is
      // discarded.
      LayoutPrescribePatientInfo2022Binding binding_layoutPrescribePatientInfoTip = LayoutPrescribePatientInfo2022Binding.bind(layoutPrescribePatientInfoTip);

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tab_view;
      AutoLinearLayout layoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_blank;
      // As a plain View, this lookup fails only when the id is absent, never because of the
      // widget's class.
      View layoutTvBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_store_name;
      TextView layoutTvDrugStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugStoreName == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      RoundTextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      ViewPager2 layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Lookups search below the root rather than only its direct children, so a view nested
      // inside another bound container is still found from rootView.
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityPrescribePatient2022Binding((RelativeLayout) rootView, appBarLayout,
          layoutBottomButtons, layoutContentHide, layoutDrugStoreCurrent, layoutGridView,
          layoutImgSwitch, layoutMedicineInfoView, layoutPageDragView,
          binding_layoutPrescribePatientInfoTip, layoutStatusView, layoutTabView, layoutTitleView,
          layoutTvBlank, layoutTvDrugStoreName, layoutTvOk, layoutTvSend, layoutViewPager,
          mainContent, tabs);
    }
    // The message uses the package:type/entry resource name, so a missing view reports the name of
    // its id rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
