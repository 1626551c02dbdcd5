/*
 * Describes one withdrawal account with its display data, a list of label strings and a nested
 * CanDoBean of permitted actions. Label and CanDo have no setters, so nothing in this class
 * assigns them and they stay null unless they are filled from outside. getLabel returns the stored
 * list itself, so changing that list changes this object.
 */
package com.brabelor.library.model.usercenter.account;

import java.util.List;

/**
 * 提现账户 (a bank card or another account), with what the user may do with it and its labels (e.g.
 * "审核中").
 */
public class BankCardInfo {

    private long ID;
    private String AccountType;
    private String Account;
    private String BankName;
    private String BankCardType;
    private String TrueName;
    private String LogUrl;
    /**
     * Null unless filled from outside, so a caller has to check it before iterating.
     */
    private List<String> Label;
    /**
     * Null unless filled from outside, so calling getCanDo().isCanDelete() requires a null check
     * on getCanDo() first.
     */
    private CanDoBean CanDo;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankCardType() {
        return BankCardType;
    }

    public void setBankCardType(String bankCardType) {
        BankCardType = bankCardType;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getLogUrl() {
        return LogUrl;
    }

    public void setLogUrl(String logUrl) {
        LogUrl = logUrl;
    }

    public List<String> getLabel() {
        return Label;
    }

    public CanDoBean getCanDo() {
        return CanDo;
    }

    public BankCardInfo() {
    }

    /**
     * What the user may do with the account.
     */
    public static class CanDoBean {

        /**
         * A primitive, so it reads false when no value was supplied.
         */
        private boolean CanDelete;

        public boolean isCanDelete() {
            return CanDelete;
        }
    }
}
