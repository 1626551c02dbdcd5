/*
 * Provides a shared search screen that subclasses complete: a search box, an optional row of quick
 * tags, an empty-state view and a result list. process calls the subclass's initSearchView, which
 * is expected to call initSearchParams so that searchAdapter exists before any search runs. Typed
 * queries and tag taps both go through getSearchContent. It resets the adapter, lets the subclass
 * register row holders in initSearchAdapter, then starts the request through getSearchServer. The
 * inherited isDoing flag allows one request at a time and is cleared in the request callbacks.
 */
package com.brabelor.library.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapter;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * 描述：通用的搜索页面
 */
@SuppressWarnings("ALL")
public abstract class SearchActivity extends BaseActivity {

    protected SuperRecyclerView layout_recyclerview;
    protected NormalNullDataView layout_null_data_view;
    protected NormalSearchView layout_search_view;
    ViewStub layout_viewStub;
    protected long mLastID;
    /**
     * Holds the last query typed in the search box; tag taps search without updating it.
     */
    protected String mSearchContent;
    protected SearchAdapter searchAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_recyclerview = findViewById(R.id.layout_recyclerview);
        layout_null_data_view = findViewById(R.id.layout_null_data_view);
        layout_search_view = findViewById(R.id.layout_search_view);
        layout_viewStub = findViewById(R.id.layout_viewStub);
        layout_search_view.setISearchListener(s -> {
            mSearchContent = s;
            getSearchContent(mSearchContent);
        });
        layout_recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSearchView();
    }

    /**
     * Stores the search type's value under Key_Params. SearchFriendsActivity declares its own
     * setBundle that uses Key_Object instead.
     */
    public static Bundle setBundle(SearchType searchType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", searchType.getSearchValue());
        return bundle;
    }

    public abstract void initSearchView();

    /**
     * Sets the empty-state icon and text and the hint, then creates and attaches the adapter. This
     * must run before getSearchContent, which uses searchAdapter.
     */
    protected void initSearchParams(String searchHintText, int iconId, String searchNullTooltip) {
        layout_null_data_view.setNullDataImage(iconId);
        layout_null_data_view.setNullDataTitle(searchNullTooltip);
        layout_search_view.setSearchHintText(searchHintText);
        layout_search_view.setSearchNullTooltip("请输入要搜索的内容");
        searchAdapter = new SearchAdapter(this);
        layout_recyclerview.setAdapter(searchAdapter);
    }

    /**
     * A ViewStub can be inflated only once, so call this at most once per screen. After inflation,
     * visibility changes on the stub apply to the inflated tag layout, which is how
     * getSearchContent hides the tags.
     */
    protected void initSearchTagView(String[] tags) {
        layout_viewStub.setLayoutResource(R.layout.layout_search_tag);
        TagFlowLayout layout_tag_flow = (TagFlowLayout) layout_viewStub.inflate().findViewById(R.id.layout_tag_flow);
        TagAdapter<String> adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_flow_textview,
                        layout_tag_flow, false);
                // Fixes the tag height at 36 dp, converted to pixels for the screen density.
                tv.getLayoutParams().height = ScreenUtils.dip2px(SearchActivity.this, 36);
                tv.setText(s);
                return tv;
            }
        };
        layout_tag_flow.setAdapter(adapter);
        // Only one tag can be selected at a time.
        layout_tag_flow.setMaxSelectCount(1);
        layout_tag_flow.setOnTagClickListener((view, position, parent) -> {
            String s = adapter.getItem(position);
            layout_search_view.setSearchText(s);
            getSearchContent(s);
            return false;
        });
        layout_viewStub.setVisibility(View.VISIBLE);
    }

    private void getSearchContent(String s) {
        // New searches are dropped while one is running. The request callbacks must set isDoing
        // back to false, as getSearchUser does on both success and error, or every later search is
        // ignored.
        if (isDoing) return;
        isDoing = true;
        // The keyword is set before initSearchAdapter runs so that holders built there can read
        // it. Old results are cleared and the adapter is reattached to the list.
        searchAdapter.setKeyWord(s);
        searchAdapter.clear();
        layout_recyclerview.setAdapter(searchAdapter);
        layout_viewStub.setVisibility(View.GONE);
        initSearchAdapter();
        getSearchServer(s);
    }

    /**
     * 初始化搜索适配器
     */
    public abstract void initSearchAdapter();

    public abstract void getSearchServer(String s);

    /**
     * 通过服务器获取搜索数据
     */
    protected void getSearchUser(String s, SearchType searchType) {
        ServiceFactory.getInstance().getRxIMFriendHttp().searchFriends(s, searchType,
                new ProgressSubscriber<>(searchUserList -> {
                    isDoing = false;
                    // The empty view appears only when the response is null or both lists are
                    // null. Patient rows are added before doctor rows.
                    if (searchUserList == null || (searchUserList.getDoctor() == null && searchUserList.getPatient() == null)) {
                        layout_null_data_view.showNullDataView();
                    } else {
                        layout_null_data_view.hideNullDataView();
                        if (searchUserList.getPatient() != null && searchUserList.getPatient().size() > 0) {
                            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Suffer, searchUserList.getPatient());
                        }
                        if (searchUserList.getDoctor() != null && searchUserList.getDoctor().size() > 0) {
                            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Doctor, searchUserList.getDoctor());
                        }
                        searchAdapter.notifyDataSetChanged();
                    }
                }, errorMsg -> {
                    isDoing = false;
                    // An error is shown only when its message contains 长度. Any other failure just
                    // re-enables searching.
                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("长度")) {
                        toast(errorMsg);
                    }
                }, this, mDialog));
    }
}
