/*
 * Holds mall configuration and makes it parcelable: a flag for whether mall switching is allowed,
 * a pharmacist user number, a hot-search list, a LIMS flag and a nested WeiXinKFConfig object. The
 * booleans travel as single bytes, the list as a string list and the nested config as a
 * Parcelable, all in the order declared.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallConfigData implements Parcelable {
    private boolean ChangeMall;//是否允许切换商城
    private long PharmacistUserNumber;
    private List<String> HotSearch;//热搜
    private boolean LIMS;
    private WeiXinKFConfig WeiXinKFConfig;

    public WeiXinKFConfig getWeiXinKFConfig() {
        return WeiXinKFConfig;
    }

    public void setWeiXinKFConfig(WeiXinKFConfig weiXinKFConfig) {
        // The field and its type share a name; this assignment targets the field.
        WeiXinKFConfig = weiXinKFConfig;
    }

    public boolean isLIMS() {
        return LIMS;
    }

    public void setLIMS(boolean LIMS) {
        this.LIMS = LIMS;
    }

    public List<String> getHotSearch() {
        return HotSearch;
    }

    public void setHotSearch(List<String> hotSearch) {
        HotSearch = hotSearch;
    }

    public boolean isChangeMall() {
        return ChangeMall;
    }

    public void setChangeMall(boolean changeMall) {
        ChangeMall = changeMall;
    }

    public long getPharmacistUserNumber() {
        return PharmacistUserNumber;
    }

    public void setPharmacistUserNumber(long pharmacistUserNumber) {
        PharmacistUserNumber = pharmacistUserNumber;
    }

    public MallConfigData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a byte 1 or 0, and the reader treats any nonzero byte as true,
        // so true is written as 1 and reads back as true.
        dest.writeByte(this.ChangeMall ? (byte) 1 : (byte) 0);
        dest.writeLong(this.PharmacistUserNumber);
        // A null list is written as a null marker, and createStringArrayList then returns null
        // rather than an empty list.
        dest.writeStringList(this.HotSearch);
        dest.writeByte(this.LIMS ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.WeiXinKFConfig, flags);
    }

    protected MallConfigData(Parcel in) {
        this.ChangeMall = in.readByte() != 0;
        this.PharmacistUserNumber = in.readLong();
        this.HotSearch = in.createStringArrayList();
        this.LIMS = in.readByte() != 0;
        // The type name is written fully qualified, which keeps it distinct from the field of the
        // same name.
        this.WeiXinKFConfig = in.readParcelable(com.brabelor.library.model.clinic_mall.WeiXinKFConfig.class.getClassLoader());
    }

    /**
     * The platform uses this field to rebuild the config through the protected constructor.
     */
    public static final Creator<MallConfigData> CREATOR = new Creator<MallConfigData>() {
        @Override
        public MallConfigData createFromParcel(Parcel source) {
            return new MallConfigData(source);
        }

        @Override
        public MallConfigData[] newArray(int size) {
            return new MallConfigData[size];
        }
    };
}
