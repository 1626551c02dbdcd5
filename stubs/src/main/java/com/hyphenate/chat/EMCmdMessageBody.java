package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMCmdMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the action of a CMD (command) message.
 */
public class EMCmdMessageBody extends EMMessageBody {

    private final String mAction;

    public EMCmdMessageBody(String action) {
        mAction = action;
    }

    public String action() {
        return mAction;
    }

    @Override
    public String toString() {
        return "cmd:\"" + mAction + "\"";
    }
}
