/*
 * Sets up the application process: at startup it registers a chat message listener that builds
 * notification launch intents and forwards received messages to NewMessageHelper. It also keeps
 * per-session mall state: the mall configuration is held in memory and mirrored as JSON in shared
 * preferences under "MallConfigRes", so the getters still work after a process restart until
 * clearMallData or setMallConfigRes(null) removes both copies. The sales-man configuration and
 * permission modules live only in memory.
 */
package com.tw.evmeza.utils.config;

import android.content.Context;
import android.content.Intent;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.other.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.ui.index.StartActivity;
import com.tw.evmeza.utils.helper.NewMessageHelper;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.MallManageConfigData;
import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.limss.SalesManConfig;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class MyApplication extends BaseApplication {

    /**
     * Assigned through setSalesManConfig and reset to null by clearMallData.
     */
    public SalesManConfig mSalesManConfig;

    /**
     * Decides where a tapped chat notification leads, and routes incoming messages and group
     * destroy or removal events to the app's helpers.
     */
    private EMHelper.OnMessageControlListener controlListener = new EMHelper.OnMessageControlListener() {
        @Override
        public Intent onLaunchIntent(Context mContext, EMMessage message, boolean isCallMessage, boolean isGroup) {
            Intent intent = new Intent(mContext, StartActivity.class);
            // NEW_TASK lets the intent be started from a non-Activity context, such as
            // notification handling.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String userId = message.getFrom();
            // Senders in the notice IM list get only the userId extra and no chatType extra.
            if(DataHelper.getInstance().getNoticeIMList().contains(userId)){
                intent.putExtra("userId", userId);
            }else{
                // Code mapping: 5 for a call message, 4 for a group, 1 for a one-to-one chat; it
                // stays -1 for any other message type.
                int chatType = -1;
                if (isCallMessage) {
                    chatType = 5;
                } else if (isGroup) {
                    chatType = 4;
                } else if (message.getChatType() == EMMessage.ChatType.Chat) {
                    //单聊消息
                    userId = message.getFrom();
                    // Extra push info is attached only for one-to-one chats, and only when it can
                    // be parsed from the message.
                    IMPushInfo imPushInfo = ChatMessageHelper.getExtMessageInfo(message);
                    if (imPushInfo != null) {
                        intent.putExtra("Key_Object", imPushInfo);
                    }
                    chatType = 1;
                }
                intent.putExtra("chatType", chatType);
                intent.putExtra("userId", StringUtils.SafeString(userId));
            }
            return intent;
        }

        @Override
        public void onReceiverMessage(EMMessage message) {
            NewMessageHelper.receiverMessage(message);
        }

        @Override
        public void onReceiverMessage(EMMessage message, String filePath) {
            NewMessageHelper.receiverMessage(message, filePath);
        }

        @Override
        public void onGroupDestroyOrUserRemove(String groupID, String groupName) {
            // The group ID and name are not used; any destroy or removal just triggers a
            // DeleteGroup refresh of the Doctor message list.
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.DeleteGroup);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置消息提示的控制
        EMHelper.getInstance().setOnMessageControlListener(controlListener);
    }

    @Override
    public Intent getIntentByMainActivity(Context context) {
        Intent intent;
        intent = new Intent(context, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 这里只需要开启音乐便可
        intent.putExtra("music", true);
        return intent;
    }

    public static MyApplication getMyApplication() {
        // instance is inherited from BaseApplication; the cast throws ClassCastException if the
        // running application is not a MyApplication.
        return (MyApplication) instance;
    }

    private MallManageConfigRes mMallConfigRes;

    public void setMallConfigRes(MallManageConfigRes mallConfigRes) {
        // Clearing both the field and the stored JSON is needed, otherwise getMallConfigRes would
        // fall back to the stale persisted copy.
        if (mallConfigRes == null) {
            this.mMallConfigRes = null;
            AGSharedPreferences.clearInfo(this, "MallConfigRes");
            return;
        }
        this.mMallConfigRes = mallConfigRes;
        AGSharedPreferences.setSharePReferencesValue("MallConfigRes", new Gson().toJson(this.mMallConfigRes), this);
    }

    private MallManageConfigRes getMallConfigRes() {
        // Checks memory first, then parses the stored JSON, and returns null when neither exists.
        if (this.mMallConfigRes != null) return this.mMallConfigRes;
        return AGSharedPreferences.getObjectFromJson(this, "MallConfigRes", MallManageConfigRes.class);
    }

    public MallPermissionModuleRes mMallPermissionModules;

    public void setMallPermissionModules(MallPermissionModuleRes res) {
        this.mMallPermissionModules = res;
    }

    public MallManageConfigData getMallConfigData() {
        // Each public getter writes the loaded value back to the field, so only the first call
        // after a restart parses preferences.
        this.mMallConfigRes = getMallConfigRes();
        if (this.mMallConfigRes == null) return null;
        return this.mMallConfigRes.getConfig();
    }

    public long getMallID() {
        this.mMallConfigRes = getMallConfigRes();
        // 0 stands for "no mall configuration stored".
        if (this.mMallConfigRes == null) return 0;
        return this.mMallConfigRes.getData().getID();
    }

    public MallData getMallData() {
        this.mMallConfigRes = getMallConfigRes();
        if (this.mMallConfigRes == null) return null;
        return this.mMallConfigRes.getData();
    }

    public void clearMallData() {
        // Going through setMallConfigRes(null) also removes the persisted JSON, not only the
        // field.
        setMallConfigRes(null);
        this.mSalesManConfig = null;
        this.mMallPermissionModules = null;
    }

    public void setSalesManConfig(SalesManConfig salesManConfig) {
        this.mSalesManConfig = salesManConfig;
        // Also copies the config's LIMS service flag into BaseApplication's state.
        setLIMSServiceState(salesManConfig.isLIMSServiceState());
    }
}
