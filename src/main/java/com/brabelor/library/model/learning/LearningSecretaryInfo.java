/*
 * Read-only holder for one secretary-column article: ID, title, introduction, cover image, column
 * name and the availability date. All dates stay plain strings here, and this class does no
 * parsing or comparison of SecretaryAvailableDate.
 */
package com.brabelor.library.model.learning;

/**
 * An article of the secretary columns, with the date it is available until.
 */
public class LearningSecretaryInfo {

    private long ID;
    private String Title;
    private String Introduction;
    private String FaceImage;
    private String ColumnName;
    private String SecretaryAvailableDate;

    public long getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public String getSecretaryAvailableDate() {
        return SecretaryAvailableDate;
    }

    public LearningSecretaryInfo() {
    }
}
