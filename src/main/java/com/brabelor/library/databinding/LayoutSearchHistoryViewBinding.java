/*
 * Wraps the views of the search history layout so that callers reach them through typed fields
 * instead of repeated ID lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID in a fixed order, casts the root to AutoRelativeLayout and passes everything to the
 * private constructor. A binding is produced only when every child is found; otherwise bind throws
 * with the name of the first missing ID. The root is held twice, privately for getRoot and
 * publicly as layoutViewRoot, and both refer to the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout `layout_search_history_view.xml`.
 */
public final class LayoutSearchHistoryViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final AutoRelativeLayout rootView;

    /**
     * Set once by bind and never reassigned, like every public view field below, so a binding
     * keeps pointing at the tree it was built from.
     */
    public final ImageView layoutDelHistory;

    public final RelativeLayout layoutKeywords;

    public final LinearLayout layoutKeywordsHistory;

    public final RelativeLayout layoutKeywordsHistoryTop;

    public final ListView layoutListViewKeyword;

    public final TagFlowLayout layoutTagFlow;

    public final TagFlowLayout layoutTagFlowHot;

    public final TextView layoutTvSearchHistoryHear;

    public final TextView layoutTvSearchHotTitle;

    public final TextView layoutTvSearchTitle;

    /**
     * The root view of the layout.
     */
    public final AutoRelativeLayout layoutViewRoot;

    /**
     * Constructor for creating a new instance of `LayoutSearchHistoryViewBinding`.
     *
     * @param rootView The root view of the layout.
     */
    private LayoutSearchHistoryViewBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView layoutDelHistory, @NonNull RelativeLayout layoutKeywords,
            @NonNull LinearLayout layoutKeywordsHistory, @NonNull RelativeLayout layoutKeywordsHistoryTop, @NonNull ListView layoutListViewKeyword, @NonNull TagFlowLayout layoutTagFlow,
            @NonNull TagFlowLayout layoutTagFlowHot, @NonNull TextView layoutTvSearchHistoryHear, @NonNull TextView layoutTvSearchHotTitle,
            @NonNull TextView layoutTvSearchTitle, @NonNull AutoRelativeLayout layoutViewRoot) {
        // Only bind calls this constructor, and only after every lookup succeeded, so no field
        // here is null.
        this.rootView = rootView;
        this.layoutDelHistory = layoutDelHistory;
        this.layoutKeywords = layoutKeywords;
        this.layoutKeywordsHistory = layoutKeywordsHistory;
        this.layoutKeywordsHistoryTop = layoutKeywordsHistoryTop;
        this.layoutListViewKeyword = layoutListViewKeyword;
        this.layoutTagFlow = layoutTagFlow;
        this.layoutTagFlowHot = layoutTagFlowHot;
        this.layoutTvSearchHistoryHear = layoutTvSearchHistoryHear;
        this.layoutTvSearchHotTitle = layoutTvSearchHotTitle;
        this.layoutTvSearchTitle = layoutTvSearchTitle;
        this.layoutViewRoot = layoutViewRoot;
    }

    /**
     * Returns the root given to bind; the return type narrows ViewBinding's View to
     * AutoRelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container supplies layout params;
        // the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when parent is given, so the inflater can still build
        // layout params for parent while returning this layout's own root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_search_history_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHistoryViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break it still names the view that was not found,
        // and the code after the block reports it.
        int id;
        missingId:
        {
            // Lookups run in this order, and the first one that returns null ends the block. For
            // example, if layout_del_history is present but layout_keywords is absent, id is left
            // at R.id.layout_keywords and the message names that ID, while the views checked after
            // it are never looked up.
            id = R.id.layout_del_history;
            ImageView layoutDelHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelHistory == null) {
                break missingId;
            }

            id = R.id.layout_keywords;
            RelativeLayout layoutKeywords = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeywords == null) {
                break missingId;
            }

            id = R.id.layout_keywords_history;
            LinearLayout layoutKeywordsHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeywordsHistory == null) {
                break missingId;
            }

            id = R.id.layout_keywords_history_top;
            RelativeLayout layoutKeywordsHistoryTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeywordsHistoryTop == null) {
                break missingId;
            }

            id = R.id.layout_listView_keyword;
            ListView layoutListViewKeyword = ViewBindings.findChildViewById(rootView, id);
            if (layoutListViewKeyword == null) {
                break missingId;
            }

            id = R.id.layout_tag_flow;
            TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutTagFlow == null) {
                break missingId;
            }

            id = R.id.layout_tag_flow_hot;
            TagFlowLayout layoutTagFlowHot = ViewBindings.findChildViewById(rootView, id);
            if (layoutTagFlowHot == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_history_hear;
            TextView layoutTvSearchHistoryHear = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchHistoryHear == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_hot_title;
            TextView layoutTvSearchHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchHotTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_title;
            TextView layoutTvSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchTitle == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up; this cast throws
            // ClassCastException if the inflated root is not an AutoRelativeLayout.
            AutoRelativeLayout layoutViewRoot = (AutoRelativeLayout) rootView;

            return new LayoutSearchHistoryViewBinding((AutoRelativeLayout) rootView, layoutDelHistory, layoutKeywords,
                    layoutKeywordsHistory, layoutKeywordsHistoryTop, layoutListViewKeyword, layoutTagFlow,
                    layoutTagFlowHot, layoutTvSearchHistoryHear, layoutTvSearchHotTitle, layoutTvSearchTitle,
                    layoutViewRoot);
        }
        // Reached only through a break; it turns the numeric ID into its resource name for the
        // message, so a layout lacking a required view fails when it is bound rather than at first
        // use of the field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
