/*
 * Pairs a ContentType string with one ClinicsOrderResultContent and parcels both, nesting the
 * content as its own Parcelable; UserHealthy rebuilds lists of these through CREATOR when it is
 * read from a parcel.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result of a consultation (e.g. the clinical diagnosis), by content type.
 */
public class ClinicsOrderResult implements Parcelable {

    private String ContentType;
    private ClinicsOrderResultContent Content;

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        this.ContentType = contentType;
    }

    public ClinicsOrderResultContent getContent() {
        return Content;
    }

    public void setContent(ClinicsOrderResultContent content) {
        this.Content = content;
    }

    public ClinicsOrderResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ContentType);
        // writeParcelable records the content's class and then calls its own writeToParcel; a null
        // Content is written as a null marker and comes back null.
        dest.writeParcelable(this.Content, flags);
    }

    protected ClinicsOrderResult(Parcel in) {
        this.ContentType = in.readString();
        // The class loader passed here lets readParcelable find ClinicsOrderResultContent's
        // CREATOR.
        this.Content = in.readParcelable(ClinicsOrderResultContent.class.getClassLoader());
    }

    public static final Creator<ClinicsOrderResult> CREATOR = new Creator<ClinicsOrderResult>() {
        @Override
        public ClinicsOrderResult createFromParcel(Parcel source) {
            return new ClinicsOrderResult(source);
        }

        @Override
        public ClinicsOrderResult[] newArray(int size) {
            return new ClinicsOrderResult[size];
        }
    };
}
