/*
 * Shows a paged list of learning-special entries as audio rows and hands taps to a shared music
 * player. It reads a parcelled LearningSpecialParams from the launching intent and requests pages
 * by special ID. After each successful page it rebuilds the player's play list from every loaded
 * row, so a tapped position also indexes the play list. EventBus handlers redraw the rows whenever
 * play state, progress, download or player-back events arrive. The title bar's right button opens
 * the player and animates while playing, but only when a stored play list exists.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.LearningSpecialReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListActivity extends BaseRecyclerViewActivity<LearningSpecialDetailData> {
    /**
     * Launch arguments passed through the intent bundle; mShowType picks which media object of
     * each entry is shown and queued.
     */
    public static class LearningSpecialParams implements Parcelable {
        public long mLearningSpecialID;
        public String mTitle;
        public String mShowType = "音频";

        public LearningSpecialParams() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them (title, ID, show type);
         * changing one order without the other would mix up the fields.
         */
        protected LearningSpecialParams(Parcel in) {
            mTitle = in.readString();
            mLearningSpecialID = in.readLong();
            mShowType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeLong(mLearningSpecialID);
            dest.writeString(mShowType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LearningSpecialParams> CREATOR = new Creator<LearningSpecialParams>() {
            @Override
            public LearningSpecialParams createFromParcel(Parcel in) {
                return new LearningSpecialParams(in);
            }

            @Override
            public LearningSpecialParams[] newArray(int size) {
                return new LearningSpecialParams[size];
            }
        };
    }

    protected MusicPlayerHelper musicPlayerHelper;
    /**
     * Set once in initPageView; the adapter, request and play-list code all read it afterwards.
     */
    LearningSpecialParams mParams;

    /**
     * 跳转
     */
    public static void showActivity(Activity activity, int requestCode, LearningSpecialParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, AudioListActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_recyclerview_pager;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // 参数
        mParams = (LearningSpecialParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (null == mParams) {
            // Missing or unreadable params abort the screen here, because every later step
            // dereferences mParams.
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // 控件
        mNormalTitleView.setTitleName(mParams.mTitle);

        // 列表
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        // Must run before initAudioPlayerButtons and before events can arrive, since both use
        // musicPlayerHelper.
        initMusicPlayHelper();
        initAudioPlayerButtons();
        // Registered last, after the helper and adapter exist, because every handler touches them.
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(10, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");

        mAdapter = new BaseQuickAdapter<LearningSpecialDetailData, YssViewHolder>(R.layout.item_free_academic, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, LearningSpecialDetailData item) {
                // The default show type binds the audio info; any other value binds the sleep
                // info. The playing audio is passed so the row can mark the current track.
                ViewAdapterHelper.setAudioViewHolder(helper,
                        mParams.mShowType.equals("音频") ? item.getLearningInfo().getAudioInfo() : item.getLearningInfo().getSleepInfo(),
                        musicPlayerHelper.getPlayingAudio(), true);
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row position doubles as the play index, which works because setCachePlayList
            // builds the list from the adapter data in the same order.
            musicPlayerHelper.setPlayIndex(position);
            MusicPlayerActivity.showActivity(mContext, musicPlayerHelper);
        });
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    protected void initAudioPlayerButtons() {
        // 没有播放列表则不显示图标、点击跳转事件
        if (RealmHelper.getInstance().getPlayList() == null) {
            return;
        }
        // 最终重置播放按钮
        resetAudioPlayButtons();
    }

    protected void resetAudioPlayButtons() {
        mNormalTitleView.setRightImage(R.mipmap.thesis_more, "播放器");
        mNormalTitleView.setRightImageClick(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 跳转音频播放Activity
                MusicPlayerActivity.showActivity(mContext, null);
            }
        });
        // 播放按钮动画
        musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        // Starts or stops the title icon animation to match the helper's current state.
        musicPlayerHelper.startOrStopAnim();
    }

    private void setCachePlayList() {
        // 播放历史缓存
        List<LearningSpecialDetailData> learningSpecialDetailList = mAdapter.getData();
        // An empty or null adapter list leaves the existing play list untouched.
        if (learningSpecialDetailList != null && learningSpecialDetailList.size() != 0) {
            List<AudioPlayer> audioPlayerList = new ArrayList<>();
            for (LearningSpecialDetailData learningSpecialDetailData : learningSpecialDetailList) {
                // A show type matching neither value adds nothing, so setPlayList would receive an
                // empty list.
                if (mParams.mShowType.equals("音频")) {
                    audioPlayerList.add(learningSpecialDetailData.getLearningInfo().getAudioInfo());
                } else if (mParams.mShowType.equals("助眠")) {
                    audioPlayerList.add(learningSpecialDetailData.getLearningInfo().getSleepInfo());
                }
            }

            // The whole list is replaced each time. After loading page 2 it holds the rows of
            // pages 1 and 2, not just the new page.
            musicPlayerHelper.setPlayList(audioPlayerList);
        }

    }

    @Override
    protected boolean hasFirstLoad() {
        // True only while the first page is still to be loaded; setLastID moves mPageNo past 1
        // after a load.
        return mPageNo == 1;
    }

    @Override
    protected void setLastID(List<LearningSpecialDetailData> list) {
        // Paging is by page number, not by last ID. The list argument is ignored and the counter
        // just steps, e.g. 1 to 2.
        mPageNo += 1;
    }

    @Override
    protected void requestListData() {
        LearningSpecialReq req = new LearningSpecialReq();

        // Reuses the base pager and overwrites only its page number with the current counter.
        DataPager pager = getDataPager();
        pager.setPageNo(mPageNo);
        req.setPager(pager);

        // The service expects the ID as a string, so the long is concatenated with "".
        req.setLearningSpecialID(mParams.mLearningSpecialID + "");

        // Http
        ProgressSubscriber<CommonPager<LearningSpecialDetailData>> subscriber = new ProgressSubscriber<CommonPager<LearningSpecialDetailData>>(commonPager -> {
            // The adapter must be filled first, because setCachePlayList reads mAdapter.getData().
            loadDataPager(commonPager);
            setCachePlayList();
        }, throwable -> loadDataPager(null), null);

        ServiceFactory.getInstance().getRxAudioHttp().getLearningSpecialDetailList(req, subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the helper may not be assigned yet; restarts the title animation if
        // playback continued while the screen was hidden.
        if (musicPlayerHelper != null) musicPlayerHelper.startOrStopAnim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the animation while the screen is not visible.
        if (musicPlayerHelper != null) musicPlayerHelper.stopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayStatusChangeEvent changedEvent) {
        // A redraw makes each row compare itself again with getPlayingAudio, so the playing marker
        // moves when the track or state changes.
        mAdapter.notifyDataSetChanged();
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent changeEvent) {
        // Same refresh on every progress tick, which keeps row progress and the title animation
        // current.
        mAdapter.notifyDataSetChanged();
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // Redraws rows so their download state reflects the event.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 音频播放界面点击返回更改UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        // Refreshes rows when the user returns from the player, whose track may have changed
        // there.
        mAdapter.notifyDataSetChanged();
    }
}
