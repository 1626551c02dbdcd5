/*
 * Records a voice clip with EaseVoiceRecorder for as long as the button is held, while a
 * full-screen dialog shows the live volume. Sliding the finger up past mTouchHeight switches the
 * dialog to a cancel panel on the left half of the screen or a send panel on the right half, and
 * lifting the finger there deletes or delivers the clip. A background ObtainDecibelThread polls
 * the recorder's amplitude every 500 ms to animate the visible SoundLineView, counts down the last
 * seconds and ends the recording at MAX_INTERVAL_TIME. Both finishRecord and cancelRecord end in
 * threadQuit, which dismisses the dialog and clears it to null; a later end call sees the null
 * dialog and returns early. A finished clip's path and length go to OnFinishedRecordListener.
 */
package com.brabelor.library.widgets.voice;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.brabelor.library.utils.config.BaseApplication;

public class PressRecordButton extends androidx.appcompat.widget.AppCompatButton {
    private static final int WT_VOICE = 1; // 语音
    private static final int WT_TXT = 2; // 文字

    private int MIN_INTERVAL_TIME = 1000;// 录音最小时间
    /**
     * 600000 ms is ten minutes; ObtainDecibelThread calls finishRecord once the elapsed time
     * passes it.
     */
    private int MAX_INTERVAL_TIME = 600000;// 录音最大时间

    /**
     * These fields are volatile because the UI thread and ObtainDecibelThread both read and write
     * them.
     */
    private volatile EaseVoiceRecorder mRecorder;
    private volatile ObtainDecibelThread mThread;
    private volatile boolean runningObtainDecibelThread = true;
    private OnFinishedRecordListener finishedListener;

