/*
 * Shows a local hint text with smiley spans in a single layout used for both directions. It never
 * calls handleSendStatus, so there is no send callback and no read ack.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;

/**
 * 本地提示消息（只在本机显示，例如聊天顶部的提示），没有发送状态。
 */
public class EaseChatRowHintText extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowHintText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_hint_text, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // Assumes a text body; another body type makes the cast throw.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // SPANNABLE keeps the smiley image spans built by getSmiledText.
        contentView.setText(EaseSmileUtils.getSmiledText(context, txtBody.getMessage()), TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onUpdateView() {
        // Reached only through updateView, which this row never sets up itself.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
