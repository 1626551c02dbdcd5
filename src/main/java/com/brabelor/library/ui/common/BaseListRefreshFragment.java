/*
 * Drives a paged list or grid screen inside a pull-to-refresh widget. A subclass first hands over
 * the widget with setPullRefreshView, then configures it with initListView or initGridView, and
 * then sets the adapter. Pulling down calls loadFirstData, which resets the paging state, and
 * pulling up calls loadMoreData; both end in the subclass's requestListData. The subclass passes
 * each response to loadDataList, which replaces or appends rows, advances mPageNo and mLastID, and
 * decides whether another page exists. getDataPager builds the request from that same shared
 * state, and getErrorListener stops the spinner after a failed request.
 */
package com.brabelor.library.ui.common;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.SubscriberOnErrorListener;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.List;

/**
 * 下拉刷新、上拉分页的列表 Fragment 基类（PullToRefresh + ListView/GridView + QuickAdapter）。
 * 子类设置刷新控件与适配器，实现 {@link #requestListData()}，结果交给 {@link #loadDataList(List)}。
 *
 * @param <T> 列表项
 * @param <V> 列表控件
 */
public abstract class BaseListRefreshFragment<T, V extends AbsListView> extends BaseFragment {

    /**
     * 列表适配器
     */
    protected QuickAdapter<T> mAdapter;
    /**
     * 下拉刷新控件
     */
    protected PullToRefreshBase<? extends V> mPullRefreshView;
    /**
     * 无数据时显示的布局
     */
    protected View mNullDataView;
    /**
     * 当前要加载的页（从 1 开始）
     */
    protected int mPageNo = 1;
    /**
     * Rows per page. A response shorter than this ends paging in loadDataList. initListView and
     * initGridView overwrite it.
     */
    protected int mPageSize = 20;
    /**
     * 已加载的最后一项的 ID（按 ID 分页的接口使用）
     */
    protected long mLastID;
    /**
     * 是否还有下一页
     */
    protected boolean mHasMoreData = true;
    /**
     * 是否允许上拉加载更多
     */
    protected boolean mLoadMore = true;

    /**
     * 请求列表数据（按 {@link #getDataPager()} 分页），结果交给 {@link #loadDataList(List)}
     */
    public abstract void requestListData();

