/*
 * Holds a list of result IDs and an exchange-state string for one request, with getters, setters
 * and Parcelable support so the request can travel inside an Android Parcel. Writing and reading
 * go in the same order, list then string, and both sides must stay in step.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawDelReq implements Parcelable {

    private List<Long> LuckDrawResultIDs;//兑换品主键
    private String ExchangeState;//兑换状态

    public String getExchangeState() {
        return ExchangeState;
    }

    public void setExchangeState(String exchangeState) {
        ExchangeState = exchangeState;
    }

    public List<Long> getLuckDrawResultIDs() {
        return LuckDrawResultIDs;
    }

    public void setLuckDrawResultIDs(List<Long> luckDrawResultIDs) {
        LuckDrawResultIDs = luckDrawResultIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with a type tag, so the Parcel constructor reads Long
        // values back; a null list is read back as an empty list.
        dest.writeList(this.LuckDrawResultIDs);
        dest.writeString(this.ExchangeState);
    }

    public LuckDrawDelReq() {
    }

    protected LuckDrawDelReq(Parcel in) {
        this.LuckDrawResultIDs = new ArrayList<>();
        in.readList(this.LuckDrawResultIDs, Long.class.getClassLoader());
        this.ExchangeState = in.readString();
    }

    public static final Parcelable.Creator<LuckDrawDelReq> CREATOR = new Parcelable.Creator<LuckDrawDelReq>() {
        @Override
        public LuckDrawDelReq createFromParcel(Parcel source) {
            return new LuckDrawDelReq(source);
        }

        @Override
        public LuckDrawDelReq[] newArray(int size) {
            return new LuckDrawDelReq[size];
        }
    };
}
