/*
 * Builds chat messages and holds their type, body, addressing, state flags and extension
 * attributes. The static factories make a SEND message whose sender is the account logged in to
 * EMClient, then attach one body for the type and set the recipient. Each constructed message
 * takes the next value of a shared atomic counter as its id; the counter starts at the current
 * milliseconds times 1000. copyForReceiver makes the RECEIVE copy with the same id and the same
 * body object, and copies the attribute map. The attribute map is guarded by its own lock. The
 * typed getters accept a Number, or parse a String, and otherwise return the default.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for com.hyphenate.chat.EMMessage (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): one chat message with its body, sender, recipient, state flags and extension
 * attributes ("ext"). The receiving account gets a copy with the same id ({@link #copyForReceiver}).
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private static final AtomicLong sNextId = new AtomicLong(System.currentTimeMillis() * 1000);

    private Type mType;
    private EMMessageBody mBody;
    private String mMsgId;
    private String mFrom;
    private String mTo;
    private long mMsgTime;
    private long mLocalTime;
    private Direct mDirection;
    private Status mStatus = Status.CREATE;
    private ChatType mChatType = ChatType.Chat;
    private boolean mUnread;
    private boolean mAcked;
    private boolean mDeliverAcked;
    private boolean mDelivered;
    private boolean mListened;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private EMCallBack mStatusCallback;

    private EMMessage(Type type, Direct direction) {
        mType = type;
        mDirection = direction;
        mMsgId = String.valueOf(sNextId.incrementAndGet());
        mMsgTime = System.currentTimeMillis();
        mLocalTime = mMsgTime;
        mUnread = direction == Direct.RECEIVE;
    }

    // ---------------------------------------------------------------- creation

    /**
     * An empty message to send, from the logged-in account.
     */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.mFrom = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /**
     * An empty received message (unread), for saving locally.
     */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.mTo = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        EMMessage message = createSendMessage(Type.VOICE);
        message.addBody(new EMVoiceMessageBody(new File(filePath), timeLength));
        message.setTo(username);
        return message;
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage,
            String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(new File(imagePath));
        body.setSendOriginalImage(sendOriginalImage);
        message.addBody(body);
        message.setTo(username);
        return message;
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath,
            int timeLength, String username) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.addBody(new EMVideoMessageBody(videoPath, thumbPath, timeLength));
        message.setTo(username);
        return message;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude,
            String locationAddress, String username) {
        EMMessage message = createSendMessage(Type.LOCATION);
        message.addBody(new EMLocationMessageBody(locationAddress, latitude, longitude));
        message.setTo(username);
        return message;
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        EMMessage message = createSendMessage(Type.FILE);
        message.addBody(new EMNormalFileMessageBody(new File(filePath)));
        message.setTo(username);
        return message;
    }

    /**
     * The copy the receiving account stores: same id, body, sender, recipient, time and
     * attributes, direction RECEIVE, unread.
     */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(mType, Direct.RECEIVE);
        copy.mMsgId = mMsgId;
        copy.mBody = mBody;
        copy.mFrom = mFrom;
        copy.mTo = mTo;
        copy.mMsgTime = mMsgTime;
        copy.mLocalTime = System.currentTimeMillis();
        copy.mChatType = mChatType;
        copy.mStatus = Status.SUCCESS;
        copy.mUnread = true;
        synchronized (mAttributes) {
            copy.mAttributes.putAll(mAttributes);
        }
        return copy;
    }

    // ---------------------------------------------------------------- body and addressing

    public Type getType() {
        return mType;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public void addBody(EMMessageBody body) {
        mBody = body;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /**
     * @return the peer of a single chat, or the group / room id
     */
    public String getUserName() {
        if (mChatType != ChatType.Chat) {
            return mTo;
        }
        return mDirection == Direct.RECEIVE ? mFrom : mTo;
    }

    /**
     * @return the id of the conversation this message belongs to, seen from its owner
     */
    public String conversationId() {
        return getUserName();
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public void setChatType(ChatType chatType) {
        mChatType = chatType;
    }

    public Direct direct() {
        return mDirection;
    }

    public void setDirection(Direct direction) {
        mDirection = direction;
    }

    // ---------------------------------------------------------------- time and state

    public long getMsgTime() {
        return mMsgTime;
    }

    public void setMsgTime(long msgTime) {
        mMsgTime = msgTime;
    }

    public long localTime() {
        return mLocalTime;
    }

    public void setLocalTime(long localTime) {
        mLocalTime = localTime;
    }

    public Status status() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public boolean isUnread() {
        return mUnread;
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
    }

    public boolean isAcked() {
        return mAcked;
    }

    public void setAcked(boolean acked) {
        mAcked = acked;
    }

    public boolean isDeliverAcked() {
        return mDeliverAcked;
    }

    public void setDeliverAcked(boolean deliverAcked) {
        mDeliverAcked = deliverAcked;
    }

    public boolean isDelivered() {
        return mDelivered;
    }

    public void setDelivered(boolean delivered) {
        mDelivered = delivered;
    }

    public boolean isListened() {
        return mListened;
    }

    public void setListened(boolean listened) {
        mListened = listened;
    }

    /**
     * Told when {@link EMChatManager#sendMessage} has finished with this message.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        mStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return mStatusCallback;
    }

    // ---------------------------------------------------------------- ext attributes

    public void setAttribute(String key, String value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, int value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, long value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, boolean value) {
        putAttribute(key, value);
    }

    private void putAttribute(String key, Object value) {
        synchronized (mAttributes) {
            mAttributes.put(key, value);
        }
    }

    private Object getAttribute(String key) {
        synchronized (mAttributes) {
            return mAttributes.get(key);
        }
    }

    /**
     * @return a copy of the extension attributes
     */
    public Map<String, Object> ext() {
        synchronized (mAttributes) {
            return new HashMap<>(mAttributes);
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = getAttribute(key);
        if (value == null) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
        }
        return String.valueOf(value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = getAttribute(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = getAttribute(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object value = getAttribute(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = getAttribute(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return "msg{from:" + mFrom + ", to:" + mTo + ", id:" + mMsgId + ", type:" + mType
                + ", body:" + mBody + "}";
    }
}
