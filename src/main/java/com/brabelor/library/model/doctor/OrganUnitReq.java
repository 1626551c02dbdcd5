package com.brabelor.library.model.doctor;

import com.brabelor.library.model.common.DataPager;

/**
 * Searches the practice units by key word and area.
 */
public class OrganUnitReq {

    private DataPager Pager;
    private String KeyWord;
    private String Areas;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        this.KeyWord = keyWord;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public OrganUnitReq() {
    }
}
