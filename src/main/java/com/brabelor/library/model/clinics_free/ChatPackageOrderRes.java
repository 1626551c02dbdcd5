/*
 * Describes one package order row and extends CommonObject, whose parcelled part is written and
 * read before this class's own fields. The order data is exposed through getters only, while
 * Checked has only a setter. Checked is written to the parcel as well, so a row's mark survives a
 * round trip.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

/**
 * One consultation package order a patient bought: who, which package, its price, state and date.
 * Checked marks the row while the list is in manage mode.
 */
public class ChatPackageOrderRes extends CommonObject {

    private String Name;
    private double Price;
    private String OrderState;
    private String CreateDate;
    private long UserNumber;
    private String TrueName;
    private String HeadPortrait;
    private boolean Checked;

    public String getName() {
        return Name;
    }

    public double getPrice() {
        return Price;
    }

    public String getOrderState() {
        return OrderState;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setChecked(boolean Checked) {
        this.Checked = Checked;
    }

    public ChatPackageOrderRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and the Parcel constructor calls super(in) first. Both
        // sides must keep this order, or every field after the shared part is read from the wrong
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.Name);
        // Price is a double, so amounts such as 0.1 are held in binary floating point. They can
        // show rounding errors when summed or formatted.
        dest.writeDouble(this.Price);
        dest.writeString(this.OrderState);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TrueName);
        dest.writeString(this.HeadPortrait);
        // A boolean is stored as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        dest.writeByte(this.Checked ? (byte) 1 : (byte) 0);
    }

    protected ChatPackageOrderRes(Parcel in) {
        super(in);
        this.Name = in.readString();
        this.Price = in.readDouble();
        this.OrderState = in.readString();
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.TrueName = in.readString();
        this.HeadPortrait = in.readString();
        this.Checked = in.readByte() != 0;
    }

    public static final Creator<ChatPackageOrderRes> CREATOR = new Creator<ChatPackageOrderRes>() {
        @Override
        public ChatPackageOrderRes createFromParcel(Parcel source) {
            return new ChatPackageOrderRes(source);
        }

        @Override
        public ChatPackageOrderRes[] newArray(int size) {
            return new ChatPackageOrderRes[size];
        }
    };
}
