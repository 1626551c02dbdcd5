package com.brabelor.library.model.cases;

import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.List;

/**
 * The diagnosis tag cache: whether the server holds newer tags than the time asked for, their time
 * and the tags themselves. It is also kept as JSON in shared preferences.
 */
public class CaseTagCacheRes {

    private boolean NeedUpdate;
    private long UpdateTime;
    private List<ColumnChildInfo> CacheData;

    public boolean isNeedUpdate() {
        return NeedUpdate;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public List<ColumnChildInfo> getCacheData() {
        return CacheData;
    }
}
