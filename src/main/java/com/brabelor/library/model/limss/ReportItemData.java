/*
 * Holds one report result line: the item name, the result, its position against the reference
 * range, the range and the unit. All are strings, carried through a Parcel in a fixed order that
 * writeToParcel and the Parcel constructor share.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result line of a report sample. ResultTap is "上" above and "下" below the reference range.
 */
public class ReportItemData implements Parcelable {

    private String Name;
    /**
     * Result kept as text, so a value such as "5.6" is not compared with ReferenceValue in this
     * class.
     */
    private String Result;
    private String ResultTap;
    private String ReferenceValue;
    private String Unit;

    public String getName() {
        return Name;
    }

    public String getResult() {
        return Result;
    }

    public String getResultTap() {
        return ResultTap;
    }

    public String getReferenceValue() {
        return ReferenceValue;
    }

    public String getUnit() {
        return Unit;
    }

    public ReportItemData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Result);
        dest.writeString(this.ResultTap);
        dest.writeString(this.ReferenceValue);
        dest.writeString(this.Unit);
    }

    /**
     * Reads the five strings back in write order; because every field is a string, a mismatch
     * would not throw, only misplace values.
     */
    protected ReportItemData(Parcel in) {
        this.Name = in.readString();
        this.Result = in.readString();
        this.ResultTap = in.readString();
        this.ReferenceValue = in.readString();
        this.Unit = in.readString();
    }

    public static final Creator<ReportItemData> CREATOR = new Creator<ReportItemData>() {
        @Override
        public ReportItemData createFromParcel(Parcel source) {
            return new ReportItemData(source);
        }

        @Override
        public ReportItemData[] newArray(int size) {
            return new ReportItemData[size];
        }
    };
}
