/*
 * Binds a popup layout whose RelativeLayout root holds a plain View, a LinearLayout and two
 * ListViews, each exposed as a final field. inflate builds the tree from the layout resource and
 * hands it to bind. bind resolves the four ids in order and throws on the first one not found, so
 * callers either get every view or an exception.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class PopupChoiceDepartment2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final ListView layoutListView2;

  /**
   * Called only from bind once all four views were found.
   */
  private PopupChoiceDepartment2023Binding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBlank, @NonNull LinearLayout layoutContent,
      @NonNull ListView layoutListView, @NonNull ListView layoutListView2) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
    this.layoutListView = layoutListView;
    this.layoutListView2 = layoutListView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoiceDepartment2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoiceDepartment2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below, and with attachToParent
    // true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.popup_choice_department_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoiceDepartment2023Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup; a break leaves it holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.layout_blank;
      // layoutBlank is typed as plain View, so any view class carrying this id is accepted.
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      // layout_listView2 is checked last; a layout with only the first list still fails here.
      id = R.id.layout_listView2;
      ListView layoutListView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView2 == null) {
        break missingId;
      }

      return new PopupChoiceDepartment2023Binding((RelativeLayout) rootView, layoutBlank,
          layoutContent, layoutListView, layoutListView2);
    }
    // Example: with layout_content absent, the search stops after layout_blank, and the message
    // names layout_content's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
