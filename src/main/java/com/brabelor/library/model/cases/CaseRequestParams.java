/*
 * A Parcelable bundle of list-query settings: a DataPager, a keyword, a user number, a state, a
 * column ID and two int values. It also carries a tooltip string and a flag for showing the choice
 * type. The seven-argument constructor sets only the query fields, leaving nullTooltip null and
 * mShowChoiceType true. writeToParcel and the Parcel constructor handle all nine fields in the
 * same order, so both must be changed together when a field is added.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class CaseRequestParams implements Parcelable {

    private DataPager Pager;
    private String KeyWord;
    private String UserNumber;
    private String State;
    private String ColumnID;
    /**
     * Subscribe and Collection start at -1 unless changed by a setter or the seven-argument
     * constructor. The Parcel constructor overwrites them with whatever was written.
     */
    private int Subscribe=-1;
    private int Collection=-1;
    /**
     * This flag is true after either public constructor and is only changed through
     * setShowChoiceType or by reading a Parcel.
     */
    private boolean mShowChoiceType = true;

    public boolean isShowChoiceType() {
        return mShowChoiceType;
    }

    public void setShowChoiceType(boolean showChoiceType) {
        this.mShowChoiceType = showChoiceType;
    }

    private String nullTooltip;

    public String getNullTooltip() {
        return nullTooltip;
    }

    public void setNullTooltip(String nullTooltip) {
        this.nullTooltip = nullTooltip;
    }

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(String userNumber) {
        UserNumber = userNumber;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getColumnID() {
        return ColumnID;
    }

    public void setColumnID(String columnID) {
        ColumnID = columnID;
    }

    public int getSubscribe() {
        return Subscribe;
    }

    public void setSubscribe(int subscribe) {
        Subscribe = subscribe;
    }

    public int getCollection() {
        return Collection;
    }

    public void setCollection(int collection) {
        Collection = collection;
    }

    public CaseRequestParams() {
    }

    public CaseRequestParams(DataPager pager, String keyWord, String userNumber, String state, String columnID, int subscribe, int collection) {
        Pager = pager;
        KeyWord = keyWord;
        UserNumber = userNumber;
        State = state;
        ColumnID = columnID;
        Subscribe = subscribe;
        Collection = collection;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable also records the class name, so a null Pager is written as null and read
        // back as null. The reader passes DataPager's class loader so the stored class can be
        // found.
        parcel.writeParcelable(this.Pager, i);
        parcel.writeString(KeyWord);
        parcel.writeString(UserNumber);
        parcel.writeString(State);
        parcel.writeString(ColumnID);
        parcel.writeInt(Subscribe);
        parcel.writeInt(Collection);
        parcel.writeString(nullTooltip);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.mShowChoiceType ? (byte) 1 : (byte) 0);
    }

    protected CaseRequestParams(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.KeyWord = in.readString();
        this.UserNumber = in.readString();
        this.State = in.readString();
        this.ColumnID = in.readString();
        this.Subscribe = in.readInt();
        this.Collection = in.readInt();
        this.nullTooltip = in.readString();
        this.mShowChoiceType = in.readByte() != 0;
    }

    public static final Creator<CaseRequestParams> CREATOR = new Creator<CaseRequestParams>() {
        @Override
        public CaseRequestParams createFromParcel(Parcel parcel) {
            return new CaseRequestParams(parcel);
        }

        @Override
        public CaseRequestParams[] newArray(int i) {
            return new CaseRequestParams[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
