/*
 * Connects the chat SDK to the app. setOnMessageControlListener stores the app's handler and
 * registers a message listener, a group listener, a connection listener and the notifier's text
 * provider. It also registers activity lifecycle callbacks, once per Application. Incoming
 * messages go to EventBus as an AddNewMessageEvent first, then to the notifier and the app
 * handler. Losing a group deletes its local conversation and posts an IMEvent, and being logged in
 * on another device logs the app out. Where a listener calls the app and the stored handler is
 * null, it skips only that step.
 */
package com.brabelor.library.modules.emchat.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.brabelor.library.model.eventbus.IMEvent;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.utils.config.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天客户端的全局监听：收到新消息时提醒（应用在后台时显示通知，点通知打开
 * {@link OnMessageControlListener#onLaunchIntent} 给出的界面）、通知打开的聊天页面
 * （{@link AddNewMessageEvent}）并交给应用处理；群被解散或被移出群、账号在其他设备登录时也在这里处理。
 * <p>
 * 应用启动时由 Application 调用 {@link #setOnMessageControlListener}，同时注册这些监听。
 */
public class EMHelper {

    /**
     * 应用对消息的处理
     */
    public interface OnMessageControlListener {

        /**
         * 点击消息通知时打开的界面
         *
         * @param isCallMessage 是否通话消息
         * @param isGroup       是否群聊消息
         */
        Intent onLaunchIntent(Context mContext, EMMessage message, boolean isCallMessage, boolean isGroup);

        /**
         * 收到消息
         */
        void onReceiverMessage(EMMessage message);

        /**
         * 收到带文件的消息（图片、语音、视频、文件），filePath 为本地文件
         */
        void onReceiverMessage(EMMessage message, String filePath);

        /**
         * 群被解散或自己被移出群
         */
        void onGroupDestroyOrUserRemove(String groupID, String groupName);
    }

    private static EMHelper sInstance;

    /**
     * Set only through setOnMessageControlListener, and read by the listener objects below each
     * time an event arrives.
     */
    private OnMessageControlListener mControlListener;
    /**
     * Remembers which Application already has the lifecycle callbacks, so a repeated setup call
     * does not register them twice on it.
     */
    private Application mLifecycleApplication;

    private EMHelper() {
    }

    /**
     * Lazily created under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized EMHelper getInstance() {
        if (sInstance == null) {
            sInstance = new EMHelper();
        }
        return sInstance;
    }

    /**
     * 设置应用对消息的处理，并注册聊天客户端的监听（EaseUI 初始化之后调用）
     */
    public synchronized void setOnMessageControlListener(OnMessageControlListener listener) {
        mControlListener = listener;
        // The text provider is set only when EaseUI returns a notifier.
        EaseNotifier notifier = getNotifier();
        if (notifier != null) {
            notifier.setNotificationInfoProvider(mNotificationInfoProvider);
        }
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
        EMClient.getInstance().groupManager().addGroupChangeListener(mGroupChangeListener);
        EMClient.getInstance().addConnectionListener(mConnectionListener);

        // 前台的界面告诉通知器：在前台时只响铃震动，不显示通知
        Context context = EaseUI.getInstance().getContext();
        // A context that is not an Application cannot take lifecycle callbacks, so nothing is
        // registered in that case.
        if (context instanceof Application && context != mLifecycleApplication) {
            mLifecycleApplication = (Application) context;
            mLifecycleApplication.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
    }

    /**
     * 消息通知器
     */
    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
    }

    /**
     * 是否通话消息
     */
    private static boolean isCallMessage(EMMessage message) {
        // Either flag makes it a call message, and a message with neither attribute reads false
        // for both.
        return message.getBooleanAttribute("is_voice_call", false)
                || message.getBooleanAttribute("is_video_call", false);
    }

    /**
     * 消息的本地文件，不是文件消息时为 null
     */
    private static String getLocalFilePath(EMMessage message) {
        // File bodies cover image, voice, video and file messages. A text body yields null, which
        // picks the one-argument callback.
        if (message.getBody() instanceof EMFileMessageBody) {
            return ((EMFileMessageBody) message.getBody()).getLocalUrl();
        }
        return null;
    }

    private final EMMessageListener mMessageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 先交给打开的聊天页面（它把当前会话的消息标为已读），再由应用刷新会话列表
            EventBus.getDefault().post(new AddNewMessageEvent(new ArrayList<>(messages)));
            for (EMMessage message : messages) {
                // The notifier is fetched for each message, so a null notifier skips only the
                // reminder, and the app handler still runs.
                EaseNotifier notifier = getNotifier();
                if (notifier != null) {
                    notifier.onNewMsg(message);
                }
                // Uses continue, not return, so the remaining messages still reach the notifier.
                if (mControlListener == null) {
                    continue;
                }
                String filePath = getLocalFilePath(message);
                // Example: a received image has a local path, so the two-argument overload runs,
                // while a text message takes the one-argument overload.
                if (filePath != null) {
                    mControlListener.onReceiverMessage(message, filePath);
                } else {
                    mControlListener.onReceiverMessage(message);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // 透传消息不显示也不提醒，只交给应用按动作处理
            if (mControlListener == null) {
                // Without an app handler, these messages are dropped: they never go to EventBus or
                // the notifier.
                return;
            }
            for (EMMessage message : messages) {
                mControlListener.onReceiverMessage(message);
            }
        }
    };

    private final EMGroupChangeListener mGroupChangeListener = new EMGroupChangeListener() {

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // The lost group's conversation is removed locally first, with the true flag asking
            // for its messages to go as well. Screens then hear of it through EventBus, and the
            // app hears last.
            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
            EventBus.getDefault().post(new IMEvent.GroupUserRemovedEvent(groupId));
            if (mControlListener != null) {
                mControlListener.onGroupDestroyOrUserRemove(groupId, groupName);
            }
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            // Same sequence as onUserRemoved, except for the event that is posted.
            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
            EventBus.getDefault().post(new IMEvent.GroupDestroyedEvent(groupId));
            if (mControlListener != null) {
                mControlListener.onGroupDestroyOrUserRemove(groupId, groupName);
            }
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
            // Member changes only post an event carrying the group id, and the member name is
            // dropped.
            EventBus.getDefault().post(new IMEvent.GroupMemberJoinedEvent(groupId));
        }

        @Override
        public void onMemberExited(String groupId, String member) {
            EventBus.getDefault().post(new IMEvent.GroupMemberExitedEvent(groupId));
        }
    };

    private final EMConnectionListener mConnectionListener = new EMConnectionListener() {

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int errorCode) {
            // Only the other-device error logs the app out, with LoginOtherDevice. Every other
            // disconnect code is ignored here.
            if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                BaseApplication.getInstance().logout(IMAccountStatus.LoginOtherDevice);
            }
        }
    };

    private final EaseNotifier.EaseNotificationInfoProvider mNotificationInfoProvider = new EaseNotifier.EaseNotificationInfoProvider() {

        @Override
        public String getDisplayedText(EMMessage message) {
            // 带扩展动作的消息用它的简短内容 "t"
            String shortContent = message.getStringAttribute("t", "");
            // An absent or empty "t" becomes null rather than an empty string.
            return TextUtils.isEmpty(shortContent) ? null : shortContent;
        }

        @Override
        public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
            // Null here and in getTitle, and 0 in getSmallIcon, mean this provider supplies no
            // value of its own for these.
            return null;
        }

        @Override
        public String getTitle(EMMessage message) {
            return null;
        }

        @Override
        public int getSmallIcon(EMMessage message) {
            return 0;
        }

        @Override
        public Intent getLaunchIntent(EMMessage message) {
            if (mControlListener == null) {
                return null;
            }
            // isGroup is true for any chat type other than one-to-one, so group chats and chat
            // rooms both count as group.
            return mControlListener.onLaunchIntent(EaseUI.getInstance().getContext(), message,
                    isCallMessage(message), message.getChatType() != EMMessage.ChatType.Chat);
        }
    };

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityResumed(Activity activity) {
            // Resume pushes and pause pops, so the stack EaseUI holds follows the activity in
            // front.
            EaseUI.getInstance().pushActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            EaseUI.getInstance().popActivity(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            EaseUI.getInstance().popActivity(activity);
        }
    };
}
