package com.brabelor.library.model.usercenter.account;

/**
 * Checks a bank card against its owner: name, ID card, mobile number, card number and what the
 * check is for.
 */
public class CheckBankCardReq {

    private String TrueName;
    private String IDCard;
    private String MobileNumber;
    private String CardNumber;
    private String DoType;

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public void setIDCard(String idCard) {
        this.IDCard = idCard;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public void setDoType(String doType) {
        this.DoType = doType;
    }

    public CheckBankCardReq() {
    }
}
