/*
 * Lets the user write a new case or edit an existing one, then send it for review or save it as a
 * draft. A CaseInfo passed under "Key_Object" fills the form; without one the form starts blank.
 * Dialogs for category, treatment effect, visibility, price and disclaimer write straight into
 * mSubmitCaseInfo. Text, photos and audio stay in the views and adapter until getCaseData copies
 * them in. Photos and recordings are uploaded first, and only the URLs the server returns are
 * kept. Every edit sets hasUpdate, and the back handler uses it with the case state to either
 * finish at once or ask about saving.
 */
package com.tw.evmeza.ui.cases.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.file.AGFile;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.cases.CasesAudio;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.CaseEditView;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.BottomTooltipDialog;
import com.brabelor.library.widgets.dialog.ChoiceHealthPanelDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.dialog.RecordingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One case form; the layout fields below are bound once in initView and read back by getCaseData
 * when submitting or saving.
 */
public class CaseDemoEditActivity extends BaseActivity {
    private RelativeLayout activityCaseDemoEdit;
    private EditText layoutEtTitle;
    private NormalTextImageRightView layoutCaseType;
    /**
     * Each CaseEditView section combines a text box, a right-side label and a photo grid; its text
     * and photos are read at save time rather than mirrored into mSubmitCaseInfo as they change.
     */
    private CaseEditView layoutCaseDesc;
    private CaseEditView layoutCasePlan;
    private CaseEditView layoutCaseResult;
    private NormalTextImageRightView layoutCaseVoiceTitle;
    private LinearLayout layoutCaseBtnRecord;
    private MyListView layoutCaseRecordList;
    private NoShadowButton layoutBtnSubmit;
    /**
     * Shows the price as "￥" followed by the amount; the price click handler parses this text back
     * by dropping its first character, so the prefix must stay one character long.
     */
    private NormalTextImageRightView layoutCaseMoneyContent;
    private NormalTextImageRightView layoutCaseMoneySetting;
    private NormalTextImageRightView layoutCaseWhoCanSee;

    /**
     * 跳转获取Bundle
     */
    public static Bundle setBundle(CaseInfo mCaseInfo) {
        // Uses the same "Key_Object" key that initCaseData reads, so a CaseInfo passed this way
        // opens the screen in edit mode.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mCaseInfo);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_demo_edit;
    }

    @Override
    protected void initPageView() {
        // initView must run before anything below, since every layout field stays null until it
        // binds them.
        super.initPageView();
        initView();
        setBackFinish(false);
        layoutEtTitle.setHint("请输入病例标题，如“中药治愈膀胱癌”");
        // The description passes null as its right-side click handler; only the plan and result
        // sections react to a right-side tap.
        layoutCaseDesc.initView(R.mipmap.thesis_tit_icon_1, "病例概述", "", "请描述这则病例的病情，如患者年龄、指标、病因、诊断结论等", "上传诊断检验单", null);
        // The first argument 2, like 3 and 4 for the other sections, is the request code that
        // onActivityResult and uploadImages switch on to find which section's photos came back.
        layoutCaseDesc.setPhotoGridView(2, 8, "上传诊断检验单");
        // Edits inside a section only mark the form as changed; getCaseData reads the content
        // itself later.
        layoutCaseDesc.setOnContentUpdateListener(() -> { hasUpdate = true; });
        layoutCasePlan.initView(R.mipmap.thesis_tit_icon_2, "治疗方案", "免责声明", "请填写您的治疗方案", "上传治疗药方", view -> {
            showFreeDeclarationDialog();
        });
        layoutCasePlan.setPhotoGridView(3, 8, "上传治疗药方");
        layoutCasePlan.setOnContentUpdateListener(() -> { hasUpdate = true; });
        layoutCaseResult.initView(R.mipmap.thesis_tit_icon_3, "治疗后的情况", "选择效果", "请填写该患者治疗后康复的情况", "上传治疗后的检验单", view -> {
            showHealthyDialog();
        });
        layoutCaseResult.setPhotoGridView(4, 8, "上传治疗后的检验单");
        layoutCaseResult.setOnContentUpdateListener(() -> { hasUpdate = true; });
        //选择效果
        dialogEntityList.add(new DialogEntity("康复", "康复"));
        dialogEntityList.add(new DialogEntity("明显好转", "明显好转"));
        //谁可以看
        dialogEntityWho.add(new DialogEntity("所有人", "所有人"));
        dialogEntityWho.add(new DialogEntity("医生", "只有医生"));
        dialogEntityWho.add(new DialogEntity("患者", "只有患者"));
        // Creates mRecordAdapter, which initCaseData later clears and fills, so it must exist
        // before case data is loaded.
        initRecordView();
    }

