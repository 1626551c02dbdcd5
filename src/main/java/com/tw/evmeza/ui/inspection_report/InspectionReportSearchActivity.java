/*
 * Runs a search screen over the order list, made of a search bar, a history panel and an embedded
 * InspectionReportListFragment created with first loading turned off. showActivity passes a
 * personal-orders flag, initPageView reads it back, and process forwards it into the fragment
 * params. The fragment also reads mCheckPersonOrderData from this activity when it is first shown.
 * Submitting a word records it in history and hands it to the fragment's searchContent, which
 * reloads from page one.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.SearchHistoryView;
import com.brabelor.library.widgets.SearchInspectionView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function: 搜索检验报告
 */
public class InspectionReportSearchActivity extends BaseActivity {
    private SearchInspectionView mLayoutSearchView;
    private SearchHistoryView mLayoutSearchHistoryView;
    private InspectionReportListFragment mReportFragment;
    protected EditText mLayoutEtContent;
    protected TextWatcher mTextWatcher;

    /**
     * Defaults to true when the launching bundle holds no value. The list fragment reads it
     * directly in onPageFirstVisible, so it must be set before the fragment is first shown.
     */
    protected boolean mCheckPersonOrderData=true;

    /**
     * Puts the flag under "Key_1" inside a bundle passed as "Key_Bundle", then starts this screen
     * for result with request code 1.
     */
    public static void showActivity(Activity activity,boolean checkPersonOrderData){
        Bundle bundle=new Bundle();
        bundle.putBoolean("Key_1",checkPersonOrderData);
        AGActivity.showActivityForResult(activity,InspectionReportSearchActivity.class,1, "Key_Bundle",bundle);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_thin_gray);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_report_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Read before the views are built and before process creates the fragment, so both of them
        // see the launcher's value.
        mCheckPersonOrderData=BundleHelper.getBundleBoolean(getIntent(),"Key_1",mCheckPersonOrderData);
        initView();
        initSearchHistoryView();
    }

    private void initView() {
        mLayoutSearchView=(SearchInspectionView) findViewById(R.id.layout_search_view2);
        mLayoutSearchView.setBackImageView(R.mipmap.navigationbar_back_b);
        mLayoutSearchHistoryView=(SearchHistoryView) findViewById(R.id.layout_search_history_view);
        mLayoutSearchView.setCheckSearchNull(false);
        mLayoutSearchView.setSearchHintText("输入您想搜索的检验报告");
        // A submitted search first clears the keyword list, then goes through getSearchContent.
        mLayoutSearchView.setISearchListener(contentWord->{
            mLayoutSearchHistoryView.clearKeywordList();
            getSearchContent(contentWord);
        });
        mLayoutSearchView.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                backActivity();
            }
        });
        mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        mLayoutEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(14));
        mTextWatcher=getEditTextWatcher();
        mLayoutEtContent.addTextChangedListener(mTextWatcher);
    }

    private void initSearchHistoryView() {
        mLayoutSearchHistoryView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        mLayoutSearchHistoryView.setHistoryTagLayoutId(R.layout.item_flow_textview_history_white);
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.InspectionReportSearch);
        mLayoutSearchHistoryView.setOnSearchHistoryListener(key->{
            // The watcher is detached while the history word is written into the box, so
            // onTextChanged does not run for that write. It is then reattached and focus is
            // cleared.
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutSearchView.setSearchText(key);
            mLayoutEtContent.addTextChangedListener(mTextWatcher);
            mLayoutEtContent.clearFocus();
        });
        mLayoutSearchHistoryView.setViewRootClickListener(view -> {});
    }

    private void getSearchContent(String contentWord) {
        // Only non-empty words are stored in history, but an empty word still reaches the fragment
        // as its search value.
        if (!TextUtils.isEmpty(contentWord)){
            mLayoutSearchHistoryView.addHistory(contentWord);
        }
        mLayoutSearchHistoryView.clearKeywordList();
        mReportFragment.searchContent(contentWord);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // History is loaded before the fragment is created and shown.
        mLayoutSearchHistoryView.getHistorySearch();

        // The fragment params turn first loading off, turn notice events off, set an empty pay
        // state and carry this screen's personal-orders flag.
        InspectionReportListFragment.InspectionReportParams reportParams=new InspectionReportListFragment.InspectionReportParams();
        reportParams.mPayState="";
        reportParams.mFirstLoadData=false;
        reportParams.mSendNoticeEvent=false;
        reportParams.mCheckPersonOrderData=mCheckPersonOrderData;
        mReportFragment=InspectionReportListFragment.newInstance(reportParams);
        mFragmentHelper.showFragment(mReportFragment);
    }

    protected TextWatcher getEditTextWatcher(){
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. Once the trimmed text is empty, the keyword list is cleared.
                mLayoutSearchView.setImageSearchClose();
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())){
                    mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }
}
