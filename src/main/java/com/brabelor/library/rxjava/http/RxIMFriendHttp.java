/*
 * Combines two back ends: the app server's friend, group, blacklist, special-care and
 * possible-contact endpoints on RxIMFriendService, and the Hyphenate group manager reached through
 * EMClient. Server calls follow the usual pattern: a body from a request model or a
 * String.format/toJson string, then HttpHelper.getMapString, then HttpResultFunc or
 * HttpResultFunc2. Each SDK group operation is wrapped in Observable.fromCallable, so it runs only
 * on subscription and any exception it throws reaches the subscriber as onError. Both kinds then
 * go to toSubscribe with the caller's ProgressSubscriber. getClinicsChatMessage adds a second map
 * that turns server chat records into SDK message objects.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.common.http.model.IMMessage;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.AddFriendReq;
import com.brabelor.library.model.im_friend.AuthFriendDelReq;
import com.brabelor.library.model.im_friend.AuthFriendReq;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.KnowNewCountRes;
import com.brabelor.library.model.im_friend.KnowUserRes;
import com.brabelor.library.model.im_friend.SearchUserList;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxIMFriendService;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Rxjava请求拆分类：好友、分组、黑名单、特别关注，以及环信群组操作
 */
public class RxIMFriendHttp extends RxBaseHttp<RxIMFriendService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxIMFriendService.class);
    }

    //申请添加好友
    public void addFriend(AddFriendReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addFriend(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 群主拉人入群（环信群组）
     */
    public void addUsersToGroup(String groupID, String[] accounts, ProgressSubscriber<Boolean> subscriber) {
        // The callable returns true only after addUsersToGroup returns normally, and a thrown
        // exception becomes onError, so the subscriber never receives false.
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            EMClient.getInstance().groupManager().addUsersToGroup(groupID, accounts);
            return true;
        });
        toSubscribe(observable, subscriber);
    }

    //通过/拒绝好友申请
    public void authFriend(AuthFriendReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.authFriend(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 创建环信群组，成功后得到群组ID
     *
     * @param members   成员的环信账号
     * @param groupDesc 群描述，以 JSON 存入群组
     */
    public void createGroup(String[] members, GroupDesc groupDesc, ProgressSubscriber<String> subscriber) {
        Observable<String> observable = Observable.fromCallable(() -> {
            // The group gets the fixed name 群聊, and its description is the Gson JSON of groupDesc,
            // so that field holds JSON rather than display text.
            EMGroup group = EMClient.getInstance().groupManager().createGroup("群聊", new Gson().toJson(groupDesc), members, "");
            // Only the new group's ID is emitted; members and owner must be fetched separately,
            // for example with getGroup.
            return group.getGroupId();
        });
        toSubscribe(observable, subscriber);
    }

    //删除好友申请
    public void deleteAuthFriend(AuthFriendDelReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.deleteAuthFriend(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除好友
    public void deleteFriend(String userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // userNumber is a String here but a long in delKnowUser and getFriendInfo; both forms go
        // under UserNumber through toJson.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.deleteFriend(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除可能认识的人
    public void delKnowUser(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.delKnowUser(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 解散群组（环信群组）
     */
    public void destroyGroup(String groupID, ProgressSubscriber<Boolean> subscriber) {
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            EMClient.getInstance().groupManager().destroyGroup(groupID);
            return true;
        });
        toSubscribe(observable, subscriber);
    }

    //好友申请列表
    public void getAuthFriends(FriendType friendType, ProgressSubscriber<List<AuthFriendRes>> subscriber) {
        // The request sends friendType.getTypeValue() rather than the enum name; getFriendList,
        // getGroupList, getKnowUsers, getSpecialCare and setGroup do the same. A null friendType
        // throws NullPointerException before any request.
        String data = String.format("{\"FriendType\":%s}", toJson(friendType.getTypeValue()));
        toSubscribe(mService.getAuthFriends(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<AuthFriendRes>>()), subscriber);
    }

    //黑名单
    public void getBlackList(ProgressSubscriber<List<FriendMember>> subscriber) {
        toSubscribe(mService.getBlackList(HttpHelper.getMapString("")).map(new HttpResultFunc<List<FriendMember>>()), subscriber);
    }

    /**
     * 助手接诊时的聊天记录，转成医生发来的文字消息
     *
     * @param pager    分页
     * @param orderID  问诊订单ID
     * @param doctorIM 医生的环信账号
     */
    public void getClinicsChatMessage(DataPager pager, long orderID, String doctorIM, ProgressSubscriber<List<EMMessage>> subscriber) {
        String data = String.format("{\"Pager\":%s,\"OrderID\":%s}", toJson(pager), toJson(orderID));
        // The two map steps must stay in this order: HttpResultFunc first reduces the response to
        // a List<IMMessage>, then the lambda converts that list. Swapped, the lambda would receive
        // the unconverted response.
        Observable<List<EMMessage>> observable = mService.getClinicsChatMessage(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<List<IMMessage>>())
                .map(list -> {
                    // A new list is always returned, so the subscriber gets an empty list rather
                    // than null when the server sends no records.
                    List<EMMessage> messages = new ArrayList<>();
                    if (list != null) {
                        for (IMMessage item : list) {
                            // Only records whose type equals txt, ignoring case, are kept; others
                            // are dropped and the kept ones keep their order. For example, records
                            // of types txt, img and TXT yield two messages, built from the first
                            // and third records.
                            if ("txt".equalsIgnoreCase(item.getType())) {
                                // Only item.getMessage() is taken from each record; the last two
                                // arguments are passed as null.
                                messages.add(ChatMessageHelper.getTextMessageByReceive(doctorIM, item.getMessage(), null, null));
                            }
                        }
                    }
                    return messages;
                });
        toSubscribe(observable, subscriber);
    }

    //用户资料及与我的好友关系
    public void getFriendInfo(long userNumber, ProgressSubscriber<FriendMember> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getFriendInfo(HttpHelper.getMapString(data)).map(new HttpResultFunc<FriendMember>()), subscriber);
    }

    //好友列表
    public void getFriendList(FriendType friendType, ProgressSubscriber<List<FriendMember>> subscriber) {
        String data = String.format("{\"FriendType\":%s}", toJson(friendType.getTypeValue()));
        toSubscribe(mService.getFriendList(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<FriendMember>>()), subscriber);
    }

    /**
     * 从服务器取群组（含成员、群主）
     *
     * @param groupID 群组ID
     */
    public void getGroup(String groupID, ProgressSubscriber<EMGroup> subscriber) {
        // Unlike the other SDK wrappers, this emits the SDK's return value itself instead of true,
        // and each subscription asks the server again.
        Observable<EMGroup> observable = Observable.fromCallable(() -> EMClient.getInstance().groupManager().getGroupFromServer(groupID));
        toSubscribe(observable, subscriber);
    }

    //好友分组
    public void getGroupList(FriendType friendType, ProgressSubscriber<List<GroupInfo>> subscriber) {
        String data = String.format("{\"FriendType\":%s}", toJson(friendType.getTypeValue()));
        toSubscribe(mService.getGroupList(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<GroupInfo>>()), subscriber);
    }

    //可能认识的人的新数量
    public void getKnowNewCount(ProgressSubscriber<KnowNewCountRes> subscriber) {
        toSubscribe(mService.getKnowNewCount(HttpHelper.getMapString("")).map(new HttpResultFunc<KnowNewCountRes>()), subscriber);
    }

    //可能认识的人
    public void getKnowUsers(FriendType friendType, ProgressSubscriber<List<KnowUserRes>> subscriber) {
        String data = String.format("{\"FriendType\":%s}", toJson(friendType.getTypeValue()));
        toSubscribe(mService.getKnowUsers(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<KnowUserRes>>()), subscriber);
    }

    //按环信账号取用户
    public void getListFromIM(List<String> imAccessList, ProgressSubscriber<List<FriendMember>> subscriber) {
        String data = String.format("{\"IMAccess\":%s}", toJson(imAccessList));
        toSubscribe(mService.getListFromIM(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<FriendMember>>()), subscriber);
    }

    //特别关注列表
    public void getSpecialCare(FriendType friendType, ProgressSubscriber<List<FriendMember>> subscriber) {
        String data = String.format("{\"FriendType\":%s}", toJson(friendType.getTypeValue()));
        toSubscribe(mService.getSpecialCare(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<FriendMember>>()), subscriber);
    }

    /**
     * 群成员邀请入群（环信群组）
     */
    public void inviteUser(String groupID, String[] accounts, ProgressSubscriber<Boolean> subscriber) {
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            // Same shape as addUsersToGroup, but through inviteUser. Success is signalled only by
            // true, and failure only through onError.
            EMClient.getInstance().groupManager().inviteUser(groupID, accounts, "");
            return true;
        });
        toSubscribe(observable, subscriber);
    }

    /**
     * 退出群组（环信群组）
     */
    public void leaveGroup(String groupID, ProgressSubscriber<Boolean> subscriber) {
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            // Same shape as destroyGroup: leaveGroup runs on subscription, and only a normal
            // return leads to the emitted true.
            EMClient.getInstance().groupManager().leaveGroup(groupID);
            return true;
        });
        toSubscribe(observable, subscriber);
    }

    //搜索医生和患者
    public void searchFriends(String keyword, SearchType searchType, ProgressSubscriber<SearchUserList> subscriber) {
        // searchType contributes getSearchValue(), not its name. A null searchType throws
        // NullPointerException before any request.
        String data = String.format("{\"Keyword\":%s,\"SearchType\":%s}", toJson(keyword), toJson(searchType.getSearchValue()));
        toSubscribe(mService.searchFriends(HttpHelper.getMapString(data)).map(new HttpResultFunc<SearchUserList>()), subscriber);
    }

    //发送名片
    public void sendCard(List<Long> userNumbers, long cardUserNumber, ProgressSubscriber<CommonJson> subscriber) {
        // The recipient list and the card owner go in one request, so a single call sends the card
        // to every listed user.
        String data = String.format("{\"UserNumbers\":%s,\"CardUserNumber\":%s}", toJson(userNumbers), toJson(cardUserNumber));
        toSubscribe(mService.sendCard(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //加入/移出黑名单
    public void setBlackList(List<Long> userNumbers, boolean isBlack, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumbers\":%s,\"IsBlack\":%s}", toJson(userNumbers), toJson(isBlack));
        // isBlack decides the direction for the whole list at once; adding some users and removing
        // others takes two calls.
        toSubscribe(mService.setBlackList(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //批量移动好友到分组
    public void setFriendGroup(List<Long> userNumbers, long groupID, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumbers\":%s,\"GroupID\":%s}", toJson(userNumbers), toJson(groupID));
        toSubscribe(mService.setFriendGroup(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //设置好友分组和备注
    public void setFriendToGroup(SetFriendParams params, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setFriendToGroup(HttpHelper.getMapString(params)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存好友分组
    public void setGroup(FriendType friendType, List<GroupInfo> groups, ProgressSubscriber<CommonJson> subscriber) {
        // The friend type and the full groups list are serialized together into one request body.
        String data = String.format("{\"FriendType\":%s,\"Groups\":%s}", toJson(friendType.getTypeValue()), toJson(groups));
        toSubscribe(mService.setGroup(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //设置特别关注
    public void setSpecialCare(List<Long> userNumbers, boolean isCare, ProgressSubscriber<CommonJson> subscriber) {
        // The parameter isCare is sent under the key IsSpecialCare, so a rename on either side
        // must keep that key.
        String data = String.format("{\"UserNumbers\":%s,\"IsSpecialCare\":%s}", toJson(userNumbers), toJson(isCare));
        toSubscribe(mService.setSpecialCare(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 修改群名称（环信群组）
     */
    public void updateGroupName(String groupID, String groupName, ProgressSubscriber<Boolean> subscriber) {
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            // As with the other SDK wrappers, the emitted true only means changeGroupName returned
            // without throwing.
            EMClient.getInstance().groupManager().changeGroupName(groupID, groupName);
            return true;
        });
        toSubscribe(observable, subscriber);
    }
}
