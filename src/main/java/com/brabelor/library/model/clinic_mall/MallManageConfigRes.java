/*
 * Pairs the managed mall (Data) with the doctor's rights in it (Config). Both are set only by
 * deserialization and exposed through getters. The Parcel methods move them as nested Parcelables
 * in the order Data, Config, and either may be null.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mall the doctor currently manages and his permissions in it. The app keeps it as JSON in its
 * preferences.
 */
public class MallManageConfigRes implements Parcelable {

    private MallData Data;
    private MallManageConfigData Config;

    public MallData getData() {
        return Data;
    }

    public MallManageConfigData getConfig() {
        return Config;
    }

    public MallManageConfigRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Data, flags);
        dest.writeParcelable(this.Config, flags);
    }

    protected MallManageConfigRes(Parcel in) {
        // Each read uses its own type's class loader, and the order must match writeToParcel: Data
        // first, then Config.
        this.Data = in.readParcelable(MallData.class.getClassLoader());
        this.Config = in.readParcelable(MallManageConfigData.class.getClassLoader());
    }

    public static final Creator<MallManageConfigRes> CREATOR = new Creator<MallManageConfigRes>() {
        @Override
        public MallManageConfigRes createFromParcel(Parcel source) {
            return new MallManageConfigRes(source);
        }

        @Override
        public MallManageConfigRes[] newArray(int size) {
            return new MallManageConfigRes[size];
        }
    };
}
