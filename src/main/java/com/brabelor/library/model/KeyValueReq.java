package com.brabelor.library.model;

/**
 * Sets one value of the doctor's profile by name.
 */
public class KeyValueReq {

    private String NameType;
    private String Value;

    public String getNameType() {
        return NameType;
    }

    public void setNameType(String nameType) {
        this.NameType = nameType;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public KeyValueReq() {
    }
}
