/*
 * Shows a shared article as a row: the layout is chosen by direction, and cover, title and summary
 * come from the extension info ChatMessageHelper reads off the message. Send status goes through
 * the base class, and status changes refresh the whole list. Bubble taps are left to the list's
 * click listener.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 文章消息（分享给好友的文章）：封面、标题和简介来自扩展属性 "d"。点击由聊天页面按消息动作打开文章。
 */
public class EaseChatRowArticle extends EaseChatRow {

    private ImageView imageView;
    private TextView titleView;
    private TextView msgView;

    public EaseChatRowArticle(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_article : R.layout.ease_row_sent_article, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.item_img);
        titleView = (TextView) findViewById(R.id.item_tv_title);
        msgView = (TextView) findViewById(R.id.item_tv_msg);
    }

    @Override
    public void onSetUpView() {
        // When no extension info is found, the views are not set in this binding.
        IMPushInfo pushInfo = ChatMessageHelper.getExtMessageInfo(message);
        if (pushInfo != null) {
            titleView.setText(pushInfo.getTitle());
            msgView.setText(pushInfo.getContent());
            ImageHelper.loadImage(pushInfo.getImg(), imageView);
        }
        // Installs the send callback for sent articles or sends the read ack for received ones.
        handleSendStatus();
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list instead of this row alone, so every visible row is rebound.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty, so a bubble tap on an article only does what the list listener does.
     */
    @Override
    protected void onBubbleClick() {
    }
}
