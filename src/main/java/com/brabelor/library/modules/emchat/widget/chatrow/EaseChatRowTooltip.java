/*
 * Displays a text message as a one-line tooltip row in the chat list. EaseSmileUtils turns emoji
 * codes in the body into image spans. Inflation, view lookup and setup follow the same EaseChatRow
 * steps as the other rows. handleTextMessage applies the shared send-status and
 * read-acknowledgement handling.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;

@Deprecated
public class EaseChatRowTooltip extends EaseChatRow {

    public EaseChatRowTooltip(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    private TextView contentView;

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_tooltip, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_notice);
    }

    @Override
    public void onSetUpView() {
        // The cast requires a text body; any other body type throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // The SPANNABLE buffer type keeps the smiley image spans when the TextView stores the
        // text.
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sent messages register the send callback. CREATE and FAIL show the status icon, INPROGRESS
     * shows only the spinner, and SUCCESS hides both. Received messages get a read
     * acknowledgement.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            sendReadAck(message);
        }
    }

    @Override
    protected void onBubbleClick() {
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter rather than just this row.
        adapter.notifyDataSetChanged();
    }

}
