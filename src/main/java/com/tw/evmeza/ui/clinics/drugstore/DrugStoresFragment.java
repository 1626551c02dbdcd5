/*
 * Lists drug stores from a paged server query filtered by a chosen area and a search keyword, and
 * lets the user pick a default store, favorite a store or open a store's branches. The arguments
 * built by newInstance set the starting default store, whether data loads at start, whether an
 * empty keyword may search and whether the area bar shows. Two fields feed each request made by
 * requestListData: searchContent and checkAddressIds. The current default, mDrugStoreInfo, drives
 * how each row is drawn. It changes through the confirm dialog in setCheckedItem, through a
 * branch-picker result in onActivityResult, or through updateCheckDrugStore, and each change
 * redraws the whole list; hosts read it back with getDrugStoreInfo.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.drugstore.DrugStoreReq;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：主药房
 */

public class DrugStoresFragment extends BaseRecyclerViewFragment<DrugStoreInfo> {
    /**
     * 当前选择的药房
     */
    public DrugStoreInfo mDrugStoreInfo;

    private TextView mLayoutTvCheckArea;
    /**
     * Anchor view under which the area popup is shown in clickArea.
     */
    public View mLayoutAnview;

    /**
     * 选择的区域
     */
    private AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    /**
     * Area ids from the last area pick, sent as the area filter of every list request; set to null
     * when the popup returns no result.
     */
    private String checkAddressIds;
    private LinearLayout mLayoutCheckAreaRight;
    private View mLayoutTvLine;

