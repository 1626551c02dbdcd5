/*
 * Holds the address, mobile, contact and introduction strings of a clinic, exposed only through
 * getters and with no Parcel support.
 */
package com.brabelor.library.model.usercenter;

/**
 * 基层诊所详情.
 */
public class GrassrootsClinicDetailInfo {

    private String Address;
    private String Mobile;
    private String Contact;
    private String Introduction;

    public String getAddress() {
        return Address;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getContact() {
        return Contact;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public GrassrootsClinicDetailInfo() {
    }
}
