package com.brabelor.library.model.usercenter;

import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;

/**
 * 用户基本信息.
 */
public class UserBaseInfo {

    private long UserNumber;
    private String IMAccess;
    private String UserType;
    private String TrueName;
    private String Sex;
    private int Age;
    private String HeadPortrait;
    private String MobileNumber;
    private String AreasName;
    private String Address;
    private WeiXinUser WeiXinUser;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String iMAccess) {
        this.IMAccess = iMAccess;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        this.Sex = sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        this.Age = age;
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

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        this.AreasName = areasName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public WeiXinUser getWeiXinUser() {
        return WeiXinUser;
    }

    public void setWeiXinUser(WeiXinUser weiXinUser) {
        this.WeiXinUser = weiXinUser;
    }

    public UserBaseInfo() {
    }
}
