/*
 * Collects static helpers around the Hyphenate chat SDK: reading and filtering the conversation
 * list, building outgoing and local-only messages, parsing the custom ext attributes "a", "d", "c"
 * and "t", and sending text, voice, image, shared and server-supplied messages through RxJava.
 * Reads go through EMClient's chat manager and app singletons such as DataHelper and
 * NewFriendHelper, and results come back sorted by last-message time. Every send path ends in
 * sendMessage, which runs the attribute listener before the chat type is set and the SDK send is
 * called. Local-only messages are built with fresh random ids and stored with saveMessage, so they
 * appear in conversations without going to the server.
 */
package com.brabelor.library.modules.emchat.helper;

import android.text.TextUtils;
import android.util.Pair;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.http.model.IMMessage;
import com.ag.http.exception.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.CardDataRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.usercenter.SystemMsgExt;
import com.brabelor.library.modules.emchat.IEaseChatAttrListener;
import com.brabelor.library.modules.emchat.OnMessageAttributesListener;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so the only shared state is the chat SDK's conversation store and the app
 * singletons it reads; the synchronized static methods all lock on this class and so run one at a
 * time.
 */
public class ChatMessageHelper {

    /**
     * 未读诊所加好友请求数量
     *
     * @return
     */
    public static int getUnReadByAddFriend() {
        // The conversation may not exist yet, so a null conversation counts as zero unread.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("messageaddfriend");
        int unReadAddFriendCount = conversation == null ? 0 : conversation.getUnreadMsgCount();
        // The total adds the cached clinic-doctor invite count to the unread count of that
        // conversation; for example 2 unread plus 3 cached invites returns 5.
        unReadAddFriendCount += SPCacheHelper.getClinicDoctorInvite(BaseApplication.getInstance());
        return unReadAddFriendCount;
    }

    /**
     * 判断是否为医随诊群
     *
     * @param groupDescStr
     * @return
     */
    public synchronized static boolean isClinicsGroup(String groupDescStr) {
        // Empty or null text means not a clinic group, with no parsing attempted.
        if (TextUtils.isEmpty(groupDescStr)) {
            return false;
        }
        // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it, so the
        // caller receives it.
        GroupDesc groupDesc = new Gson().fromJson(groupDescStr, GroupDesc.class);
        if (groupDesc == null) {
            return false;
        }
        if (TextUtils.isEmpty(groupDesc.getGroupType())) {
            return false;
        }
        // Requires an exact match of the group type string; any other value or missing type
        // returns false.
        return groupDesc.getGroupType().equals("医随身会诊");
    }


