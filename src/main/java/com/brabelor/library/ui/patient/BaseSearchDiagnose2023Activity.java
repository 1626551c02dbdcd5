/*
 * Search screen for diagnosis records. It places a fragment supplied by the subclass on the page
 * and passes each submitted search text to it. The search box accepts digits only. setFragment is
 * called once in initPageView, and its result is shown through mFragmentHelper and then used by
 * the search listener.
 */
package com.brabelor.library.ui.patient;

import android.text.InputType;

import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityBaseSearchDiagnose2023Binding;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecord2023Fragment;

/**
 * 描述：搜索诊疗记录
 */
public abstract class BaseSearchDiagnose2023Activity extends BaseBindingActivity<ActivityBaseSearchDiagnose2023Binding> {
    protected String mSearchContent;
    protected BaseDiagnoseRecord2023Fragment mFragment;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_search_diagnose_2023;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        getBinding().layoutSearchView.setSearchHintText(getString(R.string.str_number_app));
        getBinding().layoutSearchView.setSearchNullTooltip("请输入要搜索的内容");
        getBinding().layoutSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Set here, before initPageViewListener registers the search listener, so the listener
        // always has a fragment to send keywords to.
        mFragment = setFragment();
        mFragmentHelper.showFragment(mFragment);
    }

    /**
     * Subclasses return the record fragment that performs the keyword search and shows the
     * results.
     */
    protected abstract BaseDiagnoseRecord2023Fragment setFragment();

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Every submitted text goes straight to the fragment, which loads its list by that
        // keyword.
        getBinding().layoutSearchView.setISearchListener(mSearchContent -> {
            //请求列表数据
            mFragment.setKeywordAndLoad(mSearchContent);
        });
    }
}
