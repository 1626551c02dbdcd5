/*
 * Holds one searched user's number, name, head portrait and chat account for reading. Nothing in
 * the class assigns the fields, so a new instance keeps 0 and nulls.
 */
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

    public String getName() {
        return Name;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public UserMember() {
    }
}
