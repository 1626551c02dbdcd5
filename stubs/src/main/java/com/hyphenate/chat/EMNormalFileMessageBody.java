package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for com.hyphenate.chat.EMNormalFileMessageBody (Hyphenate/EaseMob chat SDK, which no
 * registry here serves): the file of a FILE message.
 */
public class EMNormalFileMessageBody extends EMFileMessageBody {

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }

    @Override
    public String toString() {
        return "normal file:" + getFileName();
    }
}
