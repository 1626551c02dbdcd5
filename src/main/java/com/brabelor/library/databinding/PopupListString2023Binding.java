/*
 * Binds the popup_list_string_2023 layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up the list, the blank view and the content layout under the root,
 * and fails fast if any of them is absent. The resulting object holds those references plus the
 * root, so callers reach these views without repeated lookups.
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

public final class PopupListString2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idListDir;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final LinearLayout layoutContent;

  private PopupListString2023Binding(@NonNull RelativeLayout rootView, @NonNull ListView idListDir,
      @NonNull View layoutBlank, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.idListDir = idListDir;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListString2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListString2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // a separate step, and when attachToParent is true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.popup_list_string_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListString2023Binding bind(@NonNull View rootView) {
    // id is set before each search, so when a lookup breaks out of the labeled block, id names the
    // first missing view in the order list, blank, content.
    int id;
    missingId: {
      id = R.id.id_list_dir;
      ListView idListDir = ViewBindings.findChildViewById(rootView, id);
      if (idListDir == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException for a view that is not a
      // RelativeLayout.
      return new PopupListString2023Binding((RelativeLayout) rootView, idListDir, layoutBlank,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
