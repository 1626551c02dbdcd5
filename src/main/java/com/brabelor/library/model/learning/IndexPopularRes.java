package com.brabelor.library.model.learning;

import java.util.List;

/**
 * The popular (大众学术) columns with their newest articles, and whether the user subscribes to any.
 */
public class IndexPopularRes {

    private List<PopularColumn> PopularList;
    private boolean HasSubscribe;

    public List<PopularColumn> getPopularList() {
        return PopularList;
    }

    public boolean isHasSubscribe() {
        return HasSubscribe;
    }

    public IndexPopularRes() {
    }
}
