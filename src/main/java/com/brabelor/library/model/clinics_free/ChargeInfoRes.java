package com.brabelor.library.model.clinics_free;

/**
 * One choice of the free-message grid: the text shown and the count it stands for (-1 means none
 * free, 0 means no limit).
 */
public class ChargeInfoRes {

    public String title;
    public int value;

    public ChargeInfoRes(String title, int value) {
        this.title = title;
        this.value = value;
    }
}
