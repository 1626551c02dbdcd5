/*
 * Places header views above the adapter's items by putting both into a ConcatAdapter. Unlike the
 * library's view, it never adds a refresh header or a load-more footer, so the first positions
 * belong to the headers alone.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (XRecyclerView, which no registry here
 * serves): a RecyclerView with header views above the adapter's items. The original's pull-to-
 * refresh and load-more are not rebuilt (the app turns both off); their settings are kept.
 */
public class XRecyclerView extends RecyclerView {

    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageResource;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the adapter's items below the header views.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // getAdapter is not overridden, so it returns this ConcatAdapter and not the adapter
        // passed in. The library's view returns the adapter it was given.
        super.setAdapter(adapter == null ? null : new ConcatAdapter(mHeaderAdapter, adapter));
    }

    /**
     * Adds a view above the items; it scrolls with them.
     */
    public void addHeaderView(View view) {
        mHeaderAdapter.add(view);
    }

    public int getHeadersCount() {
        return mHeaderAdapter.getItemCount();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageResource = resId;
    }

    /**
     * A divider drawn below each item (not below the header views).
     */
    public class DividerItemDecoration extends ItemDecoration {

        private final Drawable mDivider;

        public DividerItemDecoration(Drawable divider) {
            mDivider = divider;
        }

        private boolean isItem(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            return position != NO_POSITION && position >= getHeadersCount();
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull State state) {
            outRect.set(0, 0, 0, mDivider != null && isItem(view, parent)
                    ? mDivider.getIntrinsicHeight() : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                @NonNull State state) {
            if (mDivider == null) {
                return;
            }
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!isItem(child, parent)) {
                    continue;
                }
                int top = child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }

    /**
     * The header views, one view type each.
     */
    private static final class HeaderAdapter extends Adapter<ViewHolder> {

        private static final int TYPE_BASE = 100000;
        private final List<View> mHeaders = new ArrayList<>();

        void add(View view) {
            mHeaders.add(view);
            notifyItemInserted(mHeaders.size() - 1);
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_BASE + position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mHeaders.get(viewType - TYPE_BASE);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mHeaders.size();
        }
    }
}
