package com.brabelor.library.model.im_friend;

/**
 * A user found by a search.
 */
public class UserMember {

    private long UserNumber;
    private String Name;
    private String HeadPortrait;
    private String IMAccess;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.HeadPortrait = headPortrait;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String iMAccess) {
        this.IMAccess = iMAccess;
    }

    public UserMember() {
    }
}
