/*
 * A Parcelable pair of CardData values, fuser and tuser, that can be passed through an Android
 * Parcel.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDataRes implements Parcelable {

    private CardData fuser;
    private CardData tuser;

    public CardData getFuser() {
        return fuser;
    }

    public void setFuser(CardData fuser) {
        this.fuser = fuser;
    }

    public CardData getTuser() {
        return tuser;
    }

    public void setTuser(CardData tuser) {
        this.tuser = tuser;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fuser and then tuser; the Parcel constructor reads them back in the same order,
        // so changing one order without the other swaps or corrupts the two fields.
        dest.writeParcelable(this.fuser, flags);
        dest.writeParcelable(this.tuser, flags);
    }

    public CardDataRes() {
    }

    protected CardDataRes(Parcel in) {
        // Each read uses CardData's class loader so the nested Parcelable can be rebuilt; a null
        // that was written comes back as null.
        this.fuser = in.readParcelable(CardData.class.getClassLoader());
        this.tuser = in.readParcelable(CardData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardDataRes> CREATOR = new Parcelable.Creator<CardDataRes>() {
        @Override
        public CardDataRes createFromParcel(Parcel source) {
            return new CardDataRes(source);
        }

        @Override
        public CardDataRes[] newArray(int size) {
            return new CardDataRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
