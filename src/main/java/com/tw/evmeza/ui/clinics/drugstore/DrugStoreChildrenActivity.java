/*
 * Shows the branch stores of one main drugstore in a pull-to-refresh list and lets the user pick
 * which branch is the default. The caller passes the main store and the current default through
 * showActivity, and initPageView reads both back and builds the row adapter. requestListData then
 * loads the branches of that main store. Taps on a row, its favourite icon or its location icon go
 * to setCheckedItem, favorite and showAddressDialog. The chosen branch lives in mChildDrugStore,
 * which both row rendering and the back path read, and it is returned to the caller under result
 * code 118, from this screen or after the search screen returns one.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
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
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.BottomAddressDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

/**
* @描述: 药房分店列表界面
*/
public class DrugStoreChildrenActivity extends BaseListRefreshActivity<DrugStoreInfo, ListView> {

    PullToRefreshListView layoutListview;
    NormalNullDataView layoutNullDataView;

    /**
     * The main store whose branches are listed; it is required, since the title and every request
     * dereference it.
     */
    private DrugStoreInfo mMainDrugStore;
    /**
     * The current default branch; it may be null when the caller had none, in which case no row is
     * marked and back sets no result.
     */
    private DrugStoreInfo mChildDrugStore;

    /**
     * @param acctivityKey 主药房
     * @param requestKey 当前默认分店
     */
    public static void showActivity(Activity mContext, DrugStoreInfo acctivityKey, DrugStoreInfo requestKey) {
        // Both stores travel in one bundle under "Key_Bundle", and initPageView reads them back
        // with the same "Key_Object" and "Key_Params" keys; request code 1 is used.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", acctivityKey);
        bundle.putParcelable("Key_Params", requestKey);
        AGActivity.showActivityForResult(mContext, DrugStoreChildrenActivity.class, 1, "Key_Bundle", bundle);
    }

    /**
     * @param acctivityKey 主药房
     * @param requestKey 当前默认分店
     */
    public static void showActivity(Fragment mFragment, DrugStoreInfo acctivityKey, DrugStoreInfo requestKey) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", acctivityKey);
        bundle.putParcelable("Key_Params", requestKey);
        AGActivity.showActivityForResult(mFragment, DrugStoreChildrenActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        layoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        mMainDrugStore = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mChildDrugStore = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());

        // A missing main store ends the screen at once with an exception, because the title and
        // requestListData both need its name and ID.
        if (mMainDrugStore == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        setBackFinish(false);
        mNormalTitleView.setTitleName(mMainDrugStore.getName());


        layoutNullDataView.setNullDataImage(com.brabelor.library.R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无药房");
        // The null-data view is handed to the base class here, unlike the search screen, which
        // toggles its empty view itself.
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(0, 20);


        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(final BaseAdapterHelper helper, DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                // Each row is reset to the unchecked state first because list views are reused, so
                // a recycled row never keeps another item's checkmark.
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);

                // Only the row whose ID equals the current branch is marked: with mChildDrugStore
                // ID 7, only the row with ID 7 shows "默认药房" and the checked box.
                if (mChildDrugStore != null && item.getID() == mChildDrugStore.getID()) {
                    helper.setText(R.id.item_tv_msg, "默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                }

                // The favourite icon is on only when statistic data, its handles and the
                // collection flag are all present and true; any missing level shows the plain
                // icon.
                boolean isCollection = item.getStatisticData() != null
                        && item.getStatisticData().getHandles() != null && item.getStatisticData().getHandles().isCollection();

                helper.setImageResource(R.id.item_img_fav,
                        isCollection ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // The position is read from the helper at click time, so the click acts on the
                // item the reused view currently shows.
                helper.setOnClickListener(R.id.item_img_fav, v -> favorite(helper.getPosition()));

                helper.setVisible(R.id.item_img_location, true);
                helper.setOnClickListener(R.id.item_img_location, v -> showAddressDialog(helper.getPosition()));
            }
        };

        setListViewAdapter(mAdapter, (parent, view, position, id) -> setCheckedItem(position));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_search_big, "搜索",
                v -> DrugStoreChildrenSearchActivity.showActivity(mContext, mMainDrugStore, mChildDrugStore));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData() {
        DrugStoreChildrenReq req = new DrugStoreChildrenReq();
        req.setPager(getDataPager());
        req.setDrugStoreID(mMainDrugStore.getID());
        // The request uses the base class's current pager and the main store's ID; replies go to
        // getDrugStoreChildrenReturn and failures to the base error listener.
        ServiceFactory.getInstance().getRxShopHttp().getDrugStoreChildren(req, new ProgressSubscriber<>(this::getDrugStoreChildrenReturn, getErrorListener(), null));
    }

    private void getDrugStoreChildrenReturn(CommonPager<DrugStoreInfo> pager) {
        // A null reply is passed on as a null list rather than skipped, leaving the empty case to
        // loadDataList.
        loadDataList(pager == null ? null : pager.getData());
    }

    /**选中药房*/
    private void setCheckedItem(int position) {
        DrugStoreInfo item = mAdapter.getItem(position);
        // Tapping the row that is already the default does nothing, so no dialog opens.
        if (mChildDrugStore != null && mChildDrugStore.getID() == item.getID()) return;

        AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // The selection changes only after confirmation; notifyDataSetChanged redraws
                // every row so the checkmark moves from the old row to the new one.
                mChildDrugStore = item;
                mAdapter.notifyDataSetChanged();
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
        // The store ID goes out with type "药房", and the reply's isDo flag is the new favourite
        // state.
        ServiceFactory.getInstance().getRxCommonHttp().collection(req, new ProgressSubscriber<>(json -> {
            // The new state is broadcast as DrugStoreCollectEvent for listeners elsewhere, then
            // written into this item, and the row is replaced so its icon redraws.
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
        setBackConfig();
    }

    /**
     * Any non-null selection is returned, including the one passed in at launch: opened with
     * branch 7 and closed unchanged, the caller still gets branch 7 with code 118. With no
     * selection the screen closes without setting a result.
     */
    private void setBackConfig() {
        if (mChildDrugStore == null) {
            finishActivity();
        } else {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", mChildDrugStore);
            setResult(118, intent);
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 118 with a store comes from the search screen after the user confirmed a new
        // default there; it is adopted and backActivity is called to leave this screen as well.
        if (resultCode == 118 && data != null) { // 返回设置药房
            DrugStoreInfo orderInfo = (DrugStoreInfo) data.getParcelableExtra("Key_Object");
            // A result without a store is ignored, and the current selection stays.
            if(orderInfo==null)return;
            mChildDrugStore = orderInfo;
            backActivity();
        }
    }
}
