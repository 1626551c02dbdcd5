/*
 * Searches the branch stores of one main drugstore by name and lets the user choose a new default
 * among the results. A keyword from the search box or a tapped history entry goes through
 * getSearchContent, which records it and calls loadFirstData. requestListData then reads the
 * keyword back from the box and queries the branches of the main store. Rows behave as on the
 * branch list screen: tap to change the default after confirmation, mark as favourite, or view the
 * address. The screen returns the selection under result code 118 only when the user confirmed a
 * change, tracked by hasUpdate, and DrugStoreChildrenActivity checks for that code.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreChildrenReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.dialog.BottomAddressDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

/**
* @描述: 药房分店搜索界面
*/
public class DrugStoreChildrenSearchActivity extends BaseListRefreshActivity<DrugStoreInfo, ListView> {
    private NormalSearchView mLayoutSearchView;
    private SearchHistoryView mLayoutSearchHistoryView;
    private PullToRefreshListView mLayoutListview;
    private NormalEmptyView mLayoutNullDataView;

    /**
     * The main store; it is required, and its ID scopes every search.
     */
    private DrugStoreInfo mMainDrugStore;
    /**
     * The default branch at launch, replaced when the user confirms another one; it may be null.
     */
    private DrugStoreInfo mChildDrugStore;

    /**
     * @param acctivityKey 主药房
     * @param requestKey 当前默认分店
     */
    public static void showActivity(Activity mContext, DrugStoreInfo acctivityKey, DrugStoreInfo requestKey) {
        // The bundle keys and request code match the branch list screen, so both screens read
        // their arguments the same way.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", acctivityKey);
        bundle.putParcelable("Key_Params", requestKey);
        AGActivity.showActivityForResult(mContext, DrugStoreChildrenSearchActivity.class, 1, "Key_Bundle", bundle);
    }

