package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMLocationMessageBody (Hyphenate/EaseMob chat SDK, which no
 * registry here serves): the place of a LOCATION message.
 */
public class EMLocationMessageBody extends EMMessageBody {

    private final String mAddress;
    private final double mLatitude;
    private final double mLongitude;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        mAddress = address;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public String getAddress() {
        return mAddress;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "location:" + mAddress + "," + mLatitude + "," + mLongitude;
    }
}
