/*
 * Binds the report search layout. inflate builds it from the layout resource, optionally adds it
 * to a parent, and passes the root to bind, which fetches the fragment container, the search
 * history view and the search view by id. All three must exist and the root must be a
 * RelativeLayout, or bind throws. Otherwise the returned object exposes them as final fields and
 * the whole tree through getRoot.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.SearchInspectionView;

public final class ActivityInspectionReportSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutFragmentRoot;

    @NonNull
    public final SearchHistoryView layoutSearchHistoryView;

    @NonNull
    public final SearchInspectionView layoutSearchView2;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private ActivityInspectionReportSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutFragmentRoot,
            @NonNull SearchHistoryView layoutSearchHistoryView,
            @NonNull SearchInspectionView layoutSearchView2) {
        this.rootView = rootView;
        this.layoutFragmentRoot = layoutFragmentRoot;
        this.layoutSearchHistoryView = layoutSearchHistoryView;
        this.layoutSearchView2 = layoutSearchView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInspectionReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectionReportSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. The root joins it through addView only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_inspection_report_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInspectionReportSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_fragment_root;
            FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentRoot == null) {
                break missingId;
            }

            id = R.id.layout_search_history_view;
            // The found view is cast to SearchHistoryView on assignment, so a view of another
            // class under this id throws ClassCastException rather than yielding null.
            SearchHistoryView layoutSearchHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchHistoryView == null) {
                break missingId;
            }

            id = R.id.layout_search_view2;
            SearchInspectionView layoutSearchView2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchView2 == null) {
                break missingId;
            }

            return new ActivityInspectionReportSearchBinding((RelativeLayout) rootView,
                    layoutFragmentRoot, layoutSearchHistoryView, layoutSearchView2);
        }
        // Reached only via a break. The message carries the full resource name of the first id
        // that matched nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
