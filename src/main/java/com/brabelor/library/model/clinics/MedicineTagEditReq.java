/*
 * Packs four values, a title, the content, a maximum length and a hint, into a Parcelable with a
 * getter and setter for each. writeToParcel and the protected Parcel constructor handle the fields
 * in the same order, two strings, then one int, then a string, so they must be edited together.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What MedicineTagEditActivity edits: the list title, the phrase (null for a new one), its maximum
 * length and hint.
 */
public class MedicineTagEditReq implements Parcelable {

    private String Title;
    /**
     * A null Content comes back as null after a parcel round trip, so the new-phrase case stays
     * distinct from an empty string.
     */
    private String Content;
    /**
     * No bound is enforced here: if unset it stays 0, and negative values pass through unchanged.
     */
    private int MaxLength;
    private String HintText;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public void setMaxLength(int MaxLength) {
        this.MaxLength = MaxLength;
    }

    public String getHintText() {
        return HintText;
    }

    public void setHintText(String HintText) {
        this.HintText = HintText;
    }

    public MedicineTagEditReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeInt(this.MaxLength);
        dest.writeString(this.HintText);
    }

    protected MedicineTagEditReq(Parcel in) {
        this.Title = in.readString();
        this.Content = in.readString();
        this.MaxLength = in.readInt();
        this.HintText = in.readString();
    }

    public static final Creator<MedicineTagEditReq> CREATOR = new Creator<MedicineTagEditReq>() {
        @Override
        public MedicineTagEditReq createFromParcel(Parcel source) {
            return new MedicineTagEditReq(source);
        }

        @Override
        public MedicineTagEditReq[] newArray(int size) {
            return new MedicineTagEditReq[size];
        }
    };
}
