/*
 * Read-only holder for one popular-column article: ID, title, cover image, source name and release
 * date. Nothing in this class sets the fields, so they stay null or zero until filled from
 * outside.
 */
package com.brabelor.library.model.learning;

/**
 * An article of the popular columns (大众学术).
 */
public class LearningPopularInfo {

    private long ID;
    private String Title;
    private String FaceImage;
    private String SourceName;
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

    public String getSourceName() {
        return SourceName;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public LearningPopularInfo() {
    }
}
