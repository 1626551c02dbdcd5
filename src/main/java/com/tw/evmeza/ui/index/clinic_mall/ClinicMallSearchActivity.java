/*
 * Search screen for mall medicines: a search bar with keyword history. Submitting a keyword or
 * tapping a history tag stores the keyword, puts it into the inherited mSearchContent and reloads
 * the list through loadFirstData. A text watcher on the search field keeps the close icon shown
 * and clears the history keyword list once the field is blank. Price edits open
 * EditMallPriceDialog.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.tw.evmeza.R;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 商城搜索界面
 */
public class ClinicMallSearchActivity extends BaseClinicMallMedicineActivity  {
    private NormalSearchView mLayoutSearchView;
    private SearchHistoryView mLayoutSearchHistoryView;

    protected EditText mLayoutEtContent;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinic_mall_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Keywords are capped at 10 characters, and the search-bar button reads "取消" and leaves
        // the screen.
        mLayoutSearchView.setMaxLength(10);
        mLayoutSearchView.hideSearchLine();
        mLayoutSearchView.hideImageBack();
        mLayoutSearchView.setImageSearchTip(R.mipmap.commodity_search_magnifier);
        mLayoutSearchView.setImageSearchClose(R.mipmap.commodity_search_close);
        mLayoutSearchView.setEditFocusBackground(R.drawable.corner_mall_price_edit2);
        mLayoutSearchView.setSearchClick("取消", view -> backActivity());
        setFirstLoadData(false);
        initSearchHistoryView();
    }

    private void initSearchHistoryView() {
        mLayoutSearchHistoryView.setSearchTitle("历史搜索");
        mLayoutSearchHistoryView.setImageDelRes(R.mipmap.commodity_search_del);
        mLayoutSearchHistoryView.setSearchHistory(SearchWordKey.MedicineSearchHistory);
        mLayoutSearchHistoryView.setTagCornerRadius(20);
        mLayoutSearchHistoryView.setOnSearchHistoryListener(keyword -> {
            // The watcher is detached while the tag text is written into the field, so this change
            // does not run onTextChanged, and is reattached afterwards; focus is then cleared
            // before the search.
            mLayoutEtContent.removeTextChangedListener(mTextWatcher);
            mLayoutSearchView.setSearchText(keyword);
            mLayoutEtContent.addTextChangedListener(mTextWatcher);
            mLayoutEtContent.clearFocus();
            getSearchContent(keyword);
        });
        mLayoutSearchHistoryView.setViewRootClickListener(view -> {
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSearchView.setCheckSearchNull(true);
        mLayoutSearchView.setISearchListener(keyword -> {
            // The keyword list is cleared before each search from the bar, while history-tag
            // searches keep it.
            mLayoutSearchHistoryView.clearKeywordList();
            getSearchContent(keyword);
        });
        // The edit text and watcher are set up here, after initPageView; the history listener only
        // reads them later, on a tap.
        mLayoutEtContent = mLayoutSearchView.getSearchEditText();
        // The text size is 16 design units scaled by AutoUtils to the screen width, given in
        // pixels.
        mLayoutEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(16));
        mTextWatcher = getEditTextWatcher();
        mLayoutEtContent.addTextChangedListener(mTextWatcher);
    }

    protected TextWatcher mTextWatcher;

    protected TextWatcher getEditTextWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果编辑框有内容，右边的图标显示关闭
                mLayoutSearchView.setImageSearchClose();
                // Only whitespace counts as empty, e.g. "  " trims to "" and clears the keyword
                // list.
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {
                    //但点击关闭时，就清空原来的内容
                    mLayoutSearchHistoryView.clearKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // History tags are loaded once when the screen starts.
        mLayoutSearchHistoryView.getHistorySearch();
    }

    /**
     * An empty keyword is not added to history, but it still replaces mSearchContent and reloads
     * the list.
     */
    private void getSearchContent(String mSearchContent) {
        this.mSearchContent = mSearchContent;
        if (!TextUtils.isEmpty(this.mSearchContent)) {
            mLayoutSearchHistoryView.addHistory(this.mSearchContent);
        }
        loadFirstData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    @Override
    protected void editPrice(MallMedicineData data,boolean isCustom) {
        EditMallPriceDialog priceDialog = new EditMallPriceDialog(mContext);
        priceDialog.show();
        priceDialog.setMallMedicineData(data,isCustom);
    }

    private void initView() {
        this.mLayoutSearchView = (NormalSearchView) findViewById(R.id.layout_search_view);
        this.mLayoutSearchHistoryView = (SearchHistoryView) findViewById(R.id.layout_search_history_view);
    }
}
