/*
 * Lists the download queue in a swipeable RecyclerView, with a pause-all/download-all toggle, a
 * clear-all action and swipe-to-delete for a single item. The list comes from AudioDBHelper with
 * the None source type and loads 500 ms after the page first becomes visible. The bottom-bar
 * listeners are attached only once a load has finished. mDownloading, seeded from
 * BaseApplication.isDownloading, ties the toggle's icon and text to which action pauseAll takes
 * next. Download events drop finished tasks from the list and redraw progress for the others.
 * Tapping a row plays the queue through MusicPlayerActivity.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AudioDownloadingFragment extends BaseRecyclerViewFragment<AudioDownloadModel> {

    private RelativeLayout mLayoutPause;
    private RelativeLayout mLayoutDelete;
    private ImageView mLayoutImgPause;
    private TextView mLayoutTvPause;
    private View mLayoutLine;
    /**
     * True means the bar currently offers "pause all". pauseAll flips it along with the icon and
     * text, and deleteAll sets it to false.
     */
    private boolean mDownloading = true;
    private MusicPlayerHelper musicPlayerHelper;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_audio_downloading;
    }

    @Override
    protected void initPageView(View mRootView) {
        super.initPageView(mRootView);
        // Must run before the toggle code below, which writes to mLayoutImgPause and
        // mLayoutTvPause.
        initView(mRootView);
        musicPlayerHelper = MusicPlayerHelper.getInstance();
        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        setShowNoMoreData(true);
        // The initial load is left to onPageFirstVisible, which posts requestListData after a
        // delay.
        setFirstLoadData(false);
        initRecyclerView(true, false);
        // Starts the toggle in the state that matches BaseApplication's actual download activity,
        // not the field's default of true.
        mDownloading = BaseApplication.getInstance().isDownloading();
        if (mDownloading) {
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_pause);
            mLayoutTvPause.setText("全部暂停");
        } else {
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_download);
            mLayoutTvPause.setText("全部下载");
        }
        registerEventBus();

    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The swipe menu setup casts mLayoutRecyclerView to SwipeRecyclerView, so the layout must
        // use that view type or a ClassCastException follows.
        initSwipeMenu();
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无下载任务");
        // The adapter is built over mDatas, the same list that pauseAll and deleteAll iterate and
        // that deleteAll clears before notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<AudioDownloadModel, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_free_academic, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, AudioDownloadModel item) {
                ViewAdapterHelper.setAudioViewHolder(holder, item.getAudioPlayer(), musicPlayerHelper.getPlayingAudio(), true);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // Builds the play list from all queued rows, so the clicked index i lines up with the play
        // index. It then records the audio ID and opens the player.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            setAudioPlayList(mAdapter.getData());
            musicPlayerHelper.setPlayIndex(i);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(i).getAudioid());
            MusicPlayerActivity.showActivity(AudioDownloadingFragment.this, musicPlayerHelper);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Loading waits 500 ms on mHandler after the page first becomes visible, not in
        // initPageView.
        mHandler.postDelayed(() -> requestListData(), 500);
    }

    private void initSwipeMenu() {
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, (SwipeRecyclerView) mLayoutRecyclerView);
        //设置menu点击事件
        ((SwipeRecyclerView) mLayoutRecyclerView).setOnItemMenuClickListener((swipeMenuBridge, i) -> {
            swipeMenuBridge.closeMenu();
            deleteAudio(mAdapter.getItem(i));
        });
    }

    /**
     * Keeps queue order, so the play index equals the row position.
     */
    protected void setAudioPlayList(List<AudioDownloadModel> datas) {
        List<AudioPlayer> audioPlayers = new ArrayList<>();
        for (AudioDownloadModel model : datas) {
            audioPlayers.add(model.getAudioPlayer());
        }
        musicPlayerHelper.setPlayList(audioPlayers);
    }

    private void deleteAudio(AudioDownloadModel item) {
        DialogHelper.getInstance().showBottomDialog(getContext(), "您确定要删除所选音频文件吗？",
                "删除", v -> {
            // The row leaves the adapter first; an emptied list then gets null through
            // loadDataList, as with an empty result. After that, the task is paused before its
            // database row and file are deleted.
            mAdapter.remove(item);
            if (mAdapter.getData().size() == 0) {
                loadDataList(null);
            }
            BaseApplication.getInstance().pauseDownload(item.getAudioPlayer());
            new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(item.getAudioid());
            BaseApplication.getInstance().deleteDownloadFile(item.getAudioPlayer());
        });
    }

    @Override
    public void requestListData() {
        Observable<List<AudioDownloadModel>> observable = Observable.create(new Observable.OnSubscribe<List<AudioDownloadModel>>() {
            @Override
            public void call(Subscriber<? super List<AudioDownloadModel>> subscriber) {
                // Uses the None source type with false as the second argument, unlike the finished
                // list's type-specific query with true.
                subscriber.onNext(new AudioDBHelper.AudioDBController().getAudioDownloadList(AudioDBHelper.AudioSourceType.None, false));
                subscriber.onCompleted();
            }
        });
        ProgressSubscriber<List<AudioDownloadModel>> listProgressSubscriber = new ProgressSubscriber<List<AudioDownloadModel>>(list -> {
            loadDataList(list);
            // The bottom-bar handlers are attached only after a successful load, so taps before
            // then do nothing. Each reload replaces them.
            mLayoutPause.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    pauseAll();
                }
            });
            mLayoutDelete.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    deleteAll();
                }
            });
        }, message -> toast(message), mContext);
        // Every stage uses the main-thread scheduler, so the database read happens on the UI
        // thread.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listProgressSubscriber);
    }

    /**
     * 全部暂停
     */
    private void pauseAll() {
        // Taps are ignored while a refresh is running or when there is nothing queued.
        if (mRefreshLayout.isRefreshing() || mDatas == null || mDatas.size() == 0) {
            return;
        } else if (mDownloading) {
            BaseApplication.getInstance().pauseAllDownloading();
            mDownloading = false;

            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_download);
            mLayoutTvPause.setText("全部下载");
        } else {
            // Resuming re-submits every queued item's AudioPlayer, in list order, to
            // BaseApplication.startDownload.
            List<AudioPlayer> audios = new ArrayList<>();
            for (AudioDownloadModel model : mDatas) {
                audios.add(model.getAudioPlayer());
            }
            BaseApplication.getInstance().startDownload(audios);
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_pause);
            mLayoutTvPause.setText("全部暂停");

            mDownloading = true;
        }
    }

    private void deleteAll() {
        if (mRefreshLayout.isRefreshing() || mDatas == null || mDatas.size() == 0) {
            return;
        } else {
            DialogHelper.getInstance().showBottomDialog(getContext(), "您确定要清除下载队列吗？",
                    "全部清除", v -> {
                // Downloads are paused before any row or file is deleted. Rows are keyed here by
                // the AudioPlayer's ID, where the single-item delete uses the model's audio ID.
                BaseApplication.getInstance().pauseAllDownloading();
                mDownloading = false;
                for (AudioDownloadModel model : mDatas) {
                    new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(model.getAudioPlayer().getID());
                    BaseApplication.getInstance().deleteDownloadFile(model.getAudioPlayer());
                }
                // mDatas backs the adapter, so clearing it and notifying empties the list. The
                // null then passed to loadDataList is handled like an empty result.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                loadDataList(null);
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // status -3: the download task has completed
        if (event.mBaseDownloadTask != null && event.mBaseDownloadTask.getStatus() == -3) {
            // The task's tag must be the AudioPlayer it downloads, or this cast throws. Any other
            // event only redraws the rows, for example to update progress.
            removeAudioPlayer((AudioPlayer) event.mBaseDownloadTask.getTag());
            if (mAdapter.getData().size() == 0)
                loadDataList(null);
        } else
            mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes only the first row whose audio ID equals the player's ID, and does nothing when no
     * row matches. Example: with row IDs 5, 8 and 9 and a finished ID of 8, the row at index 1 is
     * removed and the loop stops.
     */
    private void removeAudioPlayer(AudioPlayer audioPlayer) {
        if (mAdapter.getData().size() == 0) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioDownloadModel item = mAdapter.getItem(i);
            if (item.getAudioid() == audioPlayer.getID()) {
                mAdapter.remove(item);
                break;
            }
        }
    }

    /**
     * Finds the bottom-bar views in the inflated root. initPageView calls this before it uses any
     * of them.
     */
    private void initView(View view) {
        mLayoutPause = (RelativeLayout) view.findViewById(R.id.layout_pause);
        mLayoutImgPause = (ImageView) view.findViewById(R.id.layout_img_pause);
        mLayoutTvPause = (TextView) view.findViewById(R.id.layout_tv_pause);
        mLayoutLine = view.findViewById(R.id.layout_line);
        mLayoutDelete = (RelativeLayout) view.findViewById(R.id.layout_delete);
    }

}
