/*
 * Describes one candidate medicine with ID, general name, names, norms, producer, unit, price,
 * inventory state and producer ID, exposed through getters only. Its twelve fields cross a Parcel
 * in declaration order; writeToParcel writes them and the protected constructor restores them
 * through CREATOR.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medicine that can replace another (same general name, other producer or spec).
 */
public class MedicineNewInfo implements Parcelable {

    private long ID;
    private String GeneralName;
    private String Name;
    private String ProductName;
    private String HideName;
    private String Norms;
    private String Producer;
    private String Unit;
    private double UnitNumber;
    /**
     * Price is text, as in MedicineInfo, so it is parcelled as a string and any sum needs parsing
     * first.
     */
    private String Price;
    private String InventoryState;
    /**
     * This is a long, while the request classes in this package carry MedicineProducerID as a
     * string, so passing it on needs a conversion such as String.valueOf.
     */
    private long MedicineProducerID;

    public long getID() {
        return ID;
    }

    public String getGeneralName() {
        return GeneralName;
    }

    public String getName() {
        return Name;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getHideName() {
        return HideName;
    }

    public String getNorms() {
        return Norms;
    }

    public String getProducer() {
        return Producer;
    }

    public String getUnit() {
        return Unit;
    }

    public double getUnitNumber() {
        return UnitNumber;
    }

    public String getPrice() {
        return Price;
    }

    public String getInventoryState() {
        return InventoryState;
    }

    public long getMedicineProducerID() {
        return MedicineProducerID;
    }

    /**
     * There are no setters, so an instance made here keeps null strings and zero numbers. In this
     * class only the Parcel constructor assigns the fields.
     */
    public MedicineNewInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two longs bracket the layout, ID first and MedicineProducerID last. Reading them in
        // other positions would shift every string and the double in between.
        dest.writeLong(this.ID);
        dest.writeString(this.GeneralName);
        dest.writeString(this.Name);
        dest.writeString(this.ProductName);
        dest.writeString(this.HideName);
        dest.writeString(this.Norms);
        dest.writeString(this.Producer);
        dest.writeString(this.Unit);
        dest.writeDouble(this.UnitNumber);
        dest.writeString(this.Price);
        dest.writeString(this.InventoryState);
        dest.writeLong(this.MedicineProducerID);
    }

    protected MedicineNewInfo(Parcel in) {
        this.ID = in.readLong();
        this.GeneralName = in.readString();
        this.Name = in.readString();
        this.ProductName = in.readString();
        this.HideName = in.readString();
        this.Norms = in.readString();
        this.Producer = in.readString();
        this.Unit = in.readString();
        this.UnitNumber = in.readDouble();
        this.Price = in.readString();
        this.InventoryState = in.readString();
        this.MedicineProducerID = in.readLong();
    }

    public static final Creator<MedicineNewInfo> CREATOR = new Creator<MedicineNewInfo>() {
        @Override
        public MedicineNewInfo createFromParcel(Parcel source) {
            return new MedicineNewInfo(source);
        }

        @Override
        public MedicineNewInfo[] newArray(int size) {
            return new MedicineNewInfo[size];
        }
    };
}
