/*
 * Runs a chat screen for single and group conversations. Subclasses supply the chat type, the
 * target id and click hooks, and this base class wires the message list, input menu, voice
 * recorder, multi-select bottom bar and a web view at the top. onPageFirstVisible reads the
 * subclass parameters once the views are bound, and mConversation stays null until
 * initConversationAndMessages runs. Sent messages go through ChatMessageHelper, whose success
 * callbacks post an AddNewMessageEvent; receiveMessageEvent appends only events that belong to
 * this conversation. Older history comes from the local database or, when roaming, from a
 * single-thread queue that fetches server history before reading the database again.
 */
package com.brabelor.library.ui.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.tool.ClipboardUtil;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.jsbridge.BridgeWebView;
import com.ag.jsbridge.BridgeWebViewClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.exceptions.HyphenateException;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.emchat.IEaseChatAttrListener;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.emchat.provider.CustomChatRowProvider;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.QuickInputListDialog;
import com.brabelor.library.widgets.popupwindow.PopupList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页面fragment
 */
public abstract class BaseChatFragment extends BaseFragment {

    /**
     * Message list widget. initPageView takes swipeRefreshLayout and listView from it, so it must
     * be bound before those two fields.
     */
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;


    protected AGNavigationView layout_navigation_menu;
    protected TextView layout_tv_bottom_line;
    protected TextView layout_tv_cancel;
    protected NormalTitleView topTitleView;
    protected RelativeLayout layout_person_top;

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    /**
     * mChatType and chatType are set together in onPageFirstVisible. chatType is 1 for
     * ChatType.Chat and 2 for any other type, and it is the int form passed to messageList.init
     * and EaseCommonUtils.getConversationType.
     */
    private EMMessage.ChatType mChatType = EMMessage.ChatType.Chat;
    private int chatType = 1;
    /**
     * Recorder overlay whose mic image size and animation frames are set in
     * setEaseVoiceRecorderView.
     */
    protected EaseVoiceRecorderView voiceRecorderView;
    /**
     * Created in code rather than inflated, added centered inside layout_person_top, and torn down
     * in destroyWebView during onDestroy.
     */
    protected BridgeWebView layoutWebView;

    /**
     * 转发消息
     */
    protected EMMessage shareMessage;
    /**
     * User or group id
     */
    private String toChatUsername;

    /**
     * 要接收消息的IM
     */
    protected String mReceiveMessageIM;

    /**
     * 会话对象
     */
    protected EMConversation mConversation;

    /**
     * 漫游标识
     */
    protected boolean isRoaming = false;

    /**
     * 消息列表是否已初始化
     */
    protected boolean isMessageListInited;

    /**
     * Single-thread executor that onConversationInit creates only in roaming mode. While it is
     * null, loadMoreRoamingMessages does nothing. Re-initialising shuts the old queue down before
     * replacing it, and onDestroy shuts it down and clears it.
     */
    ExecutorService fetchQueue = null;
    /**
     * 是否还有更多历史消息
     */
    protected boolean haveMoreData = true;

    /**
     * 正在加载消息
     */
    protected boolean isloading;

    /**
     * 每次加载的消息量，漫游没有这个控制
     */
    protected int pagesize = 20;

    /**
     * 漫游一次拉取的消息量
     */
    protected int roamingSize = 50;