    /**
     * 获取最后聊天消息列表
     * 过快敏感操作放置同步锁中
     */
    public synchronized static List<EMConversation> loadConversationsByMessageView() {
        // The list comes back sorted newest first, and the filtering below keeps that order.
        List<EMConversation> messageConversations = loadConversationList();
        if (messageConversations == null || messageConversations.size() == 0) {
            // Returns null rather than an empty list when there are no conversations, so callers
            // must check for null.
            return null;
        }
        List<EMConversation> newConversations = new ArrayList<>();
        for (EMConversation conversation : messageConversations) {
            // Locks each conversation while its message list is read and trimmed.
            synchronized (conversation) {
                //添加群会话
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    newConversations.add(conversation);
                    continue;
                }

                String conversationId = conversation.conversationId();
                //验证 -- 禁用的IM列表
                if (DataHelper.getInstance().getDisableIMList().contains(conversationId)) {
                    continue;
                }
                //验证 -- IM用户友好度验证
                if (TextUtils.isEmpty(NewFriendHelper.getInstance().getFriendType(conversationId))) {
                    continue;
                }
                // Conversations with no unread messages are kept as they are; only ones with
                // unread messages are scanned.
                if (conversation.getUnreadMsgCount() > 0) {
                    List<EMMessage> messages = conversation.getAllMessages();
                    if (messages != null && messages.size() > 0) {
                        // Walks backwards so that removing index i does not shift the indexes
                        // still to be visited.
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            EMMessage msg = messages.get(i);
                            if (msg.isUnread()) {
                                String IMAccess = msg.getStringAttribute("s", "");
                                if (!TextUtils.isEmpty(IMAccess)) {
                                    // An unread message whose "s" attribute is set but does not
                                    // contain the current user's IM access is deleted from the SDK
                                    // store and from this list; messages with no "s" attribute are
                                    // kept.
                                    if (!IMAccess.contains(DataHelper.getInstance().getIMInfo().getIMAccess())) {
                                        deleteEMMessage(msg);
                                        messages.remove(i);
                                    }
                                }

                            }
                        }
                    }
                    // If the cleanup removed every message, or none could be read, the
                    // conversation is dropped from the result.
                    if (messages == null || messages.size() == 0) {
                        continue;
                    }
                }
                newConversations.add(conversation);
            }
        }
        return newConversations;
    }

    /**
     * 获取二级标签下最后一条聊天消息
     *
     * @param friendType
     * @return
     */
    public static List<EMConversation> loadExpandConversationList(FriendType friendType) {
        List<EMConversation> conversations = new ArrayList<>();
        // FriendType.Empty gives an empty list without reading any conversations.
        if (friendType == FriendType.Empty) {
            return conversations;
        }
        List<EMConversation> conversationList = loadConversationList();
        // Input is sorted newest first, so the result keeps that order.
        for (EMConversation conversation : conversationList) {
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                continue;
            }
            // Suffer keeps only the two fixed conversation ids checked below, Doctor keeps only
            // one, and any other type yields an empty list.
            if (friendType == FriendType.Suffer) {
                if (!conversation.conversationId().equals("messagefirstreservation") &&
                        !conversation.conversationId().equals("messageuserhealthyapply")) {
                    continue;
                }
                conversations.add(conversation);
            } else if (friendType == FriendType.Doctor) {
                if (!conversation.conversationId().equals("messageclinicsdoctorend")) {
                    continue;
                }
                conversations.add(conversation);
            }
        }
        return conversations;
    }

    /**
     * 加载未读聊天信息(包括群聊)
     *
     * @return
     */
    public static List<EMConversation> loadUnReadConversationList() {
        // Unlike loadConversationList, this includes every conversation with unread messages,
        // group chats included, and applies no friend or disable filter.
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                if (conversation.getUnreadMsgCount() > 0) {
                    // The last message time is read once here so the sort compares fixed values
                    // even if new messages arrive during it.
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // A failing sort is only printed, and the list is then returned in whatever order the
            // sort left it.
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        return list;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    public static List<EMConversation> loadConversationList() {
        // 获取所有会话，包括陌生人
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        /**
         * 如果在排序过程中有新消息收到，lastMsgTime会发生变化
         * 影响排序过程，Collection.sort会产生异常
         * 保证Conversation在Sort过程中最后一条消息的时间不变
         * 避免并发问题
         */
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Locks the SDK's map while collecting so other threads do not change it during the loop.
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                // Conversations with no loaded messages are left out, which also keeps
                // getLastMessage from being read on an empty one.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // On failure the stack trace is printed and the list is still returned, in whatever
            // order the sort left it.
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        return list;
    }


    /**
     * 根据最后一条消息的时间排序
     */
    private static void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending time order, newest first: pairs with times 100 and 200 compare to 1,
        // so the 200 conversation comes first.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Equal times compare as 0, and Collections.sort is stable, so conversations with
                // the same time keep their map order.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * Sorts the list in place by message time, oldest first, the opposite order to the
     * conversation sort; null or empty lists are left alone.
     */
    public static void sortEMMessages(List<EMMessage> emMessages) {
        if (emMessages == null || emMessages.size() == 0) {
            return;
        }
        Collections.sort(emMessages, new Comparator<EMMessage>() {
            @Override
            public int compare(EMMessage o1, EMMessage o2) {
                // With times 100 and 200, o2 is larger, so -1 puts the 100 message first.
                if (o1.getMsgTime() == o2.getMsgTime()) {
                    return 0;
                } else if (o2.getMsgTime() > o1.getMsgTime()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    public List<EMMessage> filterMessages(List<EMMessage> emMessages) {
        if (emMessages == null || emMessages.size() == 0) {
            return emMessages;
        }
        List<EMMessage> messageList = new ArrayList<>();
        for (EMMessage message : emMessages) {
            message.getStringAttribute("s", "");
        }
        return messageList;
    }

    public static EMMessage getTextMessage(String chatUserName, String message) {
        return EMMessage.createTxtSendMessage(message, chatUserName);
    }

    public static EMMessage getCMDMessage(EMMessage.ChatType chatType, String action, String chatUserName) {
        // Builds a command message with no payload other than the action string; the chat type
        // passed here is later replaced by the one sendMessage sets.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(chatType);
        EMCmdMessageBody body = new EMCmdMessageBody(action);
        //设置消息body
        message.setTo(chatUserName);
        message.addBody(body);
        return message;
    }

    public static EMMessage getBigExpressionMessage(String chatUserName, String message, String tag) {
        return EaseCommonUtils.createExpressionMessage(chatUserName, message, tag);
    }

    public static EMMessage getVoiceMessage(String chatUserName, String recordPath, int length) {
        return EMMessage.createVoiceSendMessage(recordPath, length, chatUserName);
    }

    public static EMMessage getImageMessage(String chatUserName, String imagePath) {
        return EMMessage.createImageSendMessage(imagePath, true, chatUserName);
    }

    public static EMMessage getLocationMessage(String chatUserName, double latitude, double longitude, String locationAddress) {
        return EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, chatUserName);
    }

    public static EMMessage getVideoMessage(String chatUserName, String videoPath, String thumbPath, int videoLength) {
        return EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, chatUserName);
    }

    public static EMMessage getFileMessage(String chatUserName, String filePath) {
        return EMMessage.createFileSendMessage(filePath, chatUserName);
    }

    /**
     * 发送EMMessage
     *
     * @param emMessage
     * @param iEaseChatAttrListener
     */
    public static void sendMessage(EMMessage emMessage, IEaseChatAttrListener iEaseChatAttrListener) {
        // Defaults to one-to-one chat.
        sendMessage(emMessage, EMMessage.ChatType.Chat, iEaseChatAttrListener);
    }

    /**
     * 发送EMMessage
     *
     * @param emMessage
     * @param chatType
     * @param iEaseChatAttrListener
     */
    public static void sendMessage(EMMessage emMessage, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        if (emMessage == null) {
            return;
        }
        // The listener runs first so the attributes it adds are on the message before it is sent.
        if (iEaseChatAttrListener != null) {
            iEaseChatAttrListener.onSetMessageAttributes(emMessage);
        }
        // The given chat type replaces any type set earlier by the message builder or by the
        // listener.
        emMessage.setChatType(chatType);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

    /**
     * 判断是否有非TXT的消息
     *
     * @param messages
     * @return
     */
    public static boolean checkQuickInputMessages(List<EMMessage> messages) {
        boolean haveNoTXTMessage = false;
        // Stops at the first non-text message; an empty list returns false, and a null list throws
        // NullPointerException in the for-each loop.
        for (EMMessage item : messages) {
            if (item.getType() != EMMessage.Type.TXT) {
                haveNoTXTMessage = true;
                break;
            }
        }
        return haveNoTXTMessage;
    }

    /**
     * 获得TXT消息内容
     *
     * @param messages
     * @return
     */
    public static List<String> getQuickInputMessages(List<EMMessage> messages) {
        List<String> quickList = new ArrayList<>();
        for (EMMessage item : messages) {
            if (item.getType() == EMMessage.Type.TXT) {
                // Keeps the text of each TXT message in list order and skips every other type.
                quickList.add(((EMTextMessageBody) item.getBody()).getMessage());
            }
        }
        return quickList;
    }

    /**
     * 转换快捷回复对象
     *
     * @param messages
     * @return
     */
    public static List<DialogEntity> getDialogEntityByMessages(List<String> messages) {
        // Null or empty input gives a new empty list, never null.
        if (messages == null || messages.size() == 0) {
            return new ArrayList<>();
        }
        List<DialogEntity> list = new ArrayList<>();
        for (String message : messages) {
            list.add(getDialogEntity(message));
        }
        return list;
    }

    private static DialogEntity getDialogEntity(String message) {
        DialogEntity dialogEntity = new DialogEntity();
        dialogEntity.setValue(message);
        return dialogEntity;
    }

    /**
     * 获取IM消息类型
     *
     * @param emMessage
     * @return
     */
    public static PushActionInfo.PushMessageType getExtMessageType(EMMessage emMessage) {
        // Returns Other when the "a" attribute is missing or empty.
        String action = emMessage.getStringAttribute("a", "");
        if (TextUtils.isEmpty(action)) {
            return PushActionInfo.PushMessageType.Other;
        }
        // For ApplyUserHealthResult the type depends on the parsed "d" data: when it parses and
        // isAr() is false the message is a Notice.
        if (action.equals(PushActionType.ApplyUserHealthResult.getTypeValue())) {
            IMPushInfo pushInfo = getExtMessageInfo(emMessage);
            if (pushInfo != null && !pushInfo.isAr()) {
                return PushActionInfo.PushMessageType.Notice;
            }
        }
        // Every other case, including ApplyUserHealthResult whose data is missing, unparsable or
        // has isAr() true, is resolved by DataHelper from the action string.
        return DataHelper.getInstance().getPushMessageType(action);
    }

    public static IMPushInfo getExtMessageInfo(EMMessage emMessage) {
        String action = emMessage.getStringAttribute("a", "");
        String dJson = emMessage.getStringAttribute("d", "");
        String cJson = emMessage.getStringAttribute("c", "");
        String shortContent = emMessage.getStringAttribute("t", "");
        // Both "a" and "d" are required; "c" and "t" are optional, and "t" defaults to an empty
        // string.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(dJson)) {
            return null;
        }
        // Rebuilds the raw ext as JSON. "d" is inserted unquoted, while "a" and "t" are quoted and
        // escaped. Example: d={"u":1}, a="X", t="hi" gives {"d":{"u":1},"a":"X","t":"hi"}.
        String dataValue = String.format(Locale.CHINA, "{\"d\":%s,\"a\":%s,\"t\":%s}", dJson, new Gson().toJson(action), new Gson().toJson(shortContent));
        IMPushInfo info = null;
        CardDataRes cardDataRes = null;
        // One try covers both parses: if "d" parses but "c" is malformed, info is kept and only
        // the card stays null.
        try {
            info = new Gson().fromJson(dJson, IMPushInfo.class);
            if (!TextUtils.isEmpty(cJson)) {
                cardDataRes = new Gson().fromJson(cJson, CardDataRes.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A "d" value that Gson cannot parse, or that parses to null, makes the whole result null.
        if (info == null) {
            return null;
        }
        //设置 action type
        info.setAction(action);
        //设置原始ext数据
        info.setExt(dataValue);
        //设置名片数据
        info.setCard(cardDataRes);
        return info;
    }

    /**
     * 根据内部数据构造EMMessage
     *
     * @param text
     * @param action
     * @return
     */
    public static EMMessage getCustomerEMMessage(String from, String text, String action, long doctorId) {
        // The recipient is empty because the message only ever appears locally, as if received
        // from the given sender.
        EMMessage emMessage = EMMessage.createTxtSendMessage(text, "");
        emMessage.setChatType(EMMessage.ChatType.Chat);
        // Marked received, successful, acked and read, so it shows as an incoming message that
        // needs no read receipt and adds to no unread count.
        emMessage.setDirection(EMMessage.Direct.RECEIVE);
        emMessage.setStatus(EMMessage.Status.SUCCESS);
        emMessage.setFrom(from);
        emMessage.setAttribute("a", action);
        IMPushInfo pushInfo = new IMPushInfo();
        // The "d" attribute is the JSON of an otherwise default IMPushInfo with only doctorId
        // passed to setU.
        pushInfo.setU(doctorId);
        emMessage.setAttribute("d", new Gson().toJson(pushInfo));
        emMessage.setAcked(true);
        emMessage.setUnread(false);
        // Stamped with the current time from DateUtil, so it sorts as the newest message.
        emMessage.setMsgTime(DateUtil.getChinaTimeMillis());
        return emMessage;
    }

    public static List<EMMessage> getEMMessagesByTopHint(String from, String text) {
        return getEMMessagesByTopHint(from, 0, text);
    }

    public static List<EMMessage> getEMMessagesByTopHint(String from, long doctorId, String text) {
        // Empty or null text returns null, not an empty list.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<EMMessage> messages = new ArrayList<>();
        // The two-argument overload passes 0 as doctorId.
        messages.add(getCustomerEMMessage(from, text, PushActionType.TopHintText.getTypeValue(), doctorId));
        return messages;
    }

    public static List<EMMessage> getEMMessagesByNotice(String from, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<EMMessage> messages = new ArrayList<>();
        messages.add(getCustomerEMMessage(from, text, PushActionType.NoticeText.getTypeValue(), 0));
        return messages;
    }


    public static EMMessage addMessageToLocalGroupChat(String groupId, String content) {
        return addMessageToLocalGroupChat(groupId, content, true);
    }

    /**
     * 保存一条消息在本地群聊中
     *
     * @param groupId
     * @param content
     * @param unRead
     * @return
     */
    public static EMMessage addMessageToLocalGroupChat(String groupId, String content, boolean unRead) {
        // Created as a received text message so that saveMessage stores it without any send to the
        // server.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.GroupChat);
        // The current user is set as sender, and the group id as recipient.
        message.setFrom(EMClient.getInstance().getCurrentUser());
        message.setTo(groupId);
        // A random UUID keeps the local message from colliding with server-assigned ids.
        message.setMsgId(UUID.randomUUID().toString());
        EMTextMessageBody messageBody = new EMTextMessageBody(content);
        message.addBody(messageBody);

        //设置医随诊的参数
        message.setAttribute("a", PushActionType.NoticeText.getTypeValue());
        IMPushInfo pushInfo = new IMPushInfo();
        pushInfo.setU(0);
        message.setAttribute("d", new Gson().toJson(pushInfo));
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
        // unRead only decides whether the notifier vibrates and plays a tone; the stored message
        // is not changed by it.
        if (unRead) {
            EMHelper.getInstance().getNotifier().viberateAndPlayTone(message);
        }
        return message;
    }

    /**
     * 设置医随删数据
     *
     * @param emMessage
     * @param orderId
     * @param orderIdentCode
     * @param patientId
     * @param orderType
     */
    public static void setMessageAttribute(EMMessage emMessage, long orderId, String orderIdentCode, long patientId, long orderType) {
        // A null message is ignored.
        if (emMessage == null) {
            return;
        }
        // Leaves the message unchanged when any of orderId, patientId or orderType is zero or
        // negative; orderIdentCode is not checked and may be null or empty.
        if (orderId <= 0 || patientId <= 0 || orderType <= 0) {
            return;
        }
        IMPushInfo pushInfo = new IMPushInfo();
        pushInfo.setD(orderId);
        pushInfo.setP(patientId);
        pushInfo.setTm(orderIdentCode);
        pushInfo.setO(orderType);
        // Overwrites any existing "a" and "d" attributes on the message.
        emMessage.setAttribute("a", PushActionType.ClinicsAndAssistant.getTypeValue());
        emMessage.setAttribute("d", new Gson().toJson(pushInfo));
    }

    public static void addMessageToLocalByFrom(EMMessage emMessage, String from, boolean unRead) {
        // Stores a copy as sent by the original sender, with the from argument used as the copy's
        // recipient.
        addMessageToLocal(emMessage, EMMessage.Direct.SEND, emMessage.getFrom(), from, unRead);
    }

    public static void addMessageToLocalByFrom(EMMessage emMessage, String from) {
        addMessageToLocal(emMessage, EMMessage.Direct.SEND, emMessage.getFrom(), from, true);
    }

    public static void addMessageToLocalByTo(EMMessage emMessage, String to) {
        // Stores a copy as received, with the to argument used as the copy's sender and the
        // original recipient kept.
        addMessageToLocal(emMessage, EMMessage.Direct.RECEIVE, to, emMessage.getTo(), true);
    }

    public static void addMessageToLocalByTo(EMMessage emMessage, String to, boolean unRead) {
        addMessageToLocal(emMessage, EMMessage.Direct.RECEIVE, to, emMessage.getTo(), unRead);
    }

    public static EMMessage getTextMessageByParams(EMMessage.Direct direct, String from, String to, String content, PushActionType pushActionType, IMPushInfo pushInfo) {
        // Created as a send message but then fully overridden below, so it can describe either
        // direction.
        EMMessage emMessage = EMMessage.createTxtSendMessage(content, to);
        emMessage.setFrom(from);
        emMessage.setTo(to);
        emMessage.setDirection(direct);
        emMessage.setStatus(EMMessage.Status.SUCCESS);
        // Gets a new random id and the current time, and is marked acked, delivered, read and
        // listened, so it looks already handled in the conversation.
        emMessage.setMsgId(UUID.randomUUID().toString());
        emMessage.setChatType(EMMessage.ChatType.Chat);
        emMessage.setMsgTime(DateUtil.getChinaTimeMillis());
        emMessage.setAcked(true);
        emMessage.setDeliverAcked(true);
        emMessage.setDelivered(true);
        emMessage.setUnread(false);
        emMessage.setListened(true);
        // "a" and "d" are only set when given; with null arguments the message carries no ext
        // attributes.
        if (pushActionType != null) {
            emMessage.setAttribute("a", pushActionType.getTypeValue());
        }
        if (pushInfo != null) {
            emMessage.setAttribute("d", new Gson().toJson(pushInfo));
        }
        return emMessage;
    }

    public static EMMessage getTextMessageBySend(String to, String content, PushActionType pushActionType, IMPushInfo pushInfo) {
        return getTextMessageByParams(EMMessage.Direct.SEND, EMClient.getInstance().getCurrentUser(), to, content, pushActionType, pushInfo);
    }

    public static EMMessage getTextMessageByReceive(String from, String content, PushActionType pushActionType, IMPushInfo pushInfo) {
        return getTextMessageByParams(EMMessage.Direct.RECEIVE, from, EMClient.getInstance().getCurrentUser(), content, pushActionType, pushInfo);
    }

    /**
     * 保存一条消息在本地
     *
     * @param emMessage
     * @param direct
     * @param from
     * @param to
     */
    public static void addMessageToLocal(EMMessage emMessage, EMMessage.Direct direct, String from, String to, boolean unRead) {
        // Builds a new message of the same type rather than altering the original, so the original
        // can be deleted separately.
        EMMessage message = EMMessage.createReceiveMessage(emMessage.getType());
        message.setChatType(emMessage.getChatType());
        message.setFrom(from);
        message.setTo(to);
        message.setMsgId(UUID.randomUUID().toString());
        // The original body object is passed straight to the copy, and the original send and local
        // times are kept so the copy sorts where the original was.
        message.addBody(emMessage.getBody());
        message.setMsgTime(emMessage.getMsgTime());
        message.setLocalTime(emMessage.localTime());
        message.setAcked(true);
        message.setDeliverAcked(true);
        message.setDelivered(true);
        message.setUnread(unRead);
        message.setDirection(direct);
        // "a" is always set to ClinicsAndAssistant, whatever the original action was.
        message.setAttribute("a", PushActionType.ClinicsAndAssistant.getTypeValue());
        // "d" is copied as raw text, or as an empty string when the original has none.
        message.setAttribute("d", emMessage.getStringAttribute("d", ""));
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /**
     * 把聊天中消息移动到本地群聊中
     *
     * @param conversations
     */
    public static void moveEMMessagesToLocal(List<EMConversation> conversations) {
        if (conversations == null || conversations.size() == 0) {
            return;
        }
        // One current time is used as the search start for every conversation.
        long time = DateUtil.getChinaTimeMillis();
        for (EMConversation conversation : conversations) {
            // Loads at most as many messages as the conversation has unread, searching back from
            // now in the local database.
            List<EMMessage> messageList = conversation.searchMsgFromDB(time, conversation.getUnreadMsgCount(), EMConversation.EMSearchDirection.UP);
            if (messageList == null || messageList.size() == 0) {
                continue;
            }
            boolean hasMessage = false;
            for (EMMessage item : messageList) {
                IMPushInfo pushInfo = getExtMessageInfo(item);
                if (pushInfo != null) {
                    // Only messages whose action is ClinicsAndAssistant with getO() above 0 and a
                    // non-empty getTm() are moved; the rest stay where they are.
                    if (!TextUtils.isEmpty(pushInfo.getAction())
                            && pushInfo.getAction().equals(PushActionType.ClinicsAndAssistant.getTypeValue())
                            && pushInfo.getO() > 0
                            && !TextUtils.isEmpty(pushInfo.getTm())) {
                        // The original is removed from its sender's conversation before the copy
                        // is saved, with the getTm() value as the copy's sender.
                        deleteEMMessage(item);
                        ChatMessageHelper.addMessageToLocalByTo(item, pushInfo.getTm());
                        hasMessage = true;
                    }
                }

            }
            // Processing ends after the first conversation in which any message was moved;
            // conversations after it are not searched.
            if (hasMessage) {
                break;
            }
        }
    }

    public static void deleteEMMessage(EMMessage emMessage) {
        // The conversation is looked up by the message's sender id.
        String conversationId = emMessage.getFrom();
        deleteEMMessage(conversationId, emMessage.getMsgId());
    }

    public static void deleteEMMessage(String conversationId) {
        deleteEMMessage(conversationId, null);
    }

    public static void deleteEMMessage(String conversationId, String messageId) {
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            if (conversation != null) {
                // With a message id, that message is marked read and then removed; with a null or
                // empty id, the whole conversation is cleared.
                if (!TextUtils.isEmpty(messageId)) {
                    conversation.markMessageAsRead(messageId);
                    conversation.removeMessage(messageId);
                } else {
                    // Exceptions from the SDK are printed and swallowed, so callers get no failure
                    // signal.
                    conversation.clearAllMessages();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送文字信息
     *
     * @param toChatUserName
     * @param content
     * @param chatType
     * @param iEaseChatAttrListener
     * @param emMessageSubscriber
     */
    public static void sendEMMessageByText(String toChatUserName, String content, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<EMMessage> emMessageSubscriber) {
        // The message is built and sent on an io thread, and the built message is delivered to the
        // subscriber on the main thread.
        Observable.create(new Observable.OnSubscribe<EMMessage>() {

            @Override
            public void call(Subscriber<? super EMMessage> subscriber) {
                EMMessage emMessage = ChatMessageHelper.getTextMessage(toChatUserName, content);
                sendMessage(emMessage, chatType, iEaseChatAttrListener);
                subscriber.onNext(emMessage);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emMessageSubscriber);
    }

    private static Observable<Integer> sendEMMessageByText(String toChatUserName, String content, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, OnMessageAttributesListener onMessageAttrbutes) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                EMMessage emMessage = ChatMessageHelper.getTextMessage(toChatUserName, content);
                // This extra attribute listener runs before the one sendMessage calls, so the
                // latter can overwrite the same keys.
                if (onMessageAttrbutes != null) {
                    onMessageAttrbutes.onSetMessageAttributes(emMessage);
                }
                sendMessage(emMessage, chatType, iEaseChatAttrListener);
                subscriber.onNext(1);
                subscriber.onCompleted();
            }
        });
    }

    public static void sendEMMessageByText(List<FriendMember> friendMembers, String content, EMMessage.ChatType chatType, OnMessageAttributesListener onMessageAttrbutes, ProgressSubscriber<Boolean> booleanProgressSubscriber) {
        // flatMap starts one text send per member; count then counts the emitted 1s, so three
        // members give 3 and true, and an empty list gives 0 and false.
        Observable.from(friendMembers)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember friendMember) {
                        // null is passed as the chat attribute listener, so only
                        // onMessageAttrbutes adds attributes.
                        return sendEMMessageByText(friendMember.getIMAccess(), content, chatType, null, onMessageAttrbutes);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanProgressSubscriber);
    }


    /**
     * Same flow as the single text send: build and send on io, emit the message on the main
     * thread.
     */
    public static void sendEMMessageByVoice(String toChatUserName, String voiceFilePath, int voiceTimeLength, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<EMMessage> subscriber) {
        Observable.create(new Observable.OnSubscribe<EMMessage>() {

            @Override
            public void call(Subscriber<? super EMMessage> subscriber) {
                EMMessage emMessage = ChatMessageHelper.getVoiceMessage(toChatUserName, voiceFilePath, voiceTimeLength);
                ChatMessageHelper.sendMessage(emMessage, chatType, iEaseChatAttrListener);
                subscriber.onNext(emMessage);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Cold observable: nothing is built or sent until it is subscribed, and it then emits 1 once.
     */
    public static Observable<Integer> sendEMMessageByVoice(String toChatUserName, String voiceFilePath, int voiceTimeLength, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                EMMessage emMessage = ChatMessageHelper.getVoiceMessage(toChatUserName, voiceFilePath, voiceTimeLength);
                ChatMessageHelper.sendMessage(emMessage, chatType, iEaseChatAttrListener);
                subscriber.onNext(1);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Sends the same recorded file to each member and reports true when at least one send emitted;
     * an empty member list reports false.
     */
    public static void sendEMMessageByVoice(List<FriendMember> friendMembers, String voiceFilePath, int voiceTimeLength, EMMessage.ChatType chatType, ProgressSubscriber<Boolean> booleanProgressSubscriber) {
        Observable.from(friendMembers)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember friendMember) {
                        return sendEMMessageByVoice(friendMember.getIMAccess(),voiceFilePath,voiceTimeLength,chatType,null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanProgressSubscriber);
    }

    public static void sendEMMessageByImage(String toUserName, List<String> imagePaths, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<List<EMMessage>> subscriber) {
        // With an empty recipient or no paths, the method returns without subscribing, so the
        // subscriber gets no callback at all.
        if (!TextUtils.isEmpty(toUserName) && imagePaths != null && imagePaths.size() != 0) {
            Observable.from(imagePaths)
                    .flatMap(new Func1<String, Observable<EMMessage>>() {
                        @Override
                        public Observable<EMMessage> call(String imagePath) {
                            // Each path becomes its own send; toList gathers every sent message
                            // into one list, and an error from any path ends the whole stream with
                            // onError instead.
                            return sendEMMessageByImage(toUserName, imagePath, chatType, iEaseChatAttrListener);
                        }
                    })
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    public static Observable<EMMessage> sendEMMessageByImage(String toChatUsername, String imgPath, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        return Observable.create(new Observable.OnSubscribe<EMMessage>() {
            @Override
            public void call(Subscriber<? super EMMessage> subscriber) {
                // A missing file fails before any message is built or sent.
                File file = new File(imgPath);
                if (!file.exists()) {
                    subscriber.onError(new ApiException("文件不存在"));
                    subscriber.onCompleted();
                    return;
                }
                // The limit is 10 * 1024 * 1024 = 10485760 bytes; a file of exactly that size is
                // still sent.
                if (file.length() > 10 * 1024 * 1024) {
                    subscriber.onError(new ApiException("文件不能大于10M"));
                    subscriber.onCompleted();
                    return;
                }
                EMMessage emMessage = ChatMessageHelper.getImageMessage(toChatUsername, imgPath);
                ChatMessageHelper.sendMessage(emMessage, chatType, iEaseChatAttrListener);
                subscriber.onNext(emMessage);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * One image path to many members; a missing or oversized file fails on the first member and
     * ends the stream with onError.
     */
    public static void sendEMMessageByImage(List<FriendMember> friendMembers, String imgPath, EMMessage.ChatType chatType, ProgressSubscriber<Boolean> booleanProgressSubscriber) {
        Observable.from(friendMembers)
                .flatMap(new Func1<FriendMember, Observable<EMMessage>>() {
                    @Override
                    public Observable<EMMessage> call(FriendMember friendMember) {
                        return sendEMMessageByImage(friendMember.getIMAccess(), imgPath, chatType,null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanProgressSubscriber);
    }

    /**
     * A null message returns at once and the subscriber is never called.
     */
    public static void shareEMMessages(List<FriendMember> friendMembers, final EMMessage message, ProgressSubscriber<Boolean> subscriber) {
        if (message == null) {
            return;
        }
        // Each member gets a fresh message, not a forward of the original, and count turns the
        // per-member 1s into a single true or false.
        Observable.from(friendMembers)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember member) {
                        return shareEMMessage(member, message);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static Observable<Integer> shareEMMessage(FriendMember friendMember, final EMMessage message) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Only text and image messages are rebuilt; text reuses the body string and image
                // reuses the original's local file path.
                String toChatUserName = friendMember.getIMAccess();
                if (message.getType() == EMMessage.Type.TXT) {
                    EMMessage textMessage = ChatMessageHelper.getTextMessage(toChatUserName, ((EMTextMessageBody) message.getBody()).getMessage());
                    ChatMessageHelper.sendMessage(textMessage, EMMessage.ChatType.Chat, null);
                } else if (message.getType() == EMMessage.Type.IMAGE) {
                    EMMessage emImageMessage = ChatMessageHelper.getImageMessage(toChatUserName, ((EMImageMessageBody) message.getBody()).getLocalUrl());
                    ChatMessageHelper.sendMessage(emImageMessage, EMMessage.ChatType.Chat, null);
                }
                // Emits 1 for every member, even for types that were not resent, so two members
                // and a voice message still count 2 and report true.
                subscriber.onNext(1);
                subscriber.onCompleted();
            }
        });
    }


    public static void ackMessageRead(EMMessage emMessage) {
        if (emMessage != null) {
            // Only received, not yet acked, one-to-one messages get a read receipt; the call does
            // nothing in every other case.
            if (emMessage.direct() == EMMessage.Direct.RECEIVE && !emMessage.isAcked() && emMessage.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(emMessage.getFrom(), emMessage.getMsgId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 返回当前会话列表中是否存在信息
     *
     * @param emIMAccess
     * @return
     */
    public static boolean getExistMessageByIM(String emIMAccess) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emIMAccess);
        // True only when the conversation exists and has unread messages; a conversation with only
        // read messages returns false.
        return conversation != null && conversation.getUnreadMsgCount() > 0;
    }

    /**
     * 发送自定义的消息
     * @param messages
     */
    public static void sendCustomerMessage(List<IMMessage> messages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        // Entries with a null or empty recipient list are dropped before any message is built.
        Observable.from(messages)
                .filter(imMessage -> imMessage.getTos() != null && imMessage.getTos().size() > 0)
                .flatMap(new Func1<IMMessage, Observable<List<EMMessage>>>() {
                    @Override
                    public Observable<List<EMMessage>> call(IMMessage imMessage) {
                        return sendCustomerMessage(imMessage);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(emMessages -> {
                    // Runs on the main thread once per IMMessage, with all messages built for its
                    // recipients.
                    boolean hasTxt = false;
                    for (EMMessage emMessage : emMessages) {
                        if (emMessage.getType() == EMMessage.Type.TXT) {
                            hasTxt = true;
                            EventBus.getDefault().post(new AddNewMessageEvent(emMessage));
                        }
                    }
                    // Text messages each get an AddNewMessageEvent, followed by one list refresh;
                    // a batch of only command messages posts no events.
                    if (hasTxt) {
                        EventBus.getDefault().post(new RefreshConversationListEvent(FriendType.Empty,
                                RefreshConversationListEvent.MessageRefreshControl.NewMessage));
                    }
                }));
    }

    public static Observable<List<EMMessage>> sendCustomerMessage(IMMessage imMessage) {
        return Observable.create(new Observable.OnSubscribe<List<EMMessage>>() {
            @Override
            public void call(Subscriber<? super List<EMMessage>> subscriber) {
                List<EMMessage> emMessageList = new ArrayList<>();
                // One message is built per recipient, so three recipients give three separately
                // sent messages.
                for (String to : imMessage.getTos()) {
                    EMMessage message = null;
                    // The type is matched case-insensitively; any type other than txt or cmd is
                    // skipped without error.
                    if (imMessage.getType().equalsIgnoreCase("txt")) {
                        message = ChatMessageHelper.getTextMessage(to, imMessage.getMessage());
                    } else if (imMessage.getType().equalsIgnoreCase("cmd")) {
                        message = ChatMessageHelper.getCMDMessage(EMMessage.ChatType.Chat, imMessage.getAction(), to);
                    }
                    if (message == null) {
                        continue;
                    }
                    if (imMessage.getExt() != null) {
                        // Unwraps "d" and "c" values that arrive as quoted JSON strings:
                        // "d":"{\"u\":1}" becomes "d":{"u":1} before parsing, and every other
                        // backslash in the text is removed too.
                        String extString = imMessage.getExt().toString();
                        extString = extString.replace("\"{", "{").replace("}\"", "}").replace("\\", "");
                        SystemMsgExt ext = new Gson().fromJson(extString, SystemMsgExt.class);
                        message.setAttribute("a", ext.getA());
                        // "a" and "t" are always copied, while "d" and "c" are set only when
                        // present, re-serialized as JSON text.
                        if (ext.getD() != null) {
                            message.setAttribute("d", AppHelper.getGsonString(ext.getD()));
                        }

                        message.setAttribute("t", ext.getT());
                        if (ext.getC() != null) {
                            message.setAttribute("c", AppHelper.getGsonString(ext.getC()));
                        }
                    }
                    // Passing no listener means the ext attributes set above are the final ones,
                    // and the chat type is set to one-to-one.
                    sendMessage(message, null);
                    emMessageList.add(message);
                }
                // Emits the whole list once after every recipient has been handled, then
                // completes.
                subscriber.onNext(emMessageList);
                subscriber.onCompleted();
            }
        });
    }

}
