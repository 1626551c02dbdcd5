package com.brabelor.library.model.im_friend;

/**
 * 可能认识的人: the user, his type, his relation to the signed-in user (Ship) and the friend state.
 */
public class KnowUserRes {

    private long UserNumber;
    private String UserType;
    private String Name;
    private String HeadPortrait;
    private int FriendState;
    private ShipBean Ship;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getUserType() {
        return UserType;
    }

    public String getName() {
        return Name;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public int getFriendState() {
        return FriendState;
    }

    public ShipBean getShip() {
        return Ship;
    }

    public KnowUserRes() {
    }

    /**
     * How the user is known: the name in the phone contacts, the school or the company shared.
     */
    public static class ShipBean {

        private String MobileTrueName;
        private String SchoolName;
        private String CompanyName;

        public String getMobileTrueName() {
            return MobileTrueName;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public ShipBean() {
        }
    }
}
