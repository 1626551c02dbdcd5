/*
 * Bundles a charge setting: a charge type string, a list of range strings, a list of user numbers,
 * a chat package, a free-chat setting and a default flag. It moves across Android components as a
 * Parcelable. writeToParcel writes the six fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChargeSetReq implements Parcelable{
    private String ChargeType;
    private List<String> Ranges;
    private List<Long> UserNumbers;
    private ChatPackageReq ChatPackage;

    public boolean isSetDefault() {
        return SetDefault;
    }

    public void setSetDefault(boolean setDefault) {
        SetDefault = setDefault;
    }

    /**
     * Declared among the accessors but written last to the parcel, after ChatFree. The reader
     * restores it last too, from a byte where any non-zero value means true.
     */
    private boolean SetDefault;
    private ChatFree ChatFree;
    public String getChargeType() {
        return ChargeType;
    }

    public void setChargeType(String chargeType) {
        ChargeType = chargeType;
    }

    public List<String> getRanges() {
        return Ranges;
    }

    public void setRanges(List<String> ranges) {
        Ranges = ranges;
    }

    public List<Long> getUserNumbers() {
        return UserNumbers;
    }

    public void setUserNumbers(List<Long> userNumbers) {
        UserNumbers = userNumbers;
    }

    public ChatPackageReq getChatPackage() {
        return ChatPackage;
    }

    public void setChatPackage(ChatPackageReq chatPackage) {
        ChatPackage = chatPackage;
    }

    public ChatFree getChatFree() {
        return ChatFree;
    }

    public void setChatFree(ChatFree chatFree) {
        ChatFree = chatFree;
    }

    public ChargeSetReq() {
    }



    public static final Creator<ChargeSetReq> CREATOR = new Creator<ChargeSetReq>() {
        @Override
        public ChargeSetReq createFromParcel(Parcel source) {
            return new ChargeSetReq(source);
        }

        @Override
        public ChargeSetReq[] newArray(int size) {
            return new ChargeSetReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ChargeType);
        dest.writeStringList(this.Ranges);
        dest.writeList(this.UserNumbers);
        // Both nested objects are written with their class name, and a null object becomes a null
        // marker that reads back as null.
        dest.writeParcelable(this.ChatPackage, flags);
        dest.writeParcelable(this.ChatFree, flags);
        dest.writeByte(this.SetDefault ? (byte) 1 : (byte) 0);
    }

    protected ChargeSetReq(Parcel in) {
        this.ChargeType = in.readString();
        // Ranges uses the string-list pair, so a null list stays null. UserNumbers below is read
        // with readList into a new ArrayList, so a null list written on the other side comes back
        // empty.
        this.Ranges = in.createStringArrayList();
        this.UserNumbers = new ArrayList<Long>();
        in.readList(this.UserNumbers, Long.class.getClassLoader());
        this.ChatPackage = in.readParcelable(ChatPackageReq.class.getClassLoader());
        // The qualified name refers to the ChatFree type rather than the field that shares its
        // name.
        this.ChatFree = in.readParcelable(com.brabelor.library.model.clinics_free.ChatFree.class.getClassLoader());
        this.SetDefault = in.readByte() != 0;
    }
}
