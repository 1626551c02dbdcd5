/*
 * Holds one medicine's prescription counts next to its display strings and moves them through a
 * Parcel. writeToParcel emits five strings and then four ints, and the protected constructor,
 * which CREATOR calls when a Parcel is unpacked, reads them back in that same order. With no
 * setters, instances get their values only through that constructor or by code that fills the
 * private fields directly.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How often a medicine was prescribed: in all, submitted, not submitted and finished.
 */
public class MedicineTotalRes implements Parcelable {

    private String MedicineGeneralName;
    private String MedicineProductName;
    private String MedicineNorms;
    private String MedicineProducer;
    private String LevelImage;
    private int Count;
    private int UnSubmitCount;
    private int SubmitCount;
    /**
     * Count, UnSubmitCount, SubmitCount and FinishCount are independent ints, and nothing here
     * checks that the parts add up to Count.
     */
    private int FinishCount;

    public String getMedicineGeneralName() {
        return MedicineGeneralName;
    }

    public String getMedicineProductName() {
        return MedicineProductName;
    }

    public String getMedicineNorms() {
        return MedicineNorms;
    }

    public String getMedicineProducer() {
        return MedicineProducer;
    }

    public String getLevelImage() {
        return LevelImage;
    }

    public int getCount() {
        return Count;
    }

    public int getUnSubmitCount() {
        return UnSubmitCount;
    }

    public int getSubmitCount() {
        return SubmitCount;
    }

    public int getFinishCount() {
        return FinishCount;
    }

    public MedicineTotalRes() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which matches what is
     * written: only strings and ints.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MedicineGeneralName);
        dest.writeString(this.MedicineProductName);
        dest.writeString(this.MedicineNorms);
        dest.writeString(this.MedicineProducer);
        dest.writeString(this.LevelImage);
        // The four counts follow the strings, and the constructor must read them as ints in the
        // order Count, UnSubmitCount, SubmitCount, FinishCount, or the values swap.
        dest.writeInt(this.Count);
        dest.writeInt(this.UnSubmitCount);
        dest.writeInt(this.SubmitCount);
        dest.writeInt(this.FinishCount);
    }

    protected MedicineTotalRes(Parcel in) {
        this.MedicineGeneralName = in.readString();
        this.MedicineProductName = in.readString();
        this.MedicineNorms = in.readString();
        this.MedicineProducer = in.readString();
        this.LevelImage = in.readString();
        this.Count = in.readInt();
        this.UnSubmitCount = in.readInt();
        this.SubmitCount = in.readInt();
        this.FinishCount = in.readInt();
    }

    public static final Creator<MedicineTotalRes> CREATOR = new Creator<MedicineTotalRes>() {
        @Override
        public MedicineTotalRes createFromParcel(Parcel source) {
            return new MedicineTotalRes(source);
        }

        @Override
        public MedicineTotalRes[] newArray(int size) {
            return new MedicineTotalRes[size];
        }
    };
}
