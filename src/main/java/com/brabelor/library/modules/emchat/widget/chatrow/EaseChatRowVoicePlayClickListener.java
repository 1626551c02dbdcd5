/*
 * Plays one voice message at a time with MediaPlayer and keeps the global playback state in three
 * static fields, which every listener shares and the voice rows read. A click made while something
 * plays first stops that playback through currentPlayListener; if the click was on the same
 * message it ends there, so a second tap stops. Otherwise playback uses the local file when it
 * exists, then the remote URL, and with neither a toast reports the file as missing. Playing a
 * received message marks it listened, hides its unread dot and sends a read ack. Stopping resets
 * the statics and refreshes the adapter so the rows redraw.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.utils.config.BaseApplication;

import java.io.File;

/**
 * 播放语音消息。同一时间只播放一条：点击正在播放的那条停止，点击另一条时先停掉当前的。
 * 录音按钮按下时也会停掉正在播放的语音（见 {@link #isPlaying}、{@link #currentPlayListener}）。
 */
public class EaseChatRowVoicePlayClickListener implements View.OnClickListener {

    /**
     * 是否有语音在播放
     */
    public static boolean isPlaying = false;
    /**
     * 正在播放的那个监听
     */
    public static EaseChatRowVoicePlayClickListener currentPlayListener = null;
    /**
     * 正在播放的消息
     */
    public static String playMsgId;

    private final EMMessage mMessage;
    private final EMVoiceMessageBody mVoiceBody;
    private final ImageView mVoiceIconView;
    private final ImageView mReadStatusView;
    private final BaseAdapter mAdapter;
    private final Context mContext;
    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mVoiceAnimation;

    public EaseChatRowVoicePlayClickListener(EMMessage message, ImageView voiceIconView, ImageView readStatusView,
                                             BaseAdapter adapter, Context context) {
        mMessage = message;
        mVoiceBody = (EMVoiceMessageBody) message.getBody();
        mVoiceIconView = voiceIconView;
        mReadStatusView = readStatusView;
        mAdapter = adapter;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            // This is compared before stopping because stopPlayVoice clears playMsgId.
            boolean same = mMessage.getMsgId().equals(playMsgId);
            if (currentPlayListener != null) {
                currentPlayListener.stopPlayVoice();
            }
            // 点的是正在播放的那条：只停止
            if (same) {
                return;
            }
        }
        String localUrl = mVoiceBody.getLocalUrl();
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
            playVoice(localUrl);
        } else if (!TextUtils.isEmpty(mVoiceBody.getRemoteUrl())) {
            playVoice(mVoiceBody.getRemoteUrl());
        } else {
            BaseApplication.getInstance().toast("语音文件不存在");
        }
    }

    public void playVoice(String filePath) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.setOnCompletionListener(mp -> stopPlayVoice());
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                showAnimation();
            });
            // 异步准备失败时提示；返回 false 后由完成回调停止播放
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                BaseApplication.getInstance().toast("语音播放失败");
                return false;
            });
            mMediaPlayer.prepareAsync();
            // The shared state is set right after prepareAsync, before audio starts, so a tap
            // during preparation already counts as playing and stops this listener's player.
            isPlaying = true;
            currentPlayListener = this;
            playMsgId = mMessage.getMsgId();

            // 收到的语音：标记为已听并回执已读
            if (mMessage.direct() == EMMessage.Direct.RECEIVE) {
                if (!mMessage.isListened()) {
                    mMessage.setListened(true);
                    if (mReadStatusView != null) {
                        mReadStatusView.setVisibility(View.INVISIBLE);
                    }
                }
                // The read ack is sent on every play of a received message, not only the first.
                ChatMessageHelper.ackMessageRead(mMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
            BaseApplication.getInstance().toast("语音播放失败");
        }
    }

    private void showAnimation() {
        if (mVoiceIconView == null) {
            return;
        }
        mVoiceIconView.setImageResource(R.drawable.voice_play_white);
        mVoiceAnimation = (AnimationDrawable) mVoiceIconView.getDrawable();
        mVoiceAnimation.start();
    }

    /**
     * Resets the icon to its idle frame, frees the player and clears all three statics;
     * notifyDataSetChanged makes the voice rows rebind so the row that was playing shows the idle
     * icon.
     */
    public void stopPlayVoice() {
        if (mVoiceAnimation != null) {
            mVoiceAnimation.stop();
        }
        if (mVoiceIconView != null) {
            mVoiceIconView.setImageResource(R.drawable.voice_play_white_3);
        }
        releasePlayer();
        isPlaying = false;
        playMsgId = null;
        currentPlayListener = null;
        mAdapter.notifyDataSetChanged();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            try {
                // stop throws IllegalStateException in states where stopping is not allowed, such
                // as before preparation completes or after an error; the catch lets release still
                // run.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                // 还没开始播放
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