    // 录音图标位置,底部向上MOVE移动高度大于此值时，圆圈文字改为发送和取消
    private int mTouchHeight = 0;
    // 录音开始时间
    private long startTime;
    private long updateUITime = 0;
    private volatile boolean firstNotice = true;
    private Dialog recordDialog;
    // 界面所有布局元素
    private LinearLayout mLayoutVoiceCenter;
    private SoundLineView mBtnWxVoice;
    private LinearLayout mLayoutVoiceCancel;
    private SoundLineView mBtnWxVoiceCancel;
    private LinearLayout mLayoutVoiceOK;
    private SoundLineView mBtnWxVoiceOK;
    private ImageView mBackgroundImage;
    private TextView mStateTV;
    private TextView mStateCancel;
    private TextView mStateOK;
    //按下屏幕的起始坐标
    private float downY;
    private androidx.appcompat.widget.AppCompatImageView layout_img_audio_close;
    private androidx.appcompat.widget.AppCompatImageView layout_img_audio_ok;
    private int moveY = 0;
    private int centerValue = 0;
    /**
     * 设置录音完成回调
     */
    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    /**
     * recordTime is the positive value returned by stopRecoding; it is reported only after the
     * failure code has been ruled out.
     */
    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int recordTime);
    }

    public PressRecordButton(Context context) {
        this(context, null);
    }

    public PressRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The default threshold is 80 dp in pixels; setTouchHeight replaces it with another dip
        // value.
        mTouchHeight = SoundLineView.dip2px(getContext(), 80);
        // One recorder is created per button and reused for every press.
        mRecorder = new EaseVoiceRecorder(null);
    }

    public void setTouchHeight(int dip) {
        mTouchHeight = ScreenUtils.dip2px(getContext(), dip);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Half the screen width, compared against getRawX (a screen coordinate), splits the cancel
        // side from the send side.
        centerValue = getResources().getDisplayMetrics().widthPixels / 2;
        int action = event.getAction();
        // The offset is measured from downY, which is set on ACTION_DOWN; a negative value means
        // the finger moved up.
        moveY = (int) (event.getY() - downY);
        // The dialog views exist only after initDialogAndStartRecord has run, and threadQuit nulls
        // mBtnWxVoice, so the panels are only switched while a recording is live.
        if (mStateTV != null && mBtnWxVoice != null) {
            // With a density of 2 the default threshold is 160 px: a move of -200 px passes and
            // selects a side, while -100 px keeps the centre panel.
            if (moveY < 0 && moveY < -mTouchHeight) {
                if (event.getRawX() <= centerValue) {
                    mLayoutVoiceCenter.setVisibility(View.GONE);
                    mLayoutVoiceCancel.setVisibility(View.VISIBLE);
                    mLayoutVoiceOK.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.INVISIBLE);
                    mStateCancel.setVisibility(View.VISIBLE);
                    mStateOK.setVisibility(View.INVISIBLE);
                    layout_img_audio_close.setImageResource(R.mipmap.voice_close_check);
                    layout_img_audio_ok.setImageResource(R.mipmap.voice_transmit);
                } else {
                    mLayoutVoiceCenter.setVisibility(View.GONE);
                    mLayoutVoiceCancel.setVisibility(View.GONE);
                    mLayoutVoiceOK.setVisibility(View.VISIBLE);
                    mStateTV.setVisibility(View.INVISIBLE);
                    mStateCancel.setVisibility(View.INVISIBLE);
                    mStateOK.setVisibility(View.VISIBLE);
                    layout_img_audio_close.setImageResource(R.mipmap.voice_close);
                    layout_img_audio_ok.setImageResource(R.mipmap.voice_transmit_check);
                }
                mBackgroundImage.setImageResource(R.mipmap.voice_bottom);
            } else {
                if (mStateTV != null && mBtnWxVoice != null) {
                    mBackgroundImage.setImageResource(R.mipmap.voice_bottom_check);
                    mLayoutVoiceCenter.setVisibility(View.VISIBLE);
                    mLayoutVoiceCancel.setVisibility(View.GONE);
                    mLayoutVoiceOK.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateCancel.setVisibility(View.INVISIBLE);
                    mStateOK.setVisibility(View.INVISIBLE);
                    layout_img_audio_close.setImageResource(R.mipmap.voice_close);
                    layout_img_audio_ok.setImageResource(R.mipmap.voice_transmit);
                }
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //获取此时的坐标
                downY = event.getY();
                setText("松开发送");
                // Any voice message that is still playing is stopped before the microphone is
                // taken.
                if (EaseChatRowVoicePlayClickListener.isPlaying)
                    EaseChatRowVoicePlayClickListener.currentPlayListener.stopPlayVoice();
                // A new dialog and a new set of views are built on every press.
                initDialogAndStartRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住说话");
                // The same test as the panel display decides the outcome: up and to the left
                // cancels, while up and to the right or a short move sends.
                if (moveY < 0 && moveY < -mTouchHeight) {
                    if (event.getRawX() <= centerValue) {
                        cancelRecord();
                    } else {
                        finishRecord();
                    }
                } else {
                    finishRecord();
                }
                break;
            default:

                break;
        }
        return true;
    }

    private void initDialogAndStartRecord() {
        recordDialog = new Dialog(getContext(), R.style.like_toast_dialog_style);
        View view = View.inflate(getContext(), R.layout.dialog_record_2, null);
        mLayoutVoiceCenter = view.findViewById(R.id.layout_voice_center);
        mBtnWxVoice = view.findViewById(R.id.btn_wx_voice);
        mLayoutVoiceCancel = view.findViewById(R.id.layout_voice_cancel);
        mBtnWxVoiceCancel = view.findViewById(R.id.btn_wx_voice_cancel);
        mLayoutVoiceOK = view.findViewById(R.id.layout_voice_ok);
        mBtnWxVoiceOK = view.findViewById(R.id.btn_wx_voice_ok);
        mStateTV = view.findViewById(R.id.rc_audio_state_text);
        mStateCancel = view.findViewById(R.id.rc_audio_state_text_cancel);
        mStateOK = view.findViewById(R.id.rc_audio_state_text_ok);
        mBackgroundImage = view.findViewById(R.id.iv_bg);
        layout_img_audio_ok = view.findViewById(R.id.layout_img_audio_ok);
        layout_img_audio_close = view.findViewById(R.id.layout_img_audio_close);
        mBackgroundImage.setImageResource(R.mipmap.voice_bottom_check);
        mStateTV.setVisibility(View.VISIBLE);
        recordDialog.setContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = recordDialog.getWindow();
        // A transparent, padding-free, match-parent window makes the dialog cover the whole
        // screen.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // The dialog is shown only if recording actually started; startRecording has already shown
        // a toast otherwise.
        if (startRecording())
            recordDialog.show();
    }


    private void finishRecord() {
        // Dismissing the dialog and showing toasts must happen on the main thread; when the
        // decibel thread hits the time limit, the call is re-posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::finishRecord);
            return;
        }
        // threadQuit drops the dialog, so a null dialog means this recording has already ended.
        if (recordDialog == null) {
            return;
        }
        try {
            // stopRecoding's return value has three cases: the failure code, a positive length to
            // deliver, or zero or less, which is reported as too short.
            int recordTime = mRecorder.stopRecoding();
            threadQuit();
            // 401 is the recorder's failure code; any other positive time is a usable recording
            // and is passed on with its file path.
            if (recordTime == 401) {
                BaseApplication.getInstance().toast(getResources().getString(R.string.Recording_without_permission));
            } else if (recordTime > 0) {
                if (null != finishedListener)
                    finishedListener.onFinishedRecord(mRecorder.getVoiceFilePath(), recordTime);
            } else {
                BaseApplication.getInstance().toast(getResources().getString(R.string.The_recording_time_is_too_short));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog and thread are torn down even when stopping throws, so the next press
            // starts from a clean state.
            threadQuit();
            BaseApplication.getInstance().toast(getResources().getString(R.string.send_failure_please));
        }
    }

    public void cancelRecord() {
        // After the time limit ended the recording, its file has gone to the listener.
        if (recordDialog == null) {
            return;
        }
        // The recorder is stopped before its file is deleted, and threadQuit then removes the
        // dialog so any later finishRecord returns early.
        if (mRecorder != null) {
            mRecorder.stopRecoding();
            mRecorder.deleteVoiceFile();
        }
        threadQuit();
    }


    // 开始录音，开启音量监测线程
    private boolean startRecording() {
        // Without external storage no recording is attempted and false is returned.
        if (!EaseCommonUtils.isExitsSdcard()) {
            BaseApplication.getInstance().toast(getResources().getString(R.string.Send_voice_need_sdcard_support));
            return false;
        }
        try {
            mRecorder.startRecording();
            // startTime is taken only after the recorder has started; the thread measures elapsed
            // time and the limit from it.
            startTime = System.currentTimeMillis();

        } catch (Exception e) {
            e.printStackTrace();
            if (mRecorder != null) {
                // A failed start discards any partial recording before reporting the error.
                mRecorder.discardRecording();
            }
            BaseApplication.getInstance().toast(getResources().getString(R.string.recoding_fail));
            return false;
        }
        // The flags are reset for each recording, so the flag stopped by the previous threadQuit
        // runs again and the countdown vibration can fire once more.
        runningObtainDecibelThread = true;
        firstNotice = true;
        mThread = new ObtainDecibelThread();
        mThread.start();
        return true;
    }

    /**
     * Runs once per recording, sampling the recorder and updating the dialog until threadQuit or
     * the time limit stops it.
     */
    private class ObtainDecibelThread extends Thread {

        @Override
        public void run() {
            long l;
            int r;
            // The identity check lets an older thread exit when a newer press replaces mThread,
            // even though the shared running flag is true again.
            while (runningObtainDecibelThread && mThread == this) {
                if (mRecorder == null || !runningObtainDecibelThread) {
                    return;
                }
                // The views are copied into locals because threadQuit may null the fields on the
                // main thread between the check and the use.
                SoundLineView voice = mBtnWxVoice;
                SoundLineView voiceCancel = mBtnWxVoiceCancel;
                SoundLineView voiceOK = mBtnWxVoiceOK;
                if (voice == null || voiceCancel == null || voiceOK == null) {
                    return;
                }
                // The amplitude is scaled and capped at 200: 3500 gives 100, while 10500 gives
                // 300, which is clamped to 200.
                r = (mRecorder.getMaxAmplitude() / 35);
                if (r >= 200) {
                    r = 200;
                }
                l = System.currentTimeMillis() - startTime;
                if (l > MAX_INTERVAL_TIME) {
                    // finishRecord re-posts itself to the main thread; returning here ends the
                    // polling loop.
                    finishRecord();
                    return;
                }
                // Remaining whole seconds: at 591500 ms elapsed (600000 - 591500) / 1000 = 8, so
                // the countdown shows; at 590000 ms elapsed the result is 10 and the volume bars
                // continue.
                long mRm = (MAX_INTERVAL_TIME - l) / 1000;
                if (mRm < 10) {
                    // The countdown text goes to whichever of the three panels is visible at the
                    // moment.
                    if (mLayoutVoiceCenter.getVisibility() == View.VISIBLE) {
                        voice.setContent(mRm + "秒后将结束录音");
                    } else if (mLayoutVoiceCancel.getVisibility() == View.VISIBLE) {
                        voiceCancel.setContent(mRm + "秒后将结束录音");
                    } else if (mLayoutVoiceOK.getVisibility() == View.VISIBLE) {
                        voiceOK.setContent(mRm + "秒后将结束录音");
                    }
                    // firstNotice makes the 500 ms vibration fire only once per recording, when
                    // the countdown first appears.
                    if (firstNotice) {
                        firstNotice = false;
                        // 开启震动
                        ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
                    }
                } else {
                    if (mLayoutVoiceCenter.getVisibility() == View.VISIBLE) {
                        voice.addVoiceSize(r);
                    } else if (mLayoutVoiceCancel.getVisibility() == View.VISIBLE) {
                        voiceCancel.addVoiceSize(r);
                    } else if (mLayoutVoiceOK.getVisibility() == View.VISIBLE) {
                        voiceOK.addVoiceSize(r);
                    }

                }
                try {
                    // The 500 ms sleep sets both the volume sampling rate and how often the
                    // countdown updates.
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * threadQuit does not stop the recorder; callers stop it first. Clearing mThread and the
     * running flag makes the loop exit on its next check, and nulling recordDialog marks the
     * recording as ended.
     */
    private void threadQuit() {
        runningObtainDecibelThread = false;
        if (mThread != null) {
            mThread = null;
        }

        if (recordDialog != null) {
            recordDialog.dismiss();
            recordDialog = null;
        }
        // Each SoundLineView is told to quit and then dropped, so the thread's null check on its
        // next pass returns.
        if (mBtnWxVoice != null) {
            mBtnWxVoice.quit();
            mBtnWxVoice = null;
        }
        if (mBtnWxVoiceCancel != null) {
            mBtnWxVoiceCancel.quit();
            mBtnWxVoiceCancel = null;
        }
        if (mBtnWxVoiceOK != null) {
            mBtnWxVoiceOK.quit();
            mBtnWxVoiceOK = null;
        }
    }
}
