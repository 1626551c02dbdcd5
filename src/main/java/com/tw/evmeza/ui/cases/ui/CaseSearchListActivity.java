/*
 * Shows the full result list for one search section. setBundle packs the section type, keyword and
 * header title, and initPageView reads them back from the intent and sets the title. process then
 * compares the type against the Mavin, Case and Audio types and puts the matching list fragment
 * into the layout_fragment_root container.
 */
package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.ui.cases.fragment.CaseDemoFragment;
import com.tw.evmeza.ui.cases.fragment.CaseMavinFragment;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.CaseAudioFragment;

public class CaseSearchListActivity extends BaseActivity {

    private String mSearchType;
    private String mKeyWord;

    /**
     * Keys Key_1, Key_2 and Key_3 must match the reads in initPageView; the type is stored as its
     * getType string, which process later compares case-insensitively against each type's string.
     */
    public static Bundle setBundle(SearchAdapterHolders.SearchAdapterType searchType, String keyword,String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", searchType.getType());
        bundle.putString("Key_2", keyword);
        bundle.putString("Key_3", title);
        return bundle;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_search_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mKeyWord = BundleHelper.getBundleString(getIntent(), "Key_2");
        mSearchType = BundleHelper.getBundleString(getIntent(), "Key_1");

        String title = BundleHelper.getBundleString(getIntent(), "Key_3");

        mNormalTitleView.setTitleName(title);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // A type that matches none of the three branches shows no fragment, so the container stays
        // empty. The mavin list is not filtered by subscription, since both filters are All, but
        // it is narrowed by the keyword.
        if(mSearchType.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Mavin.getType())){
            mFragmentHelper.showFragment(CaseMavinFragment.newInstance(SubscribeType.All, SubscribeType.All, mKeyWord));
        }else if(mSearchType.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Case.getType())){
            // Case search reuses the general case list by building request params with only the
            // keyword set.
            CaseRequestParams requestParams = new CaseRequestParams();
            requestParams.setKeyWord(mKeyWord);
            mFragmentHelper.showFragment(CaseDemoFragment.newInstance(requestParams));
        }else if(mSearchType.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Audio.getType())){
            mFragmentHelper.showFragment(CaseAudioFragment.newInstance(false,mKeyWord));
        }
    }
}
