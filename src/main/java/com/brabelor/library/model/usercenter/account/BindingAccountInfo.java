/*
 * Read-only view of an account: id, type, account string, bank name, card type, holder name and
 * logo URL, all with getters only. It has the same fields as BankCardInfo, but no labels, no
 * permissions and no setters.
 */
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

    public String getAccountType() {
        return AccountType;
    }

    public String getAccount() {
        return Account;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankCardType() {
        return BankCardType;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getLogUrl() {
        return LogUrl;
    }

    public BindingAccountInfo() {
    }
}
