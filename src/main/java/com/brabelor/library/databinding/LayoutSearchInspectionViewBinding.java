/*
 * Binds the inspection search layout, an AutoLinearLayout root holding an editable search field,
 * back, scan and close images, a content RelativeLayout and a RoundTextView. inflate builds the
 * view tree and passes its root to bind. bind resolves the children by ID one after another and
 * builds the binding only if all are found; otherwise it throws with the first missing ID's
 * resource name. The root serves both as getRoot's result and as the public layoutSearchView.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A view binding class for the layout `layout_search_inspection_view.xml`.
 */
public final class LayoutSearchInspectionViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final AutoLinearLayout rootView;

    /**
     * Held as EditText, so text editing methods are available; the view under this ID must be an
     * EditText or a subclass of it, or bind fails with ClassCastException.
     */
    public final EditText layoutEtSearch;

    public final ImageView layoutImgBack;

    public final ImageView layoutImgScan;

    public final ImageView layoutImgSearchClose;

    /**
     * The root view of the layout.
     */
    public final AutoLinearLayout layoutSearchView;

    public final RelativeLayout layoutSearchViewContent;

    public final RoundTextView layoutTvSearch;

    /**
     * Constructor for creating a new instance of `LayoutSearchInspectionViewBinding`.
     *
     * @param rootView The root view of the layout.
     */
    private LayoutSearchInspectionViewBinding(@NonNull AutoLinearLayout rootView,
            @NonNull EditText layoutEtSearch, @NonNull ImageView layoutImgBack,
            @NonNull ImageView layoutImgScan, @NonNull ImageView layoutImgSearchClose,
            @NonNull AutoLinearLayout layoutSearchView,
            @NonNull RelativeLayout layoutSearchViewContent,
            @NonNull RoundTextView layoutTvSearch) {
        // Only bind invokes this, passing the same AutoLinearLayout as rootView and
        // layoutSearchView.
        this.rootView = rootView;
        this.layoutEtSearch = layoutEtSearch;
        this.layoutImgBack = layoutImgBack;
        this.layoutImgScan = layoutImgScan;
        this.layoutImgSearchClose = layoutImgSearchClose;
        this.layoutSearchView = layoutSearchView;
        this.layoutSearchViewContent = layoutSearchViewContent;
        this.layoutTvSearch = layoutTvSearch;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchInspectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attaching, and no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the result is always this layout's root; with attachToRoot
        // true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.layout_search_inspection_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchInspectionViewBinding bind(@NonNull View rootView) {
        // Last ID attempted, read after the labelled block to build the error message.
        int id;
        missingId:
        {
            id = R.id.layout_et_search;
            EditText layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtSearch == null) {
                break missingId;
            }

            id = R.id.layout_img_back;
            ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBack == null) {
                break missingId;
            }

            id = R.id.layout_img_scan;
            ImageView layoutImgScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgScan == null) {
                break missingId;
            }

            id = R.id.layout_img_search_close;
            ImageView layoutImgSearchClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSearchClose == null) {
                break missingId;
            }

            // Uses the root directly as layoutSearchView; a root of any other class makes this
            // cast throw ClassCastException.
            AutoLinearLayout layoutSearchView = (AutoLinearLayout) rootView;

            id = R.id.layout_search_view_content;
            RelativeLayout layoutSearchViewContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchViewContent == null) {
                break missingId;
            }

            id = R.id.layout_tv_search;
            RoundTextView layoutTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearch == null) {
                break missingId;
            }

            return new LayoutSearchInspectionViewBinding((AutoLinearLayout) rootView, layoutEtSearch,
                    layoutImgBack, layoutImgScan, layoutImgSearchClose, layoutSearchView, layoutSearchViewContent,
                    layoutTvSearch);
        }
        // Only reached through a break. For example, if layout_img_search_close is absent, id
        // holds R.id.layout_img_search_close and the message names it; layout_search_view_content
        // and layout_tv_search are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
