/*
 * Holds one permission entry (a name, a tag and a granted flag) and lets it travel inside an
 * Android Parcel. The protected Parcel constructor and CREATOR rebuild it field by field in the
 * order writeToParcel wrote them.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizePurviewData implements Parcelable {

    private String PurviewName;
    private String PurviewTag;
    private boolean IsPurview;

    public String getPurviewName() {
        return PurviewName;
    }

    public void setPurviewName(String PurviewName) {
        this.PurviewName = PurviewName;
    }

    public String getPurviewTag() {
        return PurviewTag;
    }

    public void setPurviewTag(String PurviewTag) {
        this.PurviewTag = PurviewTag;
    }

    public boolean isPurview() {
        return IsPurview;
    }

    public void setPurview(boolean Purview) {
        IsPurview = Purview;
    }

    public AuthorizePurviewData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PurviewName);
        dest.writeString(this.PurviewTag);
        // Parcel is given a byte here rather than a boolean: 1 for true and 0 for false. The
        // Parcel constructor treats any non-zero byte as true.
        dest.writeByte(this.IsPurview ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read name, tag, then the flag byte, exactly as written. Both strings share a type, so
     * swapping their reads would silently exchange the two values.
     */
    protected AuthorizePurviewData(Parcel in) {
        this.PurviewName = in.readString();
        this.PurviewTag = in.readString();
        this.IsPurview = in.readByte() != 0;
    }

    public static final Creator<AuthorizePurviewData> CREATOR = new Creator<AuthorizePurviewData>() {
        @Override
        public AuthorizePurviewData createFromParcel(Parcel source) {
            return new AuthorizePurviewData(source);
        }

        @Override
        public AuthorizePurviewData[] newArray(int size) {
            return new AuthorizePurviewData[size];
        }
    };
}
