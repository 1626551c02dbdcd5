package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the logged-in account's conversations and messages, sending, and the message
 * listeners (called on the main thread).
 */
public class EMChatManager {

    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static String currentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    // ---------------------------------------------------------------- listeners

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    void clearListeners() {
        mListeners.clear();
    }

    /**
     * Tells the listeners, on the main thread, of messages that reached the logged-in account.
     */
    void notifyReceived(List<EMMessage> messages, boolean cmd) {
        final List<EMMessage> copy = new ArrayList<>(messages);
        EMClient.getInstance().postToMain(() -> {
            for (EMMessageListener listener : mListeners) {
                if (cmd) {
                    listener.onCmdMessageReceived(copy);
                } else {
                    listener.onMessageReceived(copy);
                }
            }
        });
    }

    // ---------------------------------------------------------------- sending and saving

    /**
     * Sends a message from the logged-in account. It is stored in the sender's conversation (CMD
     * messages excepted) and delivered to the peer or the group members; its status becomes
     * SUCCESS or FAIL and its status callback is called on the main thread.
     */
    public void sendMessage(EMMessage message) {
        String user = currentUser();
        int error;
        if (user == null) {
            error = EMError.USER_NOT_LOGIN;
        } else {
            if (message.getFrom() == null || message.getFrom().isEmpty()) {
                message.setFrom(user);
            }
            message.setStatus(EMMessage.Status.INPROGRESS);
            error = EMServer.send(message);
        }
        message.setStatus(error == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        final EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            final int errorCode = error;
            EMClient.getInstance().postToMain(() -> {
                if (errorCode == EMError.EM_NO_ERROR) {
                    callback.onSuccess();
                } else {
                    callback.onError(errorCode, "send failed: " + errorCode);
                }
            });
        }
    }

    /**
     * Stores a message in the logged-in account's conversation without sending it.
     */
    public void saveMessage(EMMessage message) {
        String user = currentUser();
        if (user == null || message == null) {
            return;
        }
        EMServer.store(user, message);
    }

    /**
     * Replaces a stored message that has the same id.
     *
     * @return whether one was found
     */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /**
     * Tells the sender that the logged-in account has read a message.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String user = currentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMServer.ackRead(user, to, messageId);
    }

    /**
     * Fetches older messages of a conversation from the server. The stand-in's server and local
     * store are the same, so this returns the page before startMsgId.
     */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId,
            EMConversation.EMConversationType type, int pageSize, String startMsgId)
            throws HyphenateException {
        if (currentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMConversation conversation = getConversation(conversationId, type, true);
        List<EMMessage> page = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        String cursor = page.size() < pageSize || page.isEmpty() ? "" : page.get(0).getMsgId();
        return new EMCursorResult<>(page, cursor);
    }

    // ---------------------------------------------------------------- conversations

    /**
     * @return the conversation with this id, or null if the logged-in account has none
     */
    public EMConversation getConversation(String id) {
        return EMServer.getConversation(currentUser(), id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
            boolean createIfNotExists) {
        return EMServer.getConversation(currentUser(), id, type, createIfNotExists);
    }

    /**
     * @return a copy of the logged-in account's conversations by id
     */
    public Map<String, EMConversation> getAllConversations() {
        return EMServer.conversationsOf(currentUser());
    }

    /**
     * Conversations are always in memory; kept for the SDK's call order.
     */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        return EMServer.deleteConversation(currentUser(), username);
    }

    /**
     * @return the stored message with this id in any conversation, or null
     */
    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }
}
