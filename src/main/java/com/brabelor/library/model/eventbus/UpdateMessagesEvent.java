/*
 * Wraps one or more chat EMMessage objects in a list.
 */
package com.brabelor.library.model.eventbus;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessagesEvent
{
    public List<EMMessage> messages;

    private UpdateMessagesEvent()
    {

    }

    public UpdateMessagesEvent(List<EMMessage> messages)
    {
        this.messages = messages;
    }

    /**
     * Builds a fresh one-element list around the single message, so the field is a list in both
     * cases.
     */
    public UpdateMessagesEvent(EMMessage messages)
    {
        this.messages = new ArrayList<>();
        this.messages.add(messages);
    }

}
