/*
 * Holds typed references to the RelativeLayout root and sixteen required child views of the
 * activity_prescribe_herbal_edit_2022 layout. inflate creates the tree from that layout,
 * optionally adds it to a parent, and passes it to bind. bind checks each child id in turn and
 * either builds the holder through the private constructor or throws, naming the first id it could
 * not find. Two fields, the blank view and the line, are typed as plain View and so accept any
 * view class.
 */
package com.tw.evmeza.databinding;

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

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.widgets.HerbalDosage2ListView;
import com.brabelor.library.widgets.HerbalDosageListView;

public final class ActivityPrescribeHerbalEdit2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutBlankView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutChangeCompany;

  @NonNull
  public final HerbalDosageListView layoutListView;

  @NonNull
  public final HerbalDosage2ListView layoutListView2;

  @NonNull
  public final LinearLayout layoutMoreView;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final TextView layoutTvFinish;

  @NonNull
  public final TextView layoutTvGranulesCompany;

  /**
   * Typed as View, not TextView, so text methods need a cast by the caller.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvMore;

  @NonNull
  public final RoundTextView layoutTvNextStep;

  @NonNull
  public final RoundTextView layoutTvSave;

  @NonNull
  public final RoundTextView layoutTvSend;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; argument order
   * must match the field assignments and the call in bind.
   */
  private ActivityPrescribeHerbalEdit2022Binding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBlankView, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout layoutChangeCompany, @NonNull HerbalDosageListView layoutListView,
      @NonNull HerbalDosage2ListView layoutListView2, @NonNull LinearLayout layoutMoreView,
      @NonNull SwipeRecyclerView layoutRecyclerView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RelativeLayout layoutTopView, @NonNull TextView layoutTvFinish,
      @NonNull TextView layoutTvGranulesCompany, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvMore, @NonNull RoundTextView layoutTvNextStep,
      @NonNull RoundTextView layoutTvSave, @NonNull RoundTextView layoutTvSend) {
    this.rootView = rootView;
    this.layoutBlankView = layoutBlankView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutChangeCompany = layoutChangeCompany;
    this.layoutListView = layoutListView;
    this.layoutListView2 = layoutListView2;
    this.layoutMoreView = layoutMoreView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTopView = layoutTopView;
    this.layoutTvFinish = layoutTvFinish;
    this.layoutTvGranulesCompany = layoutTvGranulesCompany;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvMore = layoutTvMore;
    this.layoutTvNextStep = layoutTvNextStep;
    this.layoutTvSave = layoutTvSave;
    this.layoutTvSend = layoutTvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeHerbalEdit2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeHerbalEdit2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns this layout's root; attaching happens
    // separately so that the return value does not become the parent.
    View root = inflater.inflate(R.layout.activity_prescribe_herbal_edit_2022, parent, false);
    // Passing true with a null parent throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeHerbalEdit2022Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id still set. With layout_listView2
    // and layout_tv_save both absent, the fifth lookup breaks first and layout_listView2 is the
    // one reported.
    missingId: {
      id = R.id.layout_blank_view;
      View layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_change_company;
      LinearLayout layoutChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCompany == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // The result is cast to the declared custom class, so a view with this id but another class
      // throws ClassCastException here rather than breaking out.
      HerbalDosageListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_listView2;
      HerbalDosage2ListView layoutListView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView2 == null) {
        break missingId;
      }

      id = R.id.layout_more_view;
      LinearLayout layoutMoreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // The collect screen's binding uses the same id constant. That is allowed because each
      // lookup is scoped to its own rootView tree.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_finish;
      TextView layoutTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFinish == null) {
        break missingId;
      }

      id = R.id.layout_tv_granules_company;
      TextView layoutTvGranulesCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGranulesCompany == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_more;
      TextView layoutTvMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_next_step;
      RoundTextView layoutTvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNextStep == null) {
        break missingId;
      }

      id = R.id.layout_tv_save;
      RoundTextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      RoundTextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      // Only a full pass reaches this point; the root cast fails if the layout's top element is
      // not a RelativeLayout.
      return new ActivityPrescribeHerbalEdit2022Binding((RelativeLayout) rootView, layoutBlankView,
          layoutBottomButtons, layoutChangeCompany, layoutListView, layoutListView2, layoutMoreView,
          layoutRecyclerView, layoutTitleView, layoutTopView, layoutTvFinish,
          layoutTvGranulesCompany, layoutTvLine, layoutTvMore, layoutTvNextStep, layoutTvSave,
          layoutTvSend);
    }
    // The resource name turns the failing int id into a readable name such as id/layout_tv_send
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, since every field is @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
