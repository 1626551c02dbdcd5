/*
 * Wraps a single Word string with a getter and setter, and parcels it as one string so
 * ClinicsOrderResult can nest it with writeParcelable and readParcelable.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of a consultation result.
 */
public class ClinicsOrderResultContent implements Parcelable {

    private String Word;

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        this.Word = word;
    }

    /**
     * Leaves Word null until it is set or read from a parcel.
     */
    public ClinicsOrderResultContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Word is the only value written; a null Word is written as a null string and read back as
        // null.
        dest.writeString(this.Word);
    }

    protected ClinicsOrderResultContent(Parcel in) {
        this.Word = in.readString();
    }

    public static final Creator<ClinicsOrderResultContent> CREATOR = new Creator<ClinicsOrderResultContent>() {
        @Override
        public ClinicsOrderResultContent createFromParcel(Parcel source) {
            return new ClinicsOrderResultContent(source);
        }

        @Override
        public ClinicsOrderResultContent[] newArray(int size) {
            return new ClinicsOrderResultContent[size];
        }
    };
}
