/*
 * Lists AudioPlayer items in a pull-to-refresh list, filtered by keyword, a collection flag and an
 * audio type that newInstance stores in the arguments. Tapping a row gives the shared
 * MusicPlayerHelper singleton the whole current list, the tapped index and that item's ID, then
 * opens MusicPlayerActivity with it. When the activity returns result code 233 with collect set to
 * false, the tapped row is dropped. Rows are drawn against the helper's currently playing audio,
 * so player events on EventBus only redraw the list. process registers the fragment with EventBus
 * and onDestroy unregisters it.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频列表数据.
 */

public class CaseAudioFragment extends BaseListRefreshFragment<AudioPlayer, ListView> {

    PullToRefreshListView layout_listview;
    NormalNullDataView layout_null_data_view;
    private String mKeyWord;
    private boolean isCollection;
    private MusicPlayerHelper musicPlayerHelper;
    /**
     * Stays -1 until a row is tapped, and onActivityResult ignores results while it is still -1.
     */
    private int mClickPosition = -1;
    protected AudioType mAudioType = AudioType.Normal;

    /**
     * Key_1 holds the keyword, Key_2 the collection flag and Key_3 the audio type's string code.
     * initPageView turns that code back into an AudioType with AppHelper.getAudioType.
     */
    public static CaseAudioFragment newInstance(boolean isCollection, String keyWord, AudioType type) {
        CaseAudioFragment fragment = new CaseAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", keyWord);
        bundle.putBoolean("Key_2", isCollection);
        bundle.putString("Key_3", type.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shortcut for the Normal audio type.
     */
    public static CaseAudioFragment newInstance(boolean isCollection, String keyWord) {
        return newInstance(isCollection, keyWord, AudioType.Normal);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_null_data_view = (NormalNullDataView) mRootView.findViewById(R.id.layout_null_data_view);
        layout_listview = (PullToRefreshListView) view.findViewById(R.id.layout_listview);
        mAudioType = AppHelper.getAudioType(BundleHelper.getBundleString(getArguments(), "Key_3"));
        mKeyWord = BundleHelper.getBundleString(getArguments(), "Key_1");
        // The collection flag defaults to true when the argument is absent.
        isCollection = BundleHelper.getBundleBoolean(getArguments(), "Key_2", true);
        // The empty message depends on the audio type. Normal adds the learning title string to
        // the text, Sleep uses a fixed text, and any other type leaves the empty view as it was.
        if (mAudioType == AudioType.Normal)
            layout_null_data_view.setNullViewData(String.format("暂无收藏%s音频", getString(R.string.str_popuplar_learning_title)), R.mipmap.null_data);
        else if (mAudioType == AudioType.Sleep) {
            layout_null_data_view.setNullViewData("暂无收藏助眠音频", R.mipmap.null_data);
        }
        initMusicPlayHelper();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle arguments) {
        super.process(arguments);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化音频播放器控制类.
     */
    private void initMusicPlayHelper() {
        // Holds the singleton, so the row binding and the click handler share the same player
        // state.
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, 20);
        mAdapter = new QuickAdapter<AudioPlayer>(getContext(), R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                ViewAdapterHelper.setAudioItemView(helper, item, musicPlayerHelper.getPlayingAudio());
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            // The helper receives the adapter's current list, the tapped index and the item's ID
            // before the activity opens. The player therefore gets both the full list and its
            // starting point.
            musicPlayerHelper.setPlayList(mAdapter.getData());
            musicPlayerHelper.setPlayIndex(position);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getID());
            MusicPlayerActivity.showActivity(this, musicPlayerHelper);
        });
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxAudioHttp().getAudios(getDataPager(), mKeyWord, isCollection, "", mAudioType,
                new ProgressSubscriber<>(pager -> {
                    loadDataList(pager == null ? null : pager.getData());
                }, getErrorListener(), null));
    }

    @Override
    public long getLastItemID(AudioPlayer audioPlayer) {
        // Uses the audio's own ID as the last-item ID the base class asks for.
        return audioPlayer.getID();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 233) {
            if (data != null) {
                boolean collection = data.getBooleanExtra("collect", false);
                data.getBooleanExtra("like", false);
                // Removes the tapped row only when the returned collect flag is false. The
                // position check ignores results that arrive before any row was tapped. The empty
                // view is shown once the last row is gone.
                if (!collection && mClickPosition >= 0) {
                    mAdapter.remove(mClickPosition);
                    if (mAdapter.getCount() == 0)
                        layout_null_data_view.showNullDataView();
                }
            }
        }
    }

    /**
     * Redraws every row so each one is bound again against the helper's current playing audio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // mAdapter is created in onPageFirstVisible, so these handlers skip events that arrive
        // before the page has been shown.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * 播放更新列表数据.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }
}