    private AudioHelper mAudioHelper;

    /**
     * The player callbacks animate whichever row image was tapped last, held in item_img_voice.
     * All rows share playback state through that one field.
     */
    private void initRecordView() {
        mAudioHelper = new AudioHelper(mContext, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                // voiceAnimation only exists after onStartPlay has run once, so it is checked for
                // null before stopping.
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
                item_img_voice.setImageResource(R.mipmap.clinic_wav_btn_l);
            }
        });
        (mRecordAdapter = new QuickAdapter<CasesAudio>(this,R.layout.item_record_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, CasesAudio item) {
                // Each row shows its title and its duration, e.g. "音频说明1 时长 " followed by
                // DateUtil's formatting of getAudioTime.
                helper.setText(R.id.item_tv_voice,String.format(Locale.CHINA, "%s 时长 %s",item.getTitle(), DateUtil.getTimeStringNoZero(item.getAudioTime())));
                helper.setOnClickListener(R.id.item_img_voice,view -> {
                    // Rows without an audio URL ignore taps.
                    if (TextUtils.isEmpty(item.getAudioUrl()))
                        return;
                    // The tapped row's image is captured before playOrStop so that the start and
                    // stop callbacks update this row's icon.
                    item_img_voice = helper.getView(R.id.item_img_voice);
                    mAudioHelper.playOrStop(item.getAudioUrl());
                });
                helper.setOnClickListener(R.id.item_img_del,view -> {
                    // Deleting asks for confirmation, then removes the row from the adapter, whose
                    // data getCaseData sends as the audio list.
                    DialogHelper.getInstance().showBottomDialog(CaseDemoEditActivity.this,"您确定要删除该音频说明吗？","确定删除",dialog -> {
                        mRecordAdapter.remove(item);
                        hasUpdate = true;
                    });
                });
            };
        }).setiAutoView(iAutoView);
        layoutCaseRecordList.setAdapter(mRecordAdapter);
    }

    private ImageView item_img_voice;

    private AnimationDrawable voiceAnimation = null;

    /**
     * Setting the animated drawable resource and then reading it back from the view yields the
     * AnimationDrawable to start. Stopping it alone would leave its current frame, so onStopPlay
     * also restores the static icon.
     */
    private void showAnimation() {
        item_img_voice.setImageResource(R.drawable.voice_play_white);
        voiceAnimation = (AnimationDrawable)item_img_voice.getDrawable();
        voiceAnimation.start();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The title-bar help text comes from the user config entry for EditHeaderHelp; with no
        // entry the tap does nothing. The audio and price help handlers below follow the same
        // pattern.
        mNormalTitleView.setRightTextClick(view -> {
            UserConfigInfo info = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditHeaderHelp);
            if (info == null)
                return;
            BottomTooltipDialog mDialog = new BottomTooltipDialog(this);
            mDialog.show();
            mDialog.setBottomTooltipView("帮助",info.getValue());
        });
        //设置病例分类
        layoutCaseType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showCaseLabelDialog();
            }
        });
        //音频说明添加
        layoutCaseBtnRecord.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Recordings with an empty path, or a path beginning with "http", are not
                // uploaded. Any other local path goes to uploadAudio, which adds the row once the
                // server returns a URL.
                RecordingDialog dialog = new RecordingDialog(CaseDemoEditActivity.this, (filePath, duration) -> {
                    if (TextUtils.isEmpty(filePath))
                        return;
                    if (filePath.startsWith("http"))
                        return;
                    uploadAudio(filePath, duration);
                });
                // 15 * 60 = 900 seconds, shown to the user as "15分钟".
                dialog.setMaxSecond(15 * 60,"15分钟");
                dialog.show();
            }
        });
        //音频标题帮助
        layoutCaseVoiceTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditAudioHelp);
                if (userConfigInfo == null)
                    return;
                BottomTooltipDialog mDialog = new BottomTooltipDialog(CaseDemoEditActivity.this);
                mDialog.show();
                mDialog.setBottomTooltipView("帮助", userConfigInfo.getValue());
            }
        });
        //设置收费金额帮助
        layoutCaseMoneySetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditChargeExplain);
                if (userConfigInfo == null)
                    return;
                BottomTooltipDialog mDialog = new BottomTooltipDialog(CaseDemoEditActivity.this);
                mDialog.show();
                mDialog.setBottomTooltipView("说明", userConfigInfo.getValue());
            }
        });
        // Starts at "￥0"; initCaseData replaces it only when an existing case has a price above 0.
        layoutCaseMoneyContent.setRightValue(String.format(Locale.CHINA, "￥%d",0));
        layoutCaseMoneyContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EditDialog mDialog = new EditDialog(CaseDemoEditActivity.this, text -> {
                    // The typed text is shown as entered, while the parsed number goes into the
                    // price with 0 as SafeDouble's fallback. Typing 12.5 shows "￥12.5" and stores
                    // 12.5.
                    layoutCaseMoneyContent.setRightValue(String.format("￥%s", text));
                    mSubmitCaseInfo.setPrice(StringUtils.SafeDouble(text,0));
                    hasUpdate = true;
                });
                mDialog.show();
                mDialog.setTitle("本例售价");
                mDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Values outside 0.01 to 100000.0 are refused with the given message.
                mDialog.setInputNumberRange(0.01, 100000.0, "请输入大于0的数值");
                mDialog.setHintContext("请输入价格");
                mDialog.setMaxLeng(5);
                mDialog.hideNumber();
                // The pre-fill comes from the displayed label, not from mSubmitCaseInfo. "￥12.5"
                // loses its first character and parses to 12.5. "￥0" parses to 0 and leaves the
                // box empty so the hint shows. "￥30.00" from initCaseData parses to 30.0.
                double money = StringUtils.SafeDouble(layoutCaseMoneyContent.getRightValue().substring(1),0);
                mDialog.setContent(money<=0?"":String.valueOf(money));
            }
        });
        // Matches the "所有人" seeType that initCaseData sets as the default.
        layoutCaseWhoCanSee.setRightValue("所有人");
        layoutCaseWhoCanSee.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showWhoCanSeeDialog();
            }
        });
        //提交审核
        layoutBtnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only the confirm action of this dialog calls submit, and submit still validates
                // before sending any request.
                DialogHelper.getInstance().showBottomDialog(CaseDemoEditActivity.this, "是否确定将以上内容提交审核？","提交审核","我再看看",dialog -> {
                    submit();
                });
            }
        });
    }

    /**
     * Category tree from getLabelData; stays null until that request succeeds.
     */
    private List<ColumnChildInfo> mColumnChild;

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initCaseData();
    }

    /**
     * Needs the views and mRecordAdapter from initPageView. It requests categories and sets
     * defaults in mSubmitCaseInfo before checking for a case to edit. The disclaimer comes from
     * the EditReliefDeclare config, or is "" without one, and visibility is set to "所有人".
     */
    private void initCaseData() {
        getLabelData();
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.EditReliefDeclare);
        mSubmitCaseInfo.setCureExplain(userConfigInfo==null?"":userConfigInfo.getValue());
        mSubmitCaseInfo.setSeeType("所有人");
        CaseInfo mCaseInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // For a new case the fields are blanked first and the title watcher is attached
        // afterwards, so the blanking does not count as a change.
        if (mCaseInfo == null) {
            layoutEtTitle.setText("");
            layoutCaseDesc.setEditTextContent("");
            layoutCasePlan.setEditTextContent("");
            layoutCaseResult.setEditTextContent("");
            setTitleTextChange();
            return;
        }
        // The ID and state are copied into mSubmitCaseInfo so that later saves update this case
        // and onBackListener can choose its prompt from the state.
        mSubmitCaseInfo.setID(mCaseInfo.getID());
        mSubmitCaseInfo.setState(mCaseInfo.getState());
        mSubmitCaseInfo.setColumnID(mCaseInfo.getColumnID());
        mSubmitCaseInfo.setDepict(mCaseInfo.getDepict());
        mSubmitCaseInfo.setDepictImages(mCaseInfo.getDepictImages());
        // The case's own disclaimer replaces the config default only when it is non-empty.
        if (!TextUtils.isEmpty(mCaseInfo.getCureExplain())) mSubmitCaseInfo.setCureExplain(mCaseInfo.getCureExplain());
        mSubmitCaseInfo.setCureScheme(mCaseInfo.getCureScheme());
        mSubmitCaseInfo.setCureImages(mCaseInfo.getCureImages());
        mSubmitCaseInfo.setCuredImages(mCaseInfo.getCuredImages());
        mSubmitCaseInfo.setCuredResult(mCaseInfo.getCuredResult());
        mSubmitCaseInfo.setCuredSituation(mCaseInfo.getCuredSituation());
        mSubmitCaseInfo.setAudioList(mCaseInfo.getAudioList());
        mSubmitCaseInfo.setPrice(mCaseInfo.getPrice());
        mSubmitCaseInfo.setSeeType(mCaseInfo.getSeeType());

        if (!TextUtils.isEmpty(mCaseInfo.getTitle()))
            layoutEtTitle.setText(mCaseInfo.getTitle());
        if (!TextUtils.isEmpty(mCaseInfo.getColumnName()))
            layoutCaseType.setRightValue(mCaseInfo.getColumnName());
        layoutCaseDesc.setEditTextContent(mCaseInfo.getDepict());
        if (mCaseInfo.getDepictImages()!=null) layoutCaseDesc.setPhotoList(mCaseInfo.getDepictImages());
        layoutCasePlan.setEditTextContent(mCaseInfo.getCureScheme());
        if (mCaseInfo.getCureImages()!=null) layoutCasePlan.setPhotoList(mCaseInfo.getCureImages());
        if (!TextUtils.isEmpty(mCaseInfo.getCuredResult()))
            layoutCaseResult.setRightName(mCaseInfo.getCuredResult());
        layoutCaseResult.setEditTextContent(mCaseInfo.getCuredSituation());
        if (mCaseInfo.getCuredImages()!=null) layoutCaseResult.setPhotoList(mCaseInfo.getCuredImages());
        // Cleared first so the adapter holds exactly the case's audio list.
        mRecordAdapter.clear();
        if (mCaseInfo.getAudioList()!=null) mRecordAdapter.addAll(mCaseInfo.getAudioList());

        if (mCaseInfo.getPrice()>0)
            layoutCaseMoneyContent.setRightValue(String.format(Locale.CHINA, "￥%.2f",mCaseInfo.getPrice()));
        if (!TextUtils.isEmpty(mCaseInfo.getSeeType()))
            layoutCaseWhoCanSee.setRightValue(mCaseInfo.getSeeType());
        // Attached after all setText calls so that loading the case does not mark the form as
        // changed; from here on, typing in the title sets hasUpdate.
        setTitleTextChange();
    }

    private void setTitleTextChange() {
        layoutEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate = true;
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Requests category tags with column ID 0 and the CaseTag use type; the result is kept in
     * mColumnChild for showCaseLabelDialog.
     */
    private void getLabelData() {
        CaseTagReq info = new CaseTagReq();
        info.setColumnID(0);
        info.setUseType(CaseUseType.CaseTag.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(info,new ProgressSubscriber<>(mColumnChild -> {
            this.mColumnChild = mColumnChild;
        }));
    }

    /**
     * The last chosen indices on the category dialog's two panels, -1 before any choice. They are
     * passed back through setCheckPosition so reopening the dialog shows the previous selection.
     */
    private int mLeftPosition = -1;
    private int mRightPosition = -1;

    private void showCaseLabelDialog() {
        // Until the category request has returned, taps do nothing.
        if (mColumnChild == null)
            return;
        ChoiceHealthPanelDialog dialog = new ChoiceHealthPanelDialog(this, mColumnChild);
        // The lambda parameters shadow the position fields, so the assignments below must use
        // this.
        dialog.setOnPanelItemClickListener((ColumnInfo, mLeftPosition, mRightPosition) -> {
            if (ColumnInfo == null) {
                BaseApplication.getInstance().toast("请选择病例分类");
                return;
            }
            dialog.dismiss();
            this.mLeftPosition = mLeftPosition;
            this.mRightPosition = mRightPosition;
            // When the chosen column has children, its first child is the effective category. A
            // parent "A" whose first child is "B" shows "A->B" and stores B's column ID; a column
            // without children shows "A" and stores A's ID.
            String sType = String.format("%s%s",ColumnInfo.getColumnName(),ColumnInfo.getChildren() == null ? "" : "->" + ColumnInfo.getChildren().get(0).getColumnName());
            layoutCaseType.setRightValue(sType);
            mColumnID = ColumnInfo.getChildren() == null ? ColumnInfo.getColumnID() : ColumnInfo.getChildren().get(0).getColumnID();
            hasUpdate = true;
            mSubmitCaseInfo.setColumnID(mColumnID);
        });
        dialog.setCheckPosition(mLeftPosition, mRightPosition);
        dialog.show();
        dialog.setTitleName("选择分类");
    }

    //免费声明
    private void showFreeDeclarationDialog() {
        // The typed disclaimer goes straight into mSubmitCaseInfo. The dialog opens pre-filled
        // with the current disclaimer, which stays the config default until it is changed.
        EditDialog mDialog = new EditDialog(this, text -> {
            mSubmitCaseInfo.setCureExplain(text);
            hasUpdate = true;
        });
        mDialog.show();
        mDialog.setTitle("免费声明");
        mDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        mDialog.setMoreLinesEditText(10,500);
        mDialog.setContent(mSubmitCaseInfo.getCureExplain());
    }

    //治疗效果
    private void showHealthyDialog() {
        // The current effect label is passed to the dialog. Choosing an effect updates both the
        // label and curedResult, which getCaseData requires on submit.
        AppDialog mDialog = new AppDialog(this, layoutCaseResult.getRightName());
        mDialog.addData(dialogEntityList);
        mDialog.setDialogListener(entity -> {
            layoutCaseResult.setRightName(entity.getValue());
            hasUpdate = true;
            mSubmitCaseInfo.setCuredResult(entity.getValue());
        });
        mDialog.show();
        mDialog.setTitleView("治疗效果");
    }

    //谁可以看
    private void showWhoCanSeeDialog() {
        // The stored id, e.g. "医生", is passed in, and the id is what gets saved, while the row
        // label shows the option's value.
        AppDialog mDialog = new AppDialog(this, mSubmitCaseInfo.getSeeType());
        mDialog.addData(dialogEntityWho);
        mDialog.setDialogListener(entity -> {
            layoutCaseWhoCanSee.setRightValue(entity.getValue());
            hasUpdate = true;
            mSubmitCaseInfo.setSeeType(entity.getId());
        });
        mDialog.show();
        mDialog.setTitleView("谁可以看");
    }

    private List<DialogEntity>  dialogEntityList = new ArrayList<>();
    private List<DialogEntity>  dialogEntityWho = new ArrayList<>();
    /**
     * Temporary holder for the chosen category ID; the submitted value is the copy in
     * mSubmitCaseInfo.
     */
    private long mColumnID;
    private  QuickAdapter<CasesAudio> mRecordAdapter;
    /**
     * Photo results arrive here by request code. AlbumActivity.RESULT_MULTI with data carries
     * picked paths under "Album_Key", which are uploaded. Result code 444 with data carries a list
     * under "Key_Object", which is removed from the matching section. Request codes other than 2,
     * 3 and 4 change nothing in either case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相片返回
        if (resultCode == AlbumActivity.RESULT_MULTI && data!=null) {
            uploadImages(requestCode,data.getStringArrayListExtra("Album_Key"));
        } else  if (resultCode == 444 && data!=null) {
            ArrayList<String> mList = data.getStringArrayListExtra("Key_Object");
            switch (requestCode) {
                case 2:
                    //病例
                    layoutCaseDesc.removePhotoList(mList);
                    break;
                case 3:
                    //处方
                    layoutCasePlan.removePhotoList(mList);
                    break;
                case 4:
                    //化验
                    layoutCaseResult.removePhotoList(mList);
                    break;
            }

        }

    }
    //上传图片
    private void uploadImages(int requestCode,List<String> mList) {
        // Uploads the picked files and, only on success, passes the returned URL list to the
        // section's setPhotoList. The sections therefore hold server URLs, which getCaseData later
        // sends.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(mList,new ProgressSubscriber<>(mPhotoUrlList -> {
            hasUpdate = true;
            switch (requestCode) {
                case 2:
                    //病例
                    layoutCaseDesc.setPhotoList(mPhotoUrlList);
                    break;
                case 3:
                    //处方
                    layoutCasePlan.setPhotoList(mPhotoUrlList);
                    break;
                case 4:
                    //化验
                    layoutCaseResult.setPhotoList(mPhotoUrlList);
                    break;
            }
        }, this, mDialog));
    }

    /**
     * The single object sent to the server. Dialogs write category, price, disclaimer, effect and
     * visibility into it directly, and getCaseData adds the title, texts, photos and audio.
     */
    private CaseInfo mSubmitCaseInfo = new CaseInfo();

    private void submit() {
        // If validation fails the method returns before the review flag is set, so no request is
        // sent. On success the screen finishes through updateSuccessAndFinish.
        if (!getCaseData(true))
            return;
        mSubmitCaseInfo.setSubmitAuth(true);
        ServiceFactory.getInstance().getRxCaseHttp().setCase(mSubmitCaseInfo, new ProgressSubscriber<>(json -> updateSuccessAndFinish(), this, mDialog));
    }

    /**
     * Checks run in form order and stop at the first failure with a toast: title, category (column
     * ID not 0), description text and photos, plan text and photos, effect, situation text and
     * photos, then a price above 0. All writes come after the checks, so a failed check leaves
     * mSubmitCaseInfo unchanged. With isSubmit false every check is skipped and the current form
     * is copied in as it is, which is how drafts are saved.
     */
    private boolean getCaseData(boolean isSubmit) {
        String sTitle = layoutEtTitle.getText().toString().trim();
        if (isSubmit && TextUtils.isEmpty(sTitle)) {
            toast("请输入病例标题");
            return false;
        }
        // The category, effect and price checks read mSubmitCaseInfo, as set by the dialogs or by
        // initCaseData; the title, texts and photos are read from the views.
        if (isSubmit && mSubmitCaseInfo.getColumnID() == 0) {
            toast("请选择病例分类");
            return false;
        }
        String sDepict = layoutCaseDesc.getEditContent();
        if (isSubmit && TextUtils.isEmpty(sDepict)) {
            toast("请填写病例描述");
            return false;
        }
        List<String> sDepictImages = layoutCaseDesc.getPhotoList();
        if (isSubmit && (sDepictImages == null || sDepictImages.size()==0)) {
            toast("请上传诊断检验单");
            return false;
        }
        String sCureScheme = layoutCasePlan.getEditContent();
        if (isSubmit && TextUtils.isEmpty(sCureScheme)) {
            toast("请填写您的治疗方案");
            return false;
        }
        List<String> sCureImages = layoutCasePlan.getPhotoList();
        if (isSubmit && (sCureImages == null || sCureImages.size()==0)) {
            toast("请上传治疗药方");
            return false;
        }
        if (isSubmit && TextUtils.isEmpty(mSubmitCaseInfo.getCuredResult())) {
            toast("请选择治疗效果");
            return false;
        }
        String sCuredResult = layoutCaseResult.getEditContent();
        if (isSubmit && TextUtils.isEmpty(sCuredResult)) {
            toast("请填写该患者治疗后康复的情况");
            return false;
        }
        List<String> sCuredImages = layoutCaseResult.getPhotoList();
        if (isSubmit && (sCuredImages == null || sCuredImages.size()==0)) {
            toast("请上传治疗后的检验单");
            return false;
        }
        //音频说明
        List<CasesAudio> mCasesAudioList = mRecordAdapter.getData();
        if (isSubmit && mSubmitCaseInfo.getPrice()<=0) {
            toast("请设置收费金额");
            return false;
        }
        mSubmitCaseInfo.setTitle(sTitle);
        mSubmitCaseInfo.setDepict(sDepict);
        mSubmitCaseInfo.setDepictImages(sDepictImages);
        mSubmitCaseInfo.setCureScheme(sCureScheme);
        mSubmitCaseInfo.setCureImages(sCureImages);
        mSubmitCaseInfo.setCuredSituation(sCuredResult);
        mSubmitCaseInfo.setCuredImages(sCuredImages);
        mSubmitCaseInfo.setAudioList(mCasesAudioList);
        return true;
    }

    /**
     * An unchanged form closes at once. Otherwise the form is copied into mSubmitCaseInfo and the
     * prompt depends on the state. An empty or Draft state offers to save to drafts without
     * review; Authing offers to save and resubmit for review. In both prompts, declining finishes
     * without saving.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        getCaseData(false);
        // An empty state means a new case, since initCaseData copies a state only from an existing
        // case.
        if (TextUtils.isEmpty(mSubmitCaseInfo.getState()) || mSubmitCaseInfo.getState().equalsIgnoreCase(CasesState.Draft.getType())) {
            DialogHelper.getInstance().showBottomDialog(this, "是否要将已填写的内容保存到草稿箱？", "保存","不保存", dialog -> {
                setCaseInfo(false);
            },()-> finishActivity(), dialog -> {

            });
            return;
        }
        if (mSubmitCaseInfo.getState().equalsIgnoreCase(CasesState.Authing.getType())) {
            DialogHelper.getInstance().showBottomDialog(this, "内容已修改，是否要重新提交审核？", "保存修改并提交审核","不保存修改", dialog -> {
                setCaseInfo(true);
            },()-> finishActivity(), dialog -> {

            });
            return;
        }
    }

    /**
     * Shared by both back prompts; isAuth decides whether the save also requests review, and
     * success finishes the screen.
     */
    private void setCaseInfo(boolean isAuth) {
        mSubmitCaseInfo.setSubmitAuth(isAuth);
        ServiceFactory.getInstance().getRxCaseHttp().setCase(mSubmitCaseInfo, new ProgressSubscriber<>(json -> updateSuccessAndFinish(), this, mDialog));
    }

    private void uploadAudio(String filePath, int duration) {
        // The row is added only after the server returns a non-empty URL. Its number uses the row
        // count before adding: with two rows, the new one gets order 3 and the title "音频说明3".
        ServiceFactory.getInstance().getRxCommonHttp().uploadAudio(filePath, new ProgressSubscriber<>(url -> {
            if (TextUtils.isEmpty(url))
                return;
            CasesAudio mCasesAudio = new CasesAudio();
            mCasesAudio.setOrderNumber(mRecordAdapter.getCount() + 1);
            mCasesAudio.setAudioTime(duration);
            mCasesAudio.setAudioUrl(url);
            mCasesAudio.setTitle(String.format(Locale.CHINA,"音频说明%d",mRecordAdapter.getCount()+1));
            // The size is read from the local file that was just uploaded.
            mCasesAudio.setAudioSize(AGFile.getFileSize(filePath));
            mRecordAdapter.add(mCasesAudio);
            hasUpdate = true;
        }, this, mDialog));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any playing audio when the screen's window is detached.
        mAudioHelper.stopPlayVoice();
    }

    /**
     * 查找到所有控件
     */
    private void initView() {
        // Each cast must match the view type declared in activity_case_demo_edit, or a
        // ClassCastException is thrown when the page is set up.
        activityCaseDemoEdit = (RelativeLayout) findViewById(R.id.activity_case_demo_edit);
        layoutEtTitle = (EditText) findViewById(R.id.layout_et_title);
        layoutCaseType = (NormalTextImageRightView) findViewById(R.id.layout_case_type);
        layoutCaseDesc = (CaseEditView) findViewById(R.id.layout_case_desc);
        layoutCasePlan = (CaseEditView) findViewById(R.id.layout_case_plan);
        layoutCaseResult = (CaseEditView) findViewById(R.id.layout_case_result);
        layoutCaseVoiceTitle = (NormalTextImageRightView) findViewById(R.id.layout_case_voice_title);
        layoutCaseBtnRecord = (LinearLayout) findViewById(R.id.layout_case_btn_record);
        layoutCaseRecordList = (MyListView) findViewById(R.id.layout_case_record_list);
        layoutCaseMoneySetting = (NormalTextImageRightView) findViewById(R.id.layout_case_money_setting);
        layoutCaseMoneyContent = (NormalTextImageRightView) findViewById(R.id.layout_case_money_content);
        layoutCaseWhoCanSee = (NormalTextImageRightView) findViewById(R.id.layout_case_who_can_see);
        layoutBtnSubmit = (NoShadowButton) findViewById(R.id.layout_btn_submit);
    }

}
