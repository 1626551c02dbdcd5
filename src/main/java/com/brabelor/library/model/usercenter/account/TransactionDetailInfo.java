/*
 * Carries one transaction-history row (its date, user number, type, amount, title, order ID, three
 * display strings and a checked flag) as a Parcelable that extends CommonObject. Parceling is
 * layered: writeToParcel and the Parcel constructor hand the stream to the parent first, so the
 * parent's state comes first. They then process this class's ten fields in one fixed order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class TransactionDetailInfo extends CommonObject {
    private String CreateDate;
    private long UserNumber;
    private String TransactionType;
    private double Money;
    private String Title;
    private long OrderID;
    private String ShowTitle;
    private String ShowContent;
    private String ShowState;
    /**
     * isChecked is parceled along with the data fields, so the flag survives a parcel round trip
     * rather than resetting to false.
     */
    private boolean isChecked;

    public String getShowTitle() {
        return ShowTitle;
    }

    public void setShowTitle(String showTitle) {
        ShowTitle = showTitle;
    }

    public String getShowContent() {
        return ShowContent;
    }

    public void setShowContent(String showContent) {
        ShowContent = showContent;
    }

    public String getShowState() {
        return ShowState;
    }

    public void setShowState(String showState) {
        ShowState = showState;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public TransactionDetailInfo() {
    }


    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors in the parceled form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must be written first because the Parcel constructor calls super(in) before
        // reading anything else. Both sides therefore put the parent's data at the front of the
        // stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TransactionType);
        dest.writeDouble(this.Money);
        dest.writeString(this.Title);
        dest.writeLong(this.OrderID);
        dest.writeString(this.ShowTitle);
        dest.writeString(this.ShowContent);
        dest.writeString(this.ShowState);
        // The flag is stored as one byte, 1 for true and 0 for false; the read side treats any
        // nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected TransactionDetailInfo(Parcel in) {
        super(in);
        // Reads follow the write order exactly. If the longs and the double drift out of position,
        // the bytes are misread silently rather than causing a failure.
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.TransactionType = in.readString();
        this.Money = in.readDouble();
        this.Title = in.readString();
        this.OrderID = in.readLong();
        this.ShowTitle = in.readString();
        this.ShowContent = in.readString();
        this.ShowState = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TransactionDetailInfo> CREATOR = new Parcelable.Creator<TransactionDetailInfo>() {
        @Override
        public TransactionDetailInfo createFromParcel(Parcel source) {
            return new TransactionDetailInfo(source);
        }

        @Override
        public TransactionDetailInfo[] newArray(int size) {
            return new TransactionDetailInfo[size];
        }
    };
}
