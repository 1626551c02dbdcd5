package com.brabelor.library.model.usercenter.account;

/**
 * The account bound to the practice record.
 */
public class BindingAccountInfo {

    private long ID;
    private String AccountType;
    private String Account;
    private String BankName;
    private String BankCardType;
    private String TrueName;
    private String LogUrl;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        this.AccountType = accountType;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        this.Account = account;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        this.BankName = bankName;
    }

    public String getBankCardType() {
        return BankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.BankCardType = bankCardType;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public String getLogUrl() {
        return LogUrl;
    }

    public void setLogUrl(String logUrl) {
        this.LogUrl = logUrl;
    }

    public BindingAccountInfo() {
    }
}
