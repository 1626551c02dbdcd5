/*
 * Runs the user-center requests of RxUserService and, for login, chains several requests into one
 * Observable. Most public methods build a body from a request object or a String.format template
 * filled through toJson, convert it with HttpHelper.getMapString, call the service, map with
 * HttpResultFunc or HttpResultFunc2, and pass it to toSubscribe. For login, passwordLogin feeds
 * EMLogin, which stores the token and chat account in DataHelper, loads user info and configs, and
 * logs into the EMClient chat server. The doctor path then adds loadDoctorInfo through
 * doctorLogin. The private load helpers both fetch and save, so the chain order decides what is
 * already stored when a later step fails.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.encode.AGEncryptUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.RetrofixHelper;
import com.ag.http.exception.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.common.AuthorizePurviewReq;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.model.usercenter.AddUserDeedReq;
import com.brabelor.library.model.usercenter.AutoAddFriendReq;
import com.brabelor.library.model.usercenter.AutoAddFriendRes;
import com.brabelor.library.model.usercenter.GrassrootsClinicDetailInfo;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.PassInvitationRes;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.SignInRes;
import com.brabelor.library.model.usercenter.SignInSearchReq;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.call.CallReq;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.CancelCallReq;
import com.brabelor.library.model.usercenter.call.DeleteMobileReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.model.usercenter.reg_login.CodeLoginReq;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxDoctorService;
import com.brabelor.library.rxjava.interfaces.RxUserService;
import com.brabelor.library.utils.helper.DataHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Rxjava请求拆分类：用户中心（登录、注册、验证码、用户信息、配置、日程等）
 */
public class RxUserHttp extends RxBaseHttp<RxUserService> {

