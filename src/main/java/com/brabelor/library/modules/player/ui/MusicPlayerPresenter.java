/*
 * Backs the music player screen. subscribe takes the playback service from the application object,
 * reports it to the view, gives it the playlist and shows the current song. The collect and like
 * toggles send an add or cancel request chosen by the audio's current flag. On success they flip
 * that flag in the model, then refresh one navigation item if the view is still attached.
 * updateAudioPlayerSecond saves the playing song's position to Realm and announces it on the event
 * bus. unSubscribe detaches the view and context.
 */
package com.brabelor.library.modules.player.ui;

import android.content.Context;

import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayPositionRealm;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class MusicPlayerPresenter implements MusicPlayerContract.Presenter {

  private MusicPlayerContract.View mView;
  private Context mContext;
  /**
   * Null until subscribe runs, and still null if the application holds no service;
   * updateAudioPlayerSecond and subscribe check for that.
   */
  private PlaybackService mPlaybackService;
  private PlayList mPlayList;

  public MusicPlayerPresenter(Context mContext, MusicPlayerContract.View mView, PlayList playList) {
    this.mContext = mContext;
    this.mView = mView;
    this.mPlayList = playList;
    // The view gets this presenter while the presenter is still being built, so the view object
    // must already exist here.
    this.mView.setPresenter(this);
  }

  @Override
  public void subscribe() {
    mPlaybackService = ((BaseApplication) mContext.getApplicationContext()).getPlaybackService();
    // The view is told about the service even when it is null, so the view must accept a null
    // argument.
    mView.onPlaybackServiceBound(mPlaybackService);
    if (mPlaybackService != null) {
      AudioPlayer currentSong = mPlayList.getCurrentSong();
      // The current song is read from the playlist before play is switched off on the service and
      // the playlist is handed over; the view then shows that song.
      mPlaybackService.setCanPlay(false);
      mPlaybackService.setPlayList(mPlayList);
      mView.onSongUpdated(currentSong);
    }
  }

  @Override
  public void unSubscribe() {
    // With view and context set to null, request callbacks that finish later still update the
    // audio model but skip every view update.
    mContext = null;
    mView = null;
  }


  /**
   * 收藏或取消收藏音频
   */
  @Override
  public void collectAudioPlayer(final AudioPlayer audioPlayer) {
    // Without statistic data there is no flag to toggle, so the call does nothing and sends no
    // request.
    if (audioPlayer.getStatisticData() == null) {
      return;
    }
    // An already collected audio gets a cancel request, otherwise an add request; the flag flips
    // only in the success callback, not when the request is sent.
    if (audioPlayer.getStatisticData().getHandles().isCollection()) {
      ServiceFactory.getInstance().getRxAudioHttp().cancelAudioCollection(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(json -> {
          audioPlayer.getStatisticData().getHandles().setCollection(false);
          if (mView == null || mContext == null) return;
          // Navigation slot 2 goes back to the grey, uncollected icon and label.
          mView.updateNavigationItemView(2, R.mipmap.thesis_icon_bottom_3, "收藏", mContext.getResources().getColor(R.color.color_font_dark_gray));
          mView.updateCollectResult(false);
      }, mContext));
    } else {
      ServiceFactory.getInstance().getRxAudioHttp().addAudioCollection(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(json -> {
          audioPlayer.getStatisticData().getHandles().setCollection(true);
          if (mView == null || mContext == null) return;
          mView.updateNavigationItemView(2, R.mipmap.thesis_icon_bottom_3_on, "已收藏", mContext.getResources().getColor(R.color.color_red));
          mView.updateCollectResult(true);
      }, mContext));
    }
  }



  /**
   * 点赞或取消点赞
   */
  @Override
  public void likeAudioPlayer(final AudioPlayer audioPlayer) {
    // Same guard as collecting: no statistic data means no request.
    if (audioPlayer.getStatisticData() == null) {
      return;
    }

    // Flag and count are captured before the request, and the callback writes a value derived from
    // this snapshot. With 5 likes and isLike true, success stores and shows 4; with isLike false
    // it stores and shows 6.
    final boolean isLike = audioPlayer.getStatisticData().getHandles().isLike();
    final int likeCount = audioPlayer.getStatisticData().getCounts().getLikeCount();
    if (isLike) {
      ServiceFactory.getInstance().getRxAudioHttp().cancelAudioLike(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(json -> {
          audioPlayer.getStatisticData().getHandles().setLike(false);
          audioPlayer.getStatisticData().getCounts().setLikeCount(likeCount - 1);
          if (mView == null || mContext == null) return;
          // Navigation slot 3 uses the new like count as its label text.
          mView.updateNavigationItemView(3, R.mipmap.thesis_icon_bottom_2, String.valueOf(likeCount - 1), mContext.getResources().getColor(R.color.color_font_dark_gray));
          mView.updateLikeResult(false);

      }, mContext));
    } else {
      ServiceFactory.getInstance().getRxAudioHttp().addAudioLike(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(json -> {
          audioPlayer.getStatisticData().getHandles().setLike(true);
          audioPlayer.getStatisticData().getCounts().setLikeCount(likeCount + 1);
          if (mView == null || mContext == null) return;
          mView.updateNavigationItemView(3, R.mipmap.thesis_icon_bottom_2_on, String.valueOf(likeCount + 1), mContext.getResources().getColor(R.color.color_red));
          mView.updateLikeResult(true);
      }, mContext));
    }
  }



  @Override
  public void updateAudioPlayerSecond() {
    // Nothing is saved before a service exists or while it is not playing.
    if (mPlaybackService != null && mPlaybackService.isPlaying()) {
      AudioPlayer playingSong = mPlaybackService.getPlayingSong();
      PlayPositionRealm playPositionRealm=new PlayPositionRealm();
      // The row id is built from the playing song's ID through toIdString, so each song maps to
      // one id for its saved position.
      playPositionRealm.realmSet$id_im(playPositionRealm.toIdString(playingSong.getID()));
      // The service's progress is divided by 1000 before storing; with an integral progress of
      // 125400 this stores 125.
      playPositionRealm.realmSet$lastPlaySecond(mPlaybackService.getProgress()/1000);
      RealmHelper.getInstance().updateAudioPlayer(playPositionRealm);
      // The event is posted only after the Realm write, so listeners can read the new position.
      EventBus.getDefault().post(new PlayProgressChangeEvent());
    }
  }
}
