package com.brabelor.library.model;

/**
 * Sets one value of the doctor's profile by name.
 */
public class KeyValueReq {

    private String NameType;
    private String Value;

    public void setNameType(String nameType) {
        this.NameType = nameType;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public KeyValueReq() {
    }
}
