/*
 * A RecyclerView holder for a block with a title row, an embedded list of audio items and a
 * play/pause button. The nested adapter highlights the row whose ID matches the song the shared
 * PlaybackService reports as playing. Because of this, setMusicPlayerResult or notifyDataChange
 * must be called after playback changes for the highlight to move. setAudioPlayerData replaces the
 * items and hides the play button when there are none. The owner supplies all click listeners, and
 * title and button clicks are wrapped in NoDoubleClickListener.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AudiosHolder extends RecyclerView.ViewHolder {

    /**
     * Created once in the constructor and refilled by setAudioPlayerData; every refresh method
     * notifies this same adapter.
     */
    protected QuickAdapter<AudioPlayer> mLearningAdapter;
    private NormalTextImageRightView layoutPopupLearning;
    private MyListView layoutListViewLearning;
    private ImageView layoutImgPlayer;
    /**
     * Fetched once from the application; convert queries it on every row bind to decide the
     * highlight.
     */
    private PlaybackService mPlaybackService;

    public AudiosHolder(View itemView) {
        super(itemView);
        // Scales the holder's view with AutoUtils before any child lookups.
        AutoUtils.auto(itemView);
        layoutPopupLearning = itemView.findViewById(R.id.layout_popup_learning);
        layoutListViewLearning = itemView.findViewById(R.id.layout_listView_learning);
        layoutImgPlayer = itemView.findViewById(R.id.layout_img_player);
        mPlaybackService = BaseApplication.getInstance().getPlaybackService();
        (mLearningAdapter = new QuickAdapter<AudioPlayer>(itemView.getContext(), R.layout.item_learning_play) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final AudioPlayer songInfo) {
                helper.setText(R.id.item_tv_title,songInfo.getTitle());
                // The default colour is set first because rows are reused; without it, a reused
                // row would keep the theme colour of a song that is no longer playing.
                helper.setTextColor(R.id.item_tv_title,itemView.getContext().getResources().getColor(R.color.color_font_dark_gray));

                // A null playing song means nothing is highlighted; otherwise rows are matched by
                // ID.
                boolean isPlaying = mPlaybackService.getPlayingSong() != null && mPlaybackService.getPlayingSong().getID() == songInfo.getID();

                if (isPlaying){
                    helper.setTextColor(R.id.item_tv_title,itemView.getContext().getResources().getColor(R.color.color_main_theme));
                }
            }
        }).setiAutoView(view -> AutoUtils.auto(view));
        layoutListViewLearning.setAdapter(mLearningAdapter);

    }

    public void setTitleClickListener(View.OnClickListener listener){
        layoutPopupLearning.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void setAudioPlayerItemClick(final AdapterView.OnItemClickListener listener){
        layoutListViewLearning.setOnItemClickListener(listener);
    }

    public void setImagePlayerClick(View.OnClickListener listener){
        layoutImgPlayer.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Refreshes the row highlight and swaps the button icon: the pause image while playing, the
     * play image otherwise.
     */
    public void setMusicPlayerResult(boolean isPlaying){
        mLearningAdapter.notifyDataSetChanged();
        if (isPlaying){
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_pause);
        }else {
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_play);
        }
    }

    public void setAudioPlayerData(List<AudioPlayer> data){
        // The adapter is cleared first so repeated binds replace the items instead of appending;
        // null or empty data leaves it empty and hides the button.
        mLearningAdapter.clear();
        if (data == null || data.size() == 0){
            layoutImgPlayer.setVisibility(View.GONE);
        }else {
            mLearningAdapter.addAll(data);
            layoutImgPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-binds every row, which recomputes the playing highlight from the PlaybackService.
     */
    public void notifyDataChange(){
        mLearningAdapter.notifyDataSetChanged();
    }
}
