/*
 * Wraps one MallConfigData reply, which getConfig hands out. The Parcel methods carry it as a
 * nested Parcelable, so a null Config survives a round trip as null.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mall settings of the app, as the mall config endpoint returns them.
 */
public class MallConfigRes implements Parcelable {

    private MallConfigData Config;

    public MallConfigData getConfig() {
        return Config;
    }

    public MallConfigRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Config, flags);
    }

    protected MallConfigRes(Parcel in) {
        // The class loader of MallConfigData is passed so that readParcelable can resolve that
        // type's CREATOR from the class name written by writeParcelable.
        this.Config = in.readParcelable(MallConfigData.class.getClassLoader());
    }

    public static final Creator<MallConfigRes> CREATOR = new Creator<MallConfigRes>() {
        @Override
        public MallConfigRes createFromParcel(Parcel source) {
            return new MallConfigRes(source);
        }

        @Override
        public MallConfigRes[] newArray(int size) {
            return new MallConfigRes[size];
        }
    };
}
