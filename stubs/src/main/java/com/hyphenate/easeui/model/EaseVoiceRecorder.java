package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for com.hyphenate.easeui.model.EaseVoiceRecorder (the EaseUI module of the
 * Hyphenate/EaseMob chat SDK, which no registry here serves): records a voice message to an AMR
 * file with MediaRecorder. While it records, the handler (if any) gets a message every 100 ms
 * whose what is the elapsed seconds (time mode) or the loudness level 0..13.
 */
public class EaseVoiceRecorder {

    /**
     * What {@link #stopRecoding()} answers when no file was written (for example without the
     * microphone permission).
     */
    public static final int RECORD_FAILED = 401;

    private static final int MAX_LEVEL = 13;
    private static final int MAX_AMPLITUDE = 0x7FFF;

    private final Handler mHandler;
    private final boolean mTimeProcess;
    private MediaRecorder mRecorder;
    private volatile boolean mRecording;
    private long mStartTime;
    private String mVoiceFilePath;

    public EaseVoiceRecorder(Handler handler) {
        this(handler, false);
    }

    /**
     * @param timeProcess true: the handler gets the elapsed seconds instead of the level
     */
    public EaseVoiceRecorder(Handler handler, boolean timeProcess) {
        mHandler = handler;
        mTimeProcess = timeProcess;
    }

    /**
     * Starts recording to a new file.
     *
     * @return the path of that file
     * @throws IOException if the recorder could not start
     */
    public String startRecording() throws IOException {
        discardRecording();
        File dir = getVoiceDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        String user = EMClient.getInstance().getCurrentUser();
        File file = new File(dir, (user == null ? "voice" : user) + System.currentTimeMillis() + ".amr");
        mVoiceFilePath = file.getAbsolutePath();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setAudioChannels(1);
        mRecorder.setAudioSamplingRate(8000);
        mRecorder.setAudioEncodingBitRate(64);
        mRecorder.setOutputFile(mVoiceFilePath);
        mRecorder.prepare();
        mRecorder.start();
        mRecording = true;
        mStartTime = SystemClock.elapsedRealtime();
        new Thread(this::reportProgress, "EaseVoiceRecorder").start();
        return mVoiceFilePath;
    }

    private void reportProgress() {
        while (mRecording) {
            if (mHandler != null) {
                int what = mTimeProcess
                        ? (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000)
                        : getMaxAmplitude() * MAX_LEVEL / MAX_AMPLITUDE;
                mHandler.sendEmptyMessage(what);
            }
            try {
                // Not SystemClock.sleep: under Robolectric it moves the clock the length is read from.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Stops recording and deletes the file.
     */
    public void discardRecording() {
        if (mRecorder != null) {
            releaseRecorder();
            if (mVoiceFilePath != null) {
                new File(mVoiceFilePath).delete();
            }
        }
    }

    /**
     * Stops recording and keeps the file.
     *
     * @return the length in whole seconds, or {@link #RECORD_FAILED} if no file was written
     */
    public int stopRecoding() {
        if (mRecorder == null) {
            return 0;
        }
        releaseRecorder();
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        if (seconds < 1) {
            return 0;
        }
        File file = mVoiceFilePath == null ? null : new File(mVoiceFilePath);
        if (file == null || !file.exists() || file.length() == 0) {
            return RECORD_FAILED;
        }
        return seconds;
    }

    private void releaseRecorder() {
        mRecording = false;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any data was written.
        }
        mRecorder.release();
        mRecorder = null;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * @return the loudness since the last call, 0..32767
     */
    public int getMaxAmplitude() {
        MediaRecorder recorder = mRecorder;
        if (recorder == null || !mRecording) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public String getVoiceFilePath() {
        return mVoiceFilePath;
    }

    /**
     * Makes an existing recording the current one (for playing or deleting it).
     */
    public void setVoiceFilePath(String voiceFilePath) {
        mVoiceFilePath = voiceFilePath;
    }

    /**
     * @return whether the current recording's file was deleted
     */
    public boolean deleteVoiceFile() {
        if (mVoiceFilePath == null) {
            return false;
        }
        File file = new File(mVoiceFilePath);
        return file.exists() && file.delete();
    }

    private static File getVoiceDir() {
        Context context = EaseUI.getInstance().getContext();
        if (context == null) {
            context = EMClient.getInstance().getContext();
        }
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null) {
            base = Environment.getExternalStorageDirectory();
        }
        return new File(base, "voice");
    }
}
