/*
 * Hosts a pharmacy search screen: a NormalSearchView on top and a DrugStoresFragment that holds
 * the results, the search history and the user's selection. Queries typed in the search view go to
 * the fragment, and tapping a history entry writes that entry back into the search box. On back,
 * the fragment's selection is compared with the pharmacy passed in, and a DrugStoreCheckedEvent is
 * posted when they differ. registerEventBus lets a DrugStoreRecommendJoinEvent close the screen.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalSearchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:药房搜索
 */
public class DrugStoreSearchActivity extends BaseActivity {

    NormalSearchView mLayoutSearchView;

    private DrugStoreInfo mDrugStoreInfo;


    /**
     * The fragment owns the results and the selection. The activity forwards queries to it and
     * reads its selection in onBackListener.
     */
    private DrugStoresFragment mStoresFragment;

    public static void showActivity(Activity activity, DrugStoreInfo drugStore) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", drugStore);

        AGActivity.showActivityForResult(activity, DrugStoreSearchActivity.class,
                1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drug_store_search_new;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);

        setBackFinish(false);

        // This is the caller's default, kept only for the comparison in onBackListener and for
        // building the fragment.
        mDrugStoreInfo = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // Registration is needed for the MAIN-thread subscriber below to close this screen when a
        // DrugStoreRecommendJoinEvent arrives.
        registerEventBus();

        mLayoutSearchView.setSearchHintText("输入药房名称");
        mLayoutSearchView.setCheckSearchNull(false);

        mStoresFragment = DrugStoresFragment.newInstance(mDrugStoreInfo, false, true, true);
        mStoresFragment.setOnSearchHistoryListener(historyString -> mLayoutSearchView.setSearchText(historyString));

        mFragmentHelper.showFragment(mStoresFragment);

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutSearchView.setISearchListener(content -> {
            search(content);
        });

        mLayoutSearchView.setImageBack(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });

        EditText mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        mLayoutEtContent.setOnTouchListener((view, event) -> {

            // Marks that the user has touched the field, because onTextChanged clears the keyword
            // list only after this flag is set. Returning false lets the EditText handle the touch
            // as usual.
            mStoresFragment.mLayoutSearchHistoryView.setSearchTouch(true);

            return false;
        });

        mLayoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The close icon is refreshed on every text change, before the touch check can
                // return early.
                mLayoutSearchView.setImageSearchClose();

                if (!mStoresFragment.mLayoutSearchHistoryView.getSearchTouch()) {
                    return;
                }

                // Text made only of whitespace counts as empty and clears the keyword list.
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {

                    mStoresFragment.mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void search(String content) {
        // The search itself is done entirely by the fragment.
        mStoresFragment.getSearchContent(content);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    // <editor-fold defaultstate="collapsed" desc="EventBus">
    /*****************************EventBus相关******************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DrugStoreEvent.DrugStoreRecommendJoinEvent event) {
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        DrugStoreInfo drugStoreInfo = mStoresFragment.getDrugStoreInfo();
        // With no selection in the fragment, the screen closes without posting anything.
        if (drugStoreInfo == null) {
            finishActivity();
            return;
        }

        // Counts as unchanged only when the drug store IDs match and both grid IDs are equal and
        // greater than 0. For example, an original of (store 5, grid 0) and a selection of (store
        // 5, grid 0) fail the grid check, so the else branch still posts a DrugStoreCheckedEvent.
        if (mDrugStoreInfo != null && drugStoreInfo != null
                && mDrugStoreInfo.getDrugStoreID() == drugStoreInfo.getDrugStoreID()
                && drugStoreInfo.getDrugStoreGridID() > 0
                && drugStoreInfo.getDrugStoreGridID() == mDrugStoreInfo.getDrugStoreGridID()) {
            // 无变更
            finishActivity();
        } else {
            // The selection replaces the stored default before posting, so the event carries the
            // fragment's choice.
            mDrugStoreInfo = drugStoreInfo;
            finishActivity();
            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreCheckedEvent(mDrugStoreInfo));
        }
    }

}
