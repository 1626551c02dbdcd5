/*
 * Holds a collected article's ID, title, face image, source and release date for reading. The
 * class never assigns the fields, so a new instance holds 0 and nulls.
 */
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

    public ArticleFavoriteInfo() {
    }
}
