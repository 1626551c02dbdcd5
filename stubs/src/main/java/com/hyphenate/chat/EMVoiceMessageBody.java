package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for com.hyphenate.chat.EMVoiceMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the recording of a VOICE message and its length in seconds.
 */
public class EMVoiceMessageBody extends EMFileMessageBody {

    private final int mLength;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile.getAbsolutePath());
        mLength = length;
    }

    public int getLength() {
        return mLength;
    }

    @Override
    public String toString() {
        return "voice:" + getFileName() + "," + mLength + "s";
    }
}
