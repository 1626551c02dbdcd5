/*
 * Holds typed references to the views of the activity_patent_template_detail layout so callers
 * reach them without their own ID lookups. Either inflate method builds the view tree from that
 * layout and hands its root to bind, which finds all seventeen required child views by ID and
 * passes them, with the root, to the private constructor. bind can also be called on its own with
 * a tree that was inflated elsewhere. An instance holds nothing beyond these final references, so
 * it is only as current as the views it points to.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityPatentTemplateDetailBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout there; a layout whose top element is
   * another type makes bind throw ClassCastException after all seventeen lookups have already
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that was checked
   * for null, so none of them is ever null on a built instance.
   */
  @NonNull
  public final LinearLayout layoutAddDrug;

  @NonNull
  public final View layoutBlankView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final EditText layoutEtNote;

  @NonNull
  public final EditText layoutEtSourceName;

  @NonNull
  public final EditText layoutEtTitle;

  @NonNull
  public final LinearLayout layoutFirstAddTip;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAddDrug;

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
   * Private so that bind is the only way in, which guarantees every argument passed a null check
   * first.
   */
  private ActivityPatentTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddDrug, @NonNull View layoutBlankView,
      @NonNull LinearLayout layoutBottomView, @NonNull EditText layoutEtNote,
      @NonNull EditText layoutEtSourceName, @NonNull EditText layoutEtTitle,
      @NonNull LinearLayout layoutFirstAddTip, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SwipeRecyclerView layoutRecyclerView, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvAddDrug,
      @NonNull View layoutTvLine, @NonNull TextView layoutTvMedicineTip,
      @NonNull RoundTextView layoutTvSave, @NonNull RoundTextView layoutTvSaveAdd,
      @NonNull TextView layoutTvTitleTip) {
    this.rootView = rootView;
    this.layoutAddDrug = layoutAddDrug;
    this.layoutBlankView = layoutBlankView;
    this.layoutBottomView = layoutBottomView;
    this.layoutEtNote = layoutEtNote;
    this.layoutEtSourceName = layoutEtSourceName;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutFirstAddTip = layoutFirstAddTip;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddDrug = layoutTvAddDrug;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvMedicineTip = layoutTvMedicineTip;
    this.layoutTvSave = layoutTvSave;
    this.layoutTvSaveAdd = layoutTvSaveAdd;
    this.layoutTvTitleTip = layoutTvTitleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root unchanged, so repeated calls give the same view object that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityPatentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patent_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPatentTemplateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the lookup.
    int id;
    // The block is labelled so that every break skips the return and lands on the throw; id is
    // declared outside it so the last ID tried survives the jump.
    missingId: {
      // Lookups follow the order of the constructor's parameters, which is also the order in which
      // a missing view is found.
      id = R.id.layout_add_drug;
      LinearLayout layoutAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDrug == null) {
        break missingId;
      }

      id = R.id.layout_blank_view;
      View layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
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

      id = R.id.layout_first_add_tip;
      LinearLayout layoutFirstAddTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstAddTip == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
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

      id = R.id.layout_tv_line;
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

      // Reached only when all seventeen lookups returned a view; if layout_et_note were absent,
      // the three lookups before it would succeed, the fourth would break out, and the thirteen
      // after it would never run.
      return new ActivityPatentTemplateDetailBinding((RelativeLayout) rootView, layoutAddDrug,
          layoutBlankView, layoutBottomView, layoutEtNote, layoutEtSourceName, layoutEtTitle,
          layoutFirstAddTip, layoutNullDataView, layoutRecyclerView, layoutScrollView,
          layoutTitleView, layoutTvAddDrug, layoutTvLine, layoutTvMedicineTip, layoutTvSave,
          layoutTvSaveAdd, layoutTvTitleTip);
    }
    // getResourceName turns the failing integer ID into a readable name, so the message shows
    // something of the form package:id/layout_et_note instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
