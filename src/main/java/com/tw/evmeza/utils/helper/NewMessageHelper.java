/*
 * Processes one received chat message. A non-empty "a" extension attribute names a push action,
 * and handleAction matches it against the PushActionType values. handleAction then updates local
 * state or posts the matching EventBus event, marks system messages for the red dot, and shows a
 * dialog push when allowed. Unless the action logs the user out, the conversation list for the
 * sender's friend type is refreshed next and a ReceiveNewMessageEvent is posted.
 */
package com.tw.evmeza.utils.helper;

import android.text.TextUtils;

import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.eventbus.ClinicsPackageChatEvent;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RecordConfigEvent;
import com.brabelor.library.model.eventbus.RedDotEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 收到的聊天消息（MyApplication 从聊天客户端转来；MainActivity 启动时补处理未读消息）：
 * 带扩展动作的推送按动作更新本地数据、发出对应事件（被挤下线、权限、店铺、检验、好友……），
 * 需要时弹出提示；最后刷新会话列表与页签红点。
 */
public class NewMessageHelper {

    /**
     * Holds only static methods and is never instantiated.
     */
    private NewMessageHelper() {
    }

    /**
     * 新消息（实时收到，可弹出提示）
     */
    public static void receiverMessage(EMMessage message) {
        receiverMessage(message, true);
    }

    /**
     * 新消息，附件已下载到 filePath
     */
    public static void receiverMessage(EMMessage message, String filePath) {
        receiverMessage(message, true);
    }

    /**
     * 处理一条消息
     *
     * @param message    消息
     * @param showDialog 是否可弹出提示（启动时补处理的未读消息不弹）
     */
    public static void receiverMessage(EMMessage message, boolean showDialog) {
        if (message == null) {
            return;
        }
        // A missing attribute reads as "", so ordinary chat messages skip the action handling.
        String action = message.getStringAttribute("a", "");
        if (!TextUtils.isEmpty(action)) {
            // A false result, from the kick-out case, stops here, so no list refresh follows a
            // logout.
            if (!handleAction(message, action, showDialog)) {
                return;
            }
        }
        // 会话列表与页签红点
        FriendType friendType = getFriendType(message);
        NewFriendHelper.getInstance().updateMessageListFragmentUI(friendType,
                RefreshConversationListEvent.MessageRefreshControl.NewMessage);
        EventBus.getDefault().post(new MessageEvent.ReceiveNewMessageEvent());
    }

    /**
     * Group chats count as doctor conversations. A single chat takes the sender's friend type from
     * the friend cache and falls back to patient when that type is unknown.
     */
    private static FriendType getFriendType(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            return FriendType.Doctor;
        }
        String type = NewFriendHelper.getInstance().getFriendType(message.getFrom());
        FriendType friendType = AppHelper.getFriendType(type);
        return friendType == FriendType.Empty ? FriendType.Suffer : friendType;
    }

    /**
     * 按推送动作处理
     *
     * @return 是否继续刷新会话列表
     */
    private static boolean handleAction(EMMessage message, String action, boolean showDialog) {
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);
        PushActionType actionType = null;
        // Searches the enum in order by its string value; the first match wins.
        for (PushActionType type : PushActionType.values()) {
            if (type.getTypeValue().equals(action)) {
                actionType = type;
                break;
            }
        }
        // An action value that matches no PushActionType skips all action handling but still lets
        // the caller refresh.
        if (actionType == null) {
            return true;
        }
        switch (actionType) {
            case KickOut:
                // 账号在其他设备登录
                BaseApplication.getInstance().logout(IMAccountStatus.LoginOtherDevice);
                // Returns before the red dot, system-message and dialog steps run.
                return false;
            case AuthorizePurview:
                EventBus.getDefault().post(new AuthorizePurviewEvent.AuthorizePurviewUpdateCMDEvent());
                break;
            case MallShopStatusChange:
                // Missing extension info posts an empty status string.
                EventBus.getDefault().post(new ClinicMallEvent.MallShopApplyStatusChangeEvent(info == null ? "" : info.getSt()));
                break;
            case InviteDoctorAuthPrescribing:
                // Without extension info, nothing is posted for this action.
                if (info != null) {
                    EventBus.getDefault().post(new ClinicsEvent.InviteDoctorAuthPrescribingEvent(info));
                }
                break;
            case InspectionOrderNotice:
                EventBus.getDefault().post(new InspectionEvent.InspectionOrderNoticeEvent());
                break;
            case ClinicsPackageChatNotice:
                EventBus.getDefault().post(new ClinicsPackageChatEvent(message.getFrom()));
                break;
            case RecordConfigAuthNotice:
                EventBus.getDefault().post(new RecordConfigEvent.RecordConfigStateChangeEvent());
                break;
            case FriendApply:
                // 新的好友申请：通讯录红点
                NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor,
                        RefreshConversationListEvent.MessageRefreshControl.AddFriend);
                break;
            case InviteDoctorAdd:
                // 诊所邀请：记入新的好友数
                SPCacheHelper.addClinicDoctorInvite(BaseApplication.getInstance());
                NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor,
                        RefreshConversationListEvent.MessageRefreshControl.AddFriend);
                break;
            case FriendAuthPass:
                // 好友通过：更新本地好友
                NewFriendHelper.getInstance().getFriendListFromServer(null, null);
                break;
            default:
                break;
        }
        // Posted for every recognised action except kick-out, and carries the action type so
        // listeners can pick out theirs.
        EventBus.getDefault().post(new RedDotEvent.RedDotNoticeUpdateEvent(actionType));
        // 系统消息：“我的”页红点
        if (ChatMessageHelper.getExtMessageType(message) == PushActionInfo.PushMessageType.System) {
            SPCacheHelper.setSystemMessage(BaseApplication.getInstance(), true);
            EventBus.getDefault().post(new SystemMessageEvent(1));
        }

        // 需要弹出的提示
        if (showDialog && info != null) {
            PushActionInfo.PushMessageType messageType = ChatMessageHelper.getExtMessageType(message);
            if (messageType == PushActionInfo.PushMessageType.Dialog) {
                // 提示的文字是推送的文字（与 ExpandMessageHelper.showExtMessage 一样）
                if (message.getBody() instanceof EMTextMessageBody) {
                    // Only a text body replaces the info message; any other body keeps the info's
                    // own text.
                    info.setMsg(((EMTextMessageBody) message.getBody()).getMessage());
                }
                ExpandMessageHelper.jumpByIMPushInfo(info, true);
            }
        }
        // Tells the caller to go on with the conversation refresh.
        return true;
    }
}
