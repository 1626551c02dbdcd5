package com.brabelor.library.model.luckdraw;

/**
 * Claims a prize: the contact and phone it is sent to.
 */
public class LuckDrawPrizeReq {

    private long LuckDrawResultID;
    private String Contacts;
    private String TelPhone;

    public void setLuckDrawResultID(long luckDrawResultID) {
        this.LuckDrawResultID = luckDrawResultID;
    }

    public void setContacts(String contacts) {
        this.Contacts = contacts;
    }

    public void setTelPhone(String telPhone) {
        this.TelPhone = telPhone;
    }

    public LuckDrawPrizeReq() {
    }
}
