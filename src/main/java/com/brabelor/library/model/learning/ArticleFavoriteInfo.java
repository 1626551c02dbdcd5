package com.brabelor.library.model.learning;

/**
 * A collected article.
 */
public class ArticleFavoriteInfo {

    private long ArticleID;
    private String Title;
    private String FaceImage;
    private String SourceName;
    private String ReleaseDate;

    public long getArticleID() {
        return ArticleID;
    }

    public void setArticleID(long articleID) {
        this.ArticleID = articleID;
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

    public ArticleFavoriteInfo() {
    }
}
