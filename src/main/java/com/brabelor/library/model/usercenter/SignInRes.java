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

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        this.Money = money;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public SignInRes() {
    }
}
