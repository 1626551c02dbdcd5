/*
 * Lazily created singleton around one group operation, which reports success or failure as a
 * boolean instead of throwing.
 */
package com.brabelor.library.modules.emchat.helper;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 聊天群的操作（在调用的线程上同步执行）。
 */
public class EMGroupHelper {

    private static EMGroupHelper sInstance;

    private EMGroupHelper() {
    }

    /**
     * Synchronized so that two threads calling it for the first time at once still share one
     * instance.
     */
    public static synchronized EMGroupHelper getInstance() {
        if (sInstance == null) {
            sInstance = new EMGroupHelper();
        }
        return sInstance;
    }

    /**
     * 把成员移出群（只有群主可以）
     *
     * @return 是否移除成功
     */
    public boolean removeUserFromGroup(String groupId, String username) {
        // An empty group id or username fails at once, without reaching the SDK.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(username)) {
            return false;
        }
        try {
            EMClient.getInstance().groupManager().removeUserFromGroup(groupId, username);
            return true;
        } catch (HyphenateException e) {
            // Only HyphenateException is turned into false, and other runtime exceptions still
            // reach the caller.
            e.printStackTrace();
            return false;
        }
    }
}