    /**
     * Message属性监听
     */
    protected IEaseChatAttrListener iEaseChatAttrListener = new IEaseChatAttrListener() {
        // Passes each message it receives to the subclass hook onMessageAttributes, where
        // extension attributes are added.
        @Override
        public void onSetMessageAttributes(EMMessage message) {
            onMessageAttributes(message);
        }

        // For group chats (chatType 2), looks the group up by toChatUsername in the local group
        // manager and shows a not-found toast when that returns null. No other action follows in
        // either case.
        @Override
        public void onEnterToChatDetails() {
            if (chatType == 2) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group == null) {
                    toast(getString(R.string.gorup_not_found));
                    return;
                }
            }
        }

        // Clicks on the signed-in user's own avatar are ignored. Every other username goes to
        // onMessageAvatarClick. The equals call assumes a non-null username.
        @Override
        public void onAvatarClick(String username) {
            //头像点击事件
            if (username.equals(EMClient.getInstance().getCurrentUser())) {
                return;
            }

            onMessageAvatarClick(username);
        }

        // A message with a non-empty "a" attribute is treated as a card, unless that attribute
        // equals the ClinicsAndAssistant action. Cards go to onMessageCardClick with the info
        // parsed by ChatMessageHelper, and returning true marks the click as handled. Plain
        // messages and the ClinicsAndAssistant action return false.
        @Override
        public boolean onMessageBubbleClick(EMMessage message) {

            //判断消息内容的action
            String messageAction = message.getStringAttribute("a", "");
            if (!TextUtils.isEmpty(messageAction) && !messageAction.equals(PushActionType.ClinicsAndAssistant.getTypeValue())) {
                onMessageCardClick(messageAction, ChatMessageHelper.getExtMessageInfo(message));
                return true;
            }
            return false;
        }

        @Override
        public void onMessageBubbleLongClick(EMMessage message) {

        }

        // Reports extension menu clicks as not handled.
        @Override
        public boolean onExtendMenuItemClick(int itemId, View view) {
            return false;
        }

        // Builds a new CustomChatRowProvider on each call. onMessageListInit calls it once per
        // list initialisation.
        @Override
        public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            return new CustomChatRowProvider(getActivity());
        }

        @Override
        public void onRefreshView() {

        }
    };
    /**
     * 请填写好类型
     */
    protected abstract EMMessage.ChatType setChatType();

    /**
     * 请填写好要接受消息的IM
     */
    protected abstract String setToChatUserName();

    /**
     * 初始化聊天参数。可以在此设置覆盖底部的扩展菜单等
     */
    protected abstract void initChatParams();

    /**
     * 设置自定义组件
     */
    protected abstract void initCustomerView(View view);

    /**
     * 初始化第一次打开进来的消息列表数据
     */
    protected abstract void initMessageList();


    /**
     * 点击右上角按钮时回调
     */
    protected abstract void onRightImageClick();

    /**
     * 消息属性设定。可以在此基类设定好扩展属性后，在子类中再增加扩展属性
     */
    protected abstract void onMessageAttributes(EMMessage message);

    /**
     * 点击头像时回调
     */
    protected abstract void onMessageAvatarClick(String username);

    /**
     * 点击消息事件
     */
    protected abstract void onMessageCardClick(String info, IMPushInfo pushInfo);

    protected abstract void onExpandItemClick(int index);


    /**
     * Inflated layout must contain every view id that initPageView looks up.
     */
    @Override
    protected int initPageLayoutId() {
        return (R.layout.fragment_chat_new);
    }

    /**
     * Order matters here: messageList is found before its refresh layout and list view are read,
     * the roaming flag is copied before any conversation load, and initCustomerView runs last so
     * the subclass sees every field already bound.
     */
    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        messageList = view.findViewById(R.id.message_list);
        inputMenu = view.findViewById(R.id.input_menu);
        layout_navigation_menu = view.findViewById(R.id.layout_navigation_menu);
        layout_tv_bottom_line = view.findViewById(R.id.layout_tv_bottom_line);
        layout_tv_cancel = view.findViewById(R.id.layout_tv_cancel);
        topTitleView = view.findViewById(R.id.layout_title_view);
        layout_person_top = view.findViewById(R.id.layout_person_top);
        voiceRecorderView = view.findViewById(R.id.voice_recorder);
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(com.ag.emchat.R.color.holo_blue_bright,
                com.ag.emchat.R.color.holo_green_light,
                com.ag.emchat.R.color.holo_orange_light,
                com.ag.emchat.R.color.holo_red_light);
        listView = messageList.getListView();
        // Built with the application context, so the web view does not hold a reference to the
        // hosting activity.
        layoutWebView = new BridgeWebView(mContext.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutWebView.setLayoutParams(params);
        layout_person_top.addView(layoutWebView);
        // Keeps the soft keyboard closed when the chat page first opens.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The roaming flag is read once per view creation. It then decides between database and
        // server history in onConversationInit and in pull-to-refresh.
        isRoaming = BaseApplication.getInstance().isRoaming;
        setEaseVoiceRecorderView();
        initBottomMenu();
        //调用重写方法
        initCustomerView(view);
    }

    /**
     * Attaches the title, cancel, refresh, text and voice listeners. inputMenu.init(null) runs
     * before its listeners are set, so they are registered on an initialised menu.
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        topTitleView.setRightImageClick(view -> onRightImageClick());
        layout_tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                cancelChecked();
            }
        });

        setRefreshLayoutListener();
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                // Typed text is sent through sendTextMessage, which subclasses may override.
                sendTextMessage(content);
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }

            @Override
            public void onPressToSpeakBtnTouch(View v, MotionEvent event) {
            }
        });
        // A finished recording is sent as a voice message to mReceiveMessageIM. On success it
        // reaches the list through sendSingleSuccessCallBack and receiveMessageEvent.
        inputMenu.setOnFinishedRecordListener((voiceFilePath, voiceTimeLength) -> {
            ChatMessageHelper.sendEMMessageByVoice(mReceiveMessageIM, voiceFilePath, voiceTimeLength, mChatType, iEaseChatAttrListener, sendSingleSuccessCallBack(null));
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);


    }

    /**
     * initChatParams runs first so the subclass can prepare state before setChatType and
     * setToChatUserName are read. Both target fields start with the same id. mReceiveMessageIM is
     * the protected send target, while toChatUsername stays the conversation id used for loading
     * and for filtering events. initMessageList runs last, after mChatType and chatType hold their
     * final values.
     */
    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        //初始化各种参数
        initChatParams();
        mChatType = setChatType();
        chatType = (mChatType == EMMessage.ChatType.Chat ? 1 : 2);
        mReceiveMessageIM = toChatUsername = setToChatUserName();
        initMessageList();
    }

    /**
     * The album branch is chosen by resultCode alone, whatever the request code. Each selected
     * path is sent as its own image message with a one-element list, so picking 3 images makes 3
     * separate send calls.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AlbumActivity.RESULT_MULTI) {
            ArrayList<String> albumResult = data.getStringArrayListExtra("Album_Key");
            if (albumResult == null || albumResult.size() == 0) {
                return;
            }
            // Hides the keyboard and the extension panel before the image sends start.
            KeyboardUtils.hideKeyboard(mContext);
            inputMenu.hideExtendMenuContainer();
            for (String s : albumResult) {
                List<String> result = new ArrayList<>();
                result.add(s);
                ChatMessageHelper.sendEMMessageByImage(mReceiveMessageIM, result, mChatType, iEaseChatAttrListener, sendSuccessCallBack(getActivity()));
            }


        } else if (requestCode == 99) {
            //好友选择
            if (resultCode == 300 && data != null) {
                // Friends returned by the picker launched from shareToFriends with request code
                // 99. An empty or missing list returns early and leaves shareMessage set.
                ArrayList friends = data.getParcelableArrayListExtra("Key_Object");
                if (friends == null || friends.size() == 0) {
                    return;
                }

                // Forwards the stored shareMessage to every chosen friend, then clears it once the
                // helper reports success.
                ChatMessageHelper.shareEMMessages(friends, shareMessage, new ProgressSubscriber<>(result -> {
                    toast("转发完成");
                    shareMessage = null;
                }, getActivity()));

            } else {
                // Any other result from the friend picker drops the pending forward.
                shareMessage = null;
            }
        }
    }


    /**
     * 发送文字
     */
    protected void sendTextMessage(String content) {
        // Sends a single text message with the shared attribute listener. The null context is
        // passed on to the success callback's ProgressSubscriber.
        ChatMessageHelper.sendEMMessageByText(mReceiveMessageIM, content, mChatType, iEaseChatAttrListener, sendSingleSuccessCallBack(null));
    }


    /**
     * 发送单个消息成功回调
     */
    protected ProgressSubscriber<EMMessage> sendSingleSuccessCallBack(Context context) {
        // Wraps the single sent message in a one-element list, so receiveMessageEvent handles
        // single and multi sends the same way. doBeforeRefreshMessage runs before the event is
        // posted.
        return new ProgressSubscriber<EMMessage>(result -> {
            doBeforeRefreshMessage();
            List<EMMessage> lists = new ArrayList<>();
            lists.add(result);
            EventBus.getDefault().post(new AddNewMessageEvent(lists));
        }, context);
    }

    /**
     * 发送消息成功回调
     */
    protected synchronized ProgressSubscriber<List<EMMessage>> sendSuccessCallBack(Context context) {
        // List form of the send callback, used for image sends. The whole result list is posted as
        // one AddNewMessageEvent.
        return new ProgressSubscriber<List<EMMessage>>(result -> {
            doBeforeRefreshMessage();
            EventBus.getDefault().post(new AddNewMessageEvent(result));
        }, context);
    }

    /**
     * 清理会话
     */
    protected void clearEMConversation() {
        // Only drops the local reference and empties the list view; nothing is removed from the
        // SDK store. Afterwards pull-to-refresh does nothing until initConversationAndMessages
        // runs again.
        if (mConversation != null) {
            mConversation = null;
        }
        if (messageList != null) {
            messageList.clearMessages();
        }

    }

    /**
     * 刷新消息之前可能需要处理的事情
     */
    protected void doBeforeRefreshMessage() {

    }

    /**
     * 取消选中状态
     */
    protected void cancelChecked() {
        // Undoes each change made by showChoiceMore: it clears the selection, restores the back
        // image, hides the cancel button and bottom bar, and shows the input menu again.
        messageList.clearItemChecked();
        topTitleView.showLeftImage();
        layout_tv_cancel.setVisibility(View.GONE);
        setBottomMenuVisible(View.GONE);
        inputMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 设置底部菜单显示与隐藏
     */
    protected void setBottomMenuVisible(int visible) {
        // The navigation bar and its divider line are always shown or hidden together.
        layout_navigation_menu.setVisibility(visible);
        layout_tv_bottom_line.setVisibility(visible);
    }

    /**
     * 设置下拉刷新的监听
     */
    protected void setRefreshLayoutListener() {
        // Each pull waits 500 ms on a main-thread Handler before loading. With no conversation, or
        // when the list reports it cannot refresh, the spinner stops at once. Otherwise the local
        // or roaming loader runs and stops the spinner itself.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mConversation != null && messageList.canRefreshListView()) {
                if (!isRoaming) {
                    //加载本地数据
                    loadMoreLocalMessage();
                } else {
                    loadMoreRoamingMessages();
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 500));

    }

    /**
     * A value of 120 dp, converted to pixels, is used for both the width and height of the mic
     * image.
     */
    protected void setEaseVoiceRecorderView() {
        int screenWidth = ScreenUtils.dip2px(getActivity().getApplicationContext(), 120);
        voiceRecorderView.setMicImageLayoutParam(screenWidth, screenWidth);
        voiceRecorderView.setImageResourceArray(EMChatUtil.getVoiceDrawables(getActivity().getApplicationContext()));
    }

    /**
     * 注册普通扩展菜单
     */
    protected void registerNormalMenuItems() {
        // Each register method installs a different item set from EMChatUtil, and every item click
        // reaches onExpandImageTextClick.
        EMChatUtil.addDoctorSingleChat2(inputMenu, new BaseChatItemClickListener());
    }

    /**
     * 注册全部扩展菜单
     */
    protected void registerAllMenuItems() {
        EMChatUtil.addDoctorSingleChat(inputMenu, new BaseChatItemClickListener());
    }

    /**
     * 注册群聊扩展菜单
     */
    protected void registerGroupMenuItems() {
        EMChatUtil.addGroupChat(inputMenu, new BaseChatItemClickListener());
    }

    /**
     * 设置发送字符串之前的提示
     */
    protected void setTooltipBeforeSendMessage(boolean isEmpty, EaseChatInputMenu.OnTextSendBeforeNoticeListener listener) {
        // Passes the pre-send prompt setting straight to the input menu.
        inputMenu.setTooltipBeforeSendMessage(isEmpty, listener);
    }

    /**
     * 重发消息
     */
    protected void resendMessage(EMMessage message) {
        // Resets the status to CREATE so the SDK treats the failed message as a new send, then
        // redraws its row.
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.updateMessage(message);
    }


    /**
     * 用popupwindw显示列表，长按时候调用
     */
    protected void showPopupList(View anchorView, int position, float rawX, float rawY, EMMessage message) {
        // Menu entries are matched by their localized strings. "Choose more" switches to
        // multi-select and keeps that mode active. Copy, share, delete and any subclass entry act
        // on the single message and then leave multi-select through cancelChecked.
        if (message == null) {
            return;
        }
        List<String> popupMenus = getPopupMenus(message);
        PopupList popupList = new PopupList();
        popupList.init(getActivity(), listView, popupMenus, (itemView, itemPosition, menuIndex) -> {
            String menu = popupMenus.get(menuIndex);
            if (menu.equals(getString(R.string.str_choice_more))) {
                showChoiceMore(position);
            } else {
                List<EMMessage> messages = new ArrayList<>();
                messages.add(message);
                if (menu.equals(getString(R.string.str_copy))) {
                    copyEMMessages(messages);
                } else if (menu.equals(getString(R.string.str_share))) {
                    // The message is kept until onActivityResult receives the friend picker
                    // result.
                    shareMessage = message;
                    shareToFriends();
                } else if (menu.equals(getString(R.string.str_delete))) {
                    deleteEMMessages(messages);
                } else {
                    // Entries that are not built-in go to the subclass through doExpandPopupMenu.
                    doExpandPopupMenu(menu, message);
                }
                cancelChecked();
            }
        });
        // Draws a 14 by 7 dp dark-gray arrow and anchors the popup at the raw touch point.
        popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(14), popupList.dp2px(7), Color.DKGRAY));
        popupList.setRawXY(rawX, rawY);
        popupList.showPopupListWindow();
    }

    /**
     * 拓展菜单的改造方法
     */
    protected void doExpandPopupMenu(String menu, EMMessage message) {

    }

    /**
     * 获取菜单，由基类管理
     */
    protected List<String> getPopupMenus(EMMessage message) {
        // Messages flagged as voice or video calls, and VOICE messages, get delete only. IMAGE
        // gets share and delete, and TXT gets copy, share, delete and choose more. Any other type
        // gets an empty list, including a VIDEO message without call flags.
        EMMessage.Type type = message.getType();
        List<String> menus = new ArrayList<>();
        if (message.getBooleanAttribute(
                "is_voice_call", false)
                || message.getBooleanAttribute(
                "is_video_call", false)
                || type == EMMessage.Type.VOICE) {
            menus = getVideoPopupMenus();
        } else {
            if (type == EMMessage.Type.IMAGE) {
                menus = getImagePopupMenus();
            } else if (type == EMMessage.Type.TXT) {
                menus = getTextPopupMenus();
            }
        }
        return menus;
    }

    /**
     * 获取音频或者视频菜单
     */
    protected List<String> getVideoPopupMenus() {
        List<String> menus = new ArrayList<>();
        menus.add(getString(R.string.str_delete));
        return menus;
    }

    /**
     * 获取图片消息菜单
     */
    protected List<String> getImagePopupMenus() {
        List<String> menus = new ArrayList<>();
        menus.add(getString(R.string.str_share));
        menus.add(getString(R.string.str_delete));
        return menus;
    }

    /**
     * 获取文本消息菜单
     */
    protected List<String> getTextPopupMenus() {
        // Entries are shown in the order they are added here.
        List<String> menus = new ArrayList<>();
        menus.add(getString(R.string.str_copy));
        menus.add(getString(R.string.str_share));
        menus.add(getString(R.string.str_delete));
        menus.add(getString(R.string.str_choice_more));
        return menus;
    }

    /**
     * Request code 99 is the one onActivityResult checks to forward shareMessage.
     */
    protected void shareToFriends() {
        launchActivity(ChoiceFriendsActivity.class, 99, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Empty)));
    }

    /**
     * Checks the long-pressed row and switches the list into checked mode. It then hides the input
     * menu and extension panel, and shows the cancel button and the delete/quick-reply bar.
     */
    protected void showChoiceMore(int position) {
        messageList.setItemChecked(position);
        messageList.setItemChecked(true);
        topTitleView.hideLeftImage();
        inputMenu.hideExtendMenuContainer();
        inputMenu.setVisibility(View.GONE);
        layout_tv_cancel.setVisibility(View.VISIBLE);
        setBottomMenuVisible(View.VISIBLE);
    }


    /**
     * 复制消息
     */
    protected void copyEMMessages(List<EMMessage> messages) {
        // Only TXT bodies are copied. A newline follows each text body unless it is the last
        // element of the list. For example, [text "a", image, text "b"] copies "a\nb".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < messages.size(); i++) {
            EMMessage message = messages.get(i);
            if (message.getType() == EMMessage.Type.TXT) {
                sb.append(((EMTextMessageBody) message.getBody()).getMessage());
                if (i != messages.size() - 1) {
                    sb.append("\n");
                }
            }
        }
        ClipboardUtil.copyText(sb.toString(), getActivity().getApplicationContext());
    }

    /**
     * Removes each message from the conversation by id, then clears the selection and the rows.
     * mConversation must be non-null by then.
     */
    protected void deleteEMMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            mConversation.removeMessage(message.getMsgId());
        }
        messageList.clearCheckMessage();
        messageList.removeMessages(messages);
    }

    /**
     * Appends the given texts to the common quick replies and leaves multi-select mode.
     */
    protected void quickEMMessages(List<String> messages) {
        QuickInputHelper.appendQuickInputByCommon(getContext().getApplicationContext(), messages);
        cancelChecked();
        toast("已添加到快捷回复");
    }

    /**
     * 初始化会话对象，并且根据需要加载更多消息
     */
    protected void initConversationAndMessages() {
        // Uses the default page size of 20.
        initConversationAndMessages(pagesize);
    }

    protected void initConversationAndMessages(int pagesize) {
        onConversationInit(pagesize);
    }

    /**
     * getConversation is called with create set to true, so a conversation object exists even with
     * no history. The list is initialised before any messages are added. Local mode loads the
     * newest pagesize messages, using "" as the start id.
     */
    protected void onConversationInit(int pagesize) {

        mConversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        mConversation.markAllMessagesAsRead();
        onMessageListInit();
        if (!isRoaming) {
            List<EMMessage> msgList = mConversation.loadMoreMsgFromDB("", pagesize);
            messageList.addMessageList(msgList);
        } else {
            // A previous queue is shut down before a new one is created, so two roaming fetch
            // queues never coexist in this field.
            if (fetchQueue != null) {
                fetchQueue.shutdown();
            }
            fetchQueue = Executors.newSingleThreadExecutor();
            fetchQueue.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Fetches roamingSize (50) messages from the server starting at "", then
                        // adds every message the conversation now holds.
                        EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername,
                                EaseCommonUtils.getConversationType(chatType), roamingSize, "");
                        List<EMMessage> msgList = mConversation.getAllMessages();
                        messageList.addMessageList(msgList);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        // On failure, falls back on the UI thread to the messages the conversation
                        // already holds, and shows an error toast.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                messageList.addMessageList(mConversation.getAllMessages());
                                toast("加载历史消息失败");
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载更多本地消息
     */
    protected void loadMoreLocalMessage() {
        // Loads only when the list is scrolled to its first row. The cursor is the id of the
        // oldest message shown, or "" for an empty conversation. A short page ends paging: for
        // example, 13 rows returned with pagesize 20 sets haveMoreData to false. The spinner is
        // stopped on every path.
        if (listView.getFirstVisiblePosition() == 0) {

            List<EMMessage> messages = null;
            try {

                messages = mConversation.loadMoreMsgFromDB(mConversation.getAllMessages().size() == 0 ?
                        "" : messageList.getFirstMessageHasId(), pagesize);
            } catch (Exception e1) {
                // A database error stops the spinner and leaves haveMoreData and isloading
                // unchanged.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            if (messages.size() > 0) {
                messageList.loadMoreMessageList(messages);
                if (messages.size() != pagesize) {
                    haveMoreData = false;
                }
            } else {
                haveMoreData = false;
            }

            isloading = false;

        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载漫游消息
     */
    protected void loadMoreRoamingMessages() {
        // Fetches a server page older than the first message in memory (index 0) on the roaming
        // queue.
        if (fetchQueue != null) {
            fetchQueue.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<EMMessage> messages = mConversation.getAllMessages();
                        EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername,
                                EaseCommonUtils.getConversationType(chatType), roamingSize,
                                (messages != null && messages.size() > 0) ? messages.get(0).getMsgId() : "");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs in finally, so the database read and the spinner stop happen even
                        // when the fetch throws. The read is skipped when the fragment is no
                        // longer attached to an activity.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadMoreLocalMessage();
                                }
                            });
                    }
                }
            });
        }
    }

    /**
     * Initialises the list with no preset messages.
     */
    protected void onMessageListInit() {
        onMessageListInit(null);
    }

    protected void onMessageListInit(List<EMMessage> messages) {
        // Passes the conversation id, the int chat type and the row provider to the list.
        // isMessageListInited is set only after the list listeners are attached.
        messageList.init(toChatUsername, chatType, iEaseChatAttrListener != null ? iEaseChatAttrListener.onSetCustomChatRowProvider() : null, messages);
        initMessageListListener();
        isMessageListInited = true;
    }

    /**
     * messagelist监听
     */
    protected void initMessageListListener() {

        setListItemClickListener();


        // Any touch on the list hides the keyboard and the extension panel. Returning false lets
        // scrolling and item clicks continue.
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                inputMenu.hideExtendMenuContainer();

                return false;
            }
        });
        // When the list finishes a refresh of its own, the pull spinner is stopped as well.
        messageList.setRefreshMessagesListener(() -> swipeRefreshLayout.setRefreshing(false));
    }

    /**
     * 设置listview的点击监听
     */
    protected void setListItemClickListener() {
        // Avatar clicks and ordinary bubble clicks go to iEaseChatAttrListener. Resend asks for
        // confirmation first, and long presses open the popup menu.
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {

            @Override
            public void onUserAvatarClick(String username) {
                if (iEaseChatAttrListener != null) {
                    iEaseChatAttrListener.onAvatarClick(username);
                }
            }

            @Override
            public void onResendClick(EMMessage message) {
                // Resend happens only after the user confirms. Cancel does nothing.
                DialogHelper.getInstance().showConfirmDialog(
                        getActivity(),
                        getString(R.string.confirm_resend),
                        null, "确定", "取消",
                        getResources().getColor(R.color.color_font_dark_gray),
                        new ConfirmDialog.IConfirmDialog() {

                            @Override
                            public void onOKClick() {
                                resendMessage(message);
                            }

                            @Override
                            public void onCancelClick() {
                            }

                        });
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View anchorView, int position, float rawX, float rawY) {
                // Long presses are ignored while multi-select is active. Card messages, meaning a
                // non-empty "a" other than ClinicsAndAssistant, get no menu. Only TXT, IMAGE,
                // VOICE and VIDEO messages open one.
                if (messageList != null && messageList.getItemChecked()) {
                    return;
                }
                //只有普通消息添加菜单
                String messageAction = message.getStringAttribute("a", "");
                if (!TextUtils.isEmpty(messageAction) && !messageAction.equals(PushActionType.ClinicsAndAssistant.getTypeValue())) {
                    return;
                }
                EMMessage.Type messageType = message.getType();
                if ((messageType == EMMessage.Type.TXT) || (messageType == EMMessage.Type.IMAGE) || (messageType == EMMessage.Type.VOICE) || (messageType == EMMessage.Type.VIDEO)) {
                    showPopupList(anchorView, position, rawX, rawY, message);
                }
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Image and voice bubble clicks are not forwarded and return false. Other types go
                // to onMessageBubbleClick.
                if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VOICE) {
                    System.out.print("fuck you!");
                } else {
                    if (iEaseChatAttrListener != null) {
                        return iEaseChatAttrListener.onMessageBubbleClick(message);
                    }
                }

                return false;
            }

        });
    }

    /**
     * 点击扩展菜单
     */
    protected void onExpandImageTextClick(int index) {
        //不能发送消息时，图片和快捷回复不处理
        if ((index == 1 || index == 4) && !inputMenu.isCanSendMessage()) {
            // Index 1 (images) and index 4 (quick replies) are ignored while the input menu
            // reports that sending is not allowed.
            return;
        }
        // Index 1 opens the album, limited to mMaxImageCountBySend images. The selection comes
        // back through the RESULT_MULTI branch of onActivityResult.
        if (index == 1) {
            //收集图片
            launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), mMaxImageCountBySend));

        } else if (index == 4) {
            //快捷回复
            showQuickInputDialog();
        } else {
            // Every index other than 1 and 4 is handed to the subclass.
            onExpandItemClick(index);
        }

    }

    /**
     * Adapter between the extension menu and onExpandImageTextClick, passing on only the item
     * index.
     */
    public class BaseChatItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        @Override
        public void onClick(int index, View ite) {
            onExpandImageTextClick(index);
        }
    }

    /**
     * Position 0 is delete and position 1 is add to quick replies. initBottomMenu relies on these
     * positions, so reordering them changes what each tab does.
     */
    protected List<NavigationInfo> getBottomNavigationMenus() {
        List<NavigationInfo> navigationInfos = new ArrayList<>();
        navigationInfos.add(new NavigationInfo("删除", R.mipmap.message_msgboxbar_del, R.mipmap.message_msgboxbar_del));
        navigationInfos.add(new NavigationInfo("添加到", R.mipmap.message_msgboxbar_quick, R.mipmap.message_msgboxbar_quick));
        return navigationInfos;
    }

    /**
     * Each tab acts on the currently checked messages and shows a toast when none are selected.
     * Delete also leaves multi-select mode. Adding to quick replies is refused when
     * checkQuickInputMessages returns true, and otherwise quickEMMessages exits the mode.
     */
    protected void initBottomMenu() {
        List<NavigationInfo> navigationInfos = getBottomNavigationMenus();
        layout_navigation_menu.initData(navigationInfos);
        layout_navigation_menu.setReClickEvent(true);
        layout_navigation_menu.setOnSelectedTabListener((index, entity) -> {
            List<EMMessage> messages = messageList.getCheckMessages();
            if (messages == null || messages.size() == 0) {
                toast("请选择一条消息");
                return;
            }
            //删除
            if (index == 0) {
                deleteEMMessages(messages);
                cancelChecked();
            } else if (index == 1) {
                //需要过滤非文本的内容
                if (ChatMessageHelper.checkQuickInputMessages(messages)) {
                    toast("包含非文本信息，无法操作");
                    return;
                }
                quickEMMessages(ChatMessageHelper.getQuickInputMessages(messages));
            }
        });
    }

    /**
     * 新消息提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessageEvent(AddNewMessageEvent addNewMessageEvent) {
        // Runs on the main thread and skips CMD messages. The peer is the sender for received
        // single-chat messages and the recipient for sent ones; group and chat-room messages use
        // the group id in "to". For example, a message sent to "u1" matches only when
        // toChatUsername is "u1". Matches are marked read and appended in one batch, which
        // requires mConversation to be set.
        if (addNewMessageEvent == null || addNewMessageEvent.mMessages == null || addNewMessageEvent.mMessages.size() == 0) {
            return;
        }
        List<EMMessage> currentMessages = new ArrayList<>();
        for (EMMessage message : addNewMessageEvent.mMessages) {
            //消息类型判断
            if (message.getType() == EMMessage.Type.CMD) {
                continue;
            }
            String from = (message.direct() == EMMessage.Direct.RECEIVE) ? message.getFrom() : message.getTo();
            if (message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                from = message.getTo();
            }
            //当前会话
            if (from.equals(getToChatUsername())) {
                message.getStringAttribute("a", "");
                mConversation.markMessageAsRead(message.getMsgId());
                currentMessages.add(message);
            }
        }

        if (currentMessages.size() > 0) {
            messageList.addMessageList(currentMessages);
        }
    }

    /**
     * 显示单个按钮的dialog
     */
    protected void showTooltipDialog(String text) {
        // Empty text shows no dialog. Otherwise it shows a one-button confirm dialog with no
        // callback.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(getActivity(), text, null, "确定", null, getResources().getColor(R.color.color_font_dark_gray), false, null);
    }

    /**
     * onStart can run many times, so registration is guarded by isRegistered. Unregistering
     * happens only in onDestroy, so events posted while stopped still reach the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no event arrives while the queue and web view are being torn down.
        EventBus.getDefault().unregister(this);
        if (fetchQueue != null) {
            fetchQueue.shutdown();
            fetchQueue = null;
        }
        destroyWebView();
        super.onDestroy();
    }

    /**
     * Detaches the web view from its parent before stopping, clearing and destroying it.
     */
    private void destroyWebView() {
        if (layoutWebView != null) {
            ViewParent parent = layoutWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(layoutWebView);
            }
            layoutWebView.stopLoading();
            layoutWebView.destroyWebView();
            layoutWebView.clearHistory();
            layoutWebView.removeAllViews();
            layoutWebView.destroy();
        }
    }

    /**
     * 设置msgList在top的下方
     */
    protected void setMessageListBelowTop() {
        // Changes the existing layout params in place, adding a rule that places the list below
        // the top area.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, R.id.layout_person_top);
    }

    /**
     * 设置msgList与top顶部对齐
     */
    protected void setMessageListAlignTop() {
        // Adds an align-top rule in place.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_person_top);
    }

    /**
     * 初始化webView
     */
    protected void initWebView() {
        // Not called by this class; subclasses call it before loading pages into layoutWebView. A
        // saved "userAgent" preference is appended to the default agent after a single space, and
        // mixed content is allowed in compatibility mode on API 21 and above.
        WebSettings webSetting = layoutWebView.getSettings();
        // 设置webView缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置支持javascript脚本
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        String userAgent = AGSharedPreferences.getValueBySharePreference("userAgent", mContext);
        if (!TextUtils.isEmpty(userAgent)) {
            webSetting.setUserAgentString(webSetting.getUserAgentString() + " " + userAgent);
        }

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        layoutWebView.setWebViewClient(new BridgeWebViewClient(layoutWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("yy://") || url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // 其他协议的链接交给外部应用打开，不在webview中显示
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException localActivityNotFoundException) {
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public EMMessage.ChatType getChatType() {
        return mChatType;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    /**
     * Loads the common quick replies. A chosen entry is inserted into the primary input box
     * through its emoji input path.
     */
    protected void showQuickInputDialog() {
        List<String> messages = QuickInputHelper.getQuickInputString(mContext, QuickInputType.Common);
        QuickInputListDialog quickInputListDialog = new QuickInputListDialog(mContext, messages);
        quickInputListDialog.setOnQuickInputListResultListener(data -> inputMenu.getPrimaryMenu().onEmojiconInputEvent(data));
        quickInputListDialog.show();
    }

    /**
     * Upper limit on images per album pick, read each time index 1 of the extension menu launches
     * the album.
     */
    protected int mMaxImageCountBySend = 9;

    public void setMaxImageCountBySend(int maxImageCountBySend) {
        mMaxImageCountBySend = maxImageCountBySend;
    }
}
