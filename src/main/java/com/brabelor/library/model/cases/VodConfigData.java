/*
 * Wraps a single UserAgent string and makes it parcelable by writing and reading that one string;
 * a null value round-trips as null.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class VodConfigData implements Parcelable {

    /**
     * UserAgent :
     */

    private String UserAgent;

    public String getUserAgent() {
        return UserAgent;
    }

    public void setUserAgent(String UserAgent) {
        this.UserAgent = UserAgent;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserAgent);
    }

    public VodConfigData() {
    }

    protected VodConfigData(Parcel in) {
        // Must stay the only read while writeToParcel writes only UserAgent.
        this.UserAgent = in.readString();
    }

    /**
     * Used by the platform to rebuild an instance through the protected constructor.
     */
    public static final Parcelable.Creator<VodConfigData> CREATOR = new Parcelable.Creator<VodConfigData>() {
        @Override
        public VodConfigData createFromParcel(Parcel source) {
            return new VodConfigData(source);
        }

        @Override
        public VodConfigData[] newArray(int size) {
            return new VodConfigData[size];
        }
    };
}
