/*
 * A non-cancelable dialog that records a voice clip through AudioHelper, shows recording progress
 * on a round progress bar, lets the user play back or delete the clip, and passes the file path
 * and length to IRecordingResultListener on confirm. The helper and all views are created in
 * onCreate through initRecordView, so anything set earlier is buffered in fields and applied
 * there. Recorder callbacks switch the views between two states: resetVoiceRecordView for "nothing
 * recorded" and setVoiceRecordView for "clip of N seconds recorded". Both states write
 * mVoiceTimeLength, which the confirm button reads when it reports the result.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.RoundProgressBar;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AudioHelper;

import java.util.Locale;

public class RecordingDialog extends Dialog {


    private ImageView dialog_img_voice_count;

    private RoundProgressBar dialog_round_progressbar;
    private RelativeLayout dialog_remark_left;
    private ImageView dialog_img_del;
    private ImageView layout_img_ok;
    private TextView layout_tv_tooltip;
    private TextView dialog_tv_remark;
    private AudioHelper mAudioHelper;
    private int mVoiceTimeLength;
    private IRecordingResultListener iRecordingResultListener;
    private Context mContext;
    private LinearLayout layout_recording_remark;
    /**
     * Two forms of the same limit: mMaxSecond sets the progress bar maximum and the auto-stop
     * tick, and mPreString is the text put into the tooltip prompt; setMaxSecond overwrites both,
     * so the caller keeps them in agreement.
     */
    private int mMaxSecond = 30;
    private String mPreString = "30秒";
    /**
     * Holds a path passed to setVoiceParams before the views exist. It is non-null only until
     * initRecordView applies it and clears it.
     */
    private String mPendingPath;
    private int mPendingTimeLength;

    public RecordingDialog(Context context, IRecordingResultListener iRecordingResultListener) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
        this.iRecordingResultListener = iRecordingResultListener;
    }

    /**
     * Both values are stored as given, with no range check. The progress bar maximum is read only
     * in initRecordView, so a call after the dialog's first show changes the auto-stop limit and
     * the prompt text but not the bar's scale.
     */
    public void setMaxSecond(int maxSecond, String preString) {
        this.mMaxSecond = maxSecond;
        this.mPreString = preString;
    }

    /**
     * 输入语音参数
     * @param path
     * @param timeLengh
     */
    public void setVoiceParams(String path, int timeLengh) {
        // An empty path leaves the dialog unchanged. Before onCreate, mAudioHelper is still null,
        // so the path and length are kept and applied once the views exist.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mAudioHelper == null) {
            mPendingPath = path;
            mPendingTimeLength = timeLengh;
            return;
        }
        mAudioHelper.setRecordFilePath(path);
        setVoiceRecordView(timeLengh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recording);
        initRecordView();

    }

    private void initRecordView() {
        // Back and outside taps are disabled, so the close and confirm buttons are the only ways
        // out of the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The callbacks registered here use views that are looked up a few lines below. They fire
        // only after user interaction, by which time those fields are set.
        mAudioHelper = new AudioHelper(mContext, iVoiceRecorderCallback);
        mAudioHelper.setIVoicePlayCallBack(new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }

                // Restores the static icon that showAnimation replaced with the animated drawable.
                dialog_img_voice_count.setImageResource(R.mipmap.clinic_wav_btn_l);
            }
        });
        dialog_img_voice_count = findViewById(R.id.dialog_img_voice_count);
        dialog_round_progressbar = findViewById(R.id.dialog_round_progressbar);
        dialog_remark_left = findViewById(R.id.dialog_remark_left);
        dialog_img_del = findViewById(R.id.dialog_img_del);
        layout_img_ok = findViewById(R.id.layout_img_ok);
        layout_tv_tooltip = findViewById(R.id.layout_tv_tooltip);
        dialog_tv_remark = findViewById(R.id.dialog_tv_remark);
        layout_recording_remark = findViewById(R.id.layout_recording_remark);

        findViewById(R.id.layout_delete).setOnClickListener(clickListener);
        layout_img_ok.setOnClickListener(clickListener);
        findViewById(R.id.layout_img_close).setOnClickListener(clickListener);
        dialog_round_progressbar.setMax(mMaxSecond);
        layout_recording_remark.setOnClickListener(clickListener);
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        // Taps on the record area go straight to AudioHelper as its click listener. The helper
        // reports progress back through iVoiceRecorderCallback.
        findViewById(R.id.layout_recording).setOnClickListener(mAudioHelper);
        // Pending parameters are applied only here because setVoiceRecordView writes to view
        // fields that were null before the lookups above.
        if (mPendingPath != null) {
            mAudioHelper.setRecordFilePath(mPendingPath);
            setVoiceRecordView(mPendingTimeLength);
            mPendingPath = null;
        }
    }

    /**
     * A single listener for close, delete, playback and confirm, which tells them apart by view
     * id.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View view) {
            int i = view.getId();
            // Close stops playback, discards the recording and dismisses without calling the
            // result listener.
            if (i == R.id.layout_img_close) {
                if (mAudioHelper != null) {
                    mAudioHelper.stopPlayVoice();
                    mAudioHelper.discardRecording();
                }
                dismiss();
            } else if (i == R.id.layout_delete) {//删除
                // Delete and playback are ignored while a recording is in progress, so they cannot
                // interfere with the recorder.
                if (mAudioHelper == null || mAudioHelper.isRecording()) {
                    return;
                }
                if (mAudioHelper != null) {
                    mAudioHelper.stopPlayVoice();
                    mAudioHelper.deleteVoiceFile();
                    // Resetting the views also sets the stored length to 0 and the helper's path
                    // to null.
                    resetVoiceRecordView();
                }
            } else if (i == R.id.layout_recording_remark) {//录音播放
                if (mAudioHelper == null || mAudioHelper.isRecording()) {
                    return;
                }
                if (mAudioHelper != null) {
                    mAudioHelper.playOrStop();
                }
            } else if (i == R.id.layout_img_ok) {//确定
                // Confirm first stops any recording in progress. A positive return other than the
                // recorder's failure code 401 replaces the stored length; otherwise the length from
                // an earlier completion or from setVoiceParams is kept.
                int voiceTime = mAudioHelper.stopRecoding();
                if (voiceTime > 0 && voiceTime != 401) {
                    mVoiceTimeLength = voiceTime;
                } else {
                    mAudioHelper.stopPlayVoice();
                }
                // The path is read after stopRecoding, so it reflects a recording that was just
                // stopped. After a delete, it is whatever the helper returns for the null that
                // resetVoiceRecordView set.
                String voicePath = mAudioHelper.getRecordFilePath();
                // The dialog is dismissed before the listener runs, so the listener can open other
                // UI without this dialog on top.
                dismiss();
                if (iRecordingResultListener != null) {
                    iRecordingResultListener.onResult(voicePath, mVoiceTimeLength);
                }
            }
        }
    };

    private AudioHelper.IVoiceRecorderCallback iVoiceRecorderCallback = new AudioHelper.IVoiceRecorderCallback() {
        @Override
        public void onVoiceRecordStart() {
            // Each new recording starts from the empty state and drops the previous clip's length
            // and path.
            resetVoiceRecordView();
        }

        @Override
        public void onVoiceRecordError(String message) {
            // Only the remark text changes on error; the progress bar and tooltip keep their last
            // values.
            dialog_tv_remark.setText(message);
        }

        @Override
        public void onVoiceRecordTimeProcess(int voiceTimeProcess) {
            layout_tv_tooltip.setText(String.format("已录制%s，点击按钮结束录音", DateUtil.getTimeStringNoZero(voiceTimeProcess)));
            //设置进度条
            dialog_round_progressbar.setProgress(voiceTimeProcess);

            // Auto-stop when the limit is reached, and report mMaxSecond itself as the length. For
            // example, with a 30 s limit, a tick of 30 stops recording and shows a 30 s clip. A
            // failed recording (the recorder's code 401) shows the error instead, as a tap to stop does.
            if (voiceTimeProcess >= mMaxSecond) {
                if (mAudioHelper != null && mAudioHelper.stopRecoding() == 401) {
                    onVoiceRecordError(mContext.getString(R.string.Recording_without_permission));
                    return;
                }
                setVoiceRecordView(mMaxSecond);
            }
        }

        @Override
        public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
            // Only the length is taken from this callback. The path reported on confirm is read
            // from the helper, not from voiceFilePath.
            setVoiceRecordView(voiceTimeLength);
        }

    };

    /**
     * Puts the views in the "nothing recorded" state: gray left panel, plain delete icon, prompt
     * text, and zero progress.
     */
    private void resetVoiceRecordView() {
        mVoiceTimeLength = 0;
        dialog_round_progressbar.setProgress(0);
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        dialog_remark_left.setBackgroundResource(R.drawable.corner_layout_left_gray);
        dialog_img_del.setImageResource(R.mipmap.clinic_del);
        dialog_tv_remark.setText(mContext.getString(R.string.str_recording_remark_no));
        mAudioHelper.setRecordFilePath(null);
    }

    /**
     * Puts the views in the "recorded" state: blue panel, active delete icon and the formatted
     * length. The progress bar returns to 0 because recording has ended.
     */
    private void setVoiceRecordView(int time) {
        mVoiceTimeLength = time;
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        dialog_tv_remark.setText(String.format(Locale.CHINA, "已录制%s语音", DateUtil.getTimeStringNoZero(time)));
        dialog_remark_left.setBackgroundResource(R.drawable.corner_layout_left_blue);
        dialog_img_del.setImageResource(R.mipmap.clinic_wav_del_a);
        dialog_round_progressbar.setProgress(0);
    }

    public interface IRecordingResultListener {
        void onResult(String filePath, int timeLength);
    }


    /**
     * The cast requires voice_play_white to be an AnimationDrawable. The drawable is kept in
     * voiceAnimation so onStopPlay can stop it.
     */
    private void showAnimation() {
        //播放语音
        dialog_img_voice_count.setImageResource(R.drawable.voice_play_white);
        voiceAnimation = (AnimationDrawable) dialog_img_voice_count.getDrawable();
        voiceAnimation.start();
    }

    /**
     * Stays null until the first playback, which is why onStopPlay checks it before stopping.
     */
    private AnimationDrawable voiceAnimation = null;


}
