package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMVideoMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): the video of a VIDEO message, its thumbnail and its length in seconds.
 */
public class EMVideoMessageBody extends EMFileMessageBody {

    private final String mLocalThumb;
    private final int mDuration;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration) {
        super(videoFilePath);
        mLocalThumb = thumbPath;
        mDuration = duration;
    }

    public String getLocalThumb() {
        return mLocalThumb;
    }

    public String getThumbnailUrl() {
        return mLocalThumb;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    public String toString() {
        return "video:" + getFileName() + "," + mDuration + "s";
    }
}
