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

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        this.SourceName = sourceName;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.ReleaseDate = releaseDate;
    }

    public LearningPopularInfo() {
    }
}
