/*
 * Carries just a MallData to say which mall a call targets. It is filled through setMall and
 * serialized as one nested Parcelable, with null allowed on both write and read.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the mall a request is about.
 */
public class MallIDReq implements Parcelable {

    private MallData Mall;

    public void setMall(MallData Mall) {
        this.Mall = Mall;
    }

    public MallIDReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Mall, flags);
    }

    protected MallIDReq(Parcel in) {
        // Passing MallData's class loader lets the nested object be found and rebuilt through
        // MallData.CREATOR.
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
    }

    public static final Creator<MallIDReq> CREATOR = new Creator<MallIDReq>() {
        @Override
        public MallIDReq createFromParcel(Parcel source) {
            return new MallIDReq(source);
        }

        @Override
        public MallIDReq[] newArray(int size) {
            return new MallIDReq[size];
        }
    };
}
