/*
 * Base activity for a search page: a search bar, a list of saved search history, and a results
 * list from BaseRecyclerViewActivity. Submitting a query, or tapping a history tag, goes through
 * getSearchContent. That method stores the text in mSearchContent, saves it to history, clears the
 * keyword list and reloads the results. While mShowHistoryView is true, a text watcher clears the
 * keyword list whenever the input becomes blank. History is stored under mSearchWordKey, so
 * subclasses change mShowHistoryView or mSearchWordKey before initPageView runs.
 */
package com.brabelor.library.ui.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 通用应用搜索页
 *
 * @param <T> 泛型
 */
public abstract class BaseSearchNewActivity<T> extends BaseRecyclerViewActivity<T> {
    //************************************************控件*********************************************

    /**
     * 搜索view
     */
    protected NormalSearchView mLayoutSearchView;
    /**
     * 历史搜索view
     */
    protected SearchHistoryView mLayoutSearchHistoryView;
    /**
     * 搜索输入框
     */
    protected EditText mLayoutEtContent;
    //*****************************************参数**************************************************
    /**
     * 搜索内容
     */
    protected String mSearchContent;
    /**
     * 是否显示历史搜索view，true显示，false不显示
     */
    protected boolean mShowHistoryView = true;

    /**
     * 历史搜索存储键值
     */
    protected SearchWordKey mSearchWordKey = SearchWordKey.InspectionSearch;

    /**
     * 搜索输入框文字监听对象
     */
    protected TextWatcher mTextWatcher;

    //*****************************************页面代码区********************************************
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_search_new_2023;
    }

    @Override
    protected void requestListData() {

    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Order matters: initSearchView creates mTextWatcher, which the history tag listener set
        // up next removes and re-adds.
        initSearchView();
        initSearchHistoryView();
        initRecyclerViewNew();
    }
    //****************************************初始化数据*********************************************

    /**
     * 初始化搜索view
     */
    protected void initSearchView() {
        mLayoutSearchView = findViewById(R.id.layout_search_view);
        mLayoutSearchView.setEditTextBackgroundRes(R.drawable.corner_inspection_bg_gray_30);
        mLayoutSearchView.hideSearchLine();
        mLayoutSearchView.setBackImageView(R.mipmap.navigationbar_back_b);
        mLayoutSearchView.setSearchHintText("请输入关键字");
        // Passes false to setCheckSearchNull, and getSearchContent handles an empty query by
        // skipping the history save but still reloading.
        mLayoutSearchView.setCheckSearchNull(false);
        mLayoutSearchView.setISearchListener(this::getSearchContent);
        mLayoutSearchView.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                backActivity();
            }
        });

        mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        // The text size is scaled to screen width through AutoUtils rather than given in sp.
        mLayoutEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(14));
        // The watcher exists only when history is shown; otherwise mTextWatcher stays null.
        if (mShowHistoryView) {
            mTextWatcher = getEditTextWatcher();
            mLayoutEtContent.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * 获取输入框文字监听对象
     */
    protected TextWatcher getEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文本改变前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLayoutSearchView.setImageSearchClose();
                //如果文本为空就清空关键字列表
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {
                    mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //文本改变后
            }

        };
    }

    /**
     * 初始化历史搜索view
     */
    protected void initSearchHistoryView() {
        mLayoutSearchHistoryView = findViewById(R.id.layout_search_history_view);
        // With history turned off the view is only emptied; it gets no style, no listeners and no
        // saved history.
        if (!mShowHistoryView) {
            mLayoutSearchHistoryView.clearKeywordList();
        } else {
            mLayoutSearchHistoryView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
            mLayoutSearchHistoryView.setHistoryTagLayoutId(R.layout.item_flow_textview_history_white);
            mLayoutSearchHistoryView.setSearchTitle("历史搜索");
            // History entries are read and written under mSearchWordKey, so pages with different
            // keys keep separate histories.
            mLayoutSearchHistoryView.setSearchHistory(mSearchWordKey);
            mLayoutSearchHistoryView.setOnSearchHistoryListener(text -> {
                //移除文字监听，避免赋值后触发监听
                mLayoutEtContent.removeTextChangedListener(mTextWatcher);
                //赋值
                mLayoutSearchView.setSearchText(text);
                // Re-adding the watcher right after setting the text means filling in a history
                // tag does not run onTextChanged, yet typing afterwards still does.
                mLayoutEtContent.addTextChangedListener(mTextWatcher);
                //非编辑状态
                mLayoutEtContent.clearFocus();
                //直接去搜索
                getSearchContent(text);
            });
            // Sets an empty listener for taps on the history view's root.
            mLayoutSearchHistoryView.setViewRootClickListener(v -> {
            });
            // Loads the saved entries for mSearchWordKey into the view.
            mLayoutSearchHistoryView.getHistorySearch();
        }
    }

    /**
     * 初始化搜索结果集布局
     */
    protected void initRecyclerViewNew() {
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        // Passes false to setFirstLoadData; results are requested through loadFirstData, which
        // only getSearchContent calls.
        setFirstLoadData(false);
        setShowNoMoreData(false);
        initRecyclerView(true, true);
        int space = AutoUtils.getPercentWidthSize(10);
        // The 10-unit side padding is width-scaled like the text size; top and bottom stay zero.
        mLayoutRecyclerView.setPadding(space, 0, space, 0);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(10, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The empty-data view is looked up and styled here instead of an adapter being built;
        // subclasses that need an adapter must supply it.
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
    }

    //*****************************************主要方法区********************************************

    /**
     * 获取搜索内容
     *
     * @param content 搜索内容
     */
    protected void getSearchContent(String content) {
        mSearchContent = content;
        // Empty queries are not saved to history, but they still clear the keyword list and reload
        // the list.
        if (!TextUtils.isEmpty(content) && mShowHistoryView) {
            mLayoutSearchHistoryView.addHistory(content);
        }
        mLayoutSearchHistoryView.clearKeywordList();
        loadFirstData();
    }

    /**
     * 界面参数对象
     */
    public static class BaseSearchViewParams {

    }
}
