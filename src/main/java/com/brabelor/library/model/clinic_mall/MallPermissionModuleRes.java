/*
 * Holds five on/off flags and copies them through an Android Parcel, one byte per flag.
 * writeToParcel and the Parcel constructor must visit the flags in the same order, because the
 * bytes carry no field names. CREATOR is the hook the platform calls to rebuild instances, either
 * singly or as arrays.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

public class MallPermissionModuleRes implements Parcelable {

    private boolean MallGoodsManageModule;      //商品管理
    private boolean MallRevenueModule;
    private boolean MallMyMallModule;           //我的分销商城
    private boolean MallQrCodeModule;
    private boolean MallSupplierModule;         //供货商管理

    public boolean isMallSupplierModule() {
        return MallSupplierModule;
    }

    public void setMallSupplierModule(boolean mallSupplierModule) {
        MallSupplierModule = mallSupplierModule;
    }
    public boolean isMallQrCodeModule() {
        return MallQrCodeModule;
    }

    public void setMallQrCodeModule(boolean mallQrCodeModule) {
        MallQrCodeModule = mallQrCodeModule;
    }
    public boolean isMallMyMallModule() {
        return MallMyMallModule;
    }

    public void setMallMyMallModule(boolean mallMyMallModule) {
        MallMyMallModule = mallMyMallModule;
    }
    public boolean isMallGoodsManageModule() {
        return MallGoodsManageModule;
    }

    public void setMallGoodsManageModule(boolean mallGoodsManageModule) {
        MallGoodsManageModule = mallGoodsManageModule;
    }
    public boolean isMallRevenueModule() {
        return MallRevenueModule;
    }

    public void setMallRevenueModule(boolean mallRevenueModule) {
        MallRevenueModule = mallRevenueModule;
    }

    /**
     * Declares no body, so every flag starts false until a setter or the Parcel constructor
     * assigns it.
     */
    public MallPermissionModuleRes() {
    }



    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported; the object
        // holds only booleans.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes a single byte of 1 or 0. The order here (goods, revenue, my mall, QR
        // code, supplier) is the order the Parcel constructor reads back.
        dest.writeByte(this.MallGoodsManageModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MallRevenueModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MallMyMallModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MallQrCodeModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MallSupplierModule ? (byte) 1 : (byte) 0);
    }

    protected MallPermissionModuleRes(Parcel in) {
        // Any nonzero byte reads as true, so a written 1 round-trips to true. A new flag must go
        // in at the same position here and in writeToParcel, or every later flag shifts by one.
        this.MallGoodsManageModule = in.readByte() != 0;
        this.MallRevenueModule = in.readByte() != 0;
        this.MallMyMallModule = in.readByte() != 0;
        this.MallQrCodeModule = in.readByte() != 0;
        this.MallSupplierModule = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MallPermissionModuleRes> CREATOR = new Parcelable.Creator<MallPermissionModuleRes>() {
        @Override
        public MallPermissionModuleRes createFromParcel(Parcel source) {
            return new MallPermissionModuleRes(source);
        }

        @Override
        public MallPermissionModuleRes[] newArray(int size) {
            // Creates an array of nulls of the requested size, and the Parcel code fills it.
            return new MallPermissionModuleRes[size];
        }
    };
}
