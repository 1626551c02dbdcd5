/*
 * Binds a search header layout under a LinearLayout root to eleven typed child fields. These are a
 * name EditText, two company rows with their texts, a close icon, a search RelativeLayout, an
 * SCardView, a TextScrollView, a tag flow layout and a tooltip text. inflate creates the tree and
 * passes its root to bind. bind looks up each child by id in the order the fields are declared and
 * throws on the first one that is absent. All fields are final and refer into the single tree that
 * getRoot returns.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.TextScrollView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class LayoutHerbalSearchAddTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.layot_et_name, whose spelling this field name follows.
   */
  @NonNull
  public final EditText layotEtName;

  @NonNull
  public final LinearLayout layoutChangeCompany;

  @NonNull
  public final LinearLayout layoutGranulesCompany;

  @NonNull
  public final ImageView layoutImgSearchClose;

  /**
   * Typed as TextScrollView here, while the herbal search content holder binds the same id,
   * layout_scrollView_tag, as a NestedScrollView; each class expects the type used in its own
   * layout.
   */
  @NonNull
  public final TextScrollView layoutScrollViewTag;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final SCardView layoutSearchContent;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final TextView layoutTvChangeCompany;

  @NonNull
  public final TextView layoutTvGranulesCompany;

  @NonNull
  public final TextView layoutTvSearchTooltip;

  /**
   * Private; bind is its only caller and passes eleven non-null children plus the cast root, in
   * the same order as the fields.
   */
  private LayoutHerbalSearchAddTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layotEtName, @NonNull LinearLayout layoutChangeCompany,
      @NonNull LinearLayout layoutGranulesCompany, @NonNull ImageView layoutImgSearchClose,
      @NonNull TextScrollView layoutScrollViewTag, @NonNull RelativeLayout layoutSearch,
      @NonNull SCardView layoutSearchContent, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull TextView layoutTvChangeCompany, @NonNull TextView layoutTvGranulesCompany,
      @NonNull TextView layoutTvSearchTooltip) {
    this.rootView = rootView;
    this.layotEtName = layotEtName;
    this.layoutChangeCompany = layoutChangeCompany;
    this.layoutGranulesCompany = layoutGranulesCompany;
    this.layoutImgSearchClose = layoutImgSearchClose;
    this.layoutScrollViewTag = layoutScrollViewTag;
    this.layoutSearch = layoutSearch;
    this.layoutSearchContent = layoutSearchContent;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTvChangeCompany = layoutTvChangeCompany;
    this.layoutTvGranulesCompany = layoutTvGranulesCompany;
    this.layoutTvSearchTooltip = layoutTvSearchTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalSearchAddTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalSearchAddTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attaching is requested, addView does it
    // after inflation, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_herbal_search_add_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalSearchAddTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so when a break fires id names exactly the child
    // that failed; for example, if the first ten are found and layout_tv_search_tooltip is not,
    // the message names that id.
    missingId: {
      id = R.id.layot_et_name;
      EditText layotEtName = ViewBindings.findChildViewById(rootView, id);
      if (layotEtName == null) {
        break missingId;
      }

      id = R.id.layout_change_company;
      LinearLayout layoutChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCompany == null) {
        break missingId;
      }

      id = R.id.layout_granules_company;
      LinearLayout layoutGranulesCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutGranulesCompany == null) {
        break missingId;
      }

      id = R.id.layout_img_search_close;
      ImageView layoutImgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearchClose == null) {
        break missingId;
      }

      id = R.id.layout_scrollView_tag;
      // The assignment casts the found view to TextScrollView, so a view of another type under
      // this id fails with ClassCastException instead of the missing-view error.
      TextScrollView layoutScrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewTag == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_content;
      // Same pattern: the view found under layout_search_content must be an SCardView, or the
      // assignment throws ClassCastException.
      SCardView layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_tv_change_company;
      TextView layoutTvChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChangeCompany == null) {
        break missingId;
      }

      id = R.id.layout_tv_granules_company;
      TextView layoutTvGranulesCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGranulesCompany == null) {
        break missingId;
      }

      id = R.id.layout_tv_search_tooltip;
      TextView layoutTvSearchTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchTooltip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast requires a
      // LinearLayout root.
      return new LayoutHerbalSearchAddTopViewBinding((LinearLayout) rootView, layotEtName,
          layoutChangeCompany, layoutGranulesCompany, layoutImgSearchClose, layoutScrollViewTag,
          layoutSearch, layoutSearchContent, layoutTagFlow, layoutTvChangeCompany,
          layoutTvGranulesCompany, layoutTvSearchTooltip);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
