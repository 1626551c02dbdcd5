/*
 * Wraps voice recording and playback and reports progress through two callback interfaces. The
 * recorder constructor builds an EaseVoiceRecorder, whose time ticks are forwarded to the record
 * callback, and a screen-dim wake lock that is held while recording. The play constructor only
 * keeps a play callback, so the recording methods need the recorder constructor. Playback state is
 * partly static: isPlaying and currentPlayListener are shared by all instances, which lets a new
 * recording stop whatever another instance is playing. click2Recording toggles between asking for
 * the microphone permission and then recording, and stopping and reporting the result.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.yanzhenjie.permission.AndPermission;
import com.brabelor.library.R;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.io.IOException;

public class AudioHelper implements View.OnClickListener {

    private EaseVoiceRecorder voiceRecorder;

    private PowerManager.WakeLock wakeLock;

    private MediaPlayer         mediaPlayer; // 播放器
    /**
     * Static and shared by every instance. It is set in playVoice and cleared on stop, unlike
     * isPlaying(), which checks only this instance's player.
     */
    public static boolean       isPlaying;   // 播放状态
    /**
     * The instance that last started playback, used by click2Recording and playOrStop() to stop
     * it. It is not cleared on stop, so isPlaying must be checked alongside it.
     */
    public static volatile AudioHelper currentPlayListener; // 当前播放的实例
    /**
     * Disabled and released in both stopPlayVoice and stopRecoding when set.
     */
    private Visualizer                  audioOutput = null;
    public float                        intensity   = 0;// 声音峰值

    private Context                      mContext;                            // 上下文
    private IVoiceRecorderCallback recorderCallback;                    // 录音回调
    private IVoicePlayCallBack          iVoicePlayCallBack;                  // 播放回调

    private AudioHelper() {
    }

    public AudioHelper(Context context, IVoicePlayCallBack iVoicePlayCallBack) {
        // Holds the application context so the helper does not keep the caller's Activity alive.
        mContext = context.getApplicationContext();
        this.iVoicePlayCallBack = iVoicePlayCallBack;
    }

    public AudioHelper(Context context, IVoiceRecorderCallback iVoiceRecorderCallback) {
        mContext = context.getApplicationContext();
        recorderCallback = iVoiceRecorderCallback;
        // 声音录音相关
        voiceRecorder = new EaseVoiceRecorder(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                recorderCallback.onVoiceRecordTimeProcess(msg.what);
            }
        }, true);
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
    }

    public void setIVoicePlayCallBack(IVoicePlayCallBack callBack) {
        iVoicePlayCallBack = callBack;
    }

    /**
     * 播放或停止
     */
    public void playOrStop() {
        // Only instances made with the recorder constructor can play back their own recording;
        // others return here.
        if(voiceRecorder==null){
            return;
        }
        String filePath = voiceRecorder.getVoiceFilePath();
        if (TextUtils.isEmpty(filePath))
            return;
        // When any instance is marked as playing, this instance's stopPlayVoice runs and clears
        // the shared flag. Otherwise the recorded file starts playing.
        if (currentPlayListener!=null && isPlaying)
            stopPlayVoice();
        else
            playVoice(filePath);
    }



    /**
     * 播放声音
     *
     * @param filePath 路径
     */
    public void playVoice(String filePath) {
        AudioManager audioMgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // A new player is created on each call. playOrStop(String) relies on stopPlayVoice nulling
        // mediaPlayer to choose between play and stop.
        mediaPlayer = new MediaPlayer();
        // 设置使用扬声器进行播放
        audioMgr.setMode(AudioManager.MODE_NORMAL);
        audioMgr.setSpeakerphoneOn(true);
        // Routes playback to the loudspeaker on the ring stream rather than the earpiece.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayVoice();
                }
            });
            // prepareAsync returns before the file is ready, so start and onStartPlay happen here,
            // after isPlaying is already true.
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (iVoicePlayCallBack != null)
                    iVoicePlayCallBack.onStartPlay();
            });
            mediaPlayer.prepareAsync();
            isPlaying = true;
            currentPlayListener = this;
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
    }

    /**
     * 播放或停止
     *
     * @param filePath 地址
     */
    public void playOrStop(String filePath) {
        if (mediaPlayer != null) {
            stopPlayVoice(); // stop
        } else {
            playVoice(filePath); // play
        }
    }

    /**
     * 当前是否正在播放
     */
    public boolean isPlaying() {
        // True from playVoice until stopPlayVoice, even while the player is still preparing.
        return mediaPlayer != null;
    }

    /**
     * 停止播放声音
     */
    public void stopPlayVoice() {
        if (audioOutput != null) {
            audioOutput.setEnabled(false);
            audioOutput.release();
        }
        // onStopPlay fires only when a player exists, so a second stop call does not notify twice.
        if (mediaPlayer != null) {
            if (iVoicePlayCallBack != null) {
                iVoicePlayCallBack.onStopPlay();
            }
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isPlaying = false;
    }

    public static int getVoiceTimeLength(String voicePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return 0;
        }
        int time = mediaPlayer.getDuration();
        mediaPlayer.release();
        // Rounds milliseconds up to whole seconds, e.g. 2300 ms gives 3. An unreadable file gives
        // 0.
        return (int) Math.ceil(time / 1000.0);
    }


    // ============================================= 录音相关

    /**
     * 重新获取录音文件
     *
     * @return 录音文件
     */
    public String getRecordFilePath() {
        if(voiceRecorder==null){
            return "";
        }
        return voiceRecorder.getVoiceFilePath();
    }

    /**
     * 设置录音文件
     *
     * @param recordFilePath 录音文件
     */
    public void setRecordFilePath(String recordFilePath) {
        voiceRecorder.setVoiceFilePath(recordFilePath);
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        // This error is sent without onVoiceRecordStart, so callers see either the start callback
        // or this error first.
        if (!EaseCommonUtils.isExitsSdcard()) {
            recorderCallback.onVoiceRecordError(mContext.getString(R.string.Send_voice_need_sdcard_support));
            return;
        }
        recorderCallback.onVoiceRecordStart();
        try {
            // The wake lock is taken before recording starts, and it is released on failure, stop,
            // discard and delete.
            wakeLock.acquire();
            voiceRecorder.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld())
                wakeLock.release();
            if (voiceRecorder != null)
                voiceRecorder.discardRecording();
            recorderCallback.onVoiceRecordError(mContext.getString(R.string.recoding_fail));
            return;
        }
    }

    /**
     * 申请权限后再开始录音
     */
    private void startRecording2() {
        // Runs startRecording only after the runtime microphone permission is granted. On denial,
        // a dialog offers to open the app's permission settings.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(permissions -> {
                    startRecording();
                })
                .onDenied(permissions -> {
                    DialogHelper.getInstance().showConfirmDialog(ActivityHelper.getInstance().getLastActivity(),"提示","无法获取录音数据，请检查是否已经打开录音权限。","去设置","取消", mContext.getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            AndPermission.with(ActivityHelper.getInstance().getLastActivity())
                                    .runtime()
                                    .setting()
                                    .start(1);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                })
                .start();
    }

    /**
     * 取消录音
     */
    public void discardRecording() {
        if (wakeLock.isHeld())
            wakeLock.release();
        try {
            // Discards only while recording. Errors from the recorder are swallowed, so discard
            // can be called at any time.
            if (isRecording()) {
                voiceRecorder.discardRecording();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 当前是否正在录音
     *
     * @return 是否在录音
     */
    public boolean isRecording() {
        return voiceRecorder != null && voiceRecorder.isRecording();
    }

    /**
     * 停止录音
     *
     * @return 录音时长
     */
    public int stopRecoding() {
        // Returns 0 when not recording, which click2Recording reports as a too-short recording.
        if (!isRecording()) {
            return 0;
        }
        if (wakeLock.isHeld())
            wakeLock.release();
        if (audioOutput != null) {
            audioOutput.setEnabled(false);
            audioOutput.release();
        }
        return voiceRecorder.stopRecoding();
    }

    /**
     * 删除声音文件
     *
     * @return 是否删除成功
     */
    public boolean deleteVoiceFile() {
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.deleteVoiceFile();
    }

    @Override
    public void onClick(View v) {
        click2Recording();
    }

    /**
     * 按下开始录音，再按停止录音
     */
    public void click2Recording(){
        if (!isRecording()) {
            try {
                // Stops playback from any instance before recording, so the two do not overlap.
                if (isPlaying)
                    currentPlayListener.stopPlayVoice();
                startRecording2();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int length = stopRecoding();
            // The value 401 is checked before the positive case, so it is reported with the
            // permission message instead of being treated as a length.
            if (length == 401) {
                recorderCallback.onVoiceRecordError(mContext.getString(R.string.Recording_without_permission));
            } else if (length > 0) {
                // 录音完成
                recorderCallback.onVoiceRecordComplete(voiceRecorder.getVoiceFilePath(), length);
            } else {
                recorderCallback.onVoiceRecordError(mContext.getString(R.string.The_recording_time_is_too_short));
            }
        }
    }

    /**
     * 录音播放回调
     */
    public interface IVoicePlayCallBack {
        void onStartPlay();                             // 开始播放

        void onStopPlay();                             // 结束播放
    }

    /**
     * 录音回调
     */
    public interface IVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);// 录音完成
        void onVoiceRecordError(String errorMsg);      // 录音失败
        void onVoiceRecordStart();                      // 录音开始
        void onVoiceRecordTimeProcess(int recordTime);
    }
}
