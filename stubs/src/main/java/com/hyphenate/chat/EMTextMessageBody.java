package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMTextMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the text of a TXT message.
 */
public class EMTextMessageBody extends EMMessageBody {

    private String mMessage;

    public EMTextMessageBody(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "txt:\"" + mMessage + "\"";
    }
}