    /**
     * 设置下拉刷新控件与无数据布局
     */
    protected void setPullRefreshView(PullToRefreshBase<? extends V> pullRefreshView, View nullDataView) {
        this.mPullRefreshView = pullRefreshView;
        this.mNullDataView = nullDataView;
        // NormalNullDataView hides its own content until showNullDataView; it stays visible itself.
        if (mNullDataView != null && !(mNullDataView instanceof NormalNullDataView)) {
            mNullDataView.setVisibility(View.GONE);
        }
        if (mPullRefreshView == null) {
            return;
        }
        // OnRefreshListener2 gives a separate callback for each pull direction. Down restarts from
        // page 1; up requests whatever page mPageNo already holds.
        mPullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                loadFirstData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                loadMoreData();
            }
        });
    }

    /**
     * 列表控件（ListView、GridView 等）
     */
    @SuppressWarnings("unchecked")
    protected V getAbsListView() {
        // Returns null until setPullRefreshView has supplied a widget, so initListView,
        // initGridView and the padding helpers only take effect after that call.
        return mPullRefreshView == null ? null : (V) mPullRefreshView.getRefreshableView();
    }

    /**
     * 初始化 ListView：分割线高度（dp）、每页数量；上下拉都可以
     */
    protected void initListView(int dividerHeight, int pageSize) {
        initListView(dividerHeight, R.color.transparent, pageSize, PullToRefreshBase.Mode.BOTH);
    }

    /**
     * 初始化 ListView：分割线高度（dp）与颜色、每页数量；上下拉都可以
     */
    protected void initListView(int dividerHeight, int dividerColor, int pageSize) {
        initListView(dividerHeight, dividerColor, pageSize, PullToRefreshBase.Mode.BOTH);
    }

    /**
     * 初始化 ListView
     *
     * @param dividerHeight 分割线高度（dp）
     * @param dividerColor  分割线颜色资源
     * @param pageSize      每页数量
     * @param mode          拉动方式
     */
    protected void initListView(int dividerHeight, int dividerColor, int pageSize, PullToRefreshBase.Mode mode) {
        this.mPageSize = pageSize;
        V view = getAbsListView();
        // Divider settings apply only when the refreshable view is a ListView; for any other view
        // only the page size and the pull mode change.
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            // dividerColor is a color resource id resolved here, while dividerHeight is in dp and
            // goes through dp2px.
            listView.setDivider(new ColorDrawable(getResources().getColor(dividerColor)));
            listView.setDividerHeight(dp2px(dividerHeight));
        }
        setPullListViewMode(mode);
    }

    /**
     * 初始化 GridView：间距（dp）、每页数量；两列，上下拉都可以
     */
    protected void initGridView(int spacing, int pageSize) {
        // Defaults to two columns and to pulling in both directions.
        initGridView(spacing, 2, pageSize, PullToRefreshBase.Mode.BOTH);
    }

    /**
     * 初始化 GridView
     *
     * @param spacing    间距（dp）
     * @param numColumns 列数
     * @param pageSize   每页数量
     * @param mode       拉动方式
     */
    protected void initGridView(int spacing, int numColumns, int pageSize, PullToRefreshBase.Mode mode) {
        this.mPageSize = pageSize;
        V view = getAbsListView();
        if (view instanceof GridView) {
            GridView gridView = (GridView) view;
            gridView.setNumColumns(numColumns);
            gridView.setHorizontalSpacing(dp2px(spacing));
            gridView.setVerticalSpacing(dp2px(spacing));
        }
        setPullListViewMode(mode);
    }

    /**
     * 列表左右内边距（px）
     */
    protected void setListViewPadding(int left, int right) {
        V view = getAbsListView();
        if (view != null) {
            // Top and bottom padding are kept as they were. setClipToPadding(false) lets rows
            // scroll through the padded area instead of being clipped at its edge.
            view.setPadding(left, view.getPaddingTop(), right, view.getPaddingBottom());
            view.setClipToPadding(false);
        }
    }

    /**
     * 表格四周内边距（px）
     */
    protected void setGridViewPadding(int padding) {
        V view = getAbsListView();
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);
            view.setClipToPadding(false);
        }
    }

    /**
     * 拉动方式；PULL_FROM_START 与 DISABLED 时不再加载更多
     */
    protected void setPullListViewMode(PullToRefreshBase.Mode mode) {
        // Only BOTH and PULL_FROM_END include pulling from the end, so only those two allow
        // load-more. The flag is stored even before any widget exists.
        mLoadMore = mode == PullToRefreshBase.Mode.BOTH || mode == PullToRefreshBase.Mode.PULL_FROM_END;
        if (mPullRefreshView != null) {
            mPullRefreshView.setMode(mode);
        }
    }

    /**
     * 是否允许上拉加载更多
     */
    protected void setLoadMore(boolean loadMore) {
        // Without a widget only the flag is stored; a later initListView or initGridView call
        // recomputes it from the mode it is given.
        if (mPullRefreshView == null) {
            mLoadMore = loadMore;
            return;
        }
        setPullListViewMode(loadMore ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * 设置适配器并加载第一页
     */
    protected void setListViewAdapter(QuickAdapter<T> adapter) {
        setListViewAdapter(adapter, true, null);
    }

    /**
     * 设置适配器与点击事件并加载第一页
     */
    protected void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        setListViewAdapter(adapter, true, listener);
    }

    /**
     * 设置适配器与点击事件
     *
     * @param firstLoad 是否立即加载第一页（否则由子类调用 {@link #loadFirstData()}）
     */
    protected void setListViewAdapter(QuickAdapter<T> adapter, boolean firstLoad, AdapterView.OnItemClickListener listener) {
        this.mAdapter = adapter;
        // A row hook the screen set itself stays.
        if (mAdapter != null && mAdapter.getiAutoView() == null) {
            mAdapter.setiAutoView(iAutoView);
        }
        V view = getAbsListView();
        if (view != null) {
            view.setAdapter(adapter);
            if (listener != null) {
                view.setOnItemClickListener(listener);
            }
        }
        if (firstLoad) {
            // Posted: a page that is visible at once gets here (onPageFirstVisible) before its
            // process() has read the arguments the request needs.
            mHandler.post(this::loadFirstData);
        }
    }

    /**
     * 分页参数
     */
    protected DataPager getDataPager() {
        // Page 1 always sends 0 as the last ID, and later pages send the ID of the last loaded
        // row. For example, mPageNo 3 with mLastID 57 and mPageSize 20 gives DataPager(true, 3,
        // 20, 57).
        return new DataPager(true, mPageNo, mPageSize, mPageNo <= 1 ? 0 : mLastID);
    }

    /**
     * 重新加载第一页
     */
    public void loadFirstData() {
        // The reset must come before the request so that getDataPager builds a first-page pager
        // and loadDataList clears the old rows.
        mPageNo = 1;
        mLastID = 0;
        mHasMoreData = true;
        requestListData();
    }

    /**
     * 加载下一页；没有更多时提示
     */
    protected void loadMoreData() {
        // No request is sent, but the spinner started by the pull still has to be stopped. The
        // toast is skipped while the list is empty.
        if (!mLoadMore || !mHasMoreData) {
            onRefreshComplete();
            if (mAdapter != null && mAdapter.getCount() > 0) {
                toast("没有更多数据了");
            }
            return;
        }
        requestListData();
    }

    /**
     * 列表数据：第一页替换，之后追加；不满一页时不再加载更多；null 表示没有数据
     */
    protected void loadDataList(List<T> list) {
        // The spinner is stopped first, even when no adapter has been set.
        onRefreshComplete();
        if (mAdapter == null) {
            return;
        }
        // mPageNo still names the page just requested, because it only advances after a full page.
        // A value of 1 therefore means this response replaces the list.
        if (mPageNo <= 1) {
            mAdapter.clear();
        }
        if (list != null && !list.isEmpty()) {
            mAdapter.addAll(list);
            // The last row of the batch becomes the anchor for the next page; an empty batch
            // leaves the previous anchor in place.
            mLastID = getLastItemID(list.get(list.size() - 1));
        }
        // With mPageSize 20, a batch of 20 sets more to true and moves mPageNo from 1 to 2. A
        // batch of 7, or null, stops paging and leaves mPageNo unchanged, so the next pull-up only
        // shows the toast.
        mHasMoreData = list != null && list.size() >= mPageSize;
        if (mHasMoreData) {
            mPageNo++;
        }
        setNullDataViewVisible();
    }

    /**
     * 列表项的 ID，用作下一页的 LastID；列表项是 CommonObject 时取其 ID，否则由子类给出
     */
    public long getLastItemID(T item) {
        // Items that are not CommonObject give 0, so subclasses with other item types override
        // this to keep ID-based paging working.
        if (item instanceof CommonObject) {
            return ((CommonObject) item).getID();
        }
        return 0;
    }

    /**
     * 没有数据时显示无数据布局
     */
    protected void setNullDataViewVisible() {
        // The placeholder is shown when there is no adapter or the adapter has no rows.
        BaseListRefreshActivity.setNullDataViewVisible(mNullDataView, mAdapter == null || mAdapter.getCount() == 0);
    }

    /**
     * 结束刷新动画
     */
    protected void onRefreshComplete() {
        if (mPullRefreshView != null) {
            mPullRefreshView.onRefreshComplete();
        }
    }

    /**
     * 请求失败：提示并结束刷新
     */
    protected SubscriberOnErrorListener getErrorListener() {
        // Paging state is left untouched, so pulling up again retries the same page.
        return msg -> {
            onRefreshComplete();
            toast(msg);
            setNullDataViewVisible();
        };
    }

    private int dp2px(int dp) {
        // Converts dp to px with the display density and truncates toward zero; for example, 3 dp
        // at density 1.5 gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
