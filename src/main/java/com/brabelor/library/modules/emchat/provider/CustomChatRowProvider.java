/*
 * Maps text messages that carry a call-record attribute to one of four custom row types, and
 * builds a call row for each of them. getCustomChatRowType is the single test: getCustomChatRow
 * reuses it and returns null for type 0. The count of 4 must match the highest type constant. The
 * row chooses a sent or received, voice or video layout, then fills in the message text and a call
 * icon.
 */
package com.brabelor.library.modules.emchat.provider;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRow;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 聊天页面的自定义消息行：语音通话、视频通话的记录消息（文本消息带 is_voice_call / is_video_call
 * 属性），收发各一种，共四种。
 */
public class CustomChatRowProvider implements EaseCustomChatRowProvider {

    /**
     * These are boolean message attributes; a missing attribute reads as false.
     */
    private static final String ATTR_VOICE_CALL = "is_voice_call";
    private static final String ATTR_VIDEO_CALL = "is_video_call";

    /**
     * Types start at 1 because 0 means "not a custom row". getCustomChatRowTypeCount returns 4, so
     * a new type means raising that count too.
     */
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;

    private final Context mContext;

    public CustomChatRowProvider(Context context) {
        mContext = context;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        return 4;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        // Only text messages can be call records; image, voice and other message types return 0.
        if (message.getType() != EMMessage.Type.TXT) {
            return 0;
        }
        boolean receive = message.direct() == EMMessage.Direct.RECEIVE;
        // Example: a received text message with is_video_call true and no is_voice_call fails this
        // test and gets type 4 below.
        if (message.getBooleanAttribute(ATTR_VOICE_CALL, false)) {
            return receive ? MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
        }
        if (message.getBooleanAttribute(ATTR_VIDEO_CALL, false)) {
            return receive ? MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
        }
        return 0;
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        if (getCustomChatRowType(message) == 0) {
            // A null result marks the message as not handled by this provider.
            return null;
        }
        return new ChatRowCall(mContext, message, position, adapter);
    }

    /**
     * 通话记录消息
     */
    private static class ChatRowCall extends EaseChatRow {

        private TextView contentView;
        private ImageView callIconView;

        ChatRowCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        private boolean isVideoCall() {
            // The attribute is read from the message on each call, with no cached copy.
            return message.getBooleanAttribute(ATTR_VIDEO_CALL, false);
        }

        @Override
        protected void onInflatView() {
            // Direction and call kind together pick one of four layouts, matching the four row
            // types.
            boolean receive = message.direct() == EMMessage.Direct.RECEIVE;
            if (isVideoCall()) {
                inflater.inflate(receive ? R.layout.ease_row_received_video_call : R.layout.ease_row_sent_video_call, this);
            } else {
                inflater.inflate(receive ? R.layout.ease_row_received_voice_call : R.layout.ease_row_sent_voice_call, this);
            }
        }

        @Override
        protected void onFindViewById() {
            contentView = (TextView) findViewById(R.id.tv_chatcontent);
            callIconView = (ImageView) findViewById(R.id.iv_call_icon);
        }

        @Override
        protected void onSetUpView() {
            // The cast holds because getCustomChatRowType returns 0 for non-text messages, so the
            // provider builds a ChatRowCall only for text messages.
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
            callIconView.setImageResource(isVideoCall() ? R.mipmap.doctor_win_video_chat : R.mipmap.doctor_win_voice_call);
            handleSendStatus();
        }

        @Override
        protected void onUpdateView() {
            // Refreshes the whole list, not only this row.
            adapter.notifyDataSetChanged();
        }

        /**
         * Left empty, so tapping a call record does nothing in this row.
         */
        @Override
        protected void onBubbleClick() {
        }
    }
}
