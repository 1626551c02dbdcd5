package com.brabelor.library.model.im_friend;

/**
 * 可能认识的人: the user, his type, his relation to the signed-in user (Ship) and the friend state.
 */
public class KnowUserRes {

    private long UserNumber;
    private String UserType;
    private String HeadPortrait;
    private int FriendState;
    private ShipBean Ship;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.HeadPortrait = headPortrait;
    }

    public int getFriendState() {
        return FriendState;
    }

    public void setFriendState(int friendState) {
        this.FriendState = friendState;
    }

    public ShipBean getShip() {
        return Ship;
    }

    public void setShip(ShipBean ship) {
        this.Ship = ship;
    }

    public KnowUserRes() {
    }

    /**
     * How the user is known, e.g. the name in the phone contacts.
     */
    public static class ShipBean {

        private String MobileTrueName;

        public String getMobileTrueName() {
            return MobileTrueName;
        }

        public void setMobileTrueName(String mobileTrueName) {
            this.MobileTrueName = mobileTrueName;
        }

        public ShipBean() {
        }
    }
}
