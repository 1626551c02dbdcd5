/*
 * Shows a list of audio items in a full-width dialog anchored to the bottom of the screen, and
 * reports which row the user taps. The constructor only stores the context and list; onCreate
 * sizes the window, then initDialog builds the adapter and fills it. Each row is bound by
 * ViewAdapterHelper against playingAudio, the song the playback service reports as playing. From
 * onStart to onStop the dialog is registered on the default EventBus, and each event it receives
 * redraws the rows.
 */
package com.brabelor.library.modules.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayListDialog extends Dialog {

    private ListView layout_listView;
    private AudioPlayer playingAudio;

    private List<AudioPlayer> mData;
    private QuickAdapter<AudioPlayer> mAdapter;
    private Context mContext;
    private PlaybackService mPlaybackService;
    /**
     * Optional; when it is null, tapping a row only dismisses the dialog.
     */
    private OnPlayListItemClick onPlayListItemClick;

    public void setOnPlayListItemClick(OnPlayListItemClick onPlayListItemClick) {
        this.onPlayListItemClick = onPlayListItemClick;
    }

    /**
     * Nothing is inflated here; Dialog calls onCreate, and so initDialog, the first time the
     * dialog is shown or created.
     */
    public PlayListDialog(Context context, List<AudioPlayer> data) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_play_list);
        // The transparent background and zero decor padding remove the default dialog frame and
        // inset, so MATCH_PARENT below reaches the screen edges.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Changes to the copied attributes take effect only when setAttributes writes them back to
        // the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initDialog();

    }

    private void initDialog() {
        // Throws ClassCastException unless the application object is a BaseApplication. The
        // playing song is first read here and read again whenever the play status changes (which
        // a switch to another song also reports), so rows are highlighted against the current song.
        mPlaybackService = ((BaseApplication) getContext().getApplicationContext()).getPlaybackService();
        playingAudio = mPlaybackService.getPlayingSong();

        layout_listView = findViewById(R.id.layout_listView);

        // convert runs for each visible row and passes the current playingAudio, so a refresh
        // picks up a changed field.
        mAdapter = new QuickAdapter<AudioPlayer>(mContext, R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                ViewAdapterHelper.setAudioItemView(helper, item, playingAudio, true);
            }
        };
        mAdapter.setiAutoView((view) -> {
            AutoUtils.auto(view);
        });
        layout_listView.setAdapter(mAdapter);
        // The position is the ListView position; it matches the adapter index because this code
        // adds no header views.
        layout_listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the listener runs, so it is already closing when the
            // caller reacts.
            dismiss();
            if (onPlayListItemClick != null) {
                onPlayListItemClick.onItemClick(mAdapter.getItem(position), position);
            }
        });

        // The adapter starts empty; mData is read only here, so later changes to that list are not
        // shown.
        mAdapter.addAll(mData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so the check lets onStart
        // run again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering on stop means a hidden dialog gets no events and the bus no longer holds
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because adapter refreshes must run on the UI thread. Each
     * handler rebinds the rows against playingAudio, which the play status handler reads again first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent audioDownloadEvent) {
        mAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChanged(PlayStatusChangeEvent event) {
        // playingAudio must be read again before the refresh, because convert compares each row
        // against it.
        playingAudio = mPlaybackService.getPlayingSong();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent playerBackEvent) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the caller and set through setOnPlayListItemClick; it receives the tapped
     * item and its row position.
     */
    public interface OnPlayListItemClick {
        void onItemClick(AudioPlayer audioPlayer, int position);
    }
}
