package com.brabelor.library.model.doctor;

/**
 * Searches the practice units by key word and area.
 */
public class OrganUnitReq {

    private String KeyWord;
    private String Areas;

    public void setKeyWord(String keyWord) {
        this.KeyWord = keyWord;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public OrganUnitReq() {
    }
}
