/*
 * A base fragment that binds a pull-to-refresh layout, a RecyclerView and an empty-state view into
 * a paged list. Subclasses choose the layout manager, build mAdapter over mDatas and implement
 * requestListData. initRecyclerView must run after the views are found and before any load. A
 * refresh or first load resets the cursor and calls requestListData, and the subclass passes the
 * results to loadDataList or loadDataPager. Those methods clear or append mDatas, close the header
 * or footer, and store the last item ID that getDataPager sends with the next request. Image
 * requests are paused while the list moves.
 */
package com.brabelor.library.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * <pre>
 * desc   : Fragment加载RecyclerView易用性封装
 * </pre>
 */

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment {

    protected RefreshLayout mRefreshLayout;
    protected RecyclerView mLayoutRecyclerView;
    protected NormalEmptyView mLayoutNullDataView; //无数据提示布局
    protected RecyclerView.LayoutManager mRvManager;

    /**
     * Backing list shown by mAdapter; a first-page load clears it and each later page is appended
     * to it.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected BaseQuickAdapter<T, BaseRecyclerViewActivity.YssViewHolder> mAdapter;
    /**
     * Set back to 1 on pull refresh and in resetLoading; this class never reads it otherwise.
     */
    protected int mPageNo = 1;
    /**
     * Sent as the page size by getDataPager and used by showNoMoreData as the threshold for a
     * short, final page.
     */
    protected int mPageSize = 20;
    /**
     * Paging cursor: 0 means the next response is a first page (see hasFirstLoad); otherwise it
     * holds the ID of the last loaded item.
     */
    protected long mLastID;

    private boolean mLoadingMoreEnabled = true;
    private boolean mPullRefreshEnable = true;
    /**
     * True while the list is dragged or settling, so image requests are resumed only when a real
     * scroll has ended.
     */
    protected boolean mRvScrolling;

    protected boolean mFirstLoadData = true; //初始化是否执行数据加载事件
    protected boolean mShowNoMoreData = false; //是否显示暂无更多数据提示
    protected boolean mRemoveDataBeforeRefresh = false; //下拉刷新前是否移除原有数据，不移除则显示上次数据

    /**
     * Delay in milliseconds that delayRefresh() passes to autoRefresh.
     */
    protected int mDelayMillis = 500; //下拉刷新延时时长

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);
        // Runs before initNullDataView so that the empty view has been found before its defaults
        // are applied.
        initRefreshRecyclerView(v);
        initNullDataView();
    }

    protected void initRefreshRecyclerView(View v) {
        mRefreshLayout = (RefreshLayout) v.findViewById(R.id.refreshLayout);
        mLayoutRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // findViewById returns null if the layout has no such view; the empty-view helpers check
        // for that null.
        mLayoutNullDataView = (NormalEmptyView) v.findViewById(R.id.layout_null_data_view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();

        // Loads only on the first time the page becomes visible, and only unless
        // setFirstLoadData(false) was called.
        if (mFirstLoadData) loadFirstData();
    }

    /**
     * 初始化RecyclerView,需要先设置mLayoutRecyclerView、实现requestListData及initRecyclerAdapter
     */
    protected void initRecyclerView() {

        initRecyclerView(true, true);
    }

    protected void initRecyclerView(boolean pullRefreshEnable, boolean loadingMoreEnabled) {

        // Every later step uses the RecyclerView, so it fails here with a clear message.
        if(mLayoutRecyclerView == null) throw new NullPointerException("Please set RecyclerView first!");

        // Must come first, because mRvManager is read back from the RecyclerView after the
        // subclass has set it.
        setRecyclerLayoutManager();

        mLoadingMoreEnabled = loadingMoreEnabled;
        mPullRefreshEnable = pullRefreshEnable;
        setEnablePullRefresh(mPullRefreshEnable);
        setEnableLoadMore(mLoadingMoreEnabled);

        // getItemVisible relies on this cached manager.
        mRvManager = mLayoutRecyclerView.getLayoutManager();

        initRecyclerAdapter();
        setRecyclerViewScrollListener();
    }

    /**
     * recyclerView 布局管理
     */
    protected abstract void setRecyclerLayoutManager();

    /**
     * 适配器初始化
     */
    protected abstract void initRecyclerAdapter();

    /**
     * 网络接口请求
     */
    protected abstract void requestListData();

    /**
     * 设置是否启用下拉刷新
     */
    protected void setEnablePullRefresh(boolean pullRefreshEnable) {

        mPullRefreshEnable = pullRefreshEnable;
        mRefreshLayout.setEnableRefresh(mPullRefreshEnable);

        if (mPullRefreshEnable) {

            initRefreshHeaderView();

            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Zeroing the cursor makes loadDataList treat the response as a first page, so it
                // replaces the old items.
                mLastID = 0;
                mPageNo = 1;
                requestListData();
            });
        }
    }

    /**
     * 设置是否启用加载更多
     */
    protected void setEnableLoadMore(boolean loadingMoreEnabled) {

        mLoadingMoreEnabled = loadingMoreEnabled;
        mRefreshLayout.setEnableLoadMore(mLoadingMoreEnabled);

        if (mLoadingMoreEnabled) {
            initRefreshFooterView();
            // Load more passes the current mLastID unchanged, so the request continues after the
            // last loaded item.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> requestListData());
        }
    }

    /**
     * 下拉刷新 原生样式
     */
    protected void initRefreshHeaderView2() {

        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        classicsHeader.setTimeFormat(new YSSTimeFormat("更新于 %s"));
        classicsHeader.setEnableLastTime(false);
        classicsHeader.setProgressResource(R.drawable.ic_progress_puzzle);
        classicsHeader.setTextSizeTime(TypedValue.COMPLEX_UNIT_DIP, 10);
        classicsHeader.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16);

        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        mRefreshLayout.setRefreshHeader(classicsHeader);
    }

    /**
     * 下拉刷新 美化样式
     */
    protected void initRefreshHeaderView() {

        YssRefreshHeaderView classicsHeader = new YssRefreshHeaderView(mContext);
        classicsHeader.setBackgroundResource(R.color.transparent);
        mRefreshLayout.setRefreshHeader(classicsHeader);
    }

    /**
     * 上拉更多 原生样式
     */
    protected void initRefreshFooterView2() {

        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        mRefreshLayout.setRefreshFooter(classicsFooter);
    }

    /**
     * 上拉更多 美化样式
     */
    protected void initRefreshFooterView() {

        // The root of this layout must be a ClassicsFooter, or the cast throws.
        ClassicsFooter classicsFooter = (ClassicsFooter) View.inflate(mContext, R.layout.layout_classicsfooter_view_nomore, null);
        mRefreshLayout.setRefreshFooter(classicsFooter);
    }

    /**
     * 初始化空数据时显示 默认提示
     * 快速添加空布局可使用addNullDataView方法
     */
    protected void initNullDataView() {

        if (mLayoutNullDataView == null) return;
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
    }

    /**
     * 设置内容间距
     */
    protected void setRecyclerViewPadding(int padding) {

        mLayoutRecyclerView.setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置线性布局样式
     */
    protected void setLinearLayoutManager() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * RecyclerView添加默认分割线
     */
    protected void addItemDecoration() {

        // 10dp converted to pixels, used for both divider dimensions passed to the decoration.
        int itemHeight = ScreenUtils.dip2px(mContext, 10);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.color_bg_thin_gray), itemHeight, itemHeight);
        mLayoutRecyclerView.addItemDecoration(decoration);
    }

    /**
     * RecyclerView添加默认分割线
     */
    protected void addItemDecorationWhite() {

        int itemHeight = ScreenUtils.dip2px(mContext, 10);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.color_white), itemHeight, itemHeight);
        mLayoutRecyclerView.addItemDecoration(decoration);
    }

    /**
     * RecyclerView添加默认分割线
     */
    protected void addItemDecoration(int size, int resId) {

        int itemHeight = ScreenUtils.dip2px(mContext, size);
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(resId), itemHeight, itemHeight);
        mLayoutRecyclerView.addItemDecoration(decoration);
    }

    /**
     * RecyclerView添加默认分割线
     */
    protected void addItemDecoration(int size, String color) {

        int itemHeight = ScreenUtils.dip2px(mContext, size);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        DefaultItemDecoration decoration = new DefaultItemDecoration(Color.parseColor(color), itemHeight, itemHeight);
        mLayoutRecyclerView.addItemDecoration(decoration);
    }

    /**
     * GridLayoutManager自定义布局样式
     */
    protected void setGridLayoutManager(int spanCount) {

        mLayoutRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
    }

    /**
     * 设置滑动事件监听
     */
    protected void setRecyclerViewScrollListener() {
        mLayoutRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The subclass hook runs before the pause or resume logic below.
                onRvScrollStateChanged();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //滑动停止
                        // Resumes only after a drag or settle, so repeated idle states do not
                        // resume image requests again.
                        if (mRvScrolling) ImageHelper.resumeRequests(mContext);
                        mRvScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动
                        mRvScrolling = true;
                        // Image loading is paused during motion and resumed once the list is idle.
                        ImageHelper.pauseRequests(mContext);
                        break;
                }
            }
        });
    }

    /**
     * Recycler滚动状态更改回调
     */
    protected void onRvScrollStateChanged() {

    }

    /**
     * 延时刷新
     */
    protected void delayRefresh() {

        delayRefresh(mDelayMillis);
    }

    /**
     * @param millis 延时时长
     *               下拉刷新数据
     */
    protected void delayRefresh(int millis) {

        mRefreshLayout.autoRefresh(millis);
    }

    /**
     * 加载初始数据
     */
    public void loadFirstData() {

        // Resetting first makes the coming response count as a first page.
        resetLoading();
        // With pull refresh on, autoRefresh fires the refresh listener, which calls
        // requestListData after the mDelayMillis delay.
        if (mPullRefreshEnable) {
            delayRefresh();
        } else {
            //直接加载数据
            requestListData();
        }
    }

    protected void resetLoading() {

        // With mLastID at 0, hasFirstLoad is true for the next response.
        mLastID = 0;
        mPageNo = 1;
        // Clears an earlier no-more-data state so that loading more works again after a refresh.
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.closeHeaderOrFooter();

        mLayoutRecyclerView.scrollToPosition(0);

        // When this flag is off, the old items stay visible until the new first page replaces
        // them.
        if (mRemoveDataBeforeRefresh && mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 快速添加空布局
     */
    protected void addNullDataView(String msg, int iconResId) {

        addNullDataView(msg, iconResId, R.color.color_bg_thin_gray);
    }

    /**
     * 快速添加空布局
     */
    protected void addNullDataView(String msg, int iconResId, int bgColor) {

        // Goes into the adapter's own empty view rather than mLayoutNullDataView, so mAdapter must
        // already exist.
        NormalEmptyView nullDataView = new NormalEmptyView(mContext);
        nullDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nullDataView.setEmptyVisible(true);
        nullDataView.setEmptyTooltip(msg);
        // An iconResId of 0 means no image.
        if(iconResId == 0) {
            nullDataView.hideEmptyImage(); //隐藏图片
        } else {
            nullDataView.setImageIcon(iconResId);
        }
        nullDataView.setViewBackgroundColor(getResources().getColor(bgColor)); //全屏高度状态页面背景色
        mAdapter.setEmptyView(nullDataView); //暂无数据样式
    }

    /**
     * 无数据时显示空布局样式
     */
    protected void setNullDataViewVisible(boolean visible) {

        if (mLayoutNullDataView != null) mLayoutNullDataView.setEmptyVisible(visible);
    }

    /**
     * 满足条件显示空布局样式
     */
    protected void setNullDataViewVisible() {

        // The empty view is shown only when mDatas is null or has no items.
        if (mLayoutNullDataView != null) mLayoutNullDataView.setEmptyVisible(mDatas == null || mDatas.size() == 0);
    }

    /**
     * @param commonPager 加载数据
     */
    protected void loadDataPager(CommonPager<T> commonPager) {

        List<T> datas = null;
        // A null pager is handled like an empty result.
        if (commonPager != null) datas = commonPager.getData();
        loadDataList(datas);
        // The cursor is updated after loadDataList, because loadDataList decides between first
        // page and next page from the old cursor.
        setLastIDByCommonPager(commonPager);
    }

    /**
     * 是否为初次加载
     */
    protected boolean hasFirstLoad() {

        // True after a refresh or resetLoading, until a non-empty page sets the cursor.
        return mLastID == 0;
    }

    /**
     * @param data 加载数据
     */
    protected void loadDataList(List<T> data) {

        // A first page clears the old items and closes the refresh header; a later page closes the
        // load-more footer.
        if(hasFirstLoad()) {

            if(mDatas != null && mDatas.size() > 0) mDatas.clear();
            mRefreshLayout.finishRefresh();
        }
        else {

            mRefreshLayout.finishLoadMore();
        }
        // Hidden here and shown again below only when there is nothing at all to display.
        setNullDataViewVisible(false);

        //可以本身请求数据就分页了
        if(data == null || data.size() == 0) {

            //回调接口后，归零无法其他初始化判断
            if(mHandler == null) mHandler = new Handler(this);
            // An empty result leaves mLastID unchanged, so the next load asks for the same
            // position again.
            if(mLayoutNullDataView != null && (mDatas == null || mDatas.size() == 0)) setNullDataViewVisible(true);
            else {

                // Reached when items are already shown or there is no empty view; it marks the end
                // only if mShowNoMoreData is on.
                showNoMoreData(0);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
        // Example: with mPageSize 20, a page of 12 items gives 12 < 20, so the end footer appears
        // when mShowNoMoreData is enabled.
        showNoMoreData(data.size());
        // hasFirstLoad is still true here because the cursor is set only on the next line.
        if(hasFirstLoad()) mLayoutRecyclerView.scrollToPosition(0);

        setLastID(data);
    }

    protected void setLastID(List<T> data) {

        // Expects a non-empty list. Items that are not CommonObject go to getLastItemID; if it
        // returns 0, hasFirstLoad stays true and the next load is handled as a first page.
        T item = data.get(data.size() - 1);
        if(item instanceof CommonObject) mLastID = ((CommonObject) item).getID();
        else mLastID = getLastItemID(item);
    }

    /**
     * Runs after loadDataList has set the cursor from the items, so a positive server LastID
     * replaces it.
     */
    protected void setLastIDByCommonPager(CommonPager commonPager) {

        if(commonPager != null) {

            // A positive server LastID wins. If it is zero or negative and items came back, the
            // last item's ID is used. With no items the cursor stays where it was.
            if(commonPager.getData() != null && commonPager.getData().size() > 0 && commonPager.getLastID() <= 0) {

                setLastID(commonPager.getData());
            }
            else if(commonPager.getLastID() > 0) {

                mLastID =commonPager.getLastID();
            }
        }
    }

    protected long getLastItemID(T item) {

        return 0;
    }

    /**
     * 显示已加载所有数据提示
     */
    protected void showNoMoreData(int size) {

        // Off by default, so a short page alone shows no end footer.
        if(size < mPageSize && mShowNoMoreData) setNoMoreData();
    }

    /**
     * 置已加载所有数据提示状态
     */
    protected void setNoMoreData() {

        // Both calls are made so the end state appears whether the last response came from a
        // refresh or from load more.
        mRefreshLayout.finishRefreshWithNoMoreData();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 通知adapter数据改变
     */
    protected void notifyDataSetChanged() {

        if(mDatas == null) return;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置分页信息
     */
    protected DataPager getDataPager() {

        // Subclasses send this with their request: paging on, the current cursor and the page
        // size.
        DataPager pager = new DataPager();
        pager.setPaging(true);
        pager.setLastID(mLastID);
        pager.setPageSize(mPageSize);

        return pager;
    }

    /**
     * @param position 下标数据
     */
    protected T getItemData(int position) {

        return mDatas.get(position);
    }

    /**
     * @param position 当前校验元素下标
     * @return 是否是当前界面显示项
     */
    protected boolean getItemVisible(int position) {

        // -1 stands for no visible position; other managers keep both at -1, so the method returns
        // false.
        int lastPosition = -1, firstPosition = -1;

        // GridLayoutManager extends LinearLayoutManager, so grids pass this check as well.
        if (mRvManager instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvManager;
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }

        return lastPosition != -1 && firstPosition != -1 && position >= firstPosition && position <= lastPosition;
    }

    /**
     * 设置初始化是否执行数据加载事件
     */
    public void setFirstLoadData(boolean firstLoadData) {

        mFirstLoadData = firstLoadData;
    }

    /**
     * 设置是否显示暂无更多数据提示
     */
    public void setShowNoMoreData(boolean showNoMoreData) {

        mShowNoMoreData = showNoMoreData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLayoutRecyclerView != null) mLayoutRecyclerView = null;
    }
}
