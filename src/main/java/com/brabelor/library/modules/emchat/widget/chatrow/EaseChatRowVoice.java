/*
 * Displays a voice chat message as a list row: its length in seconds, a speaker icon that animates
 * while this message plays, and an unread dot on received messages not yet listened to. Playback
 * state lives in the static fields of EaseChatRowVoicePlayClickListener. Setup reads those fields
 * so that a recycled row shows the right icon. Each bubble click builds a new listener, which
 * starts or stops playback.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.brabelor.library.R;

import java.util.Locale;

/**
 * 语音消息：显示时长，收到未听的显示红点；点击播放或停止。
 */
public class EaseChatRowVoice extends EaseChatRow {

    private ImageView voiceImageView;
    private TextView voiceLengthView;
    private ImageView readStatusView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        voiceImageView = (ImageView) findViewById(R.id.iv_voice);
        voiceLengthView = (TextView) findViewById(R.id.tv_length);
        readStatusView = (ImageView) findViewById(R.id.iv_unread_voice);
    }

    @Override
    public void onSetUpView() {
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        int len = voiceBody.getLength();
        if (len > 0) {
            // For a length of 12 the label reads 12 followed by a double quote mark as the seconds
            // sign.
            voiceLengthView.setText(String.format(Locale.CHINA, "%d\"", len));
            voiceLengthView.setVisibility(VISIBLE);
        } else {
            voiceLengthView.setVisibility(INVISIBLE);
        }

        // 列表复用时，正在播放的那条继续显示动画
        if (EaseChatRowVoicePlayClickListener.isPlaying
                && message.getMsgId().equals(EaseChatRowVoicePlayClickListener.playMsgId)) {
            voiceImageView.setImageResource(R.drawable.voice_play_white);
            ((AnimationDrawable) voiceImageView.getDrawable()).start();
        } else {
            voiceImageView.setImageResource(R.drawable.voice_play_white_3);
        }

        // The unread view is optional; when none is found, the unread state is simply not shown.
        if (readStatusView != null) {
            readStatusView.setVisibility(message.direct() == EMMessage.Direct.RECEIVE
                    && !message.isListened() ? VISIBLE : INVISIBLE);
        }
        if (message.direct() == EMMessage.Direct.SEND) {
            handleSendStatus();
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        // A fresh listener is made per click; the playback already running is reached through the
        // static currentPlayListener, not through this row.
        new EaseChatRowVoicePlayClickListener(message, voiceImageView, readStatusView, adapter, context)
                .onClick(bubbleLayout);
    }
}
