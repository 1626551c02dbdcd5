/*
 * Carries the key returned by a bank card or password check, together with its validity time as an
 * unparsed string. It is Parcelable so it can be passed in an Intent or Bundle. Neither field has
 * a setter.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a bank card or password check: the key the next call (bind, set password) passes, and
 * until when it is valid.
 */
public class BankCardValidResult implements Parcelable {

    private String Key;
    private String ValidTime;

    public String getKey() {
        return Key;
    }

    public String getValidTime() {
        return ValidTime;
    }

    public BankCardValidResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key is written before ValidTime, and the Parcel constructor reads them in the same
        // order. Both are strings, so swapping the order in only one method would silently
        // exchange the two values.
        dest.writeString(this.Key);
        dest.writeString(this.ValidTime);
    }

    protected BankCardValidResult(Parcel in) {
        this.Key = in.readString();
        this.ValidTime = in.readString();
    }

    public static final Creator<BankCardValidResult> CREATOR = new Creator<BankCardValidResult>() {
        @Override
        public BankCardValidResult createFromParcel(Parcel source) {
            return new BankCardValidResult(source);
        }

        @Override
        public BankCardValidResult[] newArray(int size) {
            return new BankCardValidResult[size];
        }
    };
}
