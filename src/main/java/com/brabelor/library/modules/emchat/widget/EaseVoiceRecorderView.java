/*
 * Shows a centred, rounded, translucent panel with a microphone image and a hint while the
 * press-to-speak button is held, and drives an EaseVoiceRecorder. onPressToSpeakBtnTouch2 is the
 * entry point: down starts recording, moving above the button changes the hint, and lifting either
 * discards the recording or stops it and reports the file path and length. The recorder is given
 * micImageHandler, which swaps the microphone image on the main thread by level. The view starts
 * invisible and is shown only while recording.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.brabelor.library.utils.config.BaseApplication;

/**
 * 录音时显示在聊天页面中间的话筒：按住说话按钮按下时开始录音，话筒图片随音量变化；手指上滑到按钮
 * 外面松开则取消，在按钮上松开则录音完成并回调。
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    /**
     * 录音完成
     */
    public interface EaseVoiceRecorderCallback {

        /**
         * @param voiceFilePath   录音文件
         * @param voiceTimeLength 时长（秒）
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    protected Drawable[] micImages;
    protected EaseVoiceRecorder voiceRecorder;
    protected ImageView micImage;
    protected TextView recordingHint;

    /**
     * 录音器每 100ms 发来音量级别（0~13）
     */
    protected Handler micImageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // With no images set the microphone image stays blank.
            if (micImages == null || micImages.length == 0) {
                return;
            }
            // Clamps the level to the images available: with 5 images, level 9 shows images[4] and
            // a negative level shows images[0].
            int index = Math.max(0, Math.min(msg.what, micImages.length - 1));
            micImage.setImageDrawable(micImages[index]);
        }
    };

    public EaseVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 12 dp in pixels, for example 36 px at density 3; also used as the corner radius, and
        // halved for the hint padding.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(padding);
        content.setBackground(background);

        micImage = new ImageView(context);
        content.addView(micImage);
        recordingHint = new TextView(context);
        recordingHint.setTextColor(Color.WHITE);
        recordingHint.setGravity(Gravity.CENTER);
        recordingHint.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        content.addView(recordingHint);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);

        // The recorder gets the handler here, so its level messages reach micImageHandler.
        voiceRecorder = new EaseVoiceRecorder(micImageHandler);
        setVisibility(INVISIBLE);
    }

    /**
     * 话筒图片的大小（像素）
     */
    public void setMicImageLayoutParam(int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        micImage.setLayoutParams(params);
    }

    /**
     * 各音量级别的话筒图片，从小到大
     */
    public void setImageResourceArray(Drawable[] images) {
        micImages = images;
        if (images != null && images.length > 0) {
            // The first image is shown as the idle state until a level arrives.
            micImage.setImageDrawable(images[0]);
        }
    }

    /**
     * 按住说话按钮的触摸
     *
     * @return 是否处理了这次触摸
     */
    public boolean onPressToSpeakBtnTouch2(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 正在播放的语音先停掉，免得录进去
                if (EaseChatRowVoicePlayClickListener.isPlaying && EaseChatRowVoicePlayClickListener.currentPlayListener != null) {
                    EaseChatRowVoicePlayClickListener.currentPlayListener.stopPlayVoice();
                }
                // The pressed state is set here and cleared on ACTION_UP.
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to v, so y < 0 means the finger is above the
                // button's top edge.
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // The same test at lift: above the button discards, anywhere else keeps the
                // recording.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    stopRecording(recorderCallback);
                }
                return true;
            default:
                // Any other action, such as ACTION_CANCEL, discards the recording and reports the
                // touch as unhandled.
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // Without external storage nothing starts; a later lift then finds the recorder idle and
        // only hides the view.
        if (!EaseCommonUtils.isExitsSdcard()) {
            BaseApplication.getInstance().toast(getResources().getString(R.string.Send_voice_need_sdcard_support));
            return;
        }
        try {
            // The panel is shown before the recorder starts and hidden again if starting throws.
            setVisibility(VISIBLE);
            showMoveUpToCancelHint();
            voiceRecorder.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            voiceRecorder.discardRecording();
            setVisibility(INVISIBLE);
            BaseApplication.getInstance().toast(getResources().getString(R.string.recoding_fail));
        }
    }

    private void stopRecording(EaseVoiceRecorderCallback recorderCallback) {
        setVisibility(INVISIBLE);
        // Nothing to stop when starting failed or was skipped.
        if (!voiceRecorder.isRecording()) {
            return;
        }
        int length = voiceRecorder.stopRecoding();
        // Three outcomes: a positive length other than RECORD_FAILED goes to the callback,
        // RECORD_FAILED shows the permission message, and any other value, such as 0, shows the
        // too-short message.
        if (length > 0 && length != EaseVoiceRecorder.RECORD_FAILED) {
            if (recorderCallback != null) {
                recorderCallback.onVoiceRecordComplete(voiceRecorder.getVoiceFilePath(), length);
            }
        } else if (length == EaseVoiceRecorder.RECORD_FAILED) {
            BaseApplication.getInstance().toast(getResources().getString(R.string.Recording_without_permission));
        } else {
            BaseApplication.getInstance().toast(getResources().getString(R.string.The_recording_time_is_too_short));
        }
    }

    private void discardRecording() {
        setVisibility(INVISIBLE);
        // Checked so that a discard with nothing recording only hides the view.
        if (voiceRecorder.isRecording()) {
            voiceRecorder.discardRecording();
        }
    }

    private void showMoveUpToCancelHint() {
        recordingHint.setText(getResources().getString(R.string.str_recording_remark_no));
        recordingHint.setBackgroundColor(Color.TRANSPARENT);
    }

    private void showReleaseToCancelHint() {
        recordingHint.setText("松开手指，取消发送");
        // The opaque red background marks the cancel state; showMoveUpToCancelHint sets it back to
        // transparent.
        recordingHint.setBackgroundColor(0xFFB22222);
    }
}
