/*
 * Describes one medicine as a compact record: its name, product name, norms, unit and producer,
 * how often it was chosen, its state, a hidden name, a quantity with its unit, and two price
 * strings. It can be passed between Android components as a Parcelable, and a stock-out check is
 * derived from the state field through AppHelper. writeToParcel and the Parcel constructor handle
 * all thirteen fields in one fixed order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.utils.helper.AppHelper;

public class MedicineQuickData implements Parcelable {

    private long ID;
    private String Name;
    private String ProductName;
    private String Norms;
    private String Unit;
    private String Producer;
    private int count;//药品被选用的次数
    private String state;//药品状态
    private String HideName;//隐私姓名
    /**
     * Stored as a double, so a fractional quantity such as 1.5 survives parcelling unchanged.
     */
    private double UnitNumber;//数量
    private String UnitNumberUnit;//数量单位
    private String Price;//单价

    public String getUnitNumberUnit() {
        return UnitNumberUnit;
    }

    public void setUnitNumberUnit(String unitNumberUnit) {
        UnitNumberUnit = unitNumberUnit;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public double getUnitNumber() {
        return UnitNumber;
    }

    public void setUnitNumber(double unitNumber) {
        UnitNumber = unitNumber;
    }

    /**
     * Price and _Price are separate strings with their own accessors, and both are parcelled,
     * Price before _Price.
     */
    public String get_Price() {
        return _Price;
    }

    public void set_Price(String _Price) {
        this._Price = _Price;
    }

    /**
     * Declared after its accessors but parcelled last, after Price; because both are strings,
     * moving one of them in only the write order or only the read order would silently swap the
     * two price values.
     */
    private String _Price;

    public String getHideName() {
        return HideName;
    }

    public void setHideName(String hideName) {
        HideName = hideName;
    }



    /**
     * Delegates to AppHelper.stockoutMedicine with the current state string, so the result follows
     * every setState call and nothing is cached here.
     */
    public boolean stockoutMedicine(){//判断是否缺货
        return AppHelper.stockoutMedicine(state);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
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

    public String getNorms() {
        return Norms;
    }

    public void setNorms(String Norms) {
        this.Norms = Norms;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getProducer() {
        return Producer;
    }

    public void setProducer(String Producer) {
        this.Producer = Producer;
    }

    public MedicineQuickData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.ProductName);
        dest.writeString(this.Norms);
        dest.writeString(this.Unit);
        dest.writeString(this.Producer);
        // count is an int and UnitNumber is a double; each is read back with the matching readInt
        // or readDouble, since a type mismatch would misalign every value after it.
        dest.writeInt(this.count);
        dest.writeString(this.state);
        dest.writeString(this.HideName);
        dest.writeDouble(this.UnitNumber);
        dest.writeString(this.UnitNumberUnit);
        dest.writeString(this.Price);
        dest.writeString(this._Price);
    }

    /**
     * Mirrors writeToParcel line by line; any added field must be written and read at the same
     * position on both sides.
     */
    protected MedicineQuickData(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.ProductName = in.readString();
        this.Norms = in.readString();
        this.Unit = in.readString();
        this.Producer = in.readString();
        this.count = in.readInt();
        this.state = in.readString();
        this.HideName = in.readString();
        this.UnitNumber = in.readDouble();
        this.UnitNumberUnit = in.readString();
        this.Price = in.readString();
        this._Price = in.readString();
    }

    public static final Creator<MedicineQuickData> CREATOR = new Creator<MedicineQuickData>() {
        @Override
        public MedicineQuickData createFromParcel(Parcel source) {
            return new MedicineQuickData(source);
        }

        @Override
        public MedicineQuickData[] newArray(int size) {
            return new MedicineQuickData[size];
        }
    };
}