    /**
     * 搜索关键字
     */
    private String searchContent = "";
    /**
     * Host listener told about a tapped history keyword before this fragment runs its own search
     * with it.
     */
    private SearchHistoryView.OnSearchHistoryListener mOnSearchHistoryListener;
    /**
     * Read from Key_1; when false, the saved search history is shown at start instead.
     */
    private boolean mFirstLoadData = false;
    /**
     * Read from Key_2; when false, getSearchContent rejects an empty keyword with a toast.
     */
    private boolean mNullCanSearch = true;
    private RelativeLayout mLayoutCheckArea;
    public SearchHistoryView mLayoutSearchHistoryView;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_drug_stores;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        initView(rootView);
        // These keys must match the ones written in newInstance; a missing default store leaves no
        // row marked.
        mDrugStoreInfo = BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
        mFirstLoadData = BundleHelper.getBundleBoolean(getArguments(), "Key_1", false);
        mNullCanSearch = BundleHelper.getBundleBoolean(getArguments(), "Key_2", true);
        // Area bar is shown unless Key_3 is explicitly false.
        boolean isShowArea = BundleHelper.getBundleBoolean(getArguments(), "Key_3", true);//默认显示地区选择
        if (!isShowArea) {
            hideCheckAreaView();
        }

        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView();
        setFirstLoadData(mFirstLoadData);
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.DrugStoreSearch);
        // Order matters here: the host listener sees the keyword first, then the fragment stores
        // it, adds it to history and reloads.
        mLayoutSearchHistoryView.setOnSearchHistoryListener(keyword -> {
            if (mOnSearchHistoryListener != null) {
                mOnSearchHistoryListener.searchContent(keyword);
            }
            getSearchContent(keyword);
        });
        // With no load at start, the history list gives the user something to tap instead of an
        // empty page.
        if (!mFirstLoadData) {
            mLayoutSearchHistoryView.getHistorySearch();
        }
    }

    @Override
    protected void initNullDataView() {
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_store);
        mLayoutNullDataView.setEmptyTooltip("暂无药房");
        // The empty-list button opens the recommend form so the user can suggest a store that is
        // missing.
        mLayoutNullDataView.setButton("推荐入驻", view -> launchActivity(RecommendDrugStoreActivity.class, 2));
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mAdapter = new BaseQuickAdapter<DrugStoreInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_choice_drugstore, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, DrugStoreInfo item) {
                holder.setText(R.id.item_tv_title, item.getName());
                // Rows are recycled, so each bind resets the label and checkbox to the not-default
                // state and only the matching row overrides them below.
                holder.setText(R.id.item_tv_msg, "设为默认");
                holder.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);
                // Null-safe chain: a missing statistic or handle object counts as not favorited.
                boolean isFav = item.getStatisticData() != null && item.getStatisticData().getHandles() != null && item.getStatisticData().getHandles().isCollection();
                holder.setImageResource(R.id.item_img_fav, isFav ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // Position is read at click time, not bind time, so the click hits the row's
                // current item.
                holder.getView(R.id.item_img_fav).setOnClickListener(v -> favorite(holder.getAdapterPosition()));
                // Two cases for the default store. If it has a grid id above zero and the same
                // store id as this row, the row shows a banner naming it and a link to change
                // branch. Otherwise a matching store id only checks the box. Example: default id 7
                // with grid 3 on row id 7 gives the banner; default id 7 with grid 0 on row id 7
                // gives the checked box.
                if (mDrugStoreInfo != null && mDrugStoreInfo.getDrugStoreGridID() > 0 && mDrugStoreInfo.getDrugStoreID() == item.getDrugStoreID()) {
                    holder.setGone(R.id.item_tv_choice_drugstore, true);
                    holder.setGone(R.id.item_tv_line, true);
                    holder.setGone(R.id.item_choice_drugstore,false);
                    holder.setText(R.id.item_tv_choice_drugstore_default, String.format("已选择“%s”为默认药房，修改分店>", mDrugStoreInfo.getName()));
                    holder.getView(R.id.item_tv_choice_drugstore_default).setOnClickListener(v -> {
                        // Passes the current default so the branch screen can show which branch is
                        // chosen.
                        DrugStoreChildrenActivity.showActivity(DrugStoresFragment.this, item, mDrugStoreInfo);
                    });
                } else {
                    if (mDrugStoreInfo != null && item.getDrugStoreID() == mDrugStoreInfo.getDrugStoreID()) {
                        holder.setText(R.id.item_tv_msg, "默认药房");
                        holder.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                    }
                    holder.setGone(R.id.item_tv_choice_drugstore, false);
                    holder.setGone(R.id.item_tv_line, false);
                    holder.setGone(R.id.item_choice_drugstore,true);

                    holder.getView(R.id.item_tv_choice_drugstore).setOnClickListener(v -> {
                        //找店
                        DrugStoreChildrenActivity.showActivity(DrugStoresFragment.this, item,null);
                    });
                }
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Tapping a row goes through a confirm dialog rather than selecting at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> setCheckedItem(position));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Area taps go through the shared double-click listener, which ends in
        // setOnDoubleClickListener.
        mLayoutCheckAreaRight.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    /**
     * 设置被选择的子项
     *
     * @param position
     */
    private void setCheckedItem(int position) {
        DrugStoreInfo drugStoreInfo = mAdapter.getItem(position);
        // Same store id and same grid id means nothing changes, so no dialog. Example: default id
        // 7 grid 3, tapped id 7 grid 0 still prompts.
        if (mDrugStoreInfo != null && mDrugStoreInfo.getDrugStoreID() == drugStoreInfo.getDrugStoreID() && mDrugStoreInfo.getDrugStoreGridID() == drugStoreInfo.getDrugStoreGridID()) {
            return;
        }
        AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Only on confirm; a full redraw is needed because both the old and the new
                // default rows change look.
                mDrugStoreInfo = drugStoreInfo;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void requestListData() {
        DrugStoreReq drugStoreReq = new DrugStoreReq();
        drugStoreReq.setPager(getDataPager());
        // Both filters go into each page request, so every page respects the current area and
        // keyword.
        drugStoreReq.setArea(checkAddressIds);
        drugStoreReq.setKeyWord(searchContent);
        ServiceFactory.getInstance().getRxShopHttp().getAll(drugStoreReq, new ProgressSubscriber<>(listCommonJson -> {
            // Suggestions are cleared on success and on failure. A failure passes null data, so
            // loadDataList gets the same input as an empty result.
            mLayoutSearchHistoryView.clearKeywordList();
            loadDataList(listCommonJson != null ? listCommonJson.getData() : null);
        }, throwable -> {
            mLayoutSearchHistoryView.clearKeywordList();
            loadDataList(null);
        }, null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_check_area_right:
                clickArea();
                break;
        }
    }

    /**
     * 点击区域
     */
    private void clickArea() {
        KeyboardUtils.hideKeyboard(mContext);
        // Level 1 pick with a reset button; the previous result is passed in so the popup reopens
        // with it selected.
        AreaHelper.getInstance().setAnchorView(mLayoutAnview).setCheckLevel(1).setiAreaListener(checkAreaRes -> {
            mCheckAreaRes = checkAreaRes;
            // A reset (null result) clears the area filter and the label falls back to 全国; an
            // empty address text also shows 全国.
            checkAddressIds = checkAreaRes == null ? null : checkAreaRes.mAddressIds;
            mLayoutTvCheckArea.setText(mCheckAreaRes == null || TextUtils.isEmpty(mCheckAreaRes.mAddressStr) ? "全国" : mCheckAreaRes.mAddressStr);
            // Reloads the list so the new area filter applies.
            loadFirstData();
        }).setShowResetButton(true).setCheckAreaRes(mCheckAreaRes).showDialog(mContext);

    }

    /**
     * 搜索
     */
    public void getSearchContent(String keyWord) {
        // The empty check runs only when empty searches are disallowed; otherwise an empty keyword
        // is accepted and clears the keyword filter.
        if (!mNullCanSearch && TextUtils.isEmpty(keyWord)) {
            toast("输入药房名称");
            return;
        }
        this.searchContent = keyWord;
        // The keyword is saved to history before the reload.
        mLayoutSearchHistoryView.addHistory(keyWord);
        loadFirstData();
    }

    /**
     * 收藏
     *
     * @param position
     */
    private void favorite(final int position) {
        DrugStoreInfo drugStoreInfo = mAdapter.getItem(position);
        CommonLikeReq commonLikeReq = new CommonLikeReq();
        commonLikeReq.setSourceType("主药房");
        // The favorite request and the posted event both use getID, not getDrugStoreID.
        commonLikeReq.setSourceID(drugStoreInfo.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(commonLikeReq, new ProgressSubscriber<>(doSubCommonJson -> {
            // The server's isDo flag sets the favorite state; the row is updated in place and the
            // event lets other subscribers sync the same store.
            ViewAdapterHelper.setDrugStoreInfo(drugStoreInfo, doSubCommonJson.getData().isDo());
            mDatas.set(position, drugStoreInfo);
            mAdapter.notifyItemChanged(position);
            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCollectEvent(drugStoreInfo.getID(), doSubCommonJson.getData().isDo()));
        }, mContext));
    }

    /**
     * 选择的药房
     *
     * @return the DrugStore
     */
    public DrugStoreInfo getDrugStoreInfo() {
        return mDrugStoreInfo;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode; only 118 is handled. Null data or a missing
        // Key_Object extra leaves the default unchanged.
        switch (resultCode) {
            case 118:
                //选择药房
                if (data != null) {
                    DrugStoreInfo drugStoreInfo = data.getParcelableExtra("Key_Object");
                    if (drugStoreInfo == null) return;
                    updateCheckDrugStore(drugStoreInfo);
                }
                break;
        }
    }

    /**
     * 选择完分店更新默认药房
     *
     * @param drugStoreInfo
     */
    public void updateCheckDrugStore(DrugStoreInfo drugStoreInfo) {
        // Replaces the default with no confirm dialog, unlike setCheckedItem, then redraws every
        // row.
        mDrugStoreInfo = drugStoreInfo;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置搜索监听器
     *
     * @param onSearchHistoryListener
     */
    public void setOnSearchHistoryListener(SearchHistoryView.OnSearchHistoryListener onSearchHistoryListener) {
        this.mOnSearchHistoryListener = onSearchHistoryListener;
    }

    private void initAdapter() {
    }

    private void initView(View rootView) {
        mLayoutCheckArea = (RelativeLayout) rootView.findViewById(R.id.layout_check_area);
        mLayoutTvCheckArea = (TextView) rootView.findViewById(R.id.layout_tv_check_area);
        mLayoutCheckAreaRight = (LinearLayout) rootView.findViewById(R.id.layout_check_area_right);
        mLayoutTvLine = rootView.findViewById(R.id.layout_tv_line);
        mLayoutSearchHistoryView = (SearchHistoryView) rootView.findViewById(R.id.layout_search_history_view);
        mLayoutAnview = rootView.findViewById(R.id.layout_popwindow);
    }

    /**
     * 隐藏地区
     */
    public void hideCheckAreaView() {
        // Hides the whole area bar, so the user cannot open the area popup.
        mLayoutCheckArea.setVisibility(View.GONE);
    }

    /**
     * 创建药房列表页
     */
    public static DrugStoresFragment newInstance(DrugStoreInfo drugStoreInfo, boolean firstLoadData, boolean nullCanSearch, boolean isShowArea) {
        // Keys written here must match those read in initPageView.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", drugStoreInfo);
        bundle.putBoolean("Key_1", firstLoadData);
        bundle.putBoolean("Key_2", nullCanSearch);
        bundle.putBoolean("Key_3", isShowArea);
        DrugStoresFragment drugStoresFragment = new DrugStoresFragment();
        drugStoresFragment.setArguments(bundle);
        return drugStoresFragment;
    }
}
