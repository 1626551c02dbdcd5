/*
 * Read-only profile of a user, with the bound WeChat account nested as a WeiXinUser. The head
 * picture is the only field with a setter, so it is the only value callers can change in place.
 */
package com.brabelor.library.model.usercenter;

import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;

/**
 * 用户基本信息.
 */
public class UserBaseInfo {

    private long UserNumber;
    private String IMAccess;
    private String UserType;
    private String Name;
    private String TrueName;
    private String Sex;
    /**
     * An int, so it reads 0 rather than null when no value was set.
     */
    private int Age;
    private String HeadPortrait;
    private String MobileNumber;
    private String AreasName;
    private String Address;
    /**
     * The field has the same name as its type. In type positions the name means the imported
     * class, and in expressions it means this field.
     */
    private WeiXinUser WeiXinUser;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public String getUserType() {
        return UserType;
    }

    public String getName() {
        return Name;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getSex() {
        return Sex;
    }

    public int getAge() {
        return Age;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.HeadPortrait = headPortrait;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getAreasName() {
        return AreasName;
    }

    public String getAddress() {
        return Address;
    }

    public WeiXinUser getWeiXinUser() {
        return WeiXinUser;
    }

    public UserBaseInfo() {
    }
}
