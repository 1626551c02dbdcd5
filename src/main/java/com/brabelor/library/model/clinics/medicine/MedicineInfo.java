/*
 * Holds one prescribed medicine: its naming and identity, its packaging and stock data (norms,
 * producer, images, unit, price, inventory state, form), and the same ten usage fields
 * MedicineDefaultUsage has, from Dosage through Remark. Every field has a plain getter and setter
 * with no checks, so callers may store nulls or any number. The 25 fields cross a Parcel in
 * declaration order. writeToParcel writes them, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order with matching types.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prescribed medicine as health records carry it. MedicineID -99 stands for a herbal package.
 */
public class MedicineInfo implements Parcelable {

    private long MedicineID;
    private String Name;
    private String ProductName;
    private String HideName;
    private String Norms;
    private String Producer;
    private String FaceImage;
    private String LevelImage;
    /**
     * The image and link fields are kept as plain strings, and nothing here checks their format.
     */
    private String Url;
    /**
     * Unit is text and UnitNumber is a separate double; the two are set and parcelled
     * independently, so nothing keeps them consistent.
     */
    private String Unit;
    private double UnitNumber;
    /**
     * Price is text, not a number, so it is parcelled as a string, and any arithmetic on it needs
     * parsing by the caller.
     */
    private String Price;
    private String InventoryState;
    /**
     * MedicineForm and Prescription are free strings with no fixed set of values in this class.
     */
    private String MedicineForm;
    private String Prescription;
    /**
     * As with Unit, the Dosage text and DosageNumber are independent, and setting one does not
     * update the other.
     */
    private String Dosage;
    private double DosageNumber;
    private String Frequency;
    private String FrequencyEn;
    private String Usage;
    private String UseTime;
    private String UseTimeValue;
    private String UseTimeUnit;
    /**
     * Quantity is an int, so it cannot hold fractional amounts, unlike DosageNumber and
     * UnitNumber, which are doubles.
     */
    private int Quantity;
    private String Remark;

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getHideName() {
        return HideName;
    }

    public void setHideName(String HideName) {
        this.HideName = HideName;
    }

    public String getNorms() {
        return Norms;
    }

    public void setNorms(String Norms) {
        this.Norms = Norms;
    }

    public String getProducer() {
        return Producer;
    }

    public void setProducer(String Producer) {
        this.Producer = Producer;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public String getLevelImage() {
        return LevelImage;
    }

    public void setLevelImage(String LevelImage) {
        this.LevelImage = LevelImage;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public double getUnitNumber() {
        return UnitNumber;
    }

    public void setUnitNumber(double UnitNumber) {
        this.UnitNumber = UnitNumber;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getInventoryState() {
        return InventoryState;
    }

    public void setInventoryState(String InventoryState) {
        this.InventoryState = InventoryState;
    }

    public String getMedicineForm() {
        return MedicineForm;
    }

    public void setMedicineForm(String MedicineForm) {
        this.MedicineForm = MedicineForm;
    }

    public String getPrescription() {
        return Prescription;
    }

    public void setPrescription(String Prescription) {
        this.Prescription = Prescription;
    }

    public String getDosage() {
        return Dosage;
    }

    public void setDosage(String Dosage) {
        this.Dosage = Dosage;
    }

    public double getDosageNumber() {
        return DosageNumber;
    }

    public void setDosageNumber(double DosageNumber) {
        this.DosageNumber = DosageNumber;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String Frequency) {
        this.Frequency = Frequency;
    }

    public String getFrequencyEn() {
        return FrequencyEn;
    }

    public void setFrequencyEn(String FrequencyEn) {
        this.FrequencyEn = FrequencyEn;
    }

    public String getUsage() {
        return Usage;
    }

    public void setUsage(String Usage) {
        this.Usage = Usage;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public String getUseTimeValue() {
        return UseTimeValue;
    }

    public void setUseTimeValue(String UseTimeValue) {
        this.UseTimeValue = UseTimeValue;
    }

    public String getUseTimeUnit() {
        return UseTimeUnit;
    }

    public void setUseTimeUnit(String UseTimeUnit) {
        this.UseTimeUnit = UseTimeUnit;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Leaves every string null and every number 0 until the setters run. writeToParcel accepts
     * null strings, and readString returns them as null.
     */
    public MedicineInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write pairs with the read in the same position of the Parcel constructor. A new field
     * must go at the same position in both; for example, a string added after Remark is written
     * last and must be read last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Name);
        dest.writeString(this.ProductName);
        dest.writeString(this.HideName);
        dest.writeString(this.Norms);
        dest.writeString(this.Producer);
        dest.writeString(this.FaceImage);
        dest.writeString(this.LevelImage);
        dest.writeString(this.Url);
        dest.writeString(this.Unit);
        // The doubles and the int use typed calls. Reading one with the wrong type, such as
        // readString for UnitNumber, would misalign all later fields.
        dest.writeDouble(this.UnitNumber);
        dest.writeString(this.Price);
        dest.writeString(this.InventoryState);
        dest.writeString(this.MedicineForm);
        dest.writeString(this.Prescription);
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Frequency);
        dest.writeString(this.FrequencyEn);
        dest.writeString(this.Usage);
        dest.writeString(this.UseTime);
        dest.writeString(this.UseTimeValue);
        dest.writeString(this.UseTimeUnit);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Remark);
    }

    /**
     * Restores the fields in write order and is invoked by CREATOR.createFromParcel.
     */
    protected MedicineInfo(Parcel in) {
        this.MedicineID = in.readLong();
        this.Name = in.readString();
        this.ProductName = in.readString();
        this.HideName = in.readString();
        this.Norms = in.readString();
        this.Producer = in.readString();
        this.FaceImage = in.readString();
        this.LevelImage = in.readString();
        this.Url = in.readString();
        this.Unit = in.readString();
        this.UnitNumber = in.readDouble();
        this.Price = in.readString();
        this.InventoryState = in.readString();
        this.MedicineForm = in.readString();
        this.Prescription = in.readString();
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Frequency = in.readString();
        this.FrequencyEn = in.readString();
        this.Usage = in.readString();
        this.UseTime = in.readString();
        this.UseTimeValue = in.readString();
        this.UseTimeUnit = in.readString();
        this.Quantity = in.readInt();
        this.Remark = in.readString();
    }

    /**
     * This factory handles Parcel round trips; newArray gives an array of the given size with null
     * slots.
     */
    public static final Creator<MedicineInfo> CREATOR = new Creator<MedicineInfo>() {
        @Override
        public MedicineInfo createFromParcel(Parcel source) {
            return new MedicineInfo(source);
        }

        @Override
        public MedicineInfo[] newArray(int size) {
            return new MedicineInfo[size];
        }
    };
}
