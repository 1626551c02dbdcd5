/*
 * Answers permission questions for the managed mall. Each has…Permission method looks up one fixed
 * name through hasPermission, so a check is true only when the list holds that exact,
 * case-sensitive name. ChangeMall and Permissions reach the object only through deserialization,
 * since no setters exist.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the doctor may do in the mall he manages. Permissions holds the names of the permissions
 * granted ("RestockPrice", "EditPrice", "GrossProfit", "GrossProfitRate", "LossView"); ChangeMall
 * tells whether he may switch to another mall.
 */
public class MallManageConfigData implements Parcelable {

    private boolean ChangeMall;
    private List<String> Permissions;

    public boolean isChangeMall() {
        return ChangeMall;
    }

    public boolean hasRestockPricePermission() {
        return hasPermission("RestockPrice");
    }

    public boolean hasEditPricePermission() {
        return hasPermission("EditPrice");
    }

    public boolean hasGrossProfitPermission() {
        return hasPermission("GrossProfit");
    }

    public boolean hasGrossProfitRatePermission() {
        return hasPermission("GrossProfitRate");
    }

    public boolean hasLossViewPermission() {
        return hasPermission("LossView");
    }

    /**
     * A null list means no permissions, so every check returns false instead of throwing. For
     * example, with Permissions ["EditPrice"], hasEditPricePermission is true and
     * hasLossViewPermission is false; duplicate entries change nothing.
     */
    private boolean hasPermission(String name) {
        return Permissions != null && Permissions.contains(name);
    }

    public MallManageConfigData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes into the Parcel as a byte, 1 or 0, and reads back as true for any nonzero
        // byte.
        dest.writeByte(this.ChangeMall ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.Permissions);
    }

    protected MallManageConfigData(Parcel in) {
        this.ChangeMall = in.readByte() != 0;
        this.Permissions = in.createStringArrayList();
    }

    public static final Creator<MallManageConfigData> CREATOR = new Creator<MallManageConfigData>() {
        @Override
        public MallManageConfigData createFromParcel(Parcel source) {
            return new MallManageConfigData(source);
        }

        @Override
        public MallManageConfigData[] newArray(int size) {
            return new MallManageConfigData[size];
        }
    };
}
