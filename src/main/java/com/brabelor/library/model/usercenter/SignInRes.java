/*
 * Read-only sign-in record with an id, a title, a money amount as a double and a creation date
 * kept as an unparsed string.
 */
package com.brabelor.library.model.usercenter;

/**
 * 签到记录.
 */
public class SignInRes {

    private long ID;
    private String Title;
    private double Money;
    private String CreateDate;

    public long getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public double getMoney() {
        return Money;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public SignInRes() {
    }
}
