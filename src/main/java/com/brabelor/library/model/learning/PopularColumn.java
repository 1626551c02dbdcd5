/*
 * Groups one popular column's ID and name with its list of articles. The getter returns the stored
 * list itself, not a copy.
 */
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

    public String getColumnName() {
        return ColumnName;
    }

    public List<LearningPopularInfo> getArticleList() {
        return ArticleList;
    }

    public PopularColumn() {
    }
}
