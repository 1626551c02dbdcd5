package com.brabelor.library.model.enums;

/**
 * 拉取推送的字典 根据这个做不同的处理
 */

public enum PushActionType {
    /**
     * Each constant wraps the type string of a pushed message. Pushes are matched against
     * getTypeValue(), so these strings must stay unique and unchanged.
     */
    ClinicsAndAssistant("clinic"),   //诊单 和 助手
    /**
     * Only a few constants use their own name as the code. The rest use short lowercase codes, so
     * name() matches the code for those few alone.
     */
    TopHintText("TopHintText"),   //madt
    NoticeText("NoticeText"),   //madt  无标题的dialog 提示
    NoticeHtmlText("NoticeHtmlText"),   //madt  无标题的dialog 提示 html格式的
    FriendApply("mfadd"),          //msgid  friendAddExamineNoticeCMD
    FriendAuthPass("mfauth"),               //msgid  friendAddAuthPassNoticeCMD
    FriendDeleteNote("mfdlt"),     //有title 的dialog提示
    DoctorAuthNote("mdauth"),      //有title 的dialog提示
    FriendOnlineState("mfol"),      //confirmFriendOnlineStateRsp
    KickOut("mlgout"),          //updateAccountStateCMD    type ,0:其他人在其他设备上登录了    1:修改登录密码
    SendCard("musc"),               //patientCardNoticeCMD
    SendAssitantInvite("mdsao"),                //teacherAssistantInviteNoticeCMD
    SendAssitantInviteAuthResult("mdsaor"),         //teacherAssistantStateUpdateCMD
    /**
     * "mdsar" is a prefix of "mdsarr" on the next line, so lookups must compare whole strings and
     * never use startsWith.
     */
    SendAssitantMoneyUpdateAuth("mdsar"),                        // teacherAssistantMoneyUpdateApplyNoticeCMD
    SendAssitantMoneyUpdateAuthResult("mdsarr"),        // teacherAssistantMoneyUpdateStateCMD
    DeleteTeacherAssitantNotice("mdsad"),           //  teacherAssistantDeleteNoticeCMD
    InviteClinicsFirstNotice("mpsfr"),          // patientInviteFirstRemindCMD
    InviteClinicsBeginNotice("mpsr"),              //patientInviteRemindCMD
    InviteClinicsCancelNotice("mpscr"),             //patientInviteCancelNoticeCMD
    InviteClinicsAgreeNotice("mpsar"),              //patientInviteAuthNoticeCMD
    EndDoctorClinicsNotice("mcde"),         //clinicsEndNoticeCMD
    EndPatientClinicsNotice("mcpe"),            //clinicsPatientEvaluateNoticeCMD
    AuthDoctorMedicineNotice("mcdsa"),      //clinicsDoctorPrescriptionAuthNoticeCMD
    AuthTeacherByDoctorSubmitNotice("mcdsat"),                // clinicsDoctorPrescriptionTeacherAuthNoticeCMD
    FinishTeacherSendClinics("mcdae"),              // clinicsDoctorAuthEndNoticeCMD
    ApplyUserHealth("muha"),              // messageRemindCMD
    ApplyUserHealthResult("muhar"),                 // messageRemindAuthCMD
    WaitClinicsNoticeCMD("mrwn"),                 // remindWaitNumCMD
    /**
     * "mcrfs", "mcrfa" and "mcrfp" share a prefix, so these order reminders can only be told apart
     * by the full code.
     */
    OrderMoneyConfirm("mcrfs"),     //  crowdfundingSuccessCMD
    OrderConfirmAndAuth("OrderConfirmAndAuth"),    //orderConfirmAndAuth//名中医下单 提醒需要认证处方
    OrderAuthRemind("mcrfa"),   //    crowdfundingRemindAuthCMD
    OrderPayRemind("mcrfp"),        //  crowdfundingRemindPayCMD

    InviteClinicsConsult("mdscc"),     //  开启问诊邀请 closeClinicsInviteCMD

    InviteClinicsConsultAuthResult("mdsccr"),    // clinicsConsultAuthCMD


    FurtherPlanNotice("mdva"),    // visitAgainNoticeCMD


    AlarmClockRemind("mdsd"),     // 闹钟


    AddClinicsNoticePatient("mdscpg"),     // 提醒患者添加诊单搭配  prescriptionGroupNoticeCMD
    AddFriendAutoSend("mfslt"),         // 患者添加好友后自动发送关于达聊


    /**
     * "mcs" is also the start of "mcsat" (ClinicsAuth), and exact matching keeps the two apart.
     */
    ClinicsStateAndNoticeToPatient("mcs"),         //clinicsStateAndNoticeCMD 诊单到达，诊单接收,会诊通知等要客户客户端提示的


    NoReceiveDoctor("mnfucpg"),         //clinicsDoctorFriendNoticeCMD 医生未及时接诊，系统向医生的小助手提醒

    CommentReplyNotice("mca"),         //关注后回复提醒 getCommentAboutNoticeCMD


    GetMoneyRequestOverNotice("mwa"),         //超过24小时后体现提醒 withdrawAboutNoticeCMD


    SendArticleToFriend("mpatf"),         //好友分享文章给别人，现在只是转播给别人 patientArticleToFriendNoticeCMD

    FriendShareNewNotify("mss"),         //APP朋友推荐（分享）提醒 shareSpreadNoticeCMD

    FriendShareReplyNotify("mssc"),         //好友分享后有评论的提醒 shareSpreadCommentNoticeCMD

    ConsultFinishNotifyTeachers("mdscce"),         //会诊聊天结束后会诊患者和会诊医生双方提醒面板提醒 closeInquiryEvaluateNoticeCMD

