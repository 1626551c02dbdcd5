/*
 * Keeps a local copy of the user's message blacklist as one JSON array in shared preferences under
 * Black_List_Key. reloadBlackList replaces that copy with the server's list. The lookup, add and
 * delete methods each re-read and parse the whole array; add and delete then write it back, so
 * there is no in-memory cache between calls.
 */
package com.tw.evmeza.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.im_friend.FriendMember;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息黑名单帮助类
 */

public class BlackFriendsHelper {

    // 缓存黑名单列表所用的键
    public static final String Black_List_Key = "blacklist";

    /**
     * 重新加载黑名单列表
     */
    public static void reloadBlackList(Context context) {
        ServiceFactory.getInstance().getRxIMFriendHttp().getBlackList(new ProgressSubscriber<>(data -> {
            // A null or empty server list removes the key, so getCacheBlackList then returns null
            // rather than an empty list.
            if (data == null || data.size() == 0) {
                AGSharedPreferences.clearInfo(context.getApplicationContext(), Black_List_Key);
            } else {
                AGSharedPreferences.setSharePReferencesValue(Black_List_Key, new Gson().toJson(data), context.getApplicationContext());
            }
        }));
    }

    /**
     * 获取缓存的黑名单列表
     */
    public static List<FriendMember> getCacheBlackList(Context context) {
        String sharePValue = AGSharedPreferences.getValueBySharePreference(Black_List_Key, context.getApplicationContext());
        // An absent or empty stored value yields null, not an empty list; callers must handle
        // null.
        if (TextUtils.isEmpty(sharePValue)) {
            return null;
        }
        // The TypeToken carries the generic element type, which a plain Class argument cannot give
        // Gson for a list of FriendMember.
        Type type = new TypeToken<ArrayList<FriendMember>>() {
        }.getType();
        return new Gson().fromJson(sharePValue, type);
    }

    /**
     * 判断是否在当前缓存的黑名单列表中
     */
    public static FriendMember getExsitInBlackList(Context context, long userNumber) {
        FriendMember exsitInBlackList = null;

        List<FriendMember> members = getCacheBlackList(context);
        if (members == null || members.size() == 0) {
            return exsitInBlackList;
        }

        for (FriendMember fm : members) {
            // Returns the first entry whose friend user number matches, or null when there is
            // none.
            if (fm.getFriendUserNumber() == userNumber) {
                exsitInBlackList = fm;
                break;
            }
        }

        return exsitInBlackList;
    }

    /**
     * 添加到黑名单
     */
    public static void addInBlackList(Context context, FriendMember fm) {
        List<FriendMember> members = getCacheBlackList(context);
        if (members == null) {
            members = new ArrayList<>();
        }
        // Appends without checking for an existing entry, so adding the same friend twice stores
        // two entries.
        members.add(fm);
        AGSharedPreferences.setSharePReferencesValue(Black_List_Key, new Gson().toJson(members), context.getApplicationContext());
    }

    /**
     * 从缓存的所有黑名单列表中移除某个黑名单
     */
    public static void deleteBlackList(Context context, long friendUserID) {
        List<FriendMember> members = getCacheBlackList(context);
        if (members == null) {
            members = new ArrayList<>();
        }

        for (FriendMember fm : members) {
            if (fm.getFriendUserNumber() == friendUserID) {
                // Only the first matching entry is removed, and the break leaves the for-each loop
                // right after the removal.
                members.remove(fm);
                break;
            }
        }

        // The list is written back even when nothing matched; with no stored list this stores
        // "[]", after which getCacheBlackList returns an empty list instead of null.
        AGSharedPreferences.setSharePReferencesValue(Black_List_Key, new Gson().toJson(members), context.getApplicationContext());
    }
}
