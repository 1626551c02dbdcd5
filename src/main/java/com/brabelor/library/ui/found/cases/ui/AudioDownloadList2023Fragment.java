/*
 * Lists the downloaded audio of one source type from the local database and lets the user play,
 * select and delete items. newInstance stores the type as an int, and initPageView turns it back
 * into the enum and sets the empty-state text. requestListData loads the rows, and the adapter
 * draws each row with a checkbox used in manage mode. Tapping a row replaces the shared player's
 * playlist with this list and opens the player at that row. EventBus events for play status,
 * player return and finished downloads redraw or reload the list.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewManageFragment;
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

public class AudioDownloadList2023Fragment extends BaseRecyclerViewManageFragment<AudioDownloadModel> {

    /**
     * Holds Normal until initPageView replaces it with the type from the arguments.
     */
    private AudioDBHelper.AudioSourceType mAudioSourceType = AudioDBHelper.AudioSourceType.Normal;
    private MusicPlayerHelper musicPlayerHelper;

    public static AudioDownloadList2023Fragment newInstance(AudioDBHelper.AudioSourceType audioSourceType){
        AudioDownloadList2023Fragment fragment = new AudioDownloadList2023Fragment();
        Bundle bundle = new Bundle();
        // The type is stored as its int code. It is read back in initPageView, with Normal's code
        // as the fallback when the argument is missing.
        bundle.putInt("Key_Params",audioSourceType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        mAudioSourceType = AppHelper.getAudioSourceType(BundleHelper.getBundleInt(getArguments(),"Key_Params",AudioDBHelper.AudioSourceType.Normal.getType()));
        musicPlayerHelper = MusicPlayerHelper.getInstance();

        // The whole list comes from one database query, so load-more and the no-more-data footer
        // are turned off.
        setShowNoMoreData(false);
        setEnableLoadMore(false);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        // Each of the three types gets its own empty-list text. Any other type keeps the view's
        // existing tooltip.
        if (mAudioSourceType == AudioDBHelper.AudioSourceType.Case){
            mLayoutNullDataView.setEmptyTooltip("您没有下载过病例音频");
        }else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Normal){
            mLayoutNullDataView.setEmptyTooltip(String.format("您没有下载过%s音频",getString(R.string.str_popuplar_learning_title)));
        }else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Sleep){
            mLayoutNullDataView.setEmptyTooltip("您没有下载过助眠音频");
        }
        // Registration lets the @Subscribe methods below receive events.
        registerEventBus();

    }

    @Override
    protected void initRecyclerAdapter() {
        initSwipeMenu();

        // The adapter shares mDatas, so loadDataList and removeAll on mDatas change what it shows.
        mAdapter = new BaseQuickAdapter<AudioDownloadModel, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_free_academic,mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, AudioDownloadModel audioDownloadModel) {
                CheckBox mCheckbox = (CheckBox) holder.getView(R.id.item_checkbox);
                // Checkbox visibility and checked state are set again on every bind, because
                // recycled rows would otherwise keep a previous item's state.
                mCheckbox.setVisibility(mMoreManage? View.VISIBLE : View.GONE);
                mCheckbox.setChecked(isChecked(audioDownloadModel));

                // The click handler reads the checkbox state after the toggle and records it for
                // the item bound here.
                mCheckbox.setOnClickListener(v->{
                    setCheckedItem(audioDownloadModel,mCheckbox.isChecked());
                });

                // Passes the player's current audio along with the row's audio, which is why the
                // play-status events below redraw the whole list.
                ViewAdapterHelper.setAudioViewHolder(holder,audioDownloadModel.getAudioPlayer(),musicPlayerHelper.getPlayingAudio(),true);
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter,view,position)->{
            // The playlist is rebuilt from the adapter data on every tap, so position indexes both
            // the list and the playlist. Tapping the third row sets index 2 and that row's audio
            // id.
            setAudioPlayList(mAdapter.getData());
            musicPlayerHelper.setPlayIndex(position);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getAudioid());
            MusicPlayerActivity.showActivity(this,musicPlayerHelper);
        });
    }
    /**
     * Keeps the data order, so playlist positions match list positions.
     */
    protected void setAudioPlayList(List<AudioDownloadModel> dataList){
        List<AudioPlayer> playlist = new ArrayList<>();
        for (AudioDownloadModel audioDownloadModel : dataList) {
            AudioPlayer audioPlayer = audioDownloadModel.getAudioPlayer();
            playlist.add(audioPlayer);
        }
        musicPlayerHelper.setPlayList(playlist);
    }

    @Override
    protected void setCheckedItem(AudioDownloadModel stringModel, boolean checked) {
        super.setCheckedItem(stringModel, checked);
    }

    @Override
    protected void requestListData() {
        // The query runs inside create. Because subscribeOn uses the main thread, the database
        // read also runs on the main thread.
        Observable.create(new Observable.OnSubscribe<List<AudioDownloadModel>>() {
            @Override
            public void call(Subscriber<? super List<AudioDownloadModel>> subscriber) {
                AudioDBHelper.AudioDBController mController = new AudioDBHelper.AudioDBController();
                List<AudioDownloadModel> audioDownloadModelList = mController.getAudioDownloadList(mAudioSourceType,true);
                subscriber.onNext(audioDownloadModelList);
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<AudioDownloadModel>>(notifyDataList -> {
                    loadDataList(notifyDataList);
                    // A null list counts as zero, so five rows show "共5条".
                    mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", notifyDataList == null ? 0 : notifyDataList.size()));
                }));
    }

    @Override
    protected void showDeleteDialog(List<AudioDownloadModel> selectedDatas) {
        // Deletion runs only from the dialog's confirm callback.
        DialogHelper.getInstance().showBottomDialog(getContext(), "您确定要删除所选音频文件吗？", "删除", (dialog) -> {
            deleteServer(selectedDatas);
        });
    }

    @Override
    protected void deleteServer(List<AudioDownloadModel> deletedDatas) {
        // For each item, removes its database record by audio id and deletes its downloaded file.
        // Only after the loop does it drop the items from mDatas and refresh the view.
        for (AudioDownloadModel audioDownloadModel : deletedDatas) {
            AudioDBHelper.AudioDBController mController = new AudioDBHelper.AudioDBController();
            mController.deleteAudioDownloadModel(audioDownloadModel.getAudioid());
            BaseApplication application = BaseApplication.getInstance();
            application.deleteDownloadFile(audioDownloadModel.getAudioPlayer());
        }
        mDatas.removeAll(deletedDatas);
        deleteAfterUpdateView();
    }

    @Override
    protected void setCheckCountView() {
        double fileSize = 0;
        for (AudioDownloadModel audioDownloadModel : mCheckedList) {
            // Strips "MB" or "mb" and parses the rest, with 0.0 when parsing fails. Sizes "12.5MB"
            // and "3MB" give "已选择2条，共15.5M".
            fileSize = fileSize + StringUtils.SafeDouble(audioDownloadModel.getAudioPlayer().getAudioSize().replace("MB","").replace("mb",""),0.0);
        }

        mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条，共%.1f", mCheckedList.size(), fileSize) + "M");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event){
        // Redraws every row so each row reflects the new play status.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event){
        mAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent.AudioDownloadSuccessEvent event){
        // A finished download reloads from the first page, so the new item appears.
        loadFirstData();
    }

}
