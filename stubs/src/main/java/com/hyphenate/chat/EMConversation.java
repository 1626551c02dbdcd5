package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hyphenate.chat.EMConversation (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): one account's conversation with a peer or a group, holding its messages in time
 * order in memory (the stand-in's "local database").
 */
public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk
    }

    /**
     * UP searches towards older messages, DOWN towards newer ones.
     */
    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String mConversationId;
    private final EMConversationType mType;
    /**
     * Messages ordered by message time; guarded by this conversation.
     */
    private final List<EMMessage> mMessages = new ArrayList<>();
    private String mExtField = "";

    EMConversation(String conversationId, EMConversationType type) {
        mConversationId = conversationId;
        mType = type;
    }

    public String conversationId() {
        return mConversationId;
    }

    public EMConversationType getType() {
        return mType;
    }

    public boolean isGroup() {
        return mType == EMConversationType.GroupChat || mType == EMConversationType.ChatRoom;
    }

    public synchronized String getExtField() {
        return mExtField;
    }

    public synchronized void setExtField(String extField) {
        mExtField = extField;
    }

    // ---------------------------------------------------------------- reading

    /**
     * @return a copy of all messages, oldest first
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized int getAllMsgCount() {
        return mMessages.size();
    }

    /**
     * @return the newest message, or null if there is none
     */
    public synchronized EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mMessages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    /**
     * @return the message with this id, or null; markAsRead clears its unread flag
     */
    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int index = indexOf(messageId);
        if (index < 0) {
            return null;
        }
        EMMessage message = mMessages.get(index);
        if (markAsRead) {
            message.setUnread(false);
        }
        return message;
    }

    /**
     * @param startMsgId the message to start before; null or empty starts after the newest
     * @param pageSize   at most this many messages
     * @return the messages just before startMsgId, oldest first
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = mMessages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            int index = indexOf(startMsgId);
            if (index >= 0) {
                end = index;
            }
        }
        int start = Math.max(0, end - Math.max(pageSize, 0));
        return new ArrayList<>(mMessages.subList(start, end));
    }

    /**
     * @param timeStamp the time to search from; a negative time searches from the newest message
     * @param maxCount  at most this many messages
     * @param direction UP: messages at or before timeStamp (the newest of them); DOWN: messages at
     *                  or after timeStamp (the oldest of them)
     * @return the messages found, oldest first
     */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount,
            EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        if (direction == EMSearchDirection.UP) {
            for (EMMessage message : mMessages) {
                if (timeStamp < 0 || message.getMsgTime() <= timeStamp) {
                    found.add(message);
                }
            }
            int start = Math.max(0, found.size() - Math.max(maxCount, 0));
            return new ArrayList<>(found.subList(start, found.size()));
        }
        for (EMMessage message : mMessages) {
            if (found.size() >= maxCount) {
                break;
            }
            if (message.getMsgTime() >= timeStamp) {
                found.add(message);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- changing

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : mMessages) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) {
            mMessages.get(index).setUnread(false);
        }
    }

    public synchronized void removeMessage(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) {
            mMessages.remove(index);
        }
    }

    public synchronized void clearAllMessages() {
        mMessages.clear();
    }

    /**
     * Stores a message in time order; a message whose id is already here replaces the old one.
     */
    public synchronized void insertMessage(EMMessage message) {
        int index = indexOf(message.getMsgId());
        if (index >= 0) {
            mMessages.set(index, message);
            return;
        }
        int position = mMessages.size();
        while (position > 0 && mMessages.get(position - 1).getMsgTime() > message.getMsgTime()) {
            position--;
        }
        mMessages.add(position, message);
    }

    /**
     * Stores a message after the newest one (or replaces the one with the same id).
     */
    public synchronized void appendMessage(EMMessage message) {
        int index = indexOf(message.getMsgId());
        if (index >= 0) {
            mMessages.set(index, message);
        } else {
            mMessages.add(message);
        }
    }

    /**
     * Replaces the stored message that has the same id.
     *
     * @return whether one was found
     */
    public synchronized boolean updateMessage(EMMessage message) {
        int index = indexOf(message.getMsgId());
        if (index < 0) {
            return false;
        }
        mMessages.set(index, message);
        return true;
    }

    synchronized boolean contains(String messageId) {
        return indexOf(messageId) >= 0;
    }

    private int indexOf(String messageId) {
        if (messageId == null) {
            return -1;
        }
        for (int i = 0; i < mMessages.size(); i++) {
            if (messageId.equals(mMessages.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }
}
