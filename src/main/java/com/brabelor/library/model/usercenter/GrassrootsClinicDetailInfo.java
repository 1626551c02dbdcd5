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

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        this.Contact = contact;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        this.Introduction = introduction;
    }

    public GrassrootsClinicDetailInfo() {
    }
}
