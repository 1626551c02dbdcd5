package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.ag.common.http.model.IMMessage;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.KnowNewCountRes;
import com.brabelor.library.model.im_friend.KnowUserRes;
import com.brabelor.library.model.im_friend.SearchUserList;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 好友：添加、验证、删除、分组、黑名单、特别关注、搜索、名片。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxIMFriendService {
    /**
     * 申请添加好友
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=add")
    Observable<CommonJson> addFriend(@FieldMap Map<String, String> maps);

    /**
     * 通过/拒绝好友申请
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=auth")
    Observable<CommonJson> authFriend(@FieldMap Map<String, String> maps);

    /**
     * 删除好友申请
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=deleteauth")
    Observable<CommonJson> deleteAuthFriend(@FieldMap Map<String, String> maps);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=delete")
    Observable<CommonJson> deleteFriend(@FieldMap Map<String, String> maps);

    /**
     * 删除可能认识的人
     */
    @FormUrlEncoded
    @POST("Users/KnowUser.ashx?action=delete")
    Observable<CommonJson> delKnowUser(@FieldMap Map<String, String> maps);

    /**
     * 好友申请列表
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=getauthlist")
    Observable<CommonJson<List<AuthFriendRes>>> getAuthFriends(@FieldMap Map<String, String> maps);

    /**
     * 黑名单
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=getblacklist")
    Observable<CommonJson<List<FriendMember>>> getBlackList(@FieldMap Map<String, String> maps);

    /**
     * 用户资料及与我的好友关系
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=get")
    Observable<CommonJson<FriendMember>> getFriendInfo(@FieldMap Map<String, String> maps);

    /**
     * 好友列表
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=getlist")
    Observable<CommonJson<List<FriendMember>>> getFriendList(@FieldMap Map<String, String> maps);

    /**
     * 好友分组
     */
    @FormUrlEncoded
    @POST("Users/FriendGroup.ashx?action=get")
    Observable<CommonJson<List<GroupInfo>>> getGroupList(@FieldMap Map<String, String> maps);

    /**
     * 可能认识的人的新数量
     */
    @FormUrlEncoded
    @POST("Users/KnowUser.ashx?action=getnewcount")
    Observable<CommonJson<KnowNewCountRes>> getKnowNewCount(@FieldMap Map<String, String> maps);

    /**
     * 可能认识的人
     */
    @FormUrlEncoded
    @POST("Users/KnowUser.ashx?action=getlist")
    Observable<CommonJson<List<KnowUserRes>>> getKnowUsers(@FieldMap Map<String, String> maps);

    /**
     * 按环信账号取用户
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=getlistfromim")
    Observable<CommonJson<List<FriendMember>>> getListFromIM(@FieldMap Map<String, String> maps);

    /**
     * 特别关注列表
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=getspecialcare")
    Observable<CommonJson<List<FriendMember>>> getSpecialCare(@FieldMap Map<String, String> maps);

    /**
     * 搜索医生和患者
     */
    @FormUrlEncoded
    @POST("Users/Search.ashx?action=searchfriends")
    Observable<CommonJson<SearchUserList>> searchFriends(@FieldMap Map<String, String> maps);

    /**
     * 发送名片
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=sendcard")
    Observable<CommonJson> sendCard(@FieldMap Map<String, String> maps);

    /**
     * 加入/移出黑名单
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=setblacklist")
    Observable<CommonJson> setBlackList(@FieldMap Map<String, String> maps);

    /**
     * 批量移动好友到分组
     */
    @FormUrlEncoded
    @POST("Users/FriendGroup.ashx?action=setfriends")
    Observable<CommonJson> setFriendGroup(@FieldMap Map<String, String> maps);

    /**
     * 设置好友分组和备注
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=set")
    Observable<CommonJson> setFriendToGroup(@FieldMap Map<String, String> maps);

    /**
     * 保存好友分组
     */
    @FormUrlEncoded
    @POST("Users/FriendGroup.ashx?action=set")
    Observable<CommonJson> setGroup(@FieldMap Map<String, String> maps);

    /**
     * 设置特别关注
     */
    @FormUrlEncoded
    @POST("Users/Friend.ashx?action=setspecialcare")
    Observable<CommonJson> setSpecialCare(@FieldMap Map<String, String> maps);

    /**
     * 助手接诊时的聊天记录
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrder.ashx?action=getchatmessage")
    Observable<CommonJson<List<IMMessage>>> getClinicsChatMessage(@FieldMap Map<String, String> maps);
}
