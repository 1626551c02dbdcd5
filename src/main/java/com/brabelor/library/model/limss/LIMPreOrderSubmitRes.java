/*
 * Field-less Parcelable whose write and read methods are both empty, so it carries no data of its
 * own across a parcel.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a submitted booking; callers only look at the reply's code and message.
 */
public class LIMPreOrderSubmitRes implements Parcelable {

    public LIMPreOrderSubmitRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMPreOrderSubmitRes(Parcel in) {
    }

    /**
     * CREATOR builds the object through the Parcel constructor and newArray sizes typed arrays;
     * both work as they are because no fields are involved.
     */
    public static final Creator<LIMPreOrderSubmitRes> CREATOR = new Creator<LIMPreOrderSubmitRes>() {
        @Override
        public LIMPreOrderSubmitRes createFromParcel(Parcel source) {
            return new LIMPreOrderSubmitRes(source);
        }

        @Override
        public LIMPreOrderSubmitRes[] newArray(int size) {
            return new LIMPreOrderSubmitRes[size];
        }
    };
}
