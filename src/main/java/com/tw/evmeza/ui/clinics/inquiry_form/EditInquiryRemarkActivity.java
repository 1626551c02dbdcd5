/*
 * Lets the user create a new diagnosis note or edit an existing one, built from free text, a
 * consultation time, remarked images and recorded audio clips, and sends it to the patient
 * service. showActivity packs the note (null for a new one) and a user number into the intent;
 * initPageView reads them back, picks add or edit mode and fills the image and audio adapters.
 * Every user change (text, time, images, image remarks, clips) sets the inherited hasUpdate flag,
 * which submit and onBackListener check. submit turns the adapters' contents into an add or edit
 * request, posts an EventBus event on success and finishes. Playback and recording use separate
 * AudioHelper instances, and the recording one is created lazily.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityEditInquiryRemarkBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.ImageRemarkParams;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.eventbus.DiagnosisNoteEvent;
import com.brabelor.library.model.inquiry_form.AudioRemarkReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteAddReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteEditReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListRes;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.patient.ImageRemarkActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.brabelor.library.widgets.dialog.RecordingDialog;
import com.brabelor.library.widgets.popupwindow.YssMenuPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * description: 诊疗备注编辑
 */
public class EditInquiryRemarkActivity extends BaseBindingActivity<ActivityEditInquiryRemarkBinding> {

    /**
     * Playback helper, built in initAudio before any row can be tapped; its callbacks switch the
     * icon of item_img_voice.
     */
    private AudioHelper mAudioHelper;
    /**
     * Recording helper, created on the first record tap and reused afterwards; it stays null until
     * then, so every use checks for null first.
     */
    private AudioHelper mAudioRecordingHelper;

    private QuickAdapter<ImageRemarkReq> mImageAdapter;
    /**
     * Index of the image whose remark editor was opened last. It stays -1 until an image is
     * tapped, and onActivityResult reads it to write the returned remark back to the same item.
     */
    private int mImagePosition = -1;

    /**
     * Icon of the clip row that was tapped last. The row click handler compares it with the tapped
     * row to tell "stop this clip" from "switch to another clip".
     */
    private GifImageView item_img_voice;
    // 动画
    private AnimationDrawable voiceAnimation = null;
    /**
     * Patient number from "Key_1", defaulting to 0; only the add request sends it.
     */
    private long mSufferUserNumber;

    /**
     * Consultation time string: now in add mode, the note's time in edit mode, or the value picked
     * in showTime. Both request types send it.
     */
    private String mClinicsTime;

    /**
     * The rows of this adapter are exactly the clips that submit sends.
     */
    private QuickAdapter<AudioRemarkReq> mAudioAdapter;

    /**
     * Opens the editor with request code 1. Pass null as listRes to create a new note; the bundle
     * keys must match the ones initPageView reads.
     */
    public static void showActivity(Activity activity, DiagnosisNoteListRes listRes, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", listRes);
        bundle.putLong("Key_1", userNumber);
        AGActivity.showActivityForResult(activity, EditInquiryRemarkActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_edit_inquiry_remark;
    }

    /**
     * Null means add mode and non-null means edit mode. It decides the titles, whether the delete
     * button is shown, whether submit may skip unchanged data, and which request is sent.
     */
    private DiagnosisNoteListRes mDiagnosisNoteListRes;

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mSufferUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        mDiagnosisNoteListRes = (DiagnosisNoteListRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);
        // The audio adapter has to exist before the edit branch below fills it, and the playback
        // helper before its rows can be tapped.
        initAudioAdapter();
        initAudio();
        // Stays empty in add mode; in edit mode it takes the note's images, then initImages builds
        // the grid from it.
        List<ImageRemarkReq> listData = new ArrayList<>();
        if (mDiagnosisNoteListRes == null) {
            mNormalTitleView.setTitleName("添加诊疗备注");
            getBinding().layoutTvTooltip.setText("至少需填写诊疗说明、图片、语音其中的一项。");
            getBinding().layoutBtnDelete.setVisibility(View.GONE);
            getBinding().layoutBlank.setVisibility(View.GONE);
            // A new note is stamped with the current time, shown as yyyy-MM-dd HH:mm.
            mClinicsTime = DateUtil.formatNowDateTime();
            getBinding().layoutTvTime.setText(DateUtil.formatDateString(mClinicsTime, "yyyy-MM-dd HH:mm"));
        } else {
            mNormalTitleView.setTitleName("编辑诊疗备注");
            getBinding().layoutTvTooltip.setText("只需填写诊疗说明、图片、语音其中一项即可。");
            getBinding().layoutBtnDelete.setVisibility(View.VISIBLE);
            getBinding().layoutBlank.setVisibility(View.VISIBLE);
            mClinicsTime = mDiagnosisNoteListRes.getConsultationTime();
            getBinding().layoutTvTime.setText(DateUtil.formatDateString(mClinicsTime, "yyyy-MM-dd HH:mm"));
            getBinding().layoutEtContent.setText(StringUtils.SafeString(mDiagnosisNoteListRes.getTreatmentInstructions()));

            if (mDiagnosisNoteListRes.getImages() != null && mDiagnosisNoteListRes.getImages().size() > 0) {
                listData.addAll(mDiagnosisNoteListRes.getImages());
            }

            if (mDiagnosisNoteListRes.getAudios() != null && mDiagnosisNoteListRes.getAudios().size() > 0) {
                // Clearing first means the list holds only the note's own clips.
                mAudioAdapter.clear();
                mAudioAdapter.addAll(mDiagnosisNoteListRes.getAudios());
            }
        }

        // The grid adapter is built once, after both branches have prepared its data.
        initImages(listData);
    }

