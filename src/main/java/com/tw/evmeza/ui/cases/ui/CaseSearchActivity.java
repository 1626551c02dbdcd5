/*
 * Fills in the click handlers of the shared search screen from BaseCaseSearchActivity. Tapping a
 * mavin or case result opens its detail screen. Tapping a section title opens
 * CaseSearchListActivity with that section's type, the current keyword and a header title. The
 * left header button starts a scan through ViewController.
 */
package com.tw.evmeza.ui.cases.ui;

import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.ui.found.cases.ui.BaseCaseSearchActivity;

/**
 * 收索界面
 */

public class CaseSearchActivity extends BaseCaseSearchActivity {

    @Override
    public void initSearchView() {
        super.initSearchView();
        // The left image scans (onImageBackClick), so it shows the scan picture and its word.
        layout_search_view.setBackImageView(R.mipmap.navigationbar_scan);
        layout_search_view.setBackText("扫一扫");
    }

    @Override
    public void onImageBackClick() {
        ViewController.scan(mContext);
    }

    @Override
    public void onMavinItemClick(MavinInfo mavinInfo) {
        launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(mavinInfo.getUserNumber()));
    }

    @Override
    public void onMavinTitleClick(String keyWord) {
        // The three title handlers differ only in the search type and header text they pass on;
        // CaseSearchListActivity uses the type to pick which list fragment to show.
        launchActivity(CaseSearchListActivity.class, CaseSearchListActivity.setBundle(SearchAdapterHolders.SearchAdapterType.Mavin, keyWord, "专家"));
    }

    @Override
    public void onCaseItemClick(CaseInfo caseInfo) {
        CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
    }

    @Override
    public void onCaseTitleClick(String keyWord) {
        launchActivity(CaseSearchListActivity.class, CaseSearchListActivity.setBundle(SearchAdapterHolders.SearchAdapterType.Case, keyWord, "病例"));
    }

    @Override
    public void onAudioTitleClick(String keyWord) {
        launchActivity(CaseSearchListActivity.class, CaseSearchListActivity.setBundle(SearchAdapterHolders.SearchAdapterType.Audio, keyWord, "大众学术"));
    }
}