    //登录后取医生资料用
    private RxDoctorService mDoctorService;

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxUserService.class);
        // The doctor service is built alongside the user service; loadDoctorInfo is its only
        // reader, so doctor data is the one thing this class fetches outside mService.
        mDoctorService = RetrofixHelper.getInstance().createHttpService(RxDoctorService.class);
    }

    //添加荣誉证书
    public void addHonor(List<String> images, ProgressSubscriber<CommonJson> subscriber) {
        // toJson turns the image list into the JSON value of the Images key; deleteHonor sends the
        // same shape to a different endpoint.
        String data = String.format("{\"Images\":%s}", toJson(images));
        toSubscribe(mService.addHonor(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //记录用户行为
    public void addUserDeed(AddUserDeedReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addUserDeed(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //扫码自动加好友
    public void autoAddFriend(AutoAddFriendReq req, ProgressSubscriber<AutoAddFriendRes> subscriber) {
        toSubscribe(mService.autoAddFriend(HttpHelper.getMapString(req)).map(new HttpResultFunc<AutoAddFriendRes>()), subscriber);
    }

    /**
     * 启动时自动登录：没有保存的 token 时直接失败；有则向服务器校验 token，
     * 刷新用户信息和医生资料，再用保存的聊天账号登录聊天服务器。
     */
    public void autoLoginByDoctor(ProgressSubscriber<UserBaseInfo> subscriber) {
        // defer reads the token when the stream is subscribed, not when it is built; with no token
        // the stream fails at once with ApiException and checkToken is never called.
        Observable<UserBaseInfo> observable = Observable.defer(() -> {
            if (TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
                return Observable.<CommonJson>error(new ApiException("请先登录"));
            }
            // Only the fact that this step emits matters: the next flatMap ignores its value, and
            // an error here skips every later step.
            return mService.checkToken(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber));
        }).flatMap(json -> loadUserBaseInfo())
                .flatMap(info -> loadDoctorInfo().map(doctor -> info))
                .flatMap(info -> chatLogin(DataHelper.getInstance().getIMInfo()).map(ok -> info));
        // The subscriber receives the UserBaseInfo from loadUserBaseInfo. The doctor-info and
        // chat-login steps map their own results back to it, so they add saved doctor info and a
        // chat session without changing what is emitted. The chat step uses the IMInfo stored in
        // DataHelper at the moment it runs.
        toSubscribe(observable, subscriber);
    }

    //短信验证码登录
    public void codeLogin(CodeLoginReq req, ProgressSubscriber<LoginResult> subscriber) {
        toSubscribe(mService.codeLogin(HttpHelper.getMapString(req)).map(new HttpResultFunc<LoginResult>()), subscriber);
    }

    //删除全部签到记录
    public void delAllSignIn(ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.delAllSignIn(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除电子签名
    public void deleteElectronicSign(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.deleteElectronicSign(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除荣誉证书
    public void deleteHonor(List<String> images, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"Images\":%s}", toJson(images));
        toSubscribe(mService.deleteHonor(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //注销账号
    public void deleteOwn(ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.deleteOwn(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除日程
    public void deleteSchedule(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.deleteSchedule(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除一条签到记录
    public void delOneSignIn(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.delOneSignIn(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 医生端：执行 EMLogin 的结果，再取医生资料保存到 DataHelper
     *
     * @param observable EMLogin 返回的 Observable
     */
    public void doctorLogin(Observable<LoginResult> observable, ProgressSubscriber<LoginResult> subscriber) {
        // Doctor info is fetched only after the given stream emits, and its value is replaced by
        // the original LoginResult, so the subscriber sees the login result while DataHelper gains
        // the doctor info. When the stream comes from EMLogin, the token is stored and chat login
        // has already finished by this point, yet a failure here still makes the whole login
        // report an error.
        toSubscribe(observable.flatMap(result -> loadDoctorInfo().map(info -> result)), subscriber);
    }

    /**
     * 登录成功后的本地处理：保存 token 和聊天账号，取用户信息和用户配置，再登录聊天服务器。
     * 返回的 Observable 被订阅时才执行，发出的仍是这次的登录结果。
     *
     * @param loginResult 登录接口的结果
     */
    public Observable<LoginResult> EMLogin(final LoginResult loginResult) {
        return Observable.defer(() -> {
            // A null result or an empty token ends the stream with an error before anything is
            // written to DataHelper.
            if (loginResult == null || TextUtils.isEmpty(loginResult.getToken())) {
                return Observable.<LoginResult>error(new ApiException("登录失败，请重新登录"));
            }
            // These writes happen before any of the requests below and are not undone if one of
            // those requests fails.
            DataHelper.getInstance().setToken(loginResult.getToken());
            // A fresh IMInfo holds only the access and password from this result; chatLogin
            // receives this same object rather than reading DataHelper back.
            IMInfo imInfo = new IMInfo();
            imInfo.setIMAccess(loginResult.getIMAccess());
            imInfo.setIMPassword(loginResult.getIMPassword());
            DataHelper.getInstance().setIMInfo(imInfo);
            // Steps run strictly one after another: user info, then user configs, then chat login,
            // each saving its result; the final map swaps the chat login's true for the original
            // loginResult.
            return loadUserBaseInfo()
                    .flatMap(info -> loadUserConfig())
                    .flatMap(configs -> chatLogin(imInfo))
                    .map(ok -> loginResult);
        });
    }

    //忘记密码：验证码重设密码
    public void forgetPassword(String mobile, String mobileCode, String password, ProgressSubscriber<CommonJson> subscriber) {
        // The password is Base64-encoded with AGEncryptUtil before toJson, while mobile number and
        // code go as given; register, setPassword and passwordLogin encode the password the same
        // way.
        String data = String.format("{\"MobileNumber\":%s,\"MobileCode\":%s,\"Password\":%s}", toJson(mobile), toJson(mobileCode), toJson(AGEncryptUtil.encryptBASE64(password)));
        toSubscribe(mService.forgetPassword(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //基层诊所详情
    public void getGrassrootsClinicinfo(IDReq req, ProgressSubscriber<GrassrootsClinicDetailInfo> subscriber) {
        toSubscribe(mService.getGrassrootsClinicinfo(HttpHelper.getMapString(req)).map(new HttpResultFunc<GrassrootsClinicDetailInfo>()), subscriber);
    }

    //荣誉证书列表
    public void getHonors(CommonListRequestParam param, ProgressSubscriber<CommonPager<String>> subscriber) {
        toSubscribe(mService.getHonors(HttpHelper.getMapString(param)).map(new HttpResultFunc<CommonPager<String>>()), subscriber);
    }

    //医生权限
    public void getPurview(AuthorizePurviewReq req, ProgressSubscriber<List<AuthorizePurviewData>> subscriber) {
        toSubscribe(mService.getPurview(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<AuthorizePurviewData>>()), subscriber);
    }

    //已备案的执业单位
    public void getRecordedUnits(ProgressSubscriber<List<GrassrootsClinicInfo>> subscriber) {
        toSubscribe(mService.getRecordedUnits(HttpHelper.getMapString("")).map(new HttpResultFunc<List<GrassrootsClinicInfo>>()), subscriber);
    }

    /**
     * 某段时间的日程，按开始时间排序
     *
     * @param beginTime 开始日期
     * @param endTime   结束日期
     */
    public void getSchedule(String beginTime, String endTime, ProgressSubscriber<List<ScheduleInfo>> subscriber) {
        String data = String.format("{\"BeginTime\":%s,\"EndTime\":%s}", toJson(beginTime), toJson(endTime));
        Observable<List<ScheduleInfo>> observable = mService.getSchedules(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<List<ScheduleInfo>>())
                .map(list -> {
                    // A null list is passed through unchanged instead of being sorted.
                    if (list != null) {
                        // BeginTime strings are compared as text, so the order is chronological
                        // only when every time shares one zero-padded format; for example "9:00"
                        // sorts after "10:00" because '9' is greater than '1'. Each value is
                        // wrapped in StringUtils.SafeString before compareTo.
                        Collections.sort(list, (a, b) -> StringUtils.SafeString(a.getBeginTime()).compareTo(StringUtils.SafeString(b.getBeginTime())));
                    }
                    return list;
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * 系统配置：返回未订阅的请求（已在 io 线程执行），由调用方决定结果回到哪个线程
     */
    public Observable<CommonJson<List<UserConfigInfo>>> getSystemConfig() {
        // No request is sent until someone subscribes, and the subscription work then runs on an
        // io thread. The result is the raw CommonJson wrapper, not passed through HttpResultFunc,
        // so the caller must unwrap it and choose the thread that receives results.
        return Observable.defer(() -> mService.getSystemConfig(HttpHelper.getMapString(""))).subscribeOn(Schedulers.io());
    }

    //用户基本信息，userNumber 为空时取自己的
    public void getUserBaseInfo(String userNumber, ProgressSubscriber<UserBaseInfo> subscriber) {
        // userNumber goes to toJson as is, so a null reaches the UserNumber key; the private load
        // helpers write that null case literally.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getUserBaseInfo(HttpHelper.getMapString(data)).map(new HttpResultFunc<UserBaseInfo>()), subscriber);
    }

    //用户配置
    public void getUserConfig(int type, ProgressSubscriber<List<UserConfigInfo>> subscriber) {
        String data = String.format("{\"Type\":%s}", toJson(type));
        toSubscribe(mService.getUserConfig(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<UserConfigInfo>>()), subscriber);
    }

    //绑定的微信信息
    public void getWeiXinUser(ProgressSubscriber<WeiXinUser> subscriber) {
        toSubscribe(mService.getWeiXinUser(HttpHelper.getMapString("")).map(new HttpResultFunc<WeiXinUser>()), subscriber);
    }

    /**
     * 医生端账号密码登录：登录、保存 token、取用户信息和医生资料、登录聊天服务器
     */
    public void login(String mobile, String password, ProgressSubscriber<LoginResult> subscriber) {
        // Actual order: password login, then EMLogin (token, chat account, user info, configs,
        // chat login), then doctorLogin loads the doctor info last. The subscriber gets the
        // LoginResult from the password call.
        doctorLogin(passwordLogin(mobile, password).flatMap(this::EMLogin), subscriber);
    }

    /**
     * 患者端账号密码登录：登录、保存 token、取用户信息、登录聊天服务器
     */
    public void loginByPatient(String mobile, String password, ProgressSubscriber<LoginResult> subscriber) {
        // Same chain as login minus the doctor-info step, because patientLogin subscribes the
        // stream unchanged.
        patientLogin(passwordLogin(mobile, password).flatMap(this::EMLogin), subscriber);
    }

    //退出登录
    public void logout(ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.logout(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //执业单位邀请状态
    public void passInvitationOrNot(IDReq req, ProgressSubscriber<PassInvitationRes> subscriber) {
        toSubscribe(mService.passInvitationOrNot(HttpHelper.getMapString(req)).map(new HttpResultFunc<PassInvitationRes>()), subscriber);
    }

    /**
     * 患者端：只执行 EMLogin 的结果
     *
     * @param observable EMLogin 返回的 Observable
     */
    public void patientLogin(Observable<LoginResult> observable, ProgressSubscriber<LoginResult> subscriber) {
        // Nothing is added to the stream here, unlike doctorLogin.
        toSubscribe(observable, subscriber);
    }

    //注册
    public void register(String mobile, String mobileCode, String password, ProgressSubscriber<LoginResult> subscriber) {
        String data = String.format("{\"MobileNumber\":%s,\"MobileCode\":%s,\"Password\":%s}", toJson(mobile), toJson(mobileCode), toJson(AGEncryptUtil.encryptBASE64(password)));
        toSubscribe(mService.register(HttpHelper.getMapString(data)).map(new HttpResultFunc<LoginResult>()), subscriber);
    }

    //免费电话：呼叫
    public void rlyCall(CallReq req, ProgressSubscriber<CallRes> subscriber) {
        toSubscribe(mService.rlyCall(HttpHelper.getMapString(req)).map(new HttpResultFunc<CallRes>()), subscriber);
    }

    //免费电话：取消呼叫
    public void rlyCancel(CancelCallReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.rlyCancel(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //免费电话：删除号码
    public void rlyDeleteMobile(DeleteMobileReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.rlyDeleteMobile(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //免费电话：号码信息
    public void rlyGetMobileInfo(MobileInfoReq req, ProgressSubscriber<MobileInfoRes> subscriber) {
        toSubscribe(mService.rlyGetMobileInfo(HttpHelper.getMapString(req)).map(new HttpResultFunc<MobileInfoRes>()), subscriber);
    }

    //免费电话：设置号码
    public void rlySetMobile(SetMobileReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.rlySetMobile(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //发送短信验证码
    public void sendMobileCode(String mobile, MobileUseType useType, ProgressSubscriber<SendMobileResponse> subscriber) {
        // useType is dereferenced while the body is built, so a null useType throws before any
        // request is made; the type is sent as its getTypeValue, as verifyMobileCode also does.
        String data = String.format("{\"MobileNumber\":%s,\"UseType\":%s}", toJson(mobile), toJson(useType.getTypeValue()));
        toSubscribe(mService.sendMobileCode(HttpHelper.getMapString(data)).map(new HttpResultFunc<SendMobileResponse>()), subscriber);
    }

    //更换手机号
    public void setMobileNumber(String oldMobileCode, String newMobile, String newMobileCode, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"OldMobileCode\":%s,\"MobileNumber\":%s,\"MobileCode\":%s}", toJson(oldMobileCode), toJson(newMobile), toJson(newMobileCode));
        toSubscribe(mService.setMobileNumber(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //设置密码
    public void setPassword(String mobileCode, String password, ProgressSubscriber<CommonJson> subscriber) {
        // Only the code and the new password are sent, with no mobile number, unlike
        // forgetPassword.
        String data = String.format("{\"MobileCode\":%s,\"Password\":%s}", toJson(mobileCode), toJson(AGEncryptUtil.encryptBASE64(password)));
        toSubscribe(mService.setPassword(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //新增或修改日程
    public void setSchedule(ScheduleInfo info, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setSchedule(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存用户配置
    public void setUserConfig(List<UserConfigInfo> configs, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"Configs\":%s}", toJson(configs));
        toSubscribe(mService.setUserConfig(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 保存单个开关配置
     *
     * @param modularType    模块
     * @param modularKeyType 配置项
     * @param value          开或关
     */
    public void setUserConfig(ModularType modularType, ModularKeyType modularKeyType, boolean value, ProgressSubscriber<CommonJson> subscriber) {
        List<UserConfigInfo> configs = new ArrayList<>();
        // The boolean is stored as the text "true" or "false", and both enums are sent as their
        // getType values; the call reuses the list overload with a one-element list.
        configs.add(new UserConfigInfo(modularType.getType(), modularKeyType.getType(), String.valueOf(value)));
        setUserConfig(configs, subscriber);
    }

    //签到记录
    public void signInHistoryList(SignInSearchReq req, ProgressSubscriber<CommonJson<CommonPager<SignInRes>>> subscriber) {
        // As in the drugstore list, the raw Observable lets HttpResultFunc2 output reach a
        // subscriber typed to CommonJson<CommonPager<SignInRes>> without any compiler check.
        Observable observable = mService.signInHistoryList(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //切换执业单位
    public void toggleRecordedUnit(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.toggleRecordedUnit(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //解绑执业单位
    public void untieRecordedUnit(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.untieRecordedUnit(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //校验短信验证码
    public void verifyMobileCode(String mobile, MobileUseType useType, String mobileCode, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"MobileNumber\":%s,\"UseType\":%s,\"MobileCode\":%s}", toJson(mobile), toJson(useType.getTypeValue()), toJson(mobileCode));
        toSubscribe(mService.verifyMobileCode(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //绑定微信
    public void weiXinBind(WXLoginRequest req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.weiXinBind(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //微信登录
    public void weiXinLogin(WXLoginRequest req, ProgressSubscriber<LoginResult> subscriber) {
        toSubscribe(mService.weiXinLogin(HttpHelper.getMapString(req)).map(new HttpResultFunc<LoginResult>()), subscriber);
    }

    //微信登录绑定手机号
    public void weiXinLoginBind(String mobile, String mobileCode, ProgressSubscriber<LoginResult> subscriber) {
        String data = String.format("{\"MobileNumber\":%s,\"MobileCode\":%s}", toJson(mobile), toJson(mobileCode));
        toSubscribe(mService.weiXinLoginBind(HttpHelper.getMapString(data)).map(new HttpResultFunc<LoginResult>()), subscriber);
    }

    //解绑微信
    public void weiXinUnBind(ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.weiXinUnBind(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //登录聊天服务器
    private Observable<Boolean> chatLogin(final IMInfo imInfo) {
        // create adapts the EMClient callback: the stream emits a single true and completes on
        // success, or ends with one ApiException on failure.
        return Observable.<Boolean>create(emitter -> {
            // A missing or empty chat account fails fast without contacting the chat server; the
            // password is not checked here.
            if (imInfo == null || TextUtils.isEmpty(imInfo.getIMAccess())) {
                emitter.onError(new ApiException("聊天账号无效，请重新登录"));
                return;
            }
            EMClient.getInstance().login(imInfo.getIMAccess(), imInfo.getIMPassword(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    emitter.onNext(true);
                    emitter.onCompleted();
                }

                @Override
                public void onError(int code, String error) {
                    // The chat server's error text is kept when present, otherwise a fixed message
                    // is used; the numeric code is dropped.
                    emitter.onError(new ApiException(TextUtils.isEmpty(error) ? "聊天服务器登录失败" : error));
                }

                // Progress reports are ignored, so the stream stays silent until success or error.
                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }).observeOn(Schedulers.io());//聊天服务的回调在主线程，后续的请求回到 io 线程
    }

    //取自己的医生资料并保存
    private Observable<DoctorInfo> loadDoctorInfo() {
        // UserNumber is sent as a literal null rather than through toJson. defer builds the
        // request only on subscription, so in the login chains it is sent only after the earlier
        // steps succeed. doOnNext saves the value to DataHelper before passing it on, and only
        // when a value is emitted.
        return Observable.defer(() -> mDoctorService.getDoctorInfo(HttpHelper.getMapString("{\"UserNumber\":null}")))
                .map(new HttpResultFunc<DoctorInfo>())
                .doOnNext(info -> DataHelper.getInstance().setDoctorInfo(info));
    }

    //取自己的用户信息并保存
    private Observable<UserBaseInfo> loadUserBaseInfo() {
        // Same pattern as loadDoctorInfo but against mService; both EMLogin and autoLoginByDoctor
        // store user info through this helper.
        return Observable.defer(() -> mService.getUserBaseInfo(HttpHelper.getMapString("{\"UserNumber\":null}")))
                .map(new HttpResultFunc<UserBaseInfo>())
                .doOnNext(info -> DataHelper.getInstance().setUserBaseInfo(info));
    }

    //取自己的用户配置（快捷回复、快捷录入等）并保存
    private Observable<List<UserConfigInfo>> loadUserConfig() {
        // Type is fixed here as the literal 0, whereas getUserConfig lets callers choose; the
        // loaded list is handed to setUserConfigInfos.
        return Observable.defer(() -> mService.getUserConfig(HttpHelper.getMapString("{\"Type\":0}")))
                .map(new HttpResultFunc<List<UserConfigInfo>>())
                .doOnNext(list -> DataHelper.getInstance().setUserConfigInfos(list));
    }

    //账号密码登录接口，密码以 Base64 提交
    private Observable<LoginResult> passwordLogin(String mobile, String password) {
        // The body, including the Base64 encoding, is built as soon as passwordLogin is called,
        // not on subscription, unlike the deferred load helpers.
        String data = String.format("{\"MobileNumber\":%s,\"Password\":%s}", toJson(mobile), toJson(AGEncryptUtil.encryptBASE64(password)));
        return mService.login(HttpHelper.getMapString(data)).map(new HttpResultFunc<LoginResult>());
    }
}
