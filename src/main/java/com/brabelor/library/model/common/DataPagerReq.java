package com.brabelor.library.model.common;

/**
 * Paged list request with a name filter.
 */
public class DataPagerReq {

    private DataPager Pager;
    private String Name;

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public DataPagerReq() {
    }
}
