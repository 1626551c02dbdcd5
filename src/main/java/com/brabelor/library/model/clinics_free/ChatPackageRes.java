/*
 * Holds one package as a response object and makes it Parcelable. Name, PackageType, Expire,
 * ExpireType and Buy have only getters, while Price, TxtCount and State also have setters, so
 * those three can be changed on an instance after it is received. All eight fields are written and
 * read in one fixed order, which is the whole parcel format.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One consultation package of a doctor. PackageType is "图文语音", "电话", "视频" or "全包咨询"; the last lasts
 * Expire units of ExpireType (for example 7 "天"). State tells whether it is offered, Buy whether
 * the patient bought it.
 */
public class ChatPackageRes implements Parcelable {

    private String Name;
    private String PackageType;
    private double Price;
    /**
     * Defaults to 0 when it is not filled. writeToParcel sends it for every package type.
     */
    private int TxtCount;
    private int Expire;
    private String ExpireType;
    private boolean State;
    private boolean Buy;

    public String getName() {
        return Name;
    }

    public String getPackageType() {
        return PackageType;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getTxtCount() {
        return TxtCount;
    }

    public void setTxtCount(int TxtCount) {
        this.TxtCount = TxtCount;
    }

    public int getExpire() {
        return Expire;
    }

    public String getExpireType() {
        return ExpireType;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public boolean isBuy() {
        return Buy;
    }

    public ChatPackageRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.PackageType);
        dest.writeDouble(this.Price);
        dest.writeInt(this.TxtCount);
        dest.writeInt(this.Expire);
        dest.writeString(this.ExpireType);
        // The two booleans are written as bytes, State before Buy, and read back in that order.
        // Swapping them on one side would exchange the offered and bought flags.
        dest.writeByte(this.State ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Buy ? (byte) 1 : (byte) 0);
    }

    protected ChatPackageRes(Parcel in) {
        this.Name = in.readString();
        this.PackageType = in.readString();
        // The read order must mirror writeToParcel exactly: string, string, double, int, int,
        // string, byte, byte.
        this.Price = in.readDouble();
        this.TxtCount = in.readInt();
        this.Expire = in.readInt();
        this.ExpireType = in.readString();
        this.State = in.readByte() != 0;
        this.Buy = in.readByte() != 0;
    }

    public static final Creator<ChatPackageRes> CREATOR = new Creator<ChatPackageRes>() {
        @Override
        public ChatPackageRes createFromParcel(Parcel source) {
            return new ChatPackageRes(source);
        }

        @Override
        public ChatPackageRes[] newArray(int size) {
            return new ChatPackageRes[size];
        }
    };
}
