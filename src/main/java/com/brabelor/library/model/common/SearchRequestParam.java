package com.brabelor.library.model.common;

/**
 * Paged search by name.
 */
public class SearchRequestParam {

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

    public SearchRequestParam() {
    }
}
