/*
 * Starts a one-to-one voice or video call from a chat screen. ringByNormal runs its checks in a
 * fixed order: first an activity and a peer account, then the group case, then the network. Only
 * after all three pass does it collapse the input panel's extended menu and hand off to
 * EMChatUtil.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.brabelor.library.model.im_friend.OrderAudioReq;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.utils.config.BaseApplication;

/**
 * 从聊天发起语音、视频通话
 */
public class RingHelper {

    /**
     * 发起方所在的应用
     */
    public enum AppType {
        Doctor,
        Patient
    }

    /**
     * 通话类型
     */
    public enum RingType {
        Voice,
        Video
    }

    private RingHelper() {
    }

    /**
     * 单聊中发起通话：先收起输入面板，再打开语音/视频通话界面
     *
     * @param appType        发起方应用
     * @param ringType       语音或视频
     * @param activity       当前界面
     * @param inputMenu      聊天输入面板（可为 null）
     * @param toChatUsername 对方聊天账号
     * @param isGroup        是否群聊（群聊不支持）
     * @param audioReq       关联的订单（可为 null）
     */
    public static void ringByNormal(AppType appType, RingType ringType, Activity activity, EaseChatInputMenu inputMenu,
                                    String toChatUsername, boolean isGroup, OrderAudioReq audioReq) {
        // A missing activity or an empty peer account ends the call attempt silently, before the
        // group check, so no notice is shown.
        if (activity == null || TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        if (isGroup) {
            // Group chats only get the notice, and return before the network check, so a group
            // chat that is offline still sees the group message.
            ringByGroup(activity);
            return;
        }
        // The network is checked only for one-to-one calls, and it is checked before the menu is
        // touched, so the panel stays open when offline.
        if (!ConnectionHelper.getInstance().isNetworkConnected(activity)) {
            BaseApplication.getInstance().toast("网络连接不可用，请检查网络设置");
            return;
        }
        if (inputMenu != null) {
            inputMenu.hideExtendMenuContainer();
        }
        // Any value other than Video, null included, opens a voice call, and only the video call
        // receives audioReq.
        if (ringType == RingType.Video) {
            EMChatUtil.startVideoCall(activity, inputMenu, toChatUsername, audioReq);
        } else {
            EMChatUtil.startVoiceCall(activity, inputMenu, toChatUsername);
        }
    }

    /**
     * 群聊暂不支持音视频通话
     */
    public static void ringByGroup(Activity activity) {
        BaseApplication.getInstance().toast("群聊暂不支持语音、视频通话");
    }
}
