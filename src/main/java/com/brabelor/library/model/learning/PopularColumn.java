package com.brabelor.library.model.learning;

import java.util.List;

/**
 * A popular column with its newest articles.
 */
public class PopularColumn {

    private long ColumnID;
    private String ColumnName;
    private List<LearningPopularInfo> ArticleList;

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        this.ColumnID = columnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        this.ColumnName = columnName;
    }

    public List<LearningPopularInfo> getArticleList() {
        return ArticleList;
    }

    public void setArticleList(List<LearningPopularInfo> articleList) {
        this.ArticleList = articleList;
    }

    public PopularColumn() {
    }
}
