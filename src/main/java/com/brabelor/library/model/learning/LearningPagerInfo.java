/*
 * Holds one entry of the doctor's own article list as read-only data: ID, title, cover image,
 * source type, read count and release date. No method here assigns the fields, so an
 * empty-constructed instance keeps null strings and zero numbers.
 */
package com.brabelor.library.model.learning;

/**
 * A paper of the doctor (我的文章).
 */
public class LearningPagerInfo {

    private long ID;
    private String Title;
    private String FaceImage;
    private String SourceType;
    private int ReadCount;
    private String ReleaseDate;

    public long getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getSourceType() {
        return SourceType;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public LearningPagerInfo() {
    }
}
