package com.brabelor.library.model.common;

/**
 * Paged list request with a name filter.
 */
public class DataPagerReq {

    private DataPager Pager;
    private String Name;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public DataPagerReq() {
    }
}
