/*
 * Builds a request that sets one medicine's price in a mall. Callers fill it through the four
 * setters, and since it has no getters, its contents leave only through serialization.
 * writeToParcel and the Parcel constructor move Mall, MedicineId, Price and PricingType in that
 * same order, and Mall goes as a nested Parcelable that may be null.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets the price of one medicine in a mall: either the system's suggested price ("同步系统建议售价") or the
 * doctor's own ("按我的定价为准"). Price is the price text as entered.
 */
public class EditMallMedicinePriceReq implements Parcelable {

    private MallData Mall;
    private long MedicineId;
    private String Price;
    private String PricingType;

    public void setMall(MallData Mall) {
        this.Mall = Mall;
    }

    public void setMedicineId(long MedicineId) {
        this.MedicineId = MedicineId;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setPricingType(String PricingType) {
        this.PricingType = PricingType;
    }

    public EditMallMedicinePriceReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor. Reordering one
        // side alone makes each later read take the wrong field.
        dest.writeParcelable(this.Mall, flags);
        dest.writeLong(this.MedicineId);
        dest.writeString(this.Price);
        dest.writeString(this.PricingType);
    }

    protected EditMallMedicinePriceReq(Parcel in) {
        // MallData's class loader lets readParcelable find MallData.CREATOR. A null Mall written
        // above reads back as null.
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
        this.MedicineId = in.readLong();
        this.Price = in.readString();
        this.PricingType = in.readString();
    }

    public static final Creator<EditMallMedicinePriceReq> CREATOR = new Creator<EditMallMedicinePriceReq>() {
        @Override
        public EditMallMedicinePriceReq createFromParcel(Parcel source) {
            return new EditMallMedicinePriceReq(source);
        }

        @Override
        public EditMallMedicinePriceReq[] newArray(int size) {
            return new EditMallMedicinePriceReq[size];
        }
    };
}
