/*
 * Shows a doctor's one-to-one chat with a patient, built on the base single-chat fragment. Once
 * the friend member is known, it sets up the title bar and the extend menu, then fetches the
 * clinic service state for that patient. It renders the state's title as HTML in a top web view,
 * whose registered script handlers open charge settings, give free messages or end the
 * consultation. Menu ids 1 to 9 link the registered extend items, the shortcut icons and
 * onExpandItemClick, so they must change together. EventBus subscribers fetch the state again when
 * packages or charge settings change, and three flags let each package type be confirmed with the
 * server at most once between fetches.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.call.PhoneCallActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.InquiryRecordTabActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.ClinicsTimeSettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ClinicsStateReq;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.clinics_free.ClinicsGiveCountReq;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerReq;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.eventbus.ChatEvent;
import com.brabelor.library.model.eventbus.ClinicsPackageChatEvent;
import com.brabelor.library.model.eventbus.ConfirmClinicsServerEvent;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.model.im_friend.OrderAudioReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.model.inquiry_form.SendFillinInquiryReq;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseSingleChatFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.RingHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SufferChatFragment extends BaseSingleChatFragment {

    /**
     * One flag per package type, set when confirmClinicsServer sends that type's confirmation and
     * cleared by getSufferConfig, so each fresh state fetch allows one more confirmation per type.
     */
    protected boolean mConfirmTextServer,mConfirmPhoneServer,mConfirmVideoServer;
    /**
     * The patient's IM user id travels in the arguments bundle under "userId", so it is kept when
     * Android recreates the fragment.
     */
    public static SufferChatFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        SufferChatFragment fragment = new SufferChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCustomerView(View rootView) {
        super.initCustomerView(rootView);
        initWebView();
        // The page's script calls this handler with JSON, which is parsed as UserNumberReq; null
        // data or a user number of zero or less is ignored.
        layoutWebView.registerHandler("YSS_Native_ClinicsChatPackageSet", (data, function) -> {
            UserNumberReq param = new Gson().fromJson(data, UserNumberReq.class);
            if (param != null && param.getUserNumber() > 0){
                ChargeSettingActivity.showActivity(mContext,param.getUserNumber());
            }
        });
        layoutWebView.registerHandler("YSS_Native_ClinicsChatPackageGive", (data, function) -> {
            UserNumberReq param = new Gson().fromJson(data, UserNumberReq.class);
            if (param != null && param.getUserNumber() > 0){
                // On confirm, the text is parsed with 0 as the default and sent as the gift count;
                // after the server succeeds, getSufferConfig reloads the top banner so it shows
                // the new state.
                EditDialog giveDialog = new EditDialog(mContext, content -> {
                    int count = StringUtils.SafeInt(content,0);
                    ClinicsGiveCountReq req = new ClinicsGiveCountReq();
                    req.setUserNumber(param.getUserNumber());
                    req.setCount(count);
                    ServiceFactory.getInstance().getRxClinicsFreeHttp().giveCount(req,new ProgressSubscriber<>(data1 -> {
                        getSufferConfig();
                    },mContext));
                });
                // The dialog is set up after show(): a numeric keypad, no number widget, the same
                // tooltip for empty and bad input, at most 10 characters, and a unit label after
                // the field.
                giveDialog.show();
                giveDialog.setTitle("赠送免费消息");
                giveDialog.setHintContext("输入数量，仅支持数字");
                giveDialog.setCancelText("取消");
                giveDialog.setOKText("赠送");
                giveDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                giveDialog.hideNumber();
                giveDialog.setNullTooltipStr("请输入大于0的数值。");
                giveDialog.setInputErrorTooltip("请输入大于0的数值。");
                giveDialog.setMaxLeng(10);
                giveDialog.setContentTooltip("条");
            }
        });
        // Any data passed by the page is ignored; the user must first confirm in a dialog before
        // the service is ended.
        layoutWebView.registerHandler("YSS_Native_ClinicsChatPackageEnd", (data, function) -> endClinicsServerDialog());
    }

    @Override
    public void setFriendMemberAfterInit() {
        // Runs once mFriendMember is set; getSufferConfig at the end reads the friend's user
        // number, so it must come after the base call has stored the member.
        super.setFriendMemberAfterInit();
        topTitleView.setTitleName(AppHelper.getShowName(mFriendMember));
        topTitleView.setRightImage(R.mipmap.navigationbar_message_info, "资料");
        // The back arrow only acts when the host is NewChatActivity; in any other host a tap does
        // nothing.
        topTitleView.setLeftImageClick(v -> {
            if (getActivity() instanceof NewChatActivity) {
                NewChatActivity newChatActivity = (NewChatActivity) getActivity();
                newChatActivity.backActivity();
            }
        });

        initMenuItems();

        if (getActivity() instanceof NewChatActivity) {
            ((NewChatActivity) getActivity()).setBackFinish(true);
        }
        getSufferConfig();
    }

    /**
     * Clears the extend items before adding the nine entries, so running it again does not
     * duplicate them; the number passed with each entry is the id later handed to
     * onExpandItemClick.
     */
    private void initMenuItems() {
        inputMenu.getPrimaryMenu().setVoicePressViewHeight(30);

        //注册扩展按钮
        inputMenu.clearExpandMenuItem();
        BaseChatItemClickListener extendMenuItemClickListener = new BaseChatItemClickListener();

        inputMenu.registerExtendMenuItem("发送图片", R.mipmap.doctor_win_sending_img, 1, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("语音通话", R.mipmap.doctor_win_voice_call, 2, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("视频聊天", R.mipmap.doctor_win_video_chat, 3, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("快捷回复", R.mipmap.doctor_win_quick_reply, 4, extendMenuItemClickListener);
        // Item 5 is labelled as prescribing only when the doctor's record config has passed;
        // otherwise it uses the recommend-medicine string, but it opens the same screen either
        // way.
        inputMenu.registerExtendMenuItem(DoctorInfo.isRecordConfigPass() ? "开处方"
                        : BaseApplication.getInstance().getString(R.string.str_recommend_medicine_tool),
                R.mipmap.doctor_win_sell, 5, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("诊疗记录", R.mipmap.doctor_win_treatment, 6, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("问诊收费", R.mipmap.doctor_win_consultation, 7, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("问诊表", R.mipmap.doctor_win_consultation_form, 8, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("接诊时间", R.mipmap.doctor_win_reception, 9, extendMenuItemClickListener);
        inputMenu.notifyDataChange();

        // A ViewStub can be inflated only once, because it removes itself from its parent, so this
        // method must not run twice on the same input menu.
        ViewStub viewStub = inputMenu.getExtendViewStub();
        viewStub.setLayoutResource(R.layout.layout_chat_prescribe_new);
        View customerView = viewStub.inflate();
        ImageView imgPhoto = (ImageView) customerView.findViewById(R.id.item_img_photo);
        ImageView imgChargeSetting = (ImageView) customerView.findViewById(R.id.item_img_chargesetting);
        ImageView imgTime = (ImageView) customerView.findViewById(R.id.item_img_time);
        ImageView imgFollowUp = (ImageView) customerView.findViewById(R.id.item_img_followup);
        ImageView imgRecipel = (ImageView) customerView.findViewById(R.id.item_img_recipel);

        // All five shortcut icons share the double-click listener, which routes taps to
        // setOnDoubleClickListener below.
        imgPhoto.setOnClickListener(mDoubleClickListener);
        imgChargeSetting.setOnClickListener(mDoubleClickListener);
        imgTime.setOnClickListener(mDoubleClickListener);
        imgFollowUp.setOnClickListener(mDoubleClickListener);
        imgRecipel.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.item_img_photo) {
            onExpandImageTextClick(1);
        } else if (id == R.id.item_img_chargesetting) {
            onExpandItemClick(7);
        } else if (id == R.id.item_img_time) {
            onExpandItemClick(9);
        } else if (id == R.id.item_img_followup) {
            onExpandItemClick(6);
        } else if (id == R.id.item_img_recipel) {
            onExpandItemClick(5);
        }
    }

    @Override
    protected void onRightImageClick() {
        // The info button does nothing until the friend member has loaded.
        if (mFriendMember == null) {
            return;
        }
        onMessageAvatarClick(mFriendMember.getIMAccess());
    }

    @Override
    protected void onMessageAvatarClick(String imAccess) {
        ViewController.showMessageAvatarClick(getActivity(), imAccess,
                FriendSourceType.Search.getTypeValue(), null);
    }

    @Override
    protected void onExpandItemClick(int itemId) {

        if (itemId == 2 || itemId == 3 || itemId == 5) {
            if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                String aptitudeTip = itemId == 2 ? "通过资质认证后方可使用语音通话服务" :
                        itemId == 3 ? "通过资质认证后方可使用视频聊天服务" : "通过资质认证后方可使用推荐用药";
                AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext, aptitudeTip);
                return;
            }

            // The order request is built for all three qualified items but is used only by the
            // voice and video rings.
            OrderAudioReq audioReq = new OrderAudioReq();
            audioReq.setOrderType("咨询服务");

            if (itemId == 2) {
                SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
                // Voice falls back to the in-app ring when there is no chat config or an empty
                // voice setting; only the exact value "网络电话" opens PhoneCallActivity with the
                // patient's user number instead.
                if (settingInfo.getChatConfig() == null || TextUtils.isEmpty(settingInfo.getChatConfig().getVoice()) ||
                        !settingInfo.getChatConfig().getVoice().equals("网络电话")) {
                    RingHelper.ringByNormal(RingHelper.AppType.Doctor, RingHelper.RingType.Voice, getActivity(),
                            inputMenu, getToChatUsername(), false, audioReq);
                } else {
                    PhoneCallActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
                }
            } else if (itemId == 3) {
                RingHelper.ringByNormal(RingHelper.AppType.Doctor, RingHelper.RingType.Video, getActivity(),
                        inputMenu, getToChatUsername(), false, audioReq);
            } else if (itemId == 5) {
                Prescribe2PatientParams params = new Prescribe2PatientParams();
                params.setUserNumber(mFriendMember.getFriendUserNumber());
                Prescribe2Patient2022Activity.showActivity(mContext,params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
            }
        }if (itemId == 6) {
            InquiryRecordTabActivity.showActivity(mContext,mFriendMember.getFriendUserNumber());
        } else if (itemId == 7) {
            ChargeSettingActivity.showActivity(mContext,mFriendMember.getFriendUserNumber());
        } else if (itemId == 8) {
            // Sending an inquiry form also needs qualification, checked separately because item 8
            // is outside the first group.
            if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext,"通过资质认证后方可发送问诊表");
                return;
            }
            sendInquiryForm();
        } else if (itemId == 9) {
            // Besides opening time settings, it clears the red-dot flag both in the cache and
            // through a posted event, so views listening on EventBus hide the dot at once.
            launchActivity(ClinicsTimeSettingActivity.class);
            SPCacheHelper.hideClinicsTimeRed(mContext);
            EventBus.getDefault().post(new MessageEvent.ClinicsTimeRedEvent(false));
        }

    }

    @Override
    protected void onMessageCardClick(String cardId, IMPushInfo pushInfo) {
        // The cardId is unused; the jump is decided only by the push info and the patient's user
        // number.
        ExpandMessageHelper.jumpByIMPushInfo(mFriendMember.getFriendUserNumber(), pushInfo, false);
    }

    @Override
    protected void quickEMMessages(List<String> messages) {
        // After a quick reply is chosen, whatever its type, cancelChecked resets the selection
        // state.
        AppDialogHelper.getInstance().quickInputDialog(getContext(), messages, false, quickInputType -> cancelChecked());
    }

    /**
     * 获取图文服务配置
     */
    protected void getSufferConfig(){
        mConfirmVideoServer = false;
        mConfirmPhoneServer = false;
        mConfirmTextServer = false;
        ClinicsStateReq req = new ClinicsStateReq();
        req.setUserNumber(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsServiceState(req,new ProgressSubscriber<>(data -> {
            if (data == null) return;
            initWebViewTop(data);
        }));
    }
    /**
     * Holds the most recent service state, replaced on every successful fetch.
     */
    private ClinicsStateRes mClinicsStateRes;
    protected void initWebViewTop(ClinicsStateRes model) {
        this.mClinicsStateRes = model;
        layout_person_top.setVisibility(View.VISIBLE);
        // The state's title is loaded as HTML with an empty base URL; it is what displays the
        // banner and hosts the calls to the handlers registered in initCustomerView.
        layoutWebView.loadDataWithBaseURL("", this.mClinicsStateRes.getTitle(), "text/html; charset=UTF-8", null,null);
    }
    @Override
    protected void doBeforeRefreshMessage() {
        super.doBeforeRefreshMessage();
        //刷新的时候确认免费服务
        confirmClinicsServer(new ConfirmClinicsServerEvent(ClinicsPackageType.ImageVoice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confirmClinicsServer(ConfirmClinicsServerEvent event) {
        if (event == null || event.mClinicsPackageType == null) return;
        if (event.mClinicsPackageType == ClinicsPackageType.ImageVoice) {
            if (mConfirmTextServer) return;
            mConfirmTextServer = true;
        } else if (event.mClinicsPackageType == ClinicsPackageType.Phone) {
            if (mConfirmPhoneServer) return;
            mConfirmPhoneServer = true;
        } else if (event.mClinicsPackageType == ClinicsPackageType.Video) {
            if (mConfirmVideoServer) return;
            mConfirmVideoServer = true;
        }
        ConfirmClinicsServerReq req = new ConfirmClinicsServerReq();
        req.setPackageType(event.mClinicsPackageType.getType());
        req.setUserNumber(mFriendMember.getFriendUserNumber());
        // The confirmation's response is ignored; success changes no local state.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().confimClinicsChat(req,new ProgressSubscriber<>(data -> {

        }));
    }
    private void endClinicsServerDialog(){
        // Only OK ends the service; Cancel just closes the dialog.
        DialogHelper.getInstance().showConfirmDialog(mContext, "结束后，患者将不能再发送消息给您，您确定要结束本次图文语音咨询吗？",
                null, getString(R.string.str_ok), getString(R.string.str_cancel)
                , getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        endClinicsServer();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }
    private void endClinicsServer(){
        // Once the server ends the image-text session, the state is fetched again so the banner
        // shows the ended service.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().endRichtextClinicsChat(mFriendMember.getFriendUserNumber()
                ,new ProgressSubscriber<>(data -> {
                    getSufferConfig();
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClinicsPackageChat(ClinicsPackageChatEvent event) {
        String fromIMAccess = event.fromIMAccess;
        if (event == null || TextUtils.isEmpty(fromIMAccess)) return;
        if(fromIMAccess.equalsIgnoreCase(getToChatUsername())){
            getSufferConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChargeSetting(SaveChargeSettingEvent event) {
        getSufferConfig();
    }

    /**
     * Opens the same prescribing screen as menu item 5, but with the confirmed inquiry answers
     * attached to the parameters.
     */
    public void inquiryConfirm2Prescribe(InquiryRes inquiryRes) {
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(mFriendMember.getFriendUserNumber());
        params.setInquiryInfos(inquiryRes);
        Prescribe2Patient2022Activity.showActivity(mContext,params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
    }
    /**
     * Sends a fill-in inquiry from the logged-in doctor's user number to the patient; the server
     * result is not used beyond the progress indicator.
     */
    private void sendInquiryForm() {
        SendFillinInquiryReq req = new SendFillinInquiryReq();
        req.setToUserNumber(mFriendMember.getFriendUserNumber());
        req.setFromUserNumber(DataHelper.getInstance().getUserNumber());
        ServiceFactory.getInstance().getRxPattientHttp().sendFillinInquiry(req,new ProgressSubscriber<>(data -> {
        }, mContext));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ChatEvent.ChatShowKeyboradEvent event) {
        // The extend panel is hidden first, and the keyboard is shown 300 ms later through
        // mHandler rather than straight away.
        inputMenu.hideExtendMenuContainer();
        mHandler.postDelayed(() -> inputMenu.showKeyboard(), 300);
    }
}
