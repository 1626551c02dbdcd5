/*
 * Declares the Retrofit contract for account and user-centre calls: login and registration, mobile
 * codes, profile, labels, schedules, permissions, clinic records, RLY calls, WeChat binding,
 * configuration and sign-in history. Each method posts its string map as form fields to a handler
 * path, and the action query value in that path picks the operation. Each method returns an RxJava
 * 1 Observable of the CommonJson envelope. The interface keeps no state and imposes no call order
 * between its methods.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.UnClinicsPerson;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.AutoAddFriendRes;
import com.brabelor.library.model.usercenter.GrassrootsClinicDetailInfo;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.PassInvitationRes;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.SignInRes;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.UserLabel;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户中心-登录、用户登录、用户注册、共用接口列表等
 */
public interface RxUserService {
    /**
     * Retrofit resolves this relative path against the base URL it was built with and encodes
     * every map entry as a form field. A null map, key or value makes request building fail.
     */
    @FormUrlEncoded
    @POST("Users/User.ashx?action=getinfo")
    Observable<CommonJson<UserBaseInfo>> getUserBaseInfo(@FieldMap Map<String, String> maps);

    /**
     * Honors arrive as a CommonPager of plain strings rather than of a model type.
     */
    @FormUrlEncoded
    @POST("Users/Certificate.ashx?action=gethonor")
    Observable<CommonJson<CommonPager<String>>> getHonors(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/Certificate.ashx?action=addhonor")
    Observable<CommonJson> addHonor(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/Certificate.ashx?action=deletehonor")
    Observable<CommonJson> deleteHonor(@FieldMap Map<String, String> maps);

    /**
     * Only sending the code returns a typed SendMobileResponse. verifyMobileCode and the password
     * and token calls below return the untyped envelope, so their outcome is read from CommonJson
     * itself.
     */
    @FormUrlEncoded
    @POST("Users/User.ashx?action=sendmobilecode")
    Observable<CommonJson<SendMobileResponse>> sendMobileCode(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=verifymobilecode")
    Observable<CommonJson> verifyMobileCode(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=forgetpassword")
    Observable<CommonJson> forgetPassword(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=checktoken")
    Observable<CommonJson> checkToken(@FieldMap Map<String, String> maps);

    /**
     * login, codeLogin, weiXinLoginBind, register and the WeChat login all produce a LoginResult,
     * so every sign-in path can share the same result handling.
     */
    @FormUrlEncoded
    @POST("Users/User.ashx?action=login")
    Observable<CommonJson<LoginResult>> login(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=codelogin")
    Observable<CommonJson<LoginResult>> codeLogin(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=weixinloginbind")
    Observable<CommonJson<LoginResult>> weiXinLoginBind(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=logout")
    Observable<CommonJson> logout(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=setpassword")
    Observable<CommonJson> setPassword(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=setmobilenumber")
    Observable<CommonJson> setMobileNumber(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=register")
    Observable<CommonJson<LoginResult>> register(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/User.ashx?action=setinfo")
    Observable<CommonJson> setUserInfo(@FieldMap Map<String, String> maps);

    /**
     * setinfoforlist uses the same handler as setinfo with a different action, and both return
     * only the envelope.
     */
    @FormUrlEncoded
    @POST("Users/User.ashx?action=setinfoforlist")
    Observable<CommonJson> setInfoForList(@FieldMap Map<String, String> maps);

    /**
     * Labels come back as a plain List, not a CommonPager, and adding a label goes through the set
     * action.
     */
    @FormUrlEncoded
    @POST("Users/UserLabel.ashx?action=get")
    Observable<CommonJson<List<UserLabel>>> getUserLabelList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserLabel.ashx?action=set")
    Observable<CommonJson> addUserLabel(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserLabel.ashx?action=delete")
    Observable<CommonJson> deleteUserLabel(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserDeed.ashx?action=add")
    Observable<CommonJson> addUserDeed(@FieldMap Map<String, String> maps);

    /**
     * Follows the same get, set and delete pattern as labels, on the Schedules handler.
     */
    @FormUrlEncoded
    @POST("Users/Schedules.ashx?action=get")
    Observable<CommonJson<List<ScheduleInfo>>> getSchedules(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/Schedules.ashx?action=set")
    Observable<CommonJson> setSchedule(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/Schedules.ashx?action=delete")
    Observable<CommonJson> deleteSchedule(@FieldMap Map<String, String> maps);

    /**
     * Purview data returns as a plain List with no paging wrapper.
     */
    @FormUrlEncoded
    @POST("Authorizes/Purview.ashx?action=get")
    Observable<CommonJson<List<AuthorizePurviewData>>> getPurview(@FieldMap Map<String, String> maps);

    /**
     * The only doctor search in this interface; its results are paged in CommonPager.
     */
    @FormUrlEncoded
    @POST("Users/Search.ashx?action=searchdoctor")
    Observable<CommonJson<CommonPager<DoctorInfo>>> searchDoctor(@FieldMap Map<String, String> maps);

    /**
     * The detail, sign setting and sign deletion calls all use the GrassrootsClinic handler under
     * Prescription, and only the detail call has a typed payload.
     */
    @FormUrlEncoded
    @POST("Prescription/GrassrootsClinic.ashx?action=getgrassrootsclinicinfo")
    Observable<CommonJson<GrassrootsClinicDetailInfo>> getGrassrootsClinicinfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Prescription/GrassrootsClinic.ashx?action=setelectronicsign")
    Observable<CommonJson> setelecTronicsign(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Prescription/GrassrootsClinic.ashx?action=deleteelectronicsign")
    Observable<CommonJson> deleteElectronicSign(@FieldMap Map<String, String> maps);

    /**
     * The five RLY actions share one handler. Only call and getmobileinfo carry typed payloads,
     * CallRes and MobileInfoRes; the rest return the bare envelope.
     */
    @FormUrlEncoded
    @POST("RLYs/RLY.ashx?action=cancel")
    Observable<CommonJson> rlyCancel(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("RLYs/RLY.ashx?action=call")
    Observable<CommonJson<CallRes>> rlyCall(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("RLYs/RLY.ashx?action=getmobileinfo")
    Observable<CommonJson<MobileInfoRes>> rlyGetMobileInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("RLYs/RLY.ashx?action=deletemobile")
    Observable<CommonJson> rlyDeleteMobile(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("RLYs/RLY.ashx?action=setmobile")
    Observable<CommonJson> rlySetMobile(@FieldMap Map<String, String> maps);

    /**
     * The four record-unit calls use the MultiPointPractice handler. Only the unit list and the
     * invitation answer return typed payloads.
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=untierecordedunit")
    Observable<CommonJson> untieRecordedUnit(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=getrecordedunits")
    Observable<CommonJson<List<GrassrootsClinicInfo>>> getRecordedUnits(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=togglerecordedunit")
    Observable<CommonJson> toggleRecordedUnit(@FieldMap Map<String, String> maps);

    /**
     * Accepting or declining an invitation goes through one action, which returns
     * PassInvitationRes.
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=passinvitationornot")
    Observable<CommonJson<PassInvitationRes>> passInvitationOrNot(@FieldMap Map<String, String> maps);

    //wechat
    @FormUrlEncoded
    @POST("Users/WeiXinUser.ashx?action=login")
    Observable<CommonJson<LoginResult>> weiXinLogin(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/WeiXinUser.ashx?action=bind")
    Observable<CommonJson> weiXinBind(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/WeiXinUser.ashx?action=unbind")
    Observable<CommonJson> weiXinUnBind(@FieldMap Map<String, String> maps);

    /**
     * Bind and unbind return the untyped envelope, and the linked account is read back through
     * this get as a WeiXinUser.
     */
    @FormUrlEncoded
    @POST("Users/WeiXinUser.ashx?action=get")
    Observable<CommonJson<WeiXinUser>> getWeiXinUser(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserConfig.ashx?action=get")
    Observable<CommonJson<List<UserConfigInfo>>> getUserConfig(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserConfig.ashx?action=set")
    Observable<CommonJson> setUserConfig(@FieldMap Map<String, String> maps);

    /**
     * System config is served from the Commons handler but shares the UserConfigInfo list type
     * with getUserConfig, so both can be parsed alike.
     */
    @FormUrlEncoded
    @POST("Commons/SystemConfig.ashx?action=get")
    Observable<CommonJson<List<UserConfigInfo>>> getSystemConfig(@FieldMap Map<String, String> maps);

    //签到

    @FormUrlEncoded
    @POST("CMS/SignIn.ashx?action=signinhistorylist")
    Observable<CommonJson<CommonPager<SignInRes>>> signInHistoryList(@FieldMap Map<String, String> maps);

    /**
     * Deleting all sign-in records or one record both return the untyped envelope; the history is
     * read page by page through signInHistoryList above.
     */
    @FormUrlEncoded
    @POST("CMS/SignIn.ashx?action=delallsignin")
    Observable<CommonJson> delAllSignIn(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("CMS/SignIn.ashx?action=delonesignin")
    Observable<CommonJson> delOneSignIn(@FieldMap Map<String, String> maps);


    /**
     * These set and get actions sit on the UserConfig handler, not on a clinic handler, and only
     * the get returns a typed UnClinicsPerson.
     */
    @FormUrlEncoded
    @POST("Users/UserConfig.ashx?action=unclinicpersonset")
    Observable<CommonJson> unClinicsPersonSet(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserConfig.ashx?action=unclinicpersonget")
    Observable<CommonJson<UnClinicsPerson>> unClinicsPersonGet(@FieldMap Map<String, String> maps);

    /**
     * deleteown posts to the same User handler as login and the profile calls, and returns only
     * the envelope.
     */
    @FormUrlEncoded
    @POST("Users/User.ashx?action=deleteown")
    Observable<CommonJson> deleteOwn(@FieldMap Map<String, String> maps);

    /**
     * Returns an AutoAddFriendRes and is the only call in this interface on the Friend handler.
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=autoadd")
    Observable<CommonJson<AutoAddFriendRes>> autoAddFriend(@FieldMap Map<String, String> maps);
}
