/*
 * Overlay that shows either saved search history as tags or a filtered list of names matching the
 * input, and hides itself when it has neither. History lives in mHistoryList and is stored in
 * SharedPreferences as a JSON list of strings under the key from setSearchHistory. loadHistory
 * replaces the list from storage, and saveHistory writes the whole list back. Tapping a history
 * tag or a name only calls OnSearchHistoryListener; recording the search with addHistory is left
 * to the caller.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SearchWordKey;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 盖在搜索结果上面的历史搜索 / 关键字提示层。
 * getHistorySearch 显示本机保存的历史搜索（按 SearchWordKey 分开保存，最近的在前，最多 10 条）；
 * filterNameList 显示包含输入内容的名称（来自 setNameList）；clearKeywordList 收起整层，露出搜索结果。
 * 点历史标签或名称回调 OnSearchHistoryListener。
 */
public class SearchHistoryView extends RelativeLayout {

    /**
     * addHistory drops the oldest entries beyond this count.
     */
    private static final int MAX_HISTORY = 10;

    private View mLayoutViewRoot;
    private View mLayoutKeywords;
    private ListView mLayoutListViewKeyword;
    private View mLayoutKeywordsHistory;
    private TextView mLayoutTvSearchHistoryHear;
    private ImageView mLayoutDelHistory;
    private TagFlowLayout mLayoutTagFlow;

    /**
     * Backs the name suggestion list; filterNameList replaces its data and clearKeywordList
     * empties it.
     */
    private final QuickAdapter<String> mKeywordAdapter;
    /**
     * Rebuilt by refreshHistoryTags; the tag click listener reads from whichever adapter is
     * current.
     */
    private TagAdapter<String> mHistoryAdapter;
    private final List<String> mHistoryList = new ArrayList<>();
    private final List<String> mNameList = new ArrayList<>();
    private SearchWordKey mSearchWordKey;
    private int mHistoryTagLayoutId = R.layout.item_flow_textview_history;
    /**
     * A negative value keeps the corner radius from the tag layout.
     */
    private int mTagCornerRadius = -1;
    /**
     * Stored only for the caller; nothing in this view reads it.
     */
    private boolean mSearchTouch;
    private OnSearchHistoryListener mOnSearchHistoryListener;

