/*
 * Base activity for paged list screens that ties a pull-to-refresh layout, a RecyclerView and a
 * quick adapter to the shared list mDatas. A subclass calls initRecyclerView once the views are
 * found, and from then on both the refresh and the load-more gestures call the subclass's
 * requestListData. That method reads the paging state (mLastID, mPageNo, getDataPager) and hands
 * its results back through loadDataPager or loadDataList. An mLastID of zero marks a first page,
 * which decides whether results replace or extend mDatas and which animation is finished. Scroll
 * state changes pause and resume image requests while the list moves.
 */
package com.brabelor.library.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.utils.YSSTimeFormat;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.YssRefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentView.id = R.id.refreshLayout
 * RecyclerView.id = R.id.recyclerView
 */

public abstract class BaseRecyclerViewActivity <T> extends BaseActivity {
    /**
     * Looked up in initRefreshRecyclerView, so every method that touches these two views needs
     * initPageView to have run first.
     */
    protected RefreshLayout mRefreshLayout;
    protected RecyclerView mLayoutRecyclerView;
    protected RecyclerView.LayoutManager mRvManager;
    protected NormalEmptyView mLayoutNullDataView;
    /**
     * Created by the subclass in initRecyclerAdapter; loadDataList only changes mDatas and then
     * notifies this adapter, so the adapter must show that same list.
     */
    protected BaseQuickAdapter<T, YssViewHolder> mAdapter;
    protected List<T> mDatas = new ArrayList<>();
    /**
     * True from a drag or settle until the next idle state, so that idle resumes image requests
     * only when they were paused.
     */
    protected boolean mRvScrolling;

    /**
     * 当前查询页码
     */
    protected int mPageNo = 1;
    /**
     * 每页最大条数、默认20条
     */
    protected int mPageSize = 20;
    /**
     * 分页查询的最后最后一个ID
     */
    protected long mLastID;
    /**
     * 是否开启加载更多
     */
    private boolean mLoadingMoreEnabled = true;
    /**
     * 是否开启下拉刷新
     */
    private boolean mPullRefreshEnable = true;
    /**
     * 是否第一次加载数据
     */
    protected boolean mFirstLoadData = true;
    /**
     * 是否显示没有更多数据反馈
     */
    protected boolean mShowNoMoreData = false;
    /**
     * 刷新列表前移除所有数据源，不显示删除过程的动画效果
     */
    protected boolean mRemoveDataBeforeRefresh = false;
    /**
     * 延迟刷新间隔时间
     */
    protected int mDelayMillis = 500;

    /**
     * Called at the end of initRecyclerView, after the layout manager and refresh listeners are in
     * place.
     */
    protected abstract void initRecyclerAdapter();

    /**
     * Must set a layout manager on mLayoutRecyclerView, because initRecyclerView reads it back
     * into mRvManager right afterwards.
     */
    protected abstract void setRecyclerLayoutManager();

    /**
     * Called by both the refresh and the load-more listeners; the response should come back
     * through loadDataList or loadDataPager so the refresh layout's animation is finished.
     */
    protected abstract void requestListData();


    @Override
    protected int initPageLayoutID() {
        return 0;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        initRefreshRecyclerView();
    }

