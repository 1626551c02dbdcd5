/*
 * Single-method interface that works only by changing the EMMessage passed in.
 */
package com.brabelor.library.modules.emchat;

import com.hyphenate.chat.EMMessage;

/**
 * 群发等批量发送时，发送之前给每条消息设置扩展属性。
 */
public interface OnMessageAttributesListener {

    void onSetMessageAttributes(EMMessage message);
}
