/*
 * Runs one keyword against three searches at once (experts, cases and audio) and shows up to three
 * results each in a sectioned adapter. getSearchServer sets a counter to 3 and starts the
 * requests. Each request's success and error callback both go through onSearchResult, which adds
 * any non-empty list and decrements the counter. When the counter reaches zero it clears isDoing
 * and shows or hides the empty view depending on whether any section got rows. Item and "more"
 * taps go to the subclass, except audio rows, which play here as a one-item playlist.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.index.SearchActivity;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习页搜索：按关键字同时搜索专家、病例、大众学术（音频），分组显示前几条；
 * 点击条目或分组标题（查看更多）由子类处理，点击音频直接播放。
 */
public abstract class BaseCaseSearchActivity extends SearchActivity {

    /** 每组显示的条数 */
    private static final int SEARCH_PAGE_SIZE = 3;
    /**
     * Requests of the current search that have not yet reported back.
     */
    private int mRunningCount;
    /**
     * Whether any request of the current search returned rows.
     */
    private boolean mHasResult;

    @Override
    public void initSearchView() {
        initSearchParams("搜索专家、病例、大众学术", R.mipmap.general_default_no_data_img, "没有找到相关内容");
        // The back slot's tap goes to onImageBackClick, so the subclass decides what it does.
        layout_search_view.setBackClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onImageBackClick();
            }
        });
    }

    @Override
    public void initSearchAdapter() {
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Mavin,
                new QuickAdapter<MavinInfo>(this, R.layout.item_case_expert) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, MavinInfo item) {
                        ViewAdapterHelper.setMavinItemView(helper, item, SubscribeType.All);
                    }
                }, this::onMavinItemClick, v -> onMavinTitleClick(mSearchContent));

        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Case,
                new QuickAdapter<CaseInfo>(this, R.layout.item_case_demo) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                        ViewAdapterHelper.setCaseDemoItemView(helper, item, true);
                    }
                }, this::onCaseItemClick, v -> onCaseTitleClick(mSearchContent));

        // The same helper is used to bind audio rows with the currently playing audio and to play
        // a tapped row.
        MusicPlayerHelper musicPlayerHelper = MusicPlayerHelper.getInstance();
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Audio,
                new QuickAdapter<AudioPlayer>(this, R.layout.item_free_academic) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                        ViewAdapterHelper.setAudioItemView(helper, item, musicPlayerHelper.getPlayingAudio());
                    }
                }, audio -> onAudioItemClick(musicPlayerHelper, audio), v -> onAudioTitleClick(mSearchContent));
    }

    /**
     * 点击音频：作为播放列表播放
     */
    protected void onAudioItemClick(MusicPlayerHelper musicPlayerHelper, AudioPlayer audio) {
        // The tapped audio becomes a one-item playlist starting at index 0 before the player page
        // opens.
        List<AudioPlayer> list = new ArrayList<>();
        list.add(audio);
        musicPlayerHelper.setPlayList(list);
        musicPlayerHelper.setPlayIndex(0);
        musicPlayerHelper.setPlayAudioID(audio.getID());
        MusicPlayerActivity.showActivity(this, musicPlayerHelper);
    }

    @Override
    public void getSearchServer(String keyWord) {
        // Must equal the number of requests started below; otherwise the completion branch in
        // onSearchResult runs early or never.
        mRunningCount = 3;
        mHasResult = false;
        // One pager is shared by all three requests: page 1, SEARCH_PAGE_SIZE rows, last ID 0.
        DataPager pager = new DataPager(true, 1, SEARCH_PAGE_SIZE, 0);

        // Only the expert request is given this activity and mDialog; the other two pass null.
        ServiceFactory.getInstance().getRxMavinHttp().getMavins(pager, keyWord, SubscribeType.All.getType(), SubscribeType.All,
                new ProgressSubscriber<>(res -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Mavin, res == null ? null : res.getData()),
                        msg -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Mavin, null), this, mDialog));

        CaseRequestParams params = new CaseRequestParams();
        params.setPager(pager);
        params.setKeyWord(keyWord);
        params.setColumnID("");
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(params,
                new ProgressSubscriber<>(res -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Case, res == null ? null : res.getData()),
                        msg -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Case, null), null));

        ServiceFactory.getInstance().getRxAudioHttp().getAudios(pager, keyWord, false, "", AudioType.Normal,
                new ProgressSubscriber<>(res -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Audio, res == null ? null : res.getData()),
                        msg -> onSearchResult(SearchAdapterHolders.SearchAdapterType.Audio, null), null));
    }

    private <T> void onSearchResult(SearchAdapterHolders.SearchAdapterType type, List<T> list) {
        // Null or empty results, including errors, add no rows but still count toward completion.
        // For example, experts returning 2 rows, cases failing and audio returning none moves the
        // counter 3 to 2 to 1 to 0 and leaves mHasResult true, so the empty view is hidden.
        if (list != null && !list.isEmpty()) {
            mHasResult = true;
            searchAdapter.addData(type, list);
            searchAdapter.notifyDataSetChanged();
        }
        mRunningCount--;
        // isDoing is cleared and the empty view decided only once the last of the three has
        // reported.
        if (mRunningCount <= 0) {
            isDoing = false;
            if (mHasResult) {
                layout_null_data_view.hideNullDataView();
            } else {
                layout_null_data_view.showNullDataView();
            }
        }
    }

    /** 搜索栏左侧的图片（返回键的位置，子类定它的动作和图片） */
    public abstract void onImageBackClick();

    public abstract void onMavinItemClick(MavinInfo mavinInfo);

    /** 专家分组的“查看更多” */
    public abstract void onMavinTitleClick(String keyWord);

    public abstract void onCaseItemClick(CaseInfo caseInfo);

    /** 病例分组的“查看更多” */
    public abstract void onCaseTitleClick(String keyWord);

    /** 大众学术分组的“查看更多” */
    public abstract void onAudioTitleClick(String keyWord);
}
