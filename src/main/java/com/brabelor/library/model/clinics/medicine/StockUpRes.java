/*
 * Returns the stock state string and the arrival time as read-only values, carried as a Parcelable
 * with the string written before the long.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stock state after a stock-up request; ArrivalTime is when it arrives, in seconds.
 */
public class StockUpRes implements Parcelable {

    private String InventoryState;
    /**
     * Because the value is in seconds, it must be multiplied by 1000 before it is passed to APIs
     * that take milliseconds, such as java.util.Date; 90 seconds becomes 90000.
     */
    private long ArrivalTime;

    public String getInventoryState() {
        return InventoryState;
    }

    public long getArrivalTime() {
        return ArrivalTime;
    }

    public StockUpRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.InventoryState);
        dest.writeLong(this.ArrivalTime);
    }

    protected StockUpRes(Parcel in) {
        this.InventoryState = in.readString();
        this.ArrivalTime = in.readLong();
    }

    public static final Creator<StockUpRes> CREATOR = new Creator<StockUpRes>() {
        @Override
        public StockUpRes createFromParcel(Parcel source) {
            return new StockUpRes(source);
        }

        @Override
        public StockUpRes[] newArray(int size) {
            return new StockUpRes[size];
        }
    };
}