    private String mSearchContent;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drug_store_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views must be bound first, since the search, history and empty views are set up right
        // below.
        initView();
        mMainDrugStore = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mChildDrugStore = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());

        if (mMainDrugStore == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        setBackFinish(false);

        mLayoutSearchView.setSearchHintText("请输入分店名");
        mLayoutSearchView.setSearchNullTooltip("请输入分店名");
        initAdapter();

        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        // History is kept under the drugstore-search key and loaded by getHistorySearch only after
        // the click listener is in place.
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.DrugStoreSearch);
        mLayoutSearchHistoryView.setOnSearchHistoryListener(value -> {
            // The text goes into the box before searching because requestListData takes its
            // keyword from the box, not from this value.
            mLayoutSearchView.setSearchText(value);
            getSearchContent(value);
        });
        mLayoutSearchHistoryView.getHistorySearch();
    }

    private void initAdapter() {
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_store);
        mLayoutNullDataView.setEmptyTooltip("暂无药房");
        // The empty view offers a button that opens RecommendDrugStoreActivity with request code
        // 2.
        mLayoutNullDataView.setButton("推荐入驻", v -> launchActivity(RecommendDrugStoreActivity.class, 2));

        // No empty view is given to the base class; the reply and error handlers show
        // mLayoutNullDataView themselves, based on the adapter count.
        setPullRefreshView(mLayoutListview, null);
        initListView(0, 20);

        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(final BaseAdapterHelper helper, DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                // Rows are reset first so a reused view never keeps another item's checkmark; then
                // only the row matching mChildDrugStore's ID is marked.
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);

                if (mChildDrugStore != null && item.getID() == mChildDrugStore.getID()) {
                    helper.setText(R.id.item_tv_msg, "默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                }

                // The favourite icon is on only when statistic data, handles and the collection
                // flag are all present and true.
                boolean isCollection = item.getStatisticData() != null
                        && item.getStatisticData().getHandles() != null && item.getStatisticData().getHandles().isCollection();

                helper.setImageResource(R.id.item_img_fav,
                        isCollection ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                helper.setOnClickListener(R.id.item_img_fav, v -> favorite(helper.getPosition()));

                helper.setVisible(R.id.item_img_location, true);
                helper.setOnClickListener(R.id.item_img_location, v -> showAddressDialog(helper.getPosition()));
            }
        };
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> setCheckedItem(position));
    }

    public void getSearchContent(String value) {
        // Empty input only shows a tooltip; nothing is added to history and no request is made.
        if (TextUtils.isEmpty(value)) {
            toast("请输入分店名");
            return;
        }
        this.mSearchContent = value;
        // The keyword enters history before the load starts, so it is kept even if the request
        // then fails.
        mLayoutSearchHistoryView.addHistory(value);
        loadFirstData();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSearchView.setISearchListener(value -> getSearchContent(value));
        mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData() {
        // The keyword is trimmed, so whitespace-only text such as "  " counts as empty; it only
        // ends the pull-refresh spinner, and no request is sent.
        String keyWord = mLayoutSearchView.getSearchEditText().getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            mLayoutListview.onRefreshComplete();
            return;
        }

        DrugStoreChildrenReq req = new DrugStoreChildrenReq();
        req.setPager(getDataPager());
        req.setDrugStoreID(mMainDrugStore.getID());
        req.setKeyWord(keyWord);
        // Errors go to getDrugStoreChildrenError instead of the base listener, so the history list
        // and empty view are updated on failure too.
        ServiceFactory.getInstance().getRxShopHttp().getDrugStoreChildren(req, new ProgressSubscriber<>(this::getDrugStoreChildrenReturn, error -> getDrugStoreChildrenError(), null));
    }

    private void getDrugStoreChildrenReturn(CommonPager<DrugStoreInfo> pager) {
        // The history keyword list is cleared before results show, on success and on failure
        // alike.
        mLayoutSearchHistoryView.clearKeywordList();
        loadDataList(pager != null ? pager.getData() : null);
        // The empty view follows the adapter after loading: it shows when no rows remain, for
        // example when a keyword matches no branch, and hides otherwise.
        mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
    }

    private void getDrugStoreChildrenError() {
        mLayoutSearchHistoryView.clearKeywordList();
        // A failure is handled like an empty reply: a null list is loaded, and the empty view
        // follows the adapter count.
        loadDataList(null);
        mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
    }

    /**选中药房*/
    private void setCheckedItem(int position) {
        DrugStoreInfo item = mAdapter.getItem(position);
        // Re-selecting the current default does nothing.
        if (mChildDrugStore != null && mChildDrugStore.getID() == item.getID()) return;

        AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                mChildDrugStore = item;
                mAdapter.notifyDataSetChanged();
                // hasUpdate is set only here, on confirmation, and setBackConfig returns a result
                // only when it is true.
                hasUpdate = true;
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**收藏操作*/
    private void favorite(int position) {
        DrugStoreInfo drugStoreInfo = mAdapter.getItem(position);
        CommonLikeReq req = new CommonLikeReq();
        req.setSourceType("药房");
        req.setSourceID(drugStoreInfo.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(req, new ProgressSubscriber<>(json -> {
            // The reply's isDo flag is the new favourite state; it is broadcast, written into the
            // item, and the row is replaced so its icon redraws.
            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCollectEvent(drugStoreInfo.getID(), json.getData().isDo()));
            ViewAdapterHelper.setDrugStoreInfo(drugStoreInfo, json.getData().isDo());
            mAdapter.set(position, drugStoreInfo);
        }, mContext));
    }

    /**查看地址*/
    private void showAddressDialog(int position) {
        DrugStoreInfo item = mAdapter.getItem(position);

        BottomAddressDialog mBottomAddressDialog = new BottomAddressDialog(mContext);
        mBottomAddressDialog.show();
        mBottomAddressDialog.setData(item.getName(), item.getAreasName(), item.getAddress());
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The keyboard is hidden first, before the result is decided and the screen finishes.
        KeyboardUtils.hideKeyboard(mContext);
        setBackConfig();
    }

    private void setBackConfig() {
        // Opened with branch 7, if the user confirms branch 9, back returns 9 with code 118 and
        // the list screen adopts it. If nothing was confirmed the screen finishes without a
        // result, even when mChildDrugStore is set.
        if (!hasUpdate) {
            finishActivity();
        } else {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", mChildDrugStore);
            setResult(118, intent);
            finishActivity();
        }
    }

    private void initView() {
        // Every view the screen uses is bound here, including the history view, which initPageView
        // configures right after this call.
        mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutSearchHistoryView = (SearchHistoryView) findViewById(R.id.layout_search_history_view);
    }
}
