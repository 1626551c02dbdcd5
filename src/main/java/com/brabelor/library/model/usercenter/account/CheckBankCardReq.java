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

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String iDCard) {
        this.IDCard = iDCard;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public String getDoType() {
        return DoType;
    }

    public void setDoType(String doType) {
        this.DoType = doType;
    }

    public CheckBankCardReq() {
    }
}
