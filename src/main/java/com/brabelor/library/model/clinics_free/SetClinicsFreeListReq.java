/*
 * Carries an expire value, a free count, a free type string and a list of user numbers, and moves
 * them between Android components as a Parcelable. The Parcel constructor and writeToParcel both
 * handle the four fields in the order Expire, FreeNumber, FreeType, UserList. CREATOR connects
 * that constructor to the framework.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SetClinicsFreeListReq implements Parcelable{

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int expire) {
        Expire = expire;
    }

    public int getFreeNumber() {
        return FreeNumber;
    }

    public void setFreeNumber(int freeNumber) {
        FreeNumber = freeNumber;
    }

    public String getFreeType() {
        return FreeType;
    }

    public void setFreeType(String freeType) {
        FreeType = freeType;
    }

    public List<Long> getUserList() {
        return UserList;
    }

    public void setUserList(List<Long> userList) {
        UserList = userList;
    }

    /**
     * Expire and FreeNumber are plain ints with no range check. Zero is both the default and a
     * storable value, so an instance left unset cannot be told apart from one set to zero.
     */
    private int Expire;
    private int FreeNumber;
    private String FreeType;
    private List<Long> UserList;

    public SetClinicsFreeListReq() {
    }


    protected SetClinicsFreeListReq(Parcel in) {
        this.Expire = in.readInt();
        this.FreeNumber = in.readInt();
        this.FreeType = in.readString();
        // readList appends into a fresh ArrayList, so a null UserList on the writing side is
        // restored as an empty list.
        this.UserList = new ArrayList<Long>();
        in.readList(this.UserList, Long.class.getClassLoader());
    }

    public static final Creator<SetClinicsFreeListReq> CREATOR = new Creator<SetClinicsFreeListReq>() {
        @Override
        public SetClinicsFreeListReq createFromParcel(Parcel source) {
            return new SetClinicsFreeListReq(source);
        }

        @Override
        public SetClinicsFreeListReq[] newArray(int size) {
            return new SetClinicsFreeListReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeInt(this.FreeNumber);
        dest.writeString(this.FreeType);
        dest.writeList(this.UserList);
    }
}
