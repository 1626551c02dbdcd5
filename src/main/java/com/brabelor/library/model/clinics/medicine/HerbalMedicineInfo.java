/*
 * Holds one herb line of a herbal prescription and moves it between components as a Parcel. Most
 * fields have a getter and a setter; FaceImage, MedicineProducerID and Url can be set but are read
 * back here only through the parcel. writeToParcel and the Parcel constructor walk all seventeen
 * fields in the same order. stockoutMedicine asks AppHelper about the stock state.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.utils.helper.AppHelper;

/**
 * One herb of a herbal prescription. DosageNumber is the amount in Dosage units (grams); Price is
 * the price text and UnitNumber the amount one unit holds, for granules.
 */
public class HerbalMedicineInfo implements Parcelable {

    /**
     * A long field, so it is 0 until set and is parceled as 0.
     */
    private long MedicineID;
    private String Name;
    private String ProductName;
    private String HideName;
    private String Norms;
    private String Producer;
    private String Unit;
    /**
     * Kept as a double, so a value such as 2.5 passes through writeDouble and readDouble
     * unchanged.
     */
    private double UnitNumber;
    private String Dosage;
    private double DosageNumber;
    /**
     * Held as text rather than a number, so any arithmetic on the price needs parsing by the
     * caller.
     */
    private String Price;
    private String InventoryState;
    private String FaceImage;
    /**
     * MedicineForm and Usage have getters but no setters; in the code shown only the Parcel
     * constructor assigns them.
     */
    private String MedicineForm;
    private long MedicineProducerID;
    private String Url;
    private String Usage;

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

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public String getMedicineForm() {
        return MedicineForm;
    }

    public void setMedicineProducerID(long MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getUsage() {
        return Usage;
    }

    /**
     * Passes only InventoryState to AppHelper.stockoutMedicine and returns its answer unchanged,
     * so what counts as out of stock, including for a null state, is decided there.
     */
    public boolean stockoutMedicine() {
        return AppHelper.stockoutMedicine(InventoryState);
    }

    public HerbalMedicineInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: longs, strings and doubles are not tagged, so reading
        // them in any other order shifts every later field.
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Name);
        dest.writeString(this.ProductName);
        dest.writeString(this.HideName);
        dest.writeString(this.Norms);
        dest.writeString(this.Producer);
        dest.writeString(this.Unit);
        dest.writeDouble(this.UnitNumber);
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Price);
        dest.writeString(this.InventoryState);
        dest.writeString(this.FaceImage);
        dest.writeString(this.MedicineForm);
        dest.writeLong(this.MedicineProducerID);
        dest.writeString(this.Url);
        dest.writeString(this.Usage);
    }

    /**
     * Mirrors writeToParcel field for field; a new field has to be added at the same position in
     * both.
     */
    protected HerbalMedicineInfo(Parcel in) {
        this.MedicineID = in.readLong();
        this.Name = in.readString();
        this.ProductName = in.readString();
        this.HideName = in.readString();
        this.Norms = in.readString();
        this.Producer = in.readString();
        this.Unit = in.readString();
        this.UnitNumber = in.readDouble();
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Price = in.readString();
        this.InventoryState = in.readString();
        this.FaceImage = in.readString();
        this.MedicineForm = in.readString();
        this.MedicineProducerID = in.readLong();
        this.Url = in.readString();
        this.Usage = in.readString();
    }

    /**
     * HerbalMedicinePackageInfo also uses this to rebuild its list of herbs from a parcel.
     */
    public static final Creator<HerbalMedicineInfo> CREATOR = new Creator<HerbalMedicineInfo>() {
        @Override
        public HerbalMedicineInfo createFromParcel(Parcel source) {
            return new HerbalMedicineInfo(source);
        }

        @Override
        public HerbalMedicineInfo[] newArray(int size) {
            return new HerbalMedicineInfo[size];
        }
    };
}
