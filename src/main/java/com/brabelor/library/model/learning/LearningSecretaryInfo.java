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

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        this.Introduction = introduction;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        this.ColumnName = columnName;
    }

    public String getSecretaryAvailableDate() {
        return SecretaryAvailableDate;
    }

    public void setSecretaryAvailableDate(String secretaryAvailableDate) {
        this.SecretaryAvailableDate = secretaryAvailableDate;
    }

    public LearningSecretaryInfo() {
    }
}
