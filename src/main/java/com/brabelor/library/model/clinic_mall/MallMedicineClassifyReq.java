/*
 * Builds a classify query for one mall. setMall and setUseType fill it, and the Parcel methods
 * carry Mall as a nested Parcelable followed by UseType as a string.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the medicine classifies of a mall; UseType "全部" asks for all of them.
 */
public class MallMedicineClassifyReq implements Parcelable {

    private MallData Mall;
    private String UseType;

    public void setMall(MallData Mall) {
        this.Mall = Mall;
    }

    public void setUseType(String UseType) {
        this.UseType = UseType;
    }

    public MallMedicineClassifyReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // UseType is written after Mall and read after it in the Parcel constructor. A null
        // UseType round trips as null.
        dest.writeParcelable(this.Mall, flags);
        dest.writeString(this.UseType);
    }

    protected MallMedicineClassifyReq(Parcel in) {
        // readParcelable needs MallData's class loader to find MallData.CREATOR for the nested
        // mall.
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
        this.UseType = in.readString();
    }

    public static final Creator<MallMedicineClassifyReq> CREATOR = new Creator<MallMedicineClassifyReq>() {
        @Override
        public MallMedicineClassifyReq createFromParcel(Parcel source) {
            return new MallMedicineClassifyReq(source);
        }

        @Override
        public MallMedicineClassifyReq[] newArray(int size) {
            return new MallMedicineClassifyReq[size];
        }
    };
}
