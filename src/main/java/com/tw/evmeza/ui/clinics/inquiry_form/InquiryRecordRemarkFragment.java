/*
 * Shows a paged list of diagnosis notes for one user. Each row has its date, an edit link, the
 * treatment text, a horizontal strip of images and a list of voice clips. The user number comes
 * from the fragment arguments, is read once in initPageView and is sent with every page request in
 * requestListData. One AudioHelper is shared by all rows, and item_img_voice points at the icon of
 * the clip started last so the playback callbacks can animate or reset that icon. Update and
 * delete events from the event bus reload the list from the first page.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.DiagnosisNoteEvent;
import com.brabelor.library.model.inquiry_form.AudioRemarkReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListRes;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class InquiryRecordRemarkFragment extends BaseRecyclerViewFragment<DiagnosisNoteListRes> {
    /**
     * User number read from the arguments under "Key_Params", or 0 when the key is absent; it is
     * the only filter set on each list request.
     */
    private long mSufferUserNumber;
    private AnimationDrawable voiceAnimation = null;
// 语音播放
    private AudioHelper mAudioHelper;
    /**
     * Icon of the voice clip started last, shared across all rows: swapped to the animated image
     * when playback starts and back to the static image when it stops. It is null until the first
     * clip is tapped.
     */
    private GifImageView item_img_voice;

    /**
     * Stores the number under "Key_Params", the same key initPageView reads back into
     * mSufferUserNumber.
     */
    public static InquiryRecordRemarkFragment newInstance(long doctorUserNumber) {
        Bundle args = new Bundle();
        args.putLong("Key_Params", doctorUserNumber);
        InquiryRecordRemarkFragment fragment = new InquiryRecordRemarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        mSufferUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);
        mLayoutRecyclerView.setBackgroundResource(R.color.transparent);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        int padding = AutoUtils.getPercentWidthSize(10);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);

        // Registered here so the two @Subscribe handlers below receive note update and delete
        // events.
        registerEventBus();
        initAudio();
    }

    /**
     * The callbacks only swap the image of item_img_voice, so item_img_voice must point at the
     * tapped icon before playOrStop is called.
     */
    private void initAudio() {
        mAudioHelper = new AudioHelper(mContext, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                //播放动画
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                if (voiceAnimation != null)
                    voiceAnimation.stop();
                item_img_voice.setImageResource(R.mipmap.phonetic_elements);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops a clip that is still playing so audio does not continue once the rows and their
        // icons are gone.
        if (mAudioHelper != null && mAudioHelper.isPlaying()) {
            mAudioHelper.stopPlayVoice();
        }
        super.onDestroyView();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无诊疗图文记录");
        // Binds one note per row; rows are recycled, so sections are hidden or shown explicitly on
        // every bind instead of relying on layout defaults.
        mAdapter = new BaseQuickAdapter<DiagnosisNoteListRes, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_inquiry_record_remark2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, DiagnosisNoteListRes item) {
                holder.setText(R.id.item_tv_date, String.format("%s", DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm")));
                //编辑
                holder.getView(R.id.item_tv_edit).setOnClickListener(view -> {
                    // Opens the editor with this note; the add button in InquiryRecordTabActivity
                    // opens the same editor with a null note.
                    EditInquiryRemarkActivity.showActivity(mContext, item, item.getUserNumber());
                });
                // Hidden first so a recycled row never keeps the voice section of the note it
                // showed before; the audio branch below turns it back on when needed.
                holder.setGone(R.id.item_voices, true);
                //备注
                holder.setText(R.id.item_tv_remark, TextUtils.isEmpty(item.getTreatmentInstructions()) ? "未填写诊疗说明" : item.getTreatmentInstructions());
                //图片
                HorizontalListView listView = holder.getView(com.brabelor.library.R.id.item_listView);
                if (item.getImages() != null && item.getImages().size() != 0) {
                    holder.setGone(R.id.item_listView, false);
                    holder.setGone(R.id.item_tv_image_tip, true);
                    // A new adapter is built on every bind so the strip shows only this note's
                    // images; the inner item parameter is an image, not the note.
                    QuickAdapter<ImageRemarkReq> adapter = new QuickAdapter<ImageRemarkReq>(mContext, R.layout.item_inquiry_image_2023) {
                        @Override
                        protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                            ImageHelper.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.item_img));
                            helper.setVisible(R.id.item_tv_state, !TextUtils.isEmpty(item.getRemark()));
                            helper.setText(R.id.item_tv_state, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                        }
                    };
                    listView.setAdapter(adapter);
                    adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
                    adapter.clear();
                    adapter.addAll(item.getImages());
                    // Rebuilds the URL list from the note's images on each tap in the same order
                    // as the strip, so position opens the viewer at the tapped image.
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        List<String> listUrl = new ArrayList<>();
                        for (ImageRemarkReq imageRemarkReq : item.getImages()) {
                            listUrl.add(imageRemarkReq.getUrl());
                        }
                        ShowBigImageActivity.showActivity(mContext, view, new ShowImageParams(listUrl, position));
                    });
                } else {
                    holder.setGone(R.id.item_listView, true);
                    holder.setGone(R.id.item_tv_image_tip, false);
                }
                // Voice clips are shown whether or not the note has images.
                if (item.getAudios() != null && item.getAudios().size() != 0) {
                    holder.setGone(R.id.item_voices, false);
                    ListView listView2 = holder.getView(R.id.item_listView_voice);
                    QuickAdapter<AudioRemarkReq> voiceNewAdapter = new QuickAdapter<AudioRemarkReq>(mContext, R.layout.item_inquiry_voice_new) {
                        @Override
                        protected void convert(com.ag.controls.common.adapter.BaseAdapterHelper helper, AudioRemarkReq item) {
                            // Appends a double quote to the time, so a time of 12 displays as 12".
                            helper.setText(R.id.item_tv_voice, item.getTime() + "\"");
                            helper.setOnClickListener(R.id.item_layout_root, view -> {
                                // Clips without a URL ignore taps.
                                if (TextUtils.isEmpty(item.getUrl()))
                                    return;
                                GifImageView tappedVoice = (GifImageView) helper.getView(R.id.iv_voice);
                                // A tap while a clip plays stops it first; if the tapped icon is
                                // the one already playing, the tap ends there and acts as a stop
                                // toggle, otherwise it falls through and starts the tapped clip.
                                if (mAudioHelper.isPlaying()) {
                                    mAudioHelper.stopPlayVoice();
                                    if (tappedVoice == item_img_voice)
                                        return;
                                }
                                // Reassigned only after the stop above, so the old icon is still
                                // referenced while the previous clip is stopped, and the new icon
                                // is set before playback starts.
                                item_img_voice = tappedVoice;
                                //播放语音
                                mAudioHelper.playOrStop(item.getUrl());
                            });
                        }
                    };
                    listView2.setAdapter(voiceNewAdapter);
                    voiceNewAdapter.clear();
                    voiceNewAdapter.addAll(item.getAudios());
                } else {
                    holder.setGone(R.id.item_voices, true);
                }

            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * The first page is requested when the page first becomes visible, not when the view is
     * created.
     */
    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        loadFirstData();
    }

    @Override
    public void requestListData() {
        DiagnosisNoteListReq diagnosisNoteListReq = new DiagnosisNoteListReq();
        diagnosisNoteListReq.setUserNumber(mSufferUserNumber);
        diagnosisNoteListReq.setPager(getDataPager());
        // On success the response goes to loadDataList; on failure loadDataPager receives null.
        ServiceFactory.getInstance().getRxPattientHttp().getDiagnosisNoteList(diagnosisNoteListReq,
                new ProgressSubscriber<>(res -> loadDataList(res), t -> loadDataPager(null), null)
        );
    }

    /**
     * Delivered on the main thread; an edited note is shown by reloading from the first page
     * instead of patching one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DiagnosisNoteEvent.DiagnosisNoteUpdateEvent event) {
        loadFirstData();
    }

    /**
     * A deleted note disappears the same way, by reloading from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DiagnosisNoteEvent.DiagnosisNoteDelEvent event) {
        loadFirstData();
    }

    /**
     * Called from onStartPlay, which relies on item_img_voice already holding the tapped icon.
     */
    private void showAnimation() {
        item_img_voice.setImageResource(R.drawable.phonetic_elements_gif);
    }
}
