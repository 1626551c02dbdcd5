/*
 * Drives audio playback through the application's PlaybackService while keeping a play list, a
 * start index and an optional audio ID to look up. play resolves which song to use, then either
 * toggles the current song or starts the list at that song. On the first start of a list it stores
 * the list in the application object and in Realm. A Handler switches a play animation on a chosen
 * ImageView to match whether the service is playing. getInstance returns a new helper on each
 * call, so no state is shared between callers.
 */
package com.brabelor.library.utils.helper;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.List;

/**
 * @des:label播放器管理器
 */
public class MusicPlayerHelper {

    /**
     * Taken from the application and may be null; most public methods then return without doing
     * anything.
     */
    private PlaybackService mPlaybackService; //服务
    private int mPlayIndex; //开始播放index
    /**
     * A positive ID beats the index in the next play call with a non-negative index. It is reset
     * to 0 after one search, even when no song matches, and then mPlayIndex stays as it was.
     */
    private long mAudioID; //按音频id播放
    private PlayList mPlayList; //播放列表

    private AnimationDrawable voiceAnimation = null;
    private ImageView mImageView; //播放动画


    private Handler mHandler; //开始或停止动画

    private MusicPlayerHelper() {
        resetPlaybackService();
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none. Its messages change views, so the helper should be built on the UI
        // thread.
        mHandler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If the service was missing, the first message only fetches it and leaves the
                // animation alone. Another startOrStopAnim call is needed to update the view.
                if (mPlaybackService == null){
                    mPlaybackService = BaseApplication.getInstance().getPlaybackService();
                    return;
                }
                if (mPlaybackService != null && mPlaybackService.isPlaying()){
                    startAnim();
                }else {
                    stopAnim();
                }
            }
        };
    }

    public void resetPlaybackService() {
        mPlaybackService = BaseApplication.getInstance().getPlaybackService();
    }

    public static MusicPlayerHelper getInstance(){
        return new MusicPlayerHelper();
    }

    /**
     * 设置播放索引
     */
    public void setPlayIndex(int index){
        mPlayIndex = index;
    }

    /**
     * 设置播放audioId
     */
    public void setPlayAudioID(long audioID){
        mAudioID = audioID;
    }

    /**
     * 获取播放列表
     */
    public PlayList getPlayList() {
        return mPlayList;
    }

    /**
     * 添加播放列表
     */
    public void setPlayList(PlayList playList){
        // The given list's own cache flag is kept, so a list already marked cached is not saved
        // again.
        if (mPlaybackService == null){
            return;
        }
        mPlayList = playList;
    }

    /**
     * 添加播放列表
     */
    public void setPlayList(List<AudioPlayer> playerList){
        if (mPlaybackService == null){
            return;
        }
        if (mPlayList == null){
            mPlayList = new PlayList();
        }
        mPlayList.setSongs(playerList);
        // Marks the new songs as not yet cached, so the next play that starts the list saves them.
        mPlayList.mCachePlayList = false;
    }

    /**
     * 获取当前播放音频
     */
    public AudioPlayer getPlayingAudio(){
        if (mPlaybackService == null){
            return null;
        }
        return mPlaybackService.getPlayingSong();
    }

    public synchronized void playOrPause(){
        if(mPlaybackService == null){
            return;
        }
        mPlaybackService.setPlayCaseIndexList(true);
        if(this.mPlaybackService.isPlaying()){
            mPlaybackService.pause();
        }else if(this.mPlaybackService.getPlayingSong() != null){
            mPlaybackService.play();
        }else{
            // -1 keeps the stored mPlayIndex, and true allows toggling if that song is already
            // current.
            play(-1, true);
        }
    }
    public synchronized void play(){
        // Passes false, so the song at mPlayIndex is always restarted through the service and
        // never toggled.
        play(mPlayIndex, false);
    }

    public synchronized void pause() {
        if(mPlaybackService == null){
            return;
        }
        mPlaybackService.pause();
    }

    /**
     * 确认来源,暂时切换到列表播放列表
     */
    public synchronized void playIndexFragment(int fragmentIndex) {
        if(mPlaybackService != null){
            mPlaybackService.setPlayCaseIndexList(true);
        }
        play(fragmentIndex, true);
    }

    public synchronized void play(int index, boolean selectOrToggle){
        if(mPlaybackService == null){
            return;
        }
        // A negative index leaves mPlayIndex as it is. mPlayList must be set and mPlayIndex within
        // its songs, or the lookup below throws.
        if(index >= 0){
            if(this.mAudioID > 0){
                //根据音频id查找
                for (int i  = 0; i < mPlayList.getSongs().size(); i++){
                    AudioPlayer audio = mPlayList.getSongs().get(i);
                    if (audio.getID() == this.mAudioID){
                        mPlayIndex = i; //保存索引
                        break;
                    }
                }
                mAudioID = 0; //重置
            }else {
                mPlayIndex = index;
            }
        }
        final AudioPlayer localSong = mPlayList.getSongs().get(mPlayIndex);

        // Songs are matched by ID. If the chosen song is the current one and toggling is asked
        // for, it pauses or resumes; any other case starts the list at mPlayIndex.
        if (selectOrToggle && this.mPlaybackService.getPlayingSong() != null && this.mPlaybackService.getPlayingSong().getID() == localSong.getID()) {
            if(this.mPlaybackService.isPlaying()){
                this.mPlaybackService.pause();
            }else{
                this.mPlaybackService.play();
            }
        }else {
            mPlaybackService.play(mPlayList, mPlayIndex); //播放
            cachePlayList();
        }
    }

    /**
     * 更新保存音频列表
     */
    public synchronized void cachePlayList() {
        // The flag makes saving happen once per list, until setPlayList(List) clears it again.
        if(!mPlayList.mCachePlayList){
            mPlayList.mCachePlayList = true; //缓存
            BaseApplication.getInstance().setPlayList(mPlayList);
            RealmHelper.getInstance().updatePlayList(mPlayList);
            RealmHelper.getInstance().updateAudioDownloadPlayer(mPlayList.getSongs());
        }
    }

    /**
     * 开始播放动画
     */
    public void startAnim(){
        if (mImageView == null){
            return;
        }
        // The image is replaced and restarted on every call, and the drawable must be an
        // AnimationDrawable or the cast fails.
        mImageView.setImageResource(R.drawable.music_play_anim);
        voiceAnimation = (AnimationDrawable) mImageView.getDrawable();
        voiceAnimation.start();
    }

    /**
     * 结束播放动画
     */
    public void stopAnim(){
        if (mImageView == null){
            return;
        }
        if (voiceAnimation != null && voiceAnimation.isRunning()){
            voiceAnimation.stop();
        }
        mImageView.setImageResource(R.mipmap.thesis_more);
    }

    /**
     * 设置播放动画对象
     */
    public void setAnimImageView(ImageView imageView){
        mImageView = imageView;
    }

    /**
     * 开始或停止动画
     */
    public void startOrStopAnim(){
        // The message is handled on the handler's thread, which reads the service state there.
        // destroy() sets mHandler to null, so this must not be called afterwards.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 释放资源
     */
    public void destroy(){
        if (mHandler != null){
            // A null token removes every pending message and callback.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
