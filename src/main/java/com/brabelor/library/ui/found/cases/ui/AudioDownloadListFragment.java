/*
 * Shows the downloaded audio of one source type (case, popular learning or sleep) as a
 * pull-to-refresh list with a manage mode for multi-select deletion. The source type goes in
 * through newInstance's arguments and is read back in initPageView, and requestListData then uses
 * it to query AudioDBHelper. Tapping a row copies every loaded item into MusicPlayerHelper's play
 * list and opens MusicPlayerActivity at that position. EventBus events for play-state changes and
 * finished downloads either redraw the rows, so the playing item is marked, or reload the list
 * from the database.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@Deprecated
public class AudioDownloadListFragment extends BaseListRefreshManageFragment<AudioDownloadModel> {

    private MusicPlayerHelper musicPlayerHelper;
    private AudioDBHelper.AudioSourceType mAudioSourceType = AudioDBHelper.AudioSourceType.Normal;

    /**
     * The enum is stored as its int type under "Key_Params", because a Bundle holds primitives;
     * initPageView turns it back into an enum with AppHelper.getAudioSourceType.
     */
    public static AudioDownloadListFragment newInstance(AudioDBHelper.AudioSourceType audioSourceType) {
        AudioDownloadListFragment fragment = new AudioDownloadListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Key_Params", audioSourceType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Missing arguments fall back to the Normal type's int, so a fragment created without
        // newInstance behaves like the Normal list.
        mAudioSourceType = AppHelper.getAudioSourceType(BundleHelper.getBundleInt(getArguments(), "Key_Params", AudioDBHelper.AudioSourceType.Normal.getType()));
        musicPlayerHelper = MusicPlayerHelper.getInstance();

        //音频类型
        if (mAudioSourceType == AudioDBHelper.AudioSourceType.Case) {
            mLayoutNullDataView.setNullDataTitle("您没有下载过病例音频");
        } else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Normal) {
            mLayoutNullDataView.setNullDataTitle(String.format("您没有下载过%s音频", getString(R.string.str_popuplar_learning_title)));
        } else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Sleep) {
            mLayoutNullDataView.setNullDataTitle("您没有下载过助眠音频");
        }
    }

    @Override
    public void initAdapterView() {
        mAdapter = new QuickAdapter<AudioDownloadModel>(getActivity(), R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioDownloadModel item) {
                CheckBox view = helper.getView(R.id.item_checkbox);
                // mMoreManage comes from the base class: the checkbox shows only while manage mode
                // is on, and every redraw resets it from the item's own checked flag.
                view.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                view.setChecked(item.isChecked());
                // The click has already toggled the box when this listener runs, so
                // view.isChecked() is the new state handed to setCheckedItem.
                view.setOnClickListener(v -> setCheckedItem(item, view.isChecked()));
                ViewAdapterHelper.setAudioItemView(helper, item.getAudioPlayer(), musicPlayerHelper.getPlayingAudio());
            }
        };
        //不能再用上拉刷新
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The whole adapter list becomes the play list, so the clicked position is also the
        // correct play index; the audio ID is set as well so the player can identify the chosen
        // track.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            setAudioPlayList(mAdapter.getData());
            musicPlayerHelper.setPlayIndex(position);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getAudioid());
            MusicPlayerActivity.showActivity(AudioDownloadListFragment.this, musicPlayerHelper);
        });
    }

    /**
     * Keeps adapter order, so index n in the play list is row n of the list.
     */
    protected void setAudioPlayList(List<AudioDownloadModel> datas) {
        List<AudioPlayer> audioPlayers = new ArrayList<>();
        for (AudioDownloadModel model : datas) {
            audioPlayers.add(model.getAudioPlayer());
        }
        musicPlayerHelper.setPlayList(audioPlayers);
    }

    @Override
    public void setItemChecked(AudioDownloadModel item, boolean isChecked) {
        // Stores the selection on the model itself, which is what convert reads when it restores
        // the checkbox state.
        item.setChecked(isChecked);
    }

    @Override
    public void deleteServer(List<AudioDownloadModel> checked) {
        // Nothing is deleted until the user confirms in the bottom dialog. Each checked item loses
        // its database row, keyed by audio ID, and then its downloaded file.
        DialogHelper.getInstance().showBottomDialog(getContext(), "您确定要删除所选音频文件吗？",
                "删除", v -> {
            for (AudioDownloadModel model : checked) {
                new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(model.getAudioid());
                BaseApplication.getInstance().deleteDownloadFile(model.getAudioPlayer());
            }
            mAdapter.remove(checked);
            // When the last row is gone, the count text is reset to zero by hand and null is
            // passed to loadDataList, as with an empty query result.
            if (mAdapter.getCount() == 0) {
                mLayoutTvCount.setText("共0条");
                loadDataList(null);
            }
            // The deleted models must leave mCheckedList before setDeleteView, so the delete bar
            // reflects only the selection that remains.
            mCheckedList.removeAll(checked);
            setDeleteView();
        });
    }

    @Override
    public void setCheckCountView() {
        double checkSize = 0;
        for (AudioDownloadModel checkedModel : mCheckedList) {
            // Each size string has its "MB"/"mb" suffix removed before parsing, and 0.0 is passed
            // as the fallback value. Example: "12.5MB" and "3.2mb" add up to 15.7, which shows as
            // 2 items and "15.7" followed by "M".
            checkSize += StringUtils.SafeDouble(checkedModel.getAudioPlayer().getAudioSize()
                    .replace("MB", "").replace("mb", ""), 0.0);
        }
        layout_tv_choice_tooltip.setText(String.format(Locale.CHINA, "已选择%d条，共%.1f", mCheckedList.size(), checkSize) + "M");
    }

    @Override
    public void requestListData() {
        Observable<List<AudioDownloadModel>> observable = Observable.create(new Observable.OnSubscribe<List<AudioDownloadModel>>() {
            @Override
            public void call(Subscriber<? super List<AudioDownloadModel>> subscriber) {
                // Passes true as the second argument, where AudioDownloadingFragment's query
                // passes false with the None source type.
                subscriber.onNext(new AudioDBHelper.AudioDBController().getAudioDownloadList(mAudioSourceType, true));
                subscriber.onCompleted();
            }
        });
        ProgressSubscriber<List<AudioDownloadModel>> listProgressSubscriber = new ProgressSubscriber<List<AudioDownloadModel>>(list -> {
            loadDataList(list);
            // A null result counts as zero items. The control bar is shown only when the adapter
            // holds at least one row after loading.
            mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", list == null ? 0 : list.size()));
            mLayoutControl.setVisibility(mAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        });
        // Both subscribeOn and observeOn use the main-thread scheduler, so the database query runs
        // on the UI thread at subscribe time.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listProgressSubscriber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // Redrawing lets convert compare every row with musicPlayerHelper.getPlayingAudio() again,
        // so the playing marker follows the player.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent.AudioDownloadSuccessEvent event) {
        // A finished download reloads the list from the first page, so the new file shows up
        // without a manual refresh.
        loadFirstData();
    }

    @Override
    public int getDivierHeight() {
        // Zero height means no divider between rows.
        return 0;
    }
}