    protected void initRefreshRecyclerView() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mLayoutRecyclerView = findViewById(R.id.recyclerView);

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // setFirstLoadData(false) before this point leaves the first request to the subclass.
        if (mFirstLoadData) {
            loadFirstData();
        }
    }

    /**
     * 初始化RecyclerView 开启刷新、加载更多
     */
    protected void initRecyclerView() {
        initRecyclerView(true, true);
    }

    /**
     * 初始化RecyclerView
     *
     * @param pullRefreshEnable 是否开启刷新
     * @param loadingMoreEnable 是否开启加载更多
     */
    protected void initRecyclerView(boolean pullRefreshEnable, boolean loadingMoreEnable) {
        // Only checks the RecyclerView; mRefreshLayout is used unchecked below.
        if (mLayoutRecyclerView == null) {
            throw new NullPointerException("Please set RecyclerView first!");
        }

        setRecyclerLayoutManager();
        mLoadingMoreEnabled = loadingMoreEnable;
        mPullRefreshEnable = pullRefreshEnable;

        mRefreshLayout.setEnableRefresh(pullRefreshEnable);
        if (mPullRefreshEnable) {
            initRefreshHeaderView();
            // Resetting the cursor makes loadDataList treat the response as a first page and clear
            // the old items.
            mRefreshLayout.setOnRefreshListener(layout -> {
                mLastID = 0;
                mPageNo = 1;
                requestListData();
            });
        }
        mRefreshLayout.setEnableLoadMore(mLoadingMoreEnabled);
        if (loadingMoreEnable) {
            initRefreshFooterView();
            // Load-more keeps mLastID as the previous page left it, so the request continues after
            // that item.
            mRefreshLayout.setOnLoadMoreListener(layout -> requestListData());
        }
        // Read after setRecyclerLayoutManager so that getItemVisible has the manager that was just
        // set.
        mRvManager = mLayoutRecyclerView.getLayoutManager();
        initRecyclerAdapter();

        setRecyclerViewScrollListener();
    }

    /**
     * 初始化刷新头部
     */
    protected void initRefreshHeaderView() {
        YssRefreshHeaderView headerView = new YssRefreshHeaderView(mContext);
        headerView.setBackgroundResource(R.color.transparent);
        mRefreshLayout.setRefreshHeader(headerView);
    }

    /**
     * 初始化刷新头部
     */
    protected void initRefreshHeaderView2() {
        ClassicsHeader headerView = new ClassicsHeader(mContext);
        headerView.setTimeFormat(new YSSTimeFormat("更新于 %s"));
        headerView.setEnableLastTime(false);
        headerView.setProgressResource(R.drawable.ic_progress_puzzle);
        headerView.setTextSizeTime(TypedValue.COMPLEX_UNIT_DIP, 10);
        headerView.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16);
        headerView.setSpinnerStyle(SpinnerStyle.FixedBehind);
        mRefreshLayout.setRefreshHeader(headerView);
    }

    protected void initRefreshFooterView() {
        // The layout's root must be a ClassicsFooter, or this cast throws ClassCastException.
        ClassicsFooter classicsFooter = (ClassicsFooter) View.inflate(mContext, R.layout.layout_classicsfooter_view_nomore, null);
        mRefreshLayout.setRefreshFooter(classicsFooter);
    }


    protected void initRefreshFooterView2() {
        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        mRefreshLayout.setRefreshFooter(classicsFooter);
    }

    /**
     * 设置RecyclerView的padding
     *
     * @param padding
     */
    protected void setRecyclerViewPadding(int padding) {
        mLayoutRecyclerView.setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置线性布局管理器
     */
    protected void setLinearLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutRecyclerView.setLayoutManager(manager);
    }

    /**
     * 添加分割线
     */
    protected void addItemDecoration() {
        // 10 dp converted to pixels and used for both spacing arguments of the decoration.
        int spacing = ScreenUtils.dip2px(mContext, 10);
        DefaultItemDecoration spaceItemDecoration = new DefaultItemDecoration(
                getResources().getColor(R.color.color_bg_thin_gray), spacing, spacing);
        mLayoutRecyclerView.addItemDecoration(spaceItemDecoration);
    }

    /**
     * 添加分割线 分割线颜色为white
     */
    protected void addItemDecorationWhite() {
        int spacing = ScreenUtils.dip2px(mContext, 10);
        DefaultItemDecoration spaceItemDecoration = new DefaultItemDecoration(
                getResources().getColor(R.color.color_white), spacing, spacing);
        mLayoutRecyclerView.addItemDecoration(spaceItemDecoration);
    }

    protected void addItemDecoration(int dpSpace, int colorResID) {
        int spacing = ScreenUtils.dip2px(mContext, dpSpace);
        DefaultItemDecoration spaceItemDecoration = new DefaultItemDecoration(
                getResources().getColor(colorResID), spacing, spacing);
        mLayoutRecyclerView.addItemDecoration(spaceItemDecoration);
    }

    /**
     * 设置网格型布局管理器
     *
     * @param columnCount
     */
    protected void setGridLayoutManager(int columnCount) {
        GridLayoutManager manager = new GridLayoutManager(mContext, columnCount);
        mLayoutRecyclerView.setLayoutManager(manager);
    }

    /**
     * 加载图片性能优化、滑动时不加载图片。设置滑动时关闭图片加载  需要加载图片的RecyclerView继承此方法
     */
    protected void setRecyclerViewScrollListener() {
        mLayoutRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                disableLoadImagesByScroll(recyclerView, newState);
            }

        });
    }

    protected void onRvScrollStateChanged() {

    }

    /**
     * onRvScrollStateChanged runs on every state change before the image handling. A drag, then a
     * settle, then idle pauses requests twice and resumes them once.
     */
    protected void disableLoadImagesByScroll(RecyclerView recyclerView, int newState) {
        onRvScrollStateChanged();
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (mRvScrolling) {
                    ImageHelper.resumeRequests(mContext);
                }
                mRvScrolling = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                mRvScrolling = true;
                ImageHelper.pauseRequests(mContext);
                break;
        }
    }

    protected void delayRefresh() {
        // This uses the delay configured in mDelayMillis.
        delayRefresh(mDelayMillis);
    }

    /**
     * 延迟刷新
     *
     * @param delayMillis
     */
    protected void delayRefresh(int delayMillis) {
        // autoRefresh plays the header animation after the delay and fires the refresh listener,
        // which resets the cursor and calls requestListData.
        mRefreshLayout.autoRefresh(delayMillis);
    }

    /**
     * With pull-to-refresh, the first data arrives through the delayed refresh animation; without
     * it, data is requested directly.
     */
    protected void loadFirstData() {
        resetLoading();
        if (mPullRefreshEnable) {
            delayRefresh();
        } else {
            requestListData();
        }
    }


    protected void resetLoading() {
        mLastID = 0;
        mPageNo = 1;
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.closeHeaderOrFooter();
        mLayoutRecyclerView.scrollToPosition(0);

        // Without this flag, old items stay on screen until loadDataList clears them when the
        // first-page response arrives.
        if (mRemoveDataBeforeRefresh) {
            if (mDatas != null && mDatas.size() > 0) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 设置空白提示
     *
     * @param title
     * @param icon
     */
    protected void addNullDataView(String title, int icon) {
        addNullDataView(title, icon, R.color.color_bg_thin_gray);
    }

    /**
     * 设置空白提示
     *
     * @param title
     * @param icon
     * @param bgRes
     */
    protected void addNullDataView(String title, int icon, int bgRes) {
        //设置空白提示布局
        NormalEmptyView emptyView = new NormalEmptyView(mContext);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setEmptyVisible(true);
        emptyView.setEmptyTooltip(title);
        // An icon of 0 hides the image instead of setting a resource.
        if (icon == 0) {
            emptyView.hideEmptyImage();
        } else {
            emptyView.setImageIcon(icon);
        }
        emptyView.setViewBackgroundColor(getResources().getColor(bgRes));
        // The adapter shows this view whenever it has no items.
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * 显示or隐藏空白数据提示
     *
     * @param visible
     */
    protected void setNullDataViewVisible(boolean visible) {
        if (mLayoutNullDataView != null) {
            mLayoutNullDataView.setEmptyVisible(visible);
        }
    }

    //**************************************************BaseRecyclerView*************************************************************/

    /**
     * 处理数据包裹体
     *
     * @param pager
     */
    protected void loadDataPager(CommonPager<T> pager) {
        // A null pager passes a null list, which takes the empty-result path in loadDataList.
        loadDataList(pager == null ? null : pager.getData());
        setLastIDByCommonPager(pager);
    }

    protected boolean hasFirstLoad() {
        return mLastID == 0;
    }

    protected void loadDataList(List<T> dataList) {
        // Checked before setLastID at the end of this method changes mLastID. A first page clears
        // mDatas and finishes the refresh; any later page finishes load-more.
        if (hasFirstLoad()) {
            if (mDatas != null && mDatas.size() > 0) {
                mDatas.clear();
            }
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        setNullDataViewVisible(false);
        // An empty result shows the null-data view only if it exists and the list is empty;
        // otherwise it runs the no-more-data check with a size of 0.
        if (dataList == null || dataList.size() == 0) {
            if (mHandler == null) {
                mHandler = new Handler(this);
            }
            if (mLayoutNullDataView != null && (mDatas == null || mDatas.size() == 0)) {
                //是否显示空数据提示
                setNullDataViewVisible(true);
            } else {
                showNoMoreData(0);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        // With mPageSize 20 and mShowNoMoreData true, a page of 12 items is appended and then
        // showNoMoreData(12) marks the end of the data.
        mDatas.addAll(dataList);
        mAdapter.notifyDataSetChanged();
        showNoMoreData(dataList.size());

        // mLastID is still the pre-page value here, so this scroll happens only after a first
        // page.
        if (hasFirstLoad()) {
            mLayoutRecyclerView.scrollToPosition(0);
        }
        setLastID(dataList);
    }


    protected void setLastID(List<T> dataList) {
        // The caller passes a non-empty list. If getLastItemID keeps returning 0 for a
        // non-CommonObject item, mLastID stays 0, and the next load-more response is treated as a
        // first page that replaces the list.
        T data = dataList.get(dataList.size() - 1);
        if (data instanceof CommonObject) {
            mLastID = ((CommonObject) data).getID();
        } else {
            mLastID = getLastItemID(data);
        }
    }

    protected void setLastIDByCommonPager(CommonPager pager) {
        if (pager != null) {
            // A positive lastID from the pager overrides the value loadDataList took from the last
            // item; otherwise the value is derived from the data again.
            if (pager.getData() != null && pager.getData().size() > 0 && pager.getLastID() <= 0) {
                setLastID(pager.getData());
            } else if (pager.getLastID() > 0) {
                mLastID = pager.getLastID();
            }
        }
    }

    protected long getLastItemID(T item) {
        return 0;
    }

    /**
     * 显示没有更多数据
     *
     * @param dataSize 当前加载的数据条数
     */
    protected void showNoMoreData(int dataSize) {
        // A full page (for example 20 of 20) is taken to mean more data may follow, so nothing is
        // marked.
        if (dataSize >= mPageSize || !mShowNoMoreData) {
            return;
        }
        // In loadDataList, mLastID still holds the value from before this page, so a first page
        // ends the refresh with no more data and a later page ends load-more with no more data.
        if (mLastID == 0) {
            mRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    /**
     * 刷新数据
     */
    protected void notifyDataSetChanged() {
        if (mDatas == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Carries the mLastID cursor and the page size; mPageNo is not part of this object.
     */
    protected DataPager getDataPager() {
        DataPager dataPager = new DataPager();
        dataPager.setPaging(true);
        dataPager.setLastID(mLastID);
        dataPager.setPageSize(mPageSize);
        return dataPager;
    }

    /**
     * 获取item数据
     *
     * @param position
     * @return
     */
    protected T getItemData(int position) {
        return mDatas.get(position);
    }

    /**
     * Only a LinearLayoutManager (GridLayoutManager extends it) yields a range; any other manager,
     * or none, gives false. With the first visible item at 3 and the last at 8, position 5 gives
     * true and 9 gives false.
     */
    protected boolean getItemVisible(int position) {
        int endItem = -1;
        int firstItem = -1;
        if (mRvManager instanceof LinearLayoutManager) {
            endItem = ((LinearLayoutManager) mRvManager).findLastVisibleItemPosition();
            firstItem = ((LinearLayoutManager) mRvManager).findFirstVisibleItemPosition();
        }

        if (endItem == -1 || firstItem == -1 || position < firstItem || position > endItem) {
            //非展示范围内
            return false;
        }
        //在展示范围内
        return true;
    }

    /**
     * The holder type the adapter's generic parameter requires; it only passes the item view to
     * BaseViewHolder.
     */
    public static class YssViewHolder extends BaseViewHolder {
        public YssViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setFirstLoadData(boolean firstLoadData) {
        mFirstLoadData = firstLoadData;
    }

    public void setShowNoMoreData(boolean showNoMoreData) {
        mShowNoMoreData = showNoMoreData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The reference is dropped after super.onDestroy, so methods that use the RecyclerView
        // must not run after this point.
        if (mLayoutRecyclerView != null) {
            mLayoutRecyclerView = null;
        }
    }
}
