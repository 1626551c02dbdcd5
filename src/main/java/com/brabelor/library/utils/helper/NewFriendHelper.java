/*
 * Reads friends and friend groups from the local Realm store through RealmHelper. When the local
 * copy is missing, it falls back to the IM friend HTTP service and writes server results back
 * locally. Adding, deleting, editing and reloading friends end by posting refresh events on the
 * default EventBus, tagged with the friend type. Results come through the three listener
 * interfaces: at once for local hits, or later from the ProgressSubscriber callback for server
 * calls. clearData wipes both friends and groups.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ContactEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 好友与好友分组：本地（Realm）优先、没有时从服务器取并保存到本地；好友变化后通知通讯录和会话列表刷新。
 */
public class NewFriendHelper {

    /**
     * 取到一个好友
     */
    public interface OnFriendMemberListener {
        void onResult(FriendMember friendMember);
    }

    /**
     * 取到好友列表
     */
    public interface OnFriendListListener {
        void onResult(List<FriendMember> friendMembers);
    }

    /**
     * 取到分组列表
     */
    public interface OnGroupListListener {
        void onResult(List<GroupInfo> groupInfos);
    }

    private static volatile NewFriendHelper sInstance;

    private NewFriendHelper() {
    }

    public static NewFriendHelper getInstance() {
        if (sInstance == null) {
            synchronized (NewFriendHelper.class) {
                if (sInstance == null) {
                    sInstance = new NewFriendHelper();
                }
            }
        }
        return sInstance;
    }

    //##########################好友#####################################

    /**
     * 本地好友
     */
    public FriendMember getFriendMember(long userNumber) {
        return RealmHelper.getInstance().getFriendByNumber(userNumber);
    }

