/*
 * Shows a location message's address text in a layout chosen by direction. Send status and list
 * refresh go through the base class; the bubble tap is left to the list listener.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;

/**
 * 位置消息：显示地址。
 */
public class EaseChatRowLocation extends EaseChatRow {

    private TextView locationView;

    public EaseChatRowLocation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_location : R.layout.ease_row_sent_location, this);
    }

    @Override
    protected void onFindViewById() {
        locationView = (TextView) findViewById(R.id.tv_location);
    }

    @Override
    public void onSetUpView() {
        EMLocationMessageBody locBody = (EMLocationMessageBody) message.getBody();
        // Only the address is shown; the body's coordinates are not used by this row.
        locationView.setText(locBody.getAddress());
        // Installs the send callback for sent locations or sends the read ack for received ones.
        handleSendStatus();
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list when send status changes.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty, so opening a location depends on the list's bubble-click listener.
     */
    @Override
    protected void onBubbleClick() {
    }
}
