/*
 * Wraps the service phone setting in a Parcelable so it can be passed between components. No
 * setter exists, so only the Parcel constructor in this class assigns the field.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 平台联系方式 in the system settings.
 */
public class AppContactInfo implements Parcelable {

    private String ServicePhone;

    public String getServicePhone() {
        return ServicePhone;
    }

    public AppContactInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing phone number round-trips as null, and readers
        // must handle that case.
        dest.writeString(this.ServicePhone);
    }

    protected AppContactInfo(Parcel in) {
        this.ServicePhone = in.readString();
    }

    public static final Creator<AppContactInfo> CREATOR = new Creator<AppContactInfo>() {
        @Override
        public AppContactInfo createFromParcel(Parcel source) {
            return new AppContactInfo(source);
        }

        @Override
        public AppContactInfo[] newArray(int size) {
            return new AppContactInfo[size];
        }
    };
}
