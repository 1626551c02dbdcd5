/*
 * Hosts a drugstore list fragment seeded with a store passed in the launch bundle, and reports the
 * user's choice when they go back. The search button opens a search screen with the fragment's
 * current selection. Event-bus messages either close the page or update the fragment's selection.
 * On back, a DrugStoreCheckedEvent is posted only when the selected store's ID differs from the
 * one passed in.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.os.Bundle;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：所有药店页面
 */
public class AllDrugStoresActivity extends BaseActivity {

    private DrugStoresFragment mStoresFragment;
    private DrugStoreInfo mDrugStoreInfo;

    /**
     * @param drugStoreInfo DrugStoreInfo
     * @return Bundle
     */
    public static Bundle setBundle(DrugStoreInfo drugStoreInfo) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initPageView, or the page starts with no initial
        // store.
        bundle.putParcelable("Key_Object", drugStoreInfo);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_all_drug_stores;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);

        // This may be null; backResult then treats any non-null selection as a change.
        mDrugStoreInfo = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        registerEventBus();

        mStoresFragment = DrugStoresFragment.newInstance(mDrugStoreInfo, true, true, true);
        mFragmentHelper.showFragment(mStoresFragment);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_search_big, "搜索", v -> {
            // Passes the fragment's current selection, not the store the page was opened with.
            DrugStoreSearchActivity.showActivity(mContext,mStoresFragment.getDrugStoreInfo());
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    //region eventbus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreRecommendJoinEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreCheckedEvent event) {
        // Applies a store choice posted on the bus to the fragment's selection.
        mStoresFragment.updateCheckDrugStore(event.mDrugStoreInfo);
    }
    //endregion

    @Override
    public void onBackListener() {
        super.onBackListener();
        backResult();
    }

    private void backResult() {
        DrugStoreInfo selectStoreInfo = mStoresFragment.getDrugStoreInfo();

        if (selectStoreInfo == null) {
            finishActivity();
            return;
        }

        // Compares by ID: if the page opened with store 5 and 5 is still selected, it closes
        // without posting; if 7 is selected, it falls through and posts.
        if (mDrugStoreInfo != null && selectStoreInfo != null && mDrugStoreInfo.getDrugStoreID() == selectStoreInfo.getDrugStoreID()) {
            finishActivity();
            return;
        }

        // Stores the new selection before posting, so the event carries the newly chosen store.
        mDrugStoreInfo = selectStoreInfo;
        finishActivity();
        EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCheckedEvent(mDrugStoreInfo));
    }
}