    public interface OnSearchHistoryListener {
        void searchContent(String content);
    }

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_search_history_view, this, true);
        mLayoutViewRoot = findViewById(R.id.layout_view_root);
        mLayoutKeywords = findViewById(R.id.layout_keywords);
        mLayoutListViewKeyword = findViewById(R.id.layout_listView_keyword);
        mLayoutKeywordsHistory = findViewById(R.id.layout_keywords_history);
        mLayoutTvSearchHistoryHear = findViewById(R.id.layout_tv_search_history_hear);
        mLayoutDelHistory = findViewById(R.id.layout_del_history);
        mLayoutTagFlow = findViewById(R.id.layout_tag_flow);
        // Hot searches have no source in this view.
        findViewById(R.id.layout_tv_search_hot_title).setVisibility(GONE);
        findViewById(R.id.layout_tag_flow_hot).setVisibility(GONE);
        findViewById(R.id.layout_tv_search_title).setVisibility(GONE);

        mKeywordAdapter = new QuickAdapter<String>(context, R.layout.item_keyword) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_keyword, item);
            }
        };
        mKeywordAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewKeyword.setAdapter(mKeywordAdapter);
        mLayoutListViewKeyword.setOnItemClickListener((parent, view, position, id) ->
                onSearchContent(mKeywordAdapter.getItem(position)));

        mLayoutTagFlow.setMaxSelectCount(0);
        mLayoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            onSearchContent(mHistoryAdapter.getItem(position));
            // Returning true marks the click as handled.
            return true;
        });
        mLayoutDelHistory.setOnClickListener(v -> {
            // Saves an empty list, then hides the history section and the whole layer.
            mHistoryList.clear();
            saveHistory();
            showHistory();
        });
        // Hidden until getHistorySearch or filterNameList has something to show.
        setVisibility(GONE);
    }

    private void onSearchContent(String content) {
        if (mOnSearchHistoryListener != null) {
            mOnSearchHistoryListener.searchContent(content);
        }
    }

    public void setOnSearchHistoryListener(OnSearchHistoryListener listener) {
        this.mOnSearchHistoryListener = listener;
    }

    /**
     * 历史记录保存在哪个键下
     */
    public void setSearchHistory(SearchWordKey searchWordKey) {
        this.mSearchWordKey = searchWordKey;
        // Loads the stored list but does not show it; getHistorySearch does that.
        loadHistory();
    }

    public void setSearchTitle(String title) {
        mLayoutTvSearchHistoryHear.setText(title);
    }

    /**
     * 历史标签的布局（根是 TextView）
     */
    public void setHistoryTagLayoutId(int layoutId) {
        this.mHistoryTagLayoutId = layoutId;
        // Rebuilds the tags so the new layout applies to the existing entries.
        refreshHistoryTags();
    }

    /**
     * 历史标签的圆角（dp）
     */
    public void setTagCornerRadius(int radius) {
        this.mTagCornerRadius = radius;
        refreshHistoryTags();
    }

    public void setImageDelRes(int resId) {
        mLayoutDelHistory.setImageResource(resId);
    }

    public void setViewBackgroundColor(int color) {
        mLayoutViewRoot.setBackgroundColor(color);
    }

    /**
     * 点在空白处（不让点击穿到下面的列表）
     */
    public void setViewRootClickListener(OnClickListener listener) {
        mLayoutViewRoot.setOnClickListener(listener);
    }

    /**
     * 用户是否已经点过搜索框
     */
    public void setSearchTouch(boolean searchTouch) {
        this.mSearchTouch = searchTouch;
    }

    public boolean getSearchTouch() {
        return mSearchTouch;
    }

    /**
     * 读出历史搜索并显示（没有历史时不显示）
     */
    public void getHistorySearch() {
        // Reloads from storage first, so with no key set the list is emptied and nothing shows.
        loadHistory();
        showHistory();
    }

    /**
     * 记下一次搜索：移到最前，最多保留 10 条
     */
    public void addHistory(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Example: with [a, b, c], adding b gives [b, a, c]; adding an eleventh new entry drops
        // the last one.
        mHistoryList.remove(content);
        mHistoryList.add(0, content);
        while (mHistoryList.size() > MAX_HISTORY) {
            mHistoryList.remove(mHistoryList.size() - 1);
        }
        saveHistory();
        // The tags are refreshed, but the layer's visibility is left as it is.
        refreshHistoryTags();
    }

    /**
     * 可提示的全部名称
     */
    public void setNameList(List<String> nameList) {
        mNameList.clear();
        if (nameList != null) {
            mNameList.addAll(nameList);
        }
    }

    /**
     * 显示包含 content 的名称，没有时收起
     */
    public void filterNameList(String content) {
        List<String> filtered = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            for (String name : mNameList) {
                // Plain, case-sensitive substring match; null names in the source list are
                // skipped.
                if (name != null && name.contains(content)) {
                    filtered.add(name);
                }
            }
        }
        // Empty input, or no match, hides the whole layer.
        if (filtered.isEmpty()) {
            clearKeywordList();
            return;
        }
        mKeywordAdapter.replaceAll(filtered);
        mLayoutKeywords.setVisibility(VISIBLE);
        // While shown, the suggestions take the place of the history section.
        mLayoutKeywordsHistory.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * 清空名称提示并收起整层
     */
    public void clearKeywordList() {
        mKeywordAdapter.clear();
        mLayoutKeywords.setVisibility(GONE);
        setVisibility(GONE);
    }

    private void showHistory() {
        refreshHistoryTags();
        mLayoutKeywords.setVisibility(GONE);
        boolean hasHistory = !mHistoryList.isEmpty();
        mLayoutKeywordsHistory.setVisibility(hasHistory ? VISIBLE : GONE);
        setVisibility(hasHistory ? VISIBLE : GONE);
    }

    private void refreshHistoryTags() {
        mHistoryAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                // Inflated without attaching so the flow layout can place the tag itself.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(mHistoryTagLayoutId, parent, false);
                textView.setText(text);
                // The radius is applied only when the tag layout's root is a RoundTextView.
                if (mTagCornerRadius >= 0 && textView instanceof RoundTextView) {
                    ((RoundTextView) textView).getDelegate().setCornerRadius(mTagCornerRadius);
                }
                return textView;
            }
        };
        mLayoutTagFlow.setAdapter(mHistoryAdapter);
    }

    private void loadHistory() {
        mHistoryList.clear();
        // Without a key the list stays empty.
        if (mSearchWordKey == null) {
            return;
        }
        // The key's getKey value names the stored preference, so different keys keep separate
        // histories.
        String json = AGSharedPreferences.getValueBySharePreference(mSearchWordKey.getKey(), getContext());
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The TypeToken gives Gson the generic type List<String> to parse into.
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (list != null) {
            mHistoryList.addAll(list);
        }
    }

    private void saveHistory() {
        // Without a key nothing is written, so history added then exists only in memory until the
        // next load clears it.
        if (mSearchWordKey == null) {
            return;
        }
        AGSharedPreferences.setSharePReferencesValue(mSearchWordKey.getKey(), new Gson().toJson(mHistoryList), getContext());
    }
}