    ClinicsAuth("mcsat"),         //聊天中发送封装提醒面板提醒 prescriptionAuthNoticeCMD

    MavinAuthNotice("mmvat"),         //聊天中发送封装提醒面板提醒 magicPrescriptionAuthNoticeCMD

    DoctorPushMedicineToUser("mpd"),         //医生推荐名中医提醒   presPatientDoctorNoticeCMD
    FreeFollowNotice("mcf"),         //医生免费随访提醒   clinicsDoctorFollowNoticeCMD

    ClinicsPackageChatNotice("mcpo"),         // 诊单开通套餐聊天时的提醒  clinicsPackageOpenNoticeCMD
    BuyServiceFailNotice("mbsua"),                //付费套餐用户未认证 提醒 buyServiceUserAuthNoticeCMD
    CallResultNotice("mcbs"),                //呼叫结果通知 callBackStateUpdateCMD
    OrderAuthNotice("mporl"),

    DoctorRequestVideo("mdspv"),                //用户申请视频聊天 patientStartVideoCMD
    DoctorRejectVideo("mdspdr"),                //医生拒绝会话 patientPushDoctorRefuseNoticeCMD
    PatientUnPayClinics("mdpubp"),                //患者10分钟内未支付医生向患者推送信息 patientUnpayBeforePushNoticeCMD

    RecordConfigAuthNotice("mdrauth"),                //认证成功后推送 recordConfigureAuthNoticeCMD
    RecordConfigAddNotice("momppr"),                //新增加录入模板后推送推送 oincrementPatternRemind

    LoginAdvertDialog("mast"),                //ad

    SendInquiryForm("mfii"),                //发送问诊表单 friendInquiryInitiateCMD


    TrialSendAuthConfirm("mttbc"),                //mttbc:审核发送 developCodeAuthSuccessCMD
    TrialErrorReAuth("mrt"),                //mrt:重新审核 developCodeReAuthCMD
    TrialResultSendToPatient("mtrstp"),                //mtrstp:审核结果发送给申请人 treatmentResultNoticeCMD
    TrialCancelAuth("mycct"),                //mycct:审核提交者取消申请 cancelClinicsTreatmentCMD
    TrialAutoRemind("mycpt"),                //mycpt:第x次提醒 currentPositionRemindCMD
    TrialSendRequestAuth("mpdfp"),                //mpdfp:待审核提醒 pendingDataForPASCMD
    TrialAuthErrorRemind("mrut"),                //mrut:审核错误提醒 returnUpdateTemplateCMD
    TrialInvalid("mytvt"),                //mytvt:试用失效 modifyTrailValidTimeCMD
    InviteDoctorAdd("midjgc"),                //midjgc：邀请加入i导诊团队 invitingJoinGuideClinicsNoticeCMD
    UnBindRoomNotice("mdqu"),                   //mdqu: doctorQuitBindPatientCMD



    /**
     * The code is lowercase "hidesms" while the constant is HideSms, so valueOf() on the pushed
     * string throws IllegalArgumentException. Match on getTypeValue() instead.
     */
    HideSms("hidesms"),                   //HideSms 隐藏消息

    ClerkInviteDoctorPrescripting("myskf"), // 服务助手邀请医生会诊 myselfDirectInquiryCommandCMD
    ClerkRevokePrescripting("mdycxkf"),//mdycxkf:屏助手撤销 cancelInquiryCommandCMD
    DoctorCancelPrescripting("mysqxkf"), // mysqxkf:医生撤销 secretaryCancelInquiryConfimCMD
    DoctorFinishPrescripting("myswckf"), // myswckf:会诊结束通知 finishInquiryRemindCMD

    ClerkInviteAuthOrder("mdyyqscf"), // 服务助手邀请医生授权处方 assistantInviteOrderCommandCMD
    ClerkRevokeAuthOrder("mdycxscf"), // 服务助手 撤销授权处方 assistantInviteOrderCancelnoticeCMD
    DoctorCancelAuthOrder("mysqxscf"), // 医生取消开具处方  secretaryOderCancelConfirmCommandCMD
    DoctorPassAuthOrder("myspscf"), // 医生通过授权处方  secretaryOderPassNoticeCMD
    DoctorNoPassAuthOrder("mysbtgscf"), // 医生未通过授权处方  secretaryOderCancelNoticeCMD

    RequestSendMessage("mrsdmsg"), // 请求发送消息  requestSendMessageCMD

    ZDPayResultNotice("mduhpr"), // 支付结果状态通知  paymentResultCMD

    FurtherPlanCard("mdvar"),//复诊提醒卡片 visitAgainReminderCardCMD

    MallDoctorUseMedicineGuide("mdmcfpm"), //医生开方时，方内中药/成药会发放引导弹窗推送  mphDoctorMdicationForPrescriptionCMD
    InspectionOrderNotice("mlimsotp"), //检验订单推送提醒  limsOrderTimerPushCMD

    InviteDoctorAuthPrescribing("muhptoi"), //邀请医生授权处方推送 userHasPrescribingToOnlyInquiry

    MallShopStatusChange("mmlapls"), //店铺状态变更 mallAllPlacesLackStockCMD

    AuthorizePurview("muprg"),//授权信息推送 updateRegisterGuideCMD

    /**
     * The last constant ends with a semicolon, so new constants go before it, each with a trailing
     * comma.
     */
    Tooltip("tooltip");

    /**
     * Set once in the constructor and never reassigned.
     */
    private String type;

    /**
     * Codes are fixed at compile time. Nothing here maps an unknown pushed string to a constant,
     * so callers must handle no match.
     */
    PushActionType(String val) {
        type = val;
    }

    /**
     * Returns the wire code, e.g. KickOut gives "mlgout", not "KickOut".
     */
    public String getTypeValue() {
        return type;
    }
}
