/*
 * Carries a single EMConversation.EMSearchDirection value.
 */
package com.brabelor.library.model.eventbus;

import com.hyphenate.chat.EMConversation;

public class RefreshMessageEvent
{
    /**
     * DOWN is used when the no-arg constructor is called.
     */
    public EMConversation.EMSearchDirection refreshDirection = EMConversation.EMSearchDirection.DOWN;

    public RefreshMessageEvent()
    {
    }


    public RefreshMessageEvent(EMConversation.EMSearchDirection refreshDirection)
    {
        this.refreshDirection = refreshDirection;
    }
}
