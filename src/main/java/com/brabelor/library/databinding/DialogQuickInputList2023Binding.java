/*
 * Gives typed access to the two children of the dialog_quick_input_list_2023 layout, a
 * LinearLayout edit area and a RecyclerView, under a LinearLayout root. Inflating leads into bind,
 * which resolves both by id and throws naming the first one absent. Otherwise it returns an
 * instance whose fields stay fixed.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogQuickInputList2023Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEditView;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  private DialogQuickInputList2023Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEditView, @NonNull RecyclerView layoutRecyclerView) {
    this.rootView = rootView;
    this.layoutEditView = layoutEditView;
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickInputList2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickInputList2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout root, not the parent, is passed to bind; when
    // attachToParent is true the root is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_quick_input_list_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickInputList2023Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_edit_view is checked before layout_recyclerView, and id is set ahead of each lookup,
    // so if both are absent the message names layout_edit_view.
    missingId: {
      id = R.id.layout_edit_view;
      LinearLayout layoutEditView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast throws ClassCastException if the given
      // view is not a LinearLayout.
      return new DialogQuickInputList2023Binding((LinearLayout) rootView, layoutEditView,
          layoutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
