/*
 * Wraps a list of DosageBadeInfo so the whole phrase list can be passed as one Parcelable. The
 * list is written with writeTypedList and rebuilt with createTypedArrayList, using
 * DosageBadeInfo.CREATOR.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The phrase list of a usage instruction, as MedicineTagsActivity hands it back.
 */
public class DosageBadeRes implements Parcelable {

    /**
     * A null list comes back as null after a round trip, while an empty one comes back as an empty
     * ArrayList.
     */
    private List<DosageBadeInfo> List;

    public List<DosageBadeInfo> getList() {
        return List;
    }

    public void setList(List<DosageBadeInfo> List) {
        this.List = List;
    }

    public DosageBadeRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.List);
    }

    protected DosageBadeRes(Parcel in) {
        this.List = in.createTypedArrayList(DosageBadeInfo.CREATOR);
    }

    public static final Creator<DosageBadeRes> CREATOR = new Creator<DosageBadeRes>() {
        @Override
        public DosageBadeRes createFromParcel(Parcel source) {
            return new DosageBadeRes(source);
        }

        @Override
        public DosageBadeRes[] newArray(int size) {
            return new DosageBadeRes[size];
        }
    };
}
