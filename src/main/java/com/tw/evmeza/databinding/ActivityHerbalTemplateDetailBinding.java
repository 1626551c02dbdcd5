/*
 * Binds the activity_herbal_template_detail layout: a RelativeLayout root plus eighteen descendant
 * views, among them four EditTexts, a TagFlowLayout, a NestedScrollView and two RoundTextViews,
 * each held in a final public field. Control runs from either inflate overload into bind. bind
 * resolves the ids one by one in alphabetical order of their names and constructs the binding only
 * after all eighteen are found. A single absent view stops the lookup and raises an exception
 * naming that view's id, so a partly filled binding never exists. Fields never change after
 * construction, and the root is reached only through getRoot.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class ActivityHerbalTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddDrug;

  /**
   * Declared as plain View, so an element of any class with this id satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View layoutBlankView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final EditText layoutEtNote;

  @NonNull
  public final EditText layoutEtSourceName;

  @NonNull
  public final EditText layoutEtTitle;

  @NonNull
  public final EditText layoutEtUsageMethod;

  @NonNull
  public final LinearLayout layoutFirstAddTip;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * bind casts its lookup result to this class, so the layout must declare a TagFlowLayout or a
   * subclass under layout_tag_flow.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAddDrug;

  @NonNull
  public final TextView layoutTvFirstTip;

  /**
   * Typed as View, so no narrowing cast is applied; callers who need a subclass must cast it
   * themselves.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvMedicineTip;

  @NonNull
  public final RoundTextView layoutTvSave;

  @NonNull
  public final RoundTextView layoutTvSaveAdd;

  @NonNull
  public final TextView layoutTvTitleTip;

  /**
   * Called only from bind, after every argument has been checked non-null. Argument order must
   * match the call in bind: several parameters share a type, such as the four EditTexts, so a swap
   * would compile and silently bind the wrong view.
   */
  private ActivityHerbalTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddDrug, @NonNull View layoutBlankView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull EditText layoutEtNote,
      @NonNull EditText layoutEtSourceName, @NonNull EditText layoutEtTitle,
      @NonNull EditText layoutEtUsageMethod, @NonNull LinearLayout layoutFirstAddTip,
      @NonNull NestedScrollView layoutScrollView, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvAddDrug,
      @NonNull TextView layoutTvFirstTip, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvMedicineTip, @NonNull RoundTextView layoutTvSave,
      @NonNull RoundTextView layoutTvSaveAdd, @NonNull TextView layoutTvTitleTip) {
    this.rootView = rootView;
    this.layoutAddDrug = layoutAddDrug;
    this.layoutBlankView = layoutBlankView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutEtNote = layoutEtNote;
    this.layoutEtSourceName = layoutEtSourceName;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutEtUsageMethod = layoutEtUsageMethod;
    this.layoutFirstAddTip = layoutFirstAddTip;
    this.layoutScrollView = layoutScrollView;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddDrug = layoutTvAddDrug;
    this.layoutTvFirstTip = layoutTvFirstTip;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvMedicineTip = layoutTvMedicineTip;
    this.layoutTvSave = layoutTvSave;
    this.layoutTvSaveAdd = layoutTvSaveAdd;
    this.layoutTvTitleTip = layoutTvTitleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbalTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false so bind receives the layout's own root, and the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_herbal_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbalTemplateDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step overwrites id before searching, so after any break id names the one absent view.
      // For example, if the first seven lookups succeed and layout_first_add_tip is missing, id
      // equals R.id.layout_first_add_tip and the remaining ten lookups never run.
      id = R.id.layout_add_drug;
      LinearLayout layoutAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDrug == null) {
        break missingId;
      }

      id = R.id.layout_blank_view;
      // Assigning to View needs no narrowing, so this lookup fails only when the view is absent,
      // never on a class mismatch.
      View layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_et_note;
      EditText layoutEtNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNote == null) {
        break missingId;
      }

      id = R.id.layout_et_source_name;
      EditText layoutEtSourceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtSourceName == null) {
        break missingId;
      }

      id = R.id.layout_et_title;
      EditText layoutEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      id = R.id.layout_et_usage_method;
      EditText layoutEtUsageMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtUsageMethod == null) {
        break missingId;
      }

      id = R.id.layout_first_add_tip;
      LinearLayout layoutFirstAddTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstAddTip == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      // The result is cast to NestedScrollView, so a plain ScrollView with this id would throw
      // ClassCastException here instead of taking the break.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      // The lookup result is cast to TagFlowLayout, so a different class under this id throws
      // ClassCastException rather than reaching the missing-view message.
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_drug;
      TextView layoutTvAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddDrug == null) {
        break missingId;
      }

      id = R.id.layout_tv_first_tip;
      TextView layoutTvFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFirstTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      // Like layout_blank_view, this is stored as View, so any element class carrying the id is
      // accepted.
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_medicine_tip;
      TextView layoutTvMedicineTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicineTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_save;
      RoundTextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_save_add;
      RoundTextView layoutTvSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSaveAdd == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_tip;
      TextView layoutTvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleTip == null) {
        break missingId;
      }

      // All eighteen views are known non-null here. The root cast still requires a RelativeLayout
      // top element.
      return new ActivityHerbalTemplateDetailBinding((RelativeLayout) rootView, layoutAddDrug,
          layoutBlankView, layoutBottomButtons, layoutEtNote, layoutEtSourceName, layoutEtTitle,
          layoutEtUsageMethod, layoutFirstAddTip, layoutScrollView, layoutTagFlow, layoutTitleView,
          layoutTvAddDrug, layoutTvFirstTip, layoutTvLine, layoutTvMedicineTip, layoutTvSave,
          layoutTvSaveAdd, layoutTvTitleTip);
    }
    // Only reached through a break. It turns the kept id into its package:type/entry name so the
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
