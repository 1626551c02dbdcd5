/*
 * Shows the user's collected pharmacies in a pull-to-refresh list, marks the pharmacy passed in as
 * the default, and lets the user collect or uncollect each row or choose a new default. The
 * starting default arrives as a parcelable under "Key_Object", and every row bind compares itself
 * against mDrugStoreInfo to pick its label and checkbox icon. requestListData fills the list from
 * getAllCollectionList. Picking another row through a confirm dialog replaces mDrugStoreInfo and
 * sets hasUpdate; on back, the new default is posted as a DrugStoreCheckedEvent, while collect
 * toggles post a DrugStoreCollectEvent straight away.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:收藏药房页
 */
public class DrugStoreCollectActivity extends BaseListRefreshActivity<DrugStoreInfo, ListView> {

    /**
     * The current default pharmacy, or null when none was passed in, in which case no row shows as
     * default. It starts as the caller's value and is replaced only after the user confirms in
     * setCheckedItem.
     */
    private DrugStoreInfo mDrugStoreInfo;

    /**
     * Starts the screen for a result with request code 1. The default goes in the bundle under the
     * same "Key_Object" key that initPageView reads back.
     */
    public static void showActivity(Activity activity, DrugStoreInfo drugStore) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", drugStore);

        AGActivity.showActivityForResult(activity, DrugStoreCollectActivity.class,
                1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();

        setBackFinish(false);

        // This must be read before rows are bound, because convert compares every row against it.
        mDrugStoreInfo = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        mLayoutPullListViewRoot.setBackgroundColor(getResources().getColor(R.color.color_white));

        mNormalTitleView.setTitleName("收藏药房");

        mLayoutNullDataView.setNullDataImage(com.brabelor.library.R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无药房");

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);

        initListView(0,20);

        //设置下拉刷新模式
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, DrugStoreInfo drugStoreInfo) {

                helper.setText(R.id.item_tv_title, drugStoreInfo.getName());

                //是否为默认药房
                if (mDrugStoreInfo != null
                        && drugStoreInfo.getDrugStoreID() == mDrugStoreInfo.getDrugStoreID()
                        && mDrugStoreInfo.getDrugStoreGridID() == drugStoreInfo.getDrugStoreGridID()) {

                    // A row counts as the default only when both its drug store ID and its grid ID
                    // match the current default. A row with the same store ID but a different grid
                    // ID shows "设为默认".
                    helper.setText(R.id.item_tv_msg, "默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                } else {
                    helper.setText(R.id.item_tv_msg, "设为默认");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);
                }

                // 是否有收藏
                boolean isCollect = drugStoreInfo.getStatisticData() != null
                        && drugStoreInfo.getStatisticData().getHandles() != null
                        && drugStoreInfo.getStatisticData().getHandles().isCollection();

                // Collected state comes from nested statistic data, and a null at any level counts
                // as not collected.
                helper.setImageResource(R.id.item_img_fav, isCollect ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                helper.setOnClickListener(R.id.item_img_fav, v -> {

                    // The position is read when the click happens, so the handler acts on
                    // whichever row this recycled view currently shows.
                    favorite(helper.getPosition());
                });

                // The divider below this row is shown first and then hidden only when the next row
                // has a nonzero drug store ID equal to this row's drug store ID or ID. The last
                // row returns early and keeps its divider.
                int pos = helper.getPosition() + 1;

                View itemLine2 = helper.getView(R.id.item_tv_line2);
                itemLine2.setVisibility(View.VISIBLE);

                if (pos >= mAdapter.getCount()) {
                    return;
                }

                DrugStoreInfo item = mAdapter.getItem(pos);
                if (item.getDrugStoreID() == 0) {
                    return;
                }

                if (item.getDrugStoreID() == drugStoreInfo.getID() || drugStoreInfo.getDrugStoreID() == item.getDrugStoreID()) {
                    itemLine2.setVisibility(View.GONE);
                }
            }
        };

        //绑定adapter
        setListViewAdapter(mAdapter, (parent, view, position, id) -> setCheckedItem(position));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void setCheckedItem(int position) {
        // Tapping the row that is already the default does nothing. Any other row becomes the
        // default only if the user confirms the dialog.
        DrugStoreInfo data = mAdapter.getItem(position);

        if (mDrugStoreInfo != null
                && mDrugStoreInfo.getDrugStoreID() == data.getDrugStoreID()
                && mDrugStoreInfo.getDrugStoreGridID() == data.getDrugStoreGridID()) {

            return;
        }

        AppDialogHelper.getInstance().changeDrugStoreNewDialog(mContext, new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // hasUpdate makes onBackListener post the new choice. notifyDataSetChanged re-runs
                // convert so the checkmark moves to the new row.
                hasUpdate = true;
                mDrugStoreInfo = data;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void favorite(int position) {
        DrugStoreInfo item = mAdapter.getItem(position);

        CommonLikeReq commonLikeReq = new CommonLikeReq();
        // The source type depends on the grid ID: 0 sends "主药房" and any other value sends "药房".
        // The source ID is the row's own ID, not its drug store ID.
        commonLikeReq.setSourceType((item.getDrugStoreGridID() == 0 ? "主药房" : "药房"));
        commonLikeReq.setSourceID(item.getID());

        ServiceFactory.getInstance().getRxCommonHttp().collection(commonLikeReq, new ProgressSubscriber<>(json -> {

            // The server's isDo result updates the collected flag on the item in place, so the
            // list redraws without reloading. Other screens learn of the change from the posted
            // event.
            ViewAdapterHelper.setDrugStoreInfo(item, json.getData().isDo());

            mAdapter.notifyDataSetChanged();

            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCollectEvent(item.getID(), json.getData().isDo()));
        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    @Override
    public void requestListData() {
        // 获取收藏的药房列表
        ServiceFactory.getInstance().getRxShopHttp().getAllCollectionList(new ProgressSubscriber<>(retList -> {

            // The returned list goes to the base class's loadDataList, and failures go to
            // getErrorListener.
            loadDataList(retList);
        }, getErrorListener(), null));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        // Both branches close the screen. A DrugStoreCheckedEvent carrying the new default is
        // posted only when a change was confirmed.
        if (!hasUpdate) {
            finishActivity();
        } else {
            finishActivity();

            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCheckedEvent(mDrugStoreInfo));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="UI相关">
    /*****************************UI相关配置*****************************/

    private AutoRelativeLayout mLayoutPullListViewRoot;
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;



    /**
     * Looks up the root, list and empty-data views. It is called at the start of initPageView so
     * these fields exist before they are styled and passed to setPullRefreshView.
     */
    private void initView() {

        mLayoutPullListViewRoot = (AutoRelativeLayout) findViewById(R.id.layout_pull_listView_root);
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
    // </editor-fold>
}
