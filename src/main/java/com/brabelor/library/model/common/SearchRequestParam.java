/*
 * Write-only search request: callers set the pager, the name text and the area, and nothing here
 * reads them back.
 */
package com.brabelor.library.model.common;

/**
 * Paged search by name in an area.
 */
public class SearchRequestParam {

    private DataPager Pager;
    private String Name;
    private String Area;

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setArea(String area) {
        this.Area = area;
    }

    public SearchRequestParam() {
    }
}
