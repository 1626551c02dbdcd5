/*
 * Hosts a chat screen whose content comes from a subclass. It reads the NewChatParams that
 * setBundle packed under "Key_Object", rejects it when it is missing or has no account, and
 * publishes it to the application. process() then lets the subclass place its fragment into
 * layout_content. Going back posts the chat account on EventBus and refreshes the read state of
 * the conversation list. A new intent for another peer restarts the screen. Subclasses call
 * loginInChat to record an entry, and onDestroy sends the matching leave record.
 */
package com.brabelor.library.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.usercenter.AddUserDeedReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.NewFriendHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * function:聊天基类
 */
public abstract class BaseNewChatActivity extends BaseActivity {
    /**
     * Set once in initPageView and never null after it, because a missing bundle or an empty
     * mIMAccess throws there; the getters and hadReadMessage use it without checks.
     */
    protected NewChatParams mNewChatParams;
    /**
     * Stays 0 until loginInChat gets a positive number; logoutChat sends a leave record only when
     * this is positive, so leave records only follow entry records.
     */
    protected long mLoginInUserNumber;

    /**
     * hadReadMessage treats GroupChat, ConsultRoom and ConsultChat as FriendType.Doctor
     * conversations and every other kind as FriendType.Suffer ones.
     */
    public enum NewChatType {
        MyClinicsRoom("MyClinicsRoom"),
        GroupChat("GroupChat"),
        SingleChat("SingleChat"),
        ConsultRoom("ConsultRoom"),
        ClinicsChat("ClinicsChat"),
        ConsultChat("ConsultChat");

        private String type;

        NewChatType(String type) {
            this.type = type;
        }

        public String getTypeValue() {
            return type;
        }
    }

    /**
     * @param newChatParams:跳转参数
     */
    public static Bundle setBundle(NewChatParams newChatParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", newChatParams);
        return bundle;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_content;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_chat;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNewChatParams = (NewChatParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing bundle or empty account stops the screen with an exception here, rather than
        // letting later calls fail on null.
        if (mNewChatParams == null || TextUtils.isEmpty(mNewChatParams.mIMAccess)) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Published application-wide for the life of this screen and cleared again in onDestroy,
        // unless another chat screen has published its own since.
        BaseApplication.getInstance().setNewChatParams(mNewChatParams);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        toFragment();
    }

    /**
     * 加载聊天界面的Fragment
     */
    protected abstract void toFragment();

    /**
     * 界面返回
     */
    @Override
    public void onBackListener() {
        // Posts the account first, so listeners can tell which conversation was left, then
        // refreshes the read state of the conversation list.
        EventBus.getDefault().post(new MessageEvent.MessageChatBackEvent(mNewChatParams.mIMAccess));
        hadReadMessage();
    }

    public void hadReadMessage() {
        if (mNewChatParams.mNewChatType == NewChatType.GroupChat ||
                mNewChatParams.mNewChatType == NewChatType.ConsultRoom ||
                mNewChatParams.mNewChatType == NewChatType.ConsultChat) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor,
                    RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
        } else if (!TextUtils.isEmpty(mNewChatParams.mIMAccess)) {
            // For the other kinds the friend is fetched locally or from the server first, and the
            // list refresh runs in that callback; the fetched friend itself is not used.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(mNewChatParams.mIMAccess, param -> {
                NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer,
                        RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
            });
        }
    }

    public String getToChatUsername() {
        return mNewChatParams.mIMAccess;
    }

    public long getOrderID() {
        return mNewChatParams.mOrderID;
    }

    public static NewChatType getNewChatType(int chatType) {
        // Only 2 maps to GroupChat; any other value, e.g. 0 or 1, yields SingleChat.
        return chatType == 2 ? NewChatType.GroupChat : NewChatType.SingleChat;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = BundleHelper.getBundleString(intent, "userId");
        // mIMAccess is non-empty here, so this cannot fail on null. A missing "userId" compares
        // false and, like a different peer, finishes this screen and starts the intent as a fresh
        // chat.
        if (getToChatUsername().equalsIgnoreCase(username)) {
            super.onNewIntent(intent);
        } else {
            finishActivity();
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The leave record goes out before the shared params are cleared. A chat with another
        // peer started from onNewIntent has already set its own params by now, so those stay.
        logoutChat();
        if (BaseApplication.getInstance().getExistChatActivity(getToChatUsername())) {
            BaseApplication.getInstance().setNewChatParams(null);
        }
    }

    /**
     * 进入聊天
     *
     * @param userNumber:用户编号
     */
    protected void loginInChat(long userNumber) {
        // Non-positive numbers are ignored, so no entry record is sent and mLoginInUserNumber
        // keeps its old value.
        if (userNumber <= 0) {
            return;
        }
        mLoginInUserNumber = userNumber;
        addUserDeed("进入");
    }

    /**
     * 新增操作记录
     *
     * @param action：操作
     */
    protected void addUserDeed(String action) {
        AddUserDeedReq addUserDeedReq = new AddUserDeedReq();
        addUserDeedReq.setAction(action);
        addUserDeedReq.setSourceType("聊天界面");
        addUserDeedReq.setSourceData(String.valueOf(mLoginInUserNumber));
        // The success callback is empty and the source data is the stored number as text, e.g.
        // 1024 becomes "1024".
        ServiceFactory.getInstance().getRxUserHttp().addUserDeed(addUserDeedReq, new ProgressSubscriber<>(param -> {

        }));
    }

    /**
     * 离开聊天
     */
    protected void logoutChat() {
        if (mLoginInUserNumber <= 0) {
            return;
        }
        addUserDeed("离开");
    }
}
