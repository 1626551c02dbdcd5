/*
 * Shows a large expression image whose address is stored in a string attribute of the message. The
 * layout is chosen by direction, and send status and refresh work as in the other rows.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 大表情消息：表情图片由扩展属性 em_expression_id 给出（图片地址）。
 */
public class EaseChatRowBigExpression extends EaseChatRow {

    private ImageView imageView;

    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_bigexpression : R.layout.ease_row_sent_bigexpression, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
    }

    @Override
    public void onSetUpView() {
        // The attribute value is passed straight to the image loader as an address; a missing
        // attribute gives an empty string.
        String identityCode = message.getStringAttribute(EaseCommonUtils.MESSAGE_ATTR_EXPRESSION_ID, "");
        if (!TextUtils.isEmpty(identityCode)) {
            ImageHelper.loadImage(identityCode, imageView);
        } else {
            // Cleared so a reused row does not keep the previous expression image.
            imageView.setImageDrawable(null);
        }
        // Installs the send callback or sends the read ack, as in the base class.
        handleSendStatus();
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list when send status changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