    private void initAudioAdapter() {
        // Each row shows its duration followed by a double-quote mark, e.g. a 12-second clip reads
        // 12".
        mAudioAdapter = new QuickAdapter<AudioRemarkReq>(mContext, R.layout.item_inquiry_voice_2023) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioRemarkReq item) {
                helper.setText(R.id.item_tv_voice, item.getTime() + "\"");
                helper.setOnClickListener(R.id.item_layout_root, v -> {
                    // A clip with no URL cannot be played, so the tap does nothing.
                    if (TextUtils.isEmpty(item.getUrl())) {
                        return;
                    }
                    GifImageView tappedVoice = helper.getView(R.id.iv_voice);
                    // If a clip is playing, it is stopped first, and when the tapped row is that
                    // same row the tap ends there as a toggle. Otherwise the tapped row becomes
                    // current and starts playing. Example: A is playing and B is tapped, so A
                    // stops and B plays; tapping B again only stops it.
                    if (mAudioHelper.isPlaying()) {
                        mAudioHelper.stopPlayVoice();
                        if (tappedVoice == item_img_voice)
                            return;
                    }
                    item_img_voice = tappedVoice;
                    mAudioHelper.playOrStop(item.getUrl());
                });

                // Saves the raw screen position of the finger for showDeletePopup. Returning false
                // leaves the event unconsumed, so click and long-click still reach the row.
                helper.setOnTouchListener(R.id.item_layout_root, (v, event) -> {
                    mRawX = event.getRawX();
                    mRawY = event.getRawY();
                    return false;
                });

                // A long press offers to delete this row's clip through a popup placed at the last
                // touch point.
                helper.setOnLongClickListener(R.id.item_layout_root, v -> {
                    View popupView = helper.getView(R.id.item_layout_root);
                    showDeletePopup(popupView, item);
                    return false;
                });
            }
        };
        mAudioAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutListViewVoice.setAdapter(mAudioAdapter);
    }

    /**
     * Recording limit in seconds; onVoiceRecordTimeProcess stops the recorder once the elapsed
     * time reaches it.
     */
    private int mMaxSecond = 60;

    private void showDeletePopup(View view, AudioRemarkReq item) {
        View viewPopup = LayoutInflater.from(mContext).inflate(R.layout.popup_delete_2023, null);
        YssMenuPopup yssMenuPopup = new YssMenuPopup(mContext, viewPopup);
        int windowWidth = ScreenUtils.getScreenWidth(mContext);
        int windowHeight = ScreenUtils.getScreenHeight(mContext);

        // With Gravity.CENTER the offsets are measured from the screen centre, so half the screen
        // is subtracted and the popup is then lifted 70dp. Example: a 1080x2340 screen with a
        // touch at (900,1500) at density 3 gives x=900-540=360 and y=1500-1170-210=120.
        yssMenuPopup.showAtLocation(view, Gravity.CENTER, (int) mRawX - (windowWidth / 2), (int) mRawY - (windowHeight / 2) - ScreenUtils.dip2px(mContext, 70));

        // Tapping the bubble closes the popup and asks for confirmation; the clip is removed and
        // hasUpdate set only after the user confirms.
        viewPopup.findViewById(R.id.bubble).setOnClickListener((v -> {
            yssMenuPopup.dismiss();
            DialogHelper.getInstance().showBottomDialog(mContext, "您确定要删除该音频吗？",
                    "确定删除", position -> {
                        mAudioAdapter.remove(item);
                        hasUpdate = true;
                    });
        }));
    }

    /**
     * Last raw touch coordinates on an audio row, written by the row touch listener and read by
     * showDeletePopup.
     */
    float mRawX, mRawY;

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }


    private void initAudio() {
        // Starting playback swaps the current row's icon for the animated drawable; stopping puts
        // the static icon back.
        mAudioHelper = new AudioHelper(mContext, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                if (voiceAnimation != null)
                    voiceAnimation.stop();

                if (item_img_voice != null)
                    item_img_voice.setImageResource(R.mipmap.phonetic_elements);
            }
        });
    }

    private void showAnimation() {
        // Nothing is animated until a row has been tapped.
        if (item_img_voice == null) return;
        item_img_voice.setImageResource(R.drawable.phonetic_elements_gif);
    }

    private void initImages(List<ImageRemarkReq> listData) {
        // Tapping an image opens its remark editor (request 3), the delete callback removes the
        // item, and the add callback opens the album (request 22) for up to the maxCount the
        // helper passes in.
        mImageAdapter = ViewAdapterHelper.getImageRemarkAdapter(mContext,
                getBinding().layoutGridView,
                listData,
                5,
                R.mipmap.general_upload_module,
                true,
                true,
                (parent, view, position, id) -> {
                    // Saved so that the request-3 result updates the same image.
                    mImagePosition = position;
                    ImageRemarkParams params = new ImageRemarkParams();
                    params.setCanEdit(true);
                    // The editor gets a one-item list holding only the tapped image.
                    List<ImageRemarkReq> data = new ArrayList<>();
                    data.add(mImageAdapter.getItem(mImagePosition));
                    params.setData(data);
                    ImageRemarkActivity.showActivity(mContext, 3, params);
                },
                position -> {
                    mImageAdapter.remove(mImageAdapter.getItem(position));
                    hasUpdate = true;
                },
                maxCount -> {
                    Bundle bundle = AppHelper.getAlbumBundle(mContext.getString(R.string.str_choice_images),
                            maxCount,
                            mContext.getString(R.string.str_ok));
                    // The album result is matched in onActivityResult by its result code
                    // RESULT_MULTI, not by request code 22.
                    AGActivity.showActivityForResult(mContext, AlbumActivity.class, 22, "Key_Bundle", bundle);
                },
                64);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Time, delete, save and record all go through mDoubleClickListener, which
        // setOnDoubleClickListener then dispatches by view id.
        getBinding().layoutTime.setOnClickListener(mDoubleClickListener);
        getBinding().layoutBtnDelete.setOnClickListener(mDoubleClickListener);
        getBinding().layoutBtnSave.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate = true;
                // The counter shows the current length in gray over a fixed 100, e.g. 37
                // characters reads 37/100.
                getBinding().layoutTvCount.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='#999999'>%d</font>/100", s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().layoutBtnRecord.setOnClickListener(mDoubleClickListener);

        // Hide the bottom buttons while the soft keyboard is shown
        KeyboardVisibilityEvent.setEventListener(mContext, visible -> {
            getBinding().layoutBottomButtons.setVisibility(visible ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_time) {
            showTime();
        } else if (id == R.id.layout_btn_delete) {
            delete();
        } else if (id == R.id.layout_btn_record) {
            // The record button toggles. With no helper yet, or one that is not recording, it
            // starts; otherwise it stops and uploads. The label changes to match.
            if (mAudioRecordingHelper == null || (!mAudioRecordingHelper.isRecording())) {
                getBinding().layoutTvRecord.setText("已录制00:00，再点一次结束录音");
                startRecording();
            } else {
                getBinding().layoutTvRecord.setText("点击说话");
                finishRecoding();
            }
        } else if (id == R.id.layout_btn_save) {
            submit();
        }
    }

    private void showTime() {
        DateTimeDialog dialog = new DateTimeDialog(EditInquiryRemarkActivity.this, date -> {
            // Times later than now are refused with a toast, and the previous time is kept.
            if (DateUtil.dateAfterNow(date, "yyyy-MM-dd HH:mm")) {
                BaseApplication.getInstance().toast("咨询时间无效");
                return;
            }
            hasUpdate = true;
            mClinicsTime = date;
            getBinding().layoutTvTime.setText(DateUtil.formatDateString(mClinicsTime, "yyyy-MM-dd HH:mm"));
        });
        dialog.show();
        dialog.setTitle("选择时间");
    }

    private void startRecording() {
        // The callback is attached once, when the helper is created, so later taps reuse the same
        // recorder.
        if (mAudioRecordingHelper == null) {
            mAudioRecordingHelper = new AudioHelper(mContext, new AudioHelper.IVoiceRecorderCallback() {
                @Override
                public void onVoiceRecordError(String error) {
                    toast(error);
                }

                @Override
                public void onVoiceRecordTimeProcess(int second) {
                    if (getBinding().layoutTvRecord != null) {
                        // The label counts the elapsed time, formatted by
                        // DateUtil.getTimeStringNoZero.
                        getBinding().layoutTvRecord.setText(String.format("已录制%s，再点一次结束录音", DateUtil.getTimeStringNoZero(second)));
                    }

                    // Stop automatically once the maximum recording length is reached
                    if (second >= mMaxSecond) {
                        // The auto-stop uses the duration returned by stopRecoding, and
                        // setVoiceRecordView resets the label before uploading.
                        int recordTime = mAudioRecordingHelper.stopRecoding();
                        String voicePath = mAudioRecordingHelper.getRecordFilePath();
                        setVoiceRecordView(voicePath, recordTime);
                    }
                }

                @Override
                public void onVoiceRecordStart() {
                }

                @Override
                public void onVoiceRecordComplete(String voicePath, int recordTime) {
                    // Recordings the helper finishes by itself arrive here with their path and
                    // duration.
                    setVoiceRecordView(voicePath, recordTime);
                }
            });
        }

        mAudioRecordingHelper.click2Recording();
    }

    private void setVoiceRecordView(String voicePath, int recordTime) {
        // The label returns to its idle text whether or not the upload goes ahead.
        getBinding().layoutTvRecord.setText("点击说话");
        uploadAudio(voicePath, recordTime);
    }

    private void finishRecoding() {
        // A manual stop takes the duration from stopRecoding and the file path from the helper. An
        // empty path or one starting with "http" is not uploaded.
        int recordTime = mAudioRecordingHelper.stopRecoding();
        String voicePath = mAudioRecordingHelper.getRecordFilePath();
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }

        if (voicePath.startsWith("http")) {
            return;
        }

        uploadAudio(voicePath, recordTime);
    }

    private void record() {
        RecordingDialog recordingDialog = new RecordingDialog(mContext, (voicePath, recordTime) -> {
            if (TextUtils.isEmpty(voicePath)) {
                return;
            }

            if (voicePath.startsWith("http")) {
                return;
            }

            uploadAudio(voicePath, recordTime);
        });

        recordingDialog.setMaxSecond(60, "1分钟");
        recordingDialog.show();
    }

    private void uploadAudio(String voicePath, int recordTime) {
        // Clips of zero or negative length, and failed recordings (401), are dropped before any upload.
        if (recordTime <= 0 || recordTime == 401) return;
        // 上传音频
        ServiceFactory.getInstance().getRxCommonHttp().uploadAudio(voicePath, new ProgressSubscriber<>(audioUrl -> {
            // If the server returns an empty URL, no row is added and hasUpdate stays as it was.
            if (TextUtils.isEmpty(audioUrl)) {
                return;
            }
            AudioRemarkReq req = new AudioRemarkReq();
            // Order numbers follow the current row count, e.g. with two clips listed the new clip
            // gets 3.
            req.setOrderNumber(mAudioAdapter.getCount() + 1);
            req.setTime(recordTime);
            req.setUrl(audioUrl);
            mAudioAdapter.add(req);
            hasUpdate = true;
        }, this, mDialog));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any clip still playing and any recording still running when the window goes away.
        mAudioHelper.stopPlayVoice();
        if (mAudioRecordingHelper != null && mAudioRecordingHelper.isRecording()) {
            mAudioRecordingHelper.stopRecoding();
        }
    }

    /**
     * Only reachable in edit mode, because the delete button is hidden for new notes, so
     * mDiagnosisNoteListRes is non-null here.
     */
    private void delete() {
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                IDReq idReq = new IDReq();
                idReq.setID(mDiagnosisNoteListRes.getID());
                ServiceFactory.getInstance().getRxPattientHttp().delDiagnosisNote(idReq,
                        new ProgressSubscriber<>(jsonElement -> {
                            // The delete event is posted before finishing, so listeners can drop
                            // the note.
                            EventBus.getDefault().post(new DiagnosisNoteEvent.DiagnosisNoteDelEvent());
                            finishActivity();
                        }, mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        dialog.setTitle("是否删除该诊疗备注记录？");
        dialog.setMsg("");
        dialog.setCancelText("否");
        dialog.setOKText("是");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album branch checks only the result code and the data, not the request code. Any
        // non-empty path list is uploaded.
        if (resultCode == AlbumActivity.RESULT_MULTI && data != null) {
            ArrayList<String> listPath = data.getStringArrayListExtra("Album_Key");

            if (listPath != null && listPath.size() > 0) {
                uploadImage(listPath);
            }
        } else if (requestCode == 3 && resultCode == 111 && data != null) {
            String remark = data.getStringExtra("Key_Params");
            // This relies on mImagePosition, set when the image was tapped; the item is updated in
            // place and written back through set.
            ImageRemarkReq req = mImageAdapter.getItem(mImagePosition);
            req.setRemark(remark);
            mImageAdapter.set(mImagePosition, req);
            hasUpdate = true;
        }
    }

    private void uploadImage(List<String> listPath) {
        // Each returned URL becomes an image entry with no remark and is appended to the grid;
        // hasUpdate is set before the list is built.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(listPath, new ProgressSubscriber<>(list -> {
            hasUpdate = true;

            List<ImageRemarkReq> imgs = new ArrayList<>();

            for (String img : list) {
                ImageRemarkReq req = new ImageRemarkReq();
                req.setUrl(img);
                imgs.add(req);
            }

            mImageAdapter.addAll(imgs);
        }, this, mDialog));
    }

    private void submit() {
        // In edit mode an unchanged note is not resubmitted and the tap does nothing; in add mode
        // submit always proceeds to validation.
        if (mDiagnosisNoteListRes != null && !hasUpdate) return;
        String content = getBinding().layoutEtContent.getText().toString().trim();

        List<ImageRemarkReq> listData = mImageAdapter.getData();
        List<ImageRemarkReq> img = null;
        // img stays null unless the adapter holds more than one entry, and only entries with a
        // non-empty URL are copied. Example: three entries, one without a URL, give two images.
        if (listData.size() > 1) {
            for (ImageRemarkReq url : listData) {
                if (!TextUtils.isEmpty(url.getUrl())) {
                    if (img == null) {
                        img = new ArrayList<>();
                    }
                    img.add(url);
                }
            }
        }

        List<AudioRemarkReq> audios = mAudioAdapter.getData();
        // Validation passes when at least one of trimmed text, images or clips is present;
        // otherwise a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(content)
                && (img == null || img.size() == 0)
                && (audios == null || audios.size() == 0)
        ) {
            toast("请至少填写一项");
            return;
        }

        // A new note sends the patient number as a string, e.g. "0" when none was passed. An edit
        // sends the note's ID instead.
        if (mDiagnosisNoteListRes == null) {
            DiagnosisNoteAddReq req = new DiagnosisNoteAddReq();
            req.setAudios(audios);
            req.setImages(img);
            req.setConsultationTime(mClinicsTime);
            req.setTreatmentInstructions(content);
            req.setUserNumber("" + mSufferUserNumber);
            ServiceFactory.getInstance().getRxPattientHttp().addDiagnosisNote(req, new ProgressSubscriber<>(jsonElement -> {
                // Both success paths post the same update event and close the screen; on failure
                // the activity stays open.
                EventBus.getDefault().post(new DiagnosisNoteEvent.DiagnosisNoteUpdateEvent());
                finishActivity();
            }, mContext));
        } else {
            DiagnosisNoteEditReq req = new DiagnosisNoteEditReq();
            req.setAudios(audios);
            req.setImages(img);
            req.setTreatmentInstructions(content);
            req.setID(mDiagnosisNoteListRes.getID());
            req.setConsultationTime(mClinicsTime);
            ServiceFactory.getInstance().getRxPattientHttp().editDiagnosisNote(req, new ProgressSubscriber<>(jsonElement -> {
                EventBus.getDefault().post(new DiagnosisNoteEvent.DiagnosisNoteUpdateEvent());
                finishActivity();
            }, mContext));
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no changes, back closes at once. Otherwise a dialog asks: "No" discards and
        // finishes, while "Yes" runs submit, which closes only after the server succeeds and
        // leaves the screen open if validation fails.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                finishActivity();
            }

            @Override
            public void onOKClick() {
                submit();
            }
        });
        dialog.show();
        dialog.setTitle("是否保存本次编辑？");
        dialog.setMsg("");
        dialog.setCancelText("否");
        dialog.setOKText("是");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }
}
