/*
 * Holds two strings, CorpID and Url, and copies them through a Parcel. It writes them in that
 * order and reads them back in the same order through CREATOR.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiXinKFConfig implements Parcelable {

    private String CorpID;
    private String Url;

    public String getCorpID() {
        return CorpID;
    }

    public void setCorpID(String corpID) {
        CorpID = corpID;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }






    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset field comes back as null after the round
        // trip.
        dest.writeString(this.CorpID);
        dest.writeString(this.Url);
    }

    public WeiXinKFConfig() {
    }

    protected WeiXinKFConfig(Parcel in) {
        // Reads must follow the write order. Swapping these two lines would put the URL into
        // CorpID and the other value into Url.
        this.CorpID = in.readString();
        this.Url = in.readString();
    }

    public static final Parcelable.Creator<WeiXinKFConfig> CREATOR = new Parcelable.Creator<WeiXinKFConfig>() {
        @Override
        public WeiXinKFConfig createFromParcel(Parcel source) {
            return new WeiXinKFConfig(source);
        }

        @Override
        public WeiXinKFConfig[] newArray(int size) {
            return new WeiXinKFConfig[size];
        }
    };
}
