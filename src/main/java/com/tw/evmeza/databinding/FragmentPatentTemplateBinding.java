/*
 * Inflates or wraps the fragment_patent_template layout and holds typed references to its
 * RelativeLayout root and three required children: two LinearLayouts and a NormalEmptyView. Both
 * inflate overloads end in bind. bind looks up each child by id and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentPatentTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddTemplate;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutSystemTemplate;

  private FragmentPatentTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddTemplate, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull LinearLayout layoutSystemTemplate) {
    this.rootView = rootView;
    this.layoutAddTemplate = layoutAddTemplate;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSystemTemplate = layoutSystemTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is inflated without layout params taken from a
    // parent, and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it; attach is false
    // here and done by the addView below, so the root is added once. With attachToParent true and
    // a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patent_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatentTemplateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the return is
    // reached only when all three views were found.
    missingId: {
      id = R.id.layout_add_template;
      LinearLayout layoutAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTemplate == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_system_template;
      LinearLayout layoutSystemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemTemplate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new FragmentPatentTemplateBinding((RelativeLayout) rootView, layoutAddTemplate,
          layoutNullDataView, layoutSystemTemplate);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so a missing layout_system_template is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