    /**
     * 本地全部好友
     */
    public List<FriendMember> getFriendList() {
        try {
            // An exception from the store is printed and turned into an empty list.
            return RealmHelper.getInstance().getFriendList();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 好友类型（“患者”/“医生”），不是好友时为 null
     */
    public String getFriendType(String imAccess) {
        if (TextUtils.isEmpty(imAccess)) {
            return null;
        }
        return RealmHelper.getInstance().getFriendType(imAccess);
    }

    /**
     * 本地有则直接回调，否则从服务器取（取到后保存为本地好友）
     */
    public void getFriendByLocalOrServer(long userNumber, OnFriendMemberListener listener) {
        FriendMember member = getFriendMember(userNumber);
        if (member != null) {
            if (listener != null) {
                listener.onResult(member);
            }
            return;
        }
        // Passes a null Context to the server lookup; a null server result never reaches the
        // listener.
        getFriendByServer(null, userNumber, listener);
    }

    public void getFriendByLocalOrServer(String imAccess, OnFriendMemberListener listener) {
        // An empty IM account skips the local lookup, and getFriendByServer then returns without a
        // request, so the listener is not called.
        FriendMember member = TextUtils.isEmpty(imAccess) ? null : RealmHelper.getInstance().getFriendByIM(imAccess);
        if (member != null) {
            if (listener != null) {
                listener.onResult(member);
            }
            return;
        }
        getFriendByServer(null, imAccess, listener);
    }

    /**
     * 从服务器取用户（含与我的关系）；是好友时更新本地
     */
    public void getFriendByServer(Context context, long userNumber, OnFriendMemberListener listener) {
        ServiceFactory.getInstance().getRxIMFriendHttp().getFriendInfo(userNumber,
                new ProgressSubscriber<FriendMember>(member -> onServerFriend(member, listener), context));
    }

    public void getFriendByServer(Context context, String imAccess, OnFriendMemberListener listener) {
        if (TextUtils.isEmpty(imAccess)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(imAccess);
        ServiceFactory.getInstance().getRxIMFriendHttp().getListFromIM(list,
                new ProgressSubscriber<List<FriendMember>>(members -> {
                    // An empty result ends here without calling the listener; only the first
                    // member is used because exactly one account was requested.
                    if (members == null || members.isEmpty()) {
                        return;
                    }
                    onServerFriend(members.get(0), listener);
                }, context));
    }

    private void onServerFriend(FriendMember member, OnFriendMemberListener listener) {
        if (member == null) {
            return;
        }
        // Saves the user locally only when it has a friend number and a friend type; any other
        // user is passed to the listener but not stored.
        if (member.getFriendUserNumber() > 0 && !TextUtils.isEmpty(member.getFriendType())) {
            RealmHelper.getInstance().updateFriendMember(member);
        }
        if (listener != null) {
            listener.onResult(member);
        }
    }

    /**
     * 新加的好友：从服务器取资料保存到本地，刷新通讯录与会话列表
     */
    public void addNewFriendToLocal(Context context, long userNumber, OnFriendMemberListener listener) {
        getFriendByServer(context, userNumber, member -> {
            // member is never null here because onServerFriend drops null results before the
            // listener runs.
            FriendType friendType = AppHelper.getFriendType(member.getFriendType());
            updateContactListFragmentUI(friendType);
            updateMessageListFragmentUI(friendType, RefreshConversationListEvent.MessageRefreshControl.AddFriend);
            if (listener != null) {
                listener.onResult(member);
            }
        });
    }

    /**
     * 从服务器取全部好友，替换本地好友，刷新通讯录与会话列表；失败时回调本地好友
     */
    public void getFriendListFromServer(Context context, OnFriendListListener listener) {
        ServiceFactory.getInstance().getRxIMFriendHttp().getFriendList(FriendType.Empty,
                new ProgressSubscriber<List<FriendMember>>(members -> {
                    // A null server list counts as empty, which then deletes every local friend
                    // below.
                    List<FriendMember> list = members == null ? new ArrayList<>() : members;
                    // deleteAllFriend runs asynchronously and would remove the friends stored
                    // below: drop only the local friends the server no longer lists, at once
                    Set<Long> listed = new HashSet<>();
                    for (FriendMember member : list) {
                        listed.add(member.getFriendUserNumber());
                    }
                    // Iterates over a copy of the local list while deleting from the store.
                    for (FriendMember local : new ArrayList<>(getFriendList())) {
                        if (!listed.contains(local.getFriendUserNumber())) {
                            RealmHelper.getInstance().deleteFriend(local.getFriendUserNumber());
                        }
                    }
                    // Example: local friends 1, 2 and 3 with server friends 2, 3 and 4 delete 1
                    // above and then store 2, 3 and 4.
                    RealmHelper.getInstance().updateFriendList(list);
                    updateContactListFragmentUI(FriendType.Empty);
                    updateMessageListFragmentUI(FriendType.Empty, RefreshConversationListEvent.MessageRefreshControl.NewMessage);
                    if (listener != null) {
                        listener.onResult(list);
                    }
                }, msg -> {
                    // 取不到时用本地好友
                    if (listener != null) {
                        listener.onResult(getFriendList());
                    }
                }, context));
    }

    /**
     * 删除本地好友，刷新通讯录与会话列表
     */
    public void deleteFriend(FriendMember member) {
        if (member == null) {
            return;
        }
        // The type comes from the passed member before the delete and tags both events.
        FriendType friendType = AppHelper.getFriendType(member.getFriendType());
        RealmHelper.getInstance().deleteFriend(member.getFriendUserNumber());
        updateContactListFragmentUI(friendType);
        updateMessageListFragmentUI(friendType, RefreshConversationListEvent.MessageRefreshControl.DeleteFriend);
    }

    /**
     * 修改本地好友（备注、分组等），刷新通讯录与会话列表
     */
    public void updateFriendMember(FriendMember member) {
        if (member == null) {
            return;
        }
        RealmHelper.getInstance().updateFriendMember(member);
        FriendType friendType = AppHelper.getFriendType(member.getFriendType());
        updateContactListFragmentUI(friendType);
        updateMessageListFragmentUI(friendType, RefreshConversationListEvent.MessageRefreshControl.NewMessage);
    }

    /**
     * 修改本地好友的特别关心
     */
    public void updateFriendMemberSpecialCare(FriendMember member) {
        if (member == null) {
            return;
        }
        // Writes only the special-care flag, not the whole member, and posts no conversation list
        // event.
        RealmHelper.getInstance().updateFriendMember(member.getFriendUserNumber(), member.isSpecialCare());
        updateContactListFragmentUI(AppHelper.getFriendType(member.getFriendType()));
    }

    //##########################分组#####################################

    /**
     * 从服务器取某类好友的分组，替换本地分组
     */
    public void getGroupListFromServer(Context context, FriendType friendType, OnGroupListListener listener) {
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroupList(friendType,
                new ProgressSubscriber<List<GroupInfo>>(groups -> {
                    List<GroupInfo> list = groups == null ? new ArrayList<>() : groups;
                    // Deletes this type's stored groups one by one before saving the new ones, so
                    // groups the server no longer lists disappear; a null server list clears them
                    // all.
                    for (GroupInfo old : RealmHelper.getInstance().getGroupList(friendType)) {
                        RealmHelper.getInstance().deleteGroup(old.getID());
                    }
                    RealmHelper.getInstance().updateGroupList(list);
                    if (listener != null) {
                        // Reads back from the store instead of passing the server list, so the
                        // callback sees what was saved.
                        listener.onResult(RealmHelper.getInstance().getGroupList(friendType));
                    }
                }, msg -> {
                    if (listener != null) {
                        // On failure the listener gets an empty list, unlike the friend list,
                        // which falls back to local data.
                        listener.onResult(Collections.emptyList());
                    }
                }, context));
    }

    /**
     * 本地有分组则直接回调，否则从服务器取
     */
    public void getGroupListFromLocalOrServer(Context context, FriendType friendType, OnGroupListListener listener) {
        List<GroupInfo> groups = RealmHelper.getInstance().getGroupList(friendType);
        // Only a non-empty local list counts as a hit; an empty one always triggers a server
        // fetch.
        if (groups != null && !groups.isEmpty()) {
            if (listener != null) {
                listener.onResult(groups);
            }
            return;
        }
        getGroupListFromServer(context, friendType, listener);
    }

    //##########################刷新界面#####################################

    /**
     * 通知通讯录刷新
     */
    public void updateContactListFragmentUI(FriendType friendType) {
        EventBus.getDefault().post(new ContactEvent.RefreshContactEvent(friendType));
    }

    /**
     * 通知会话列表刷新
     */
    public void updateMessageListFragmentUI(FriendType friendType, RefreshConversationListEvent.MessageRefreshControl control) {
        EventBus.getDefault().post(new RefreshConversationListEvent(friendType, control));
    }

    /**
     * 清除本地好友与分组（退出登录）
     */
    public void clearData() {
        try {
            // Both deletes share one try: an exception is printed and not passed on, and if
            // deleteAllFriend throws, deleteAllGroup is not reached.
            RealmHelper.getInstance().deleteAllFriend();
            RealmHelper.getInstance().deleteAllGroup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
