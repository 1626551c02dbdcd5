/*
 * Wraps the consumables list of a reply so it can be put into an Android Parcel. The parcel holds
 * only that list, written element by element through ConsumableData's own Parcelable code.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Consumables of a project choice or of an order, as the consumables endpoints return them.
 */
public class ConsumableListRes implements Parcelable {

    private List<ConsumableData> ConsumableList;

    public List<ConsumableData> getConsumableList() {
        return ConsumableList;
    }

    public ConsumableListRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length of -1 for a null list, so a missing list is carried
        // across as null rather than as an empty list.
        dest.writeTypedList(this.ConsumableList);
    }

    protected ConsumableListRes(Parcel in) {
        // Must use ConsumableData.CREATOR, the element type written above; createTypedArrayList
        // returns null when it finds the -1 length.
        this.ConsumableList = in.createTypedArrayList(ConsumableData.CREATOR);
    }

    public static final Creator<ConsumableListRes> CREATOR = new Creator<ConsumableListRes>() {
        @Override
        public ConsumableListRes createFromParcel(Parcel source) {
            return new ConsumableListRes(source);
        }

        @Override
        public ConsumableListRes[] newArray(int size) {
            return new ConsumableListRes[size];
        }
    };
}
