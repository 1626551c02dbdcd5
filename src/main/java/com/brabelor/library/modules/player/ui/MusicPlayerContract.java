/*
 * Pairs the audio player screen with its presenter: the View side receives the bound playback
 * service (or its loss), the current song, play/pause state, bottom-menu item refreshes and
 * collect/like outcomes, while the Presenter side takes the screen's subscribe and unSubscribe
 * calls plus collect, like and progress-saving actions.
 */
package com.brabelor.library.modules.player.ui;

import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;

/**
 * 音频播放页的 MVP 约定：MusicPlayerActivity 是 View，MusicPlayerPresenter 是 Presenter
 */
public interface MusicPlayerContract {

    interface View {

        void setPresenter(Presenter presenter);

        void handleError(Throwable e);

        /**
         * 拿到播放服务（未绑定时为 null）
         */
        void onPlaybackServiceBound(PlaybackService service);

        void onPlaybackServiceUnbound();

        void onSongUpdated(AudioPlayer song);

        void updatePlayToggle(boolean play);

        /**
         * 刷新底部菜单的一项（定时器、收藏、点赞）
         */
        void updateNavigationItemView(int position, int drawable, String text, int selectedColor);

        void updateTimer();

        void appShare();

        void updateCollectResult(boolean isCollection);

        void updateLikeResult(boolean isLiked);
    }

    interface Presenter {

        void subscribe();

        void unSubscribe();

        /**
         * The audio to act on is passed in as a parameter rather than read back from the View.
         */
        void collectAudioPlayer(AudioPlayer audioPlayer);

        void likeAudioPlayer(AudioPlayer audioPlayer);

        /**
         * 保存正在播放的音频的进度
         */
        void updateAudioPlayerSecond();
    }
}
