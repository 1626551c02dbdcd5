/*
 * Builds the query for a page of transaction history: paging state from DataPager, a list of
 * transaction types, begin and end date strings, and the caller's user type and identifier.
 * Because it is Parcelable, writeToParcel and the Parcel constructor must handle the six fields in
 * the same order, with the pager nested as its own Parcelable.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

import java.util.List;

public class TransactionDetailReq implements Parcelable {
    private DataPager Pager;
    private List<String> TransactionTypes;//交易类型列表
    private String BeginDate;//开始时间
    private String EndDate;//结束时间
    private String AccessUserType;//用户类型
    private String AccessUser;//唯一标识

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public List<String> getTransactionTypes() {
        return TransactionTypes;
    }

    public void setTransactionTypes(List<String> transactionTypes) {
        TransactionTypes = transactionTypes;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getAccessUserType() {
        return AccessUserType;
    }

    public void setAccessUserType(String accessUserType) {
        AccessUserType = accessUserType;
    }

    public String getAccessUser() {
        return AccessUser;
    }

    public void setAccessUser(String accessUser) {
        AccessUser = accessUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the pager's class name ahead of its data so readParcelable can
        // find DataPager's Creator. A null Pager is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.Pager, flags);
        // writeStringList pairs with createStringArrayList below, so the list comes back as a new
        // ArrayList; a null list comes back null, not empty.
        dest.writeStringList(this.TransactionTypes);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeString(this.AccessUserType);
        dest.writeString(this.AccessUser);
    }

    public TransactionDetailReq() {
    }

    protected TransactionDetailReq(Parcel in) {
        // DataPager's class loader is passed so the platform can resolve the pager's class when
        // unparceling.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.TransactionTypes = in.createStringArrayList();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.AccessUserType = in.readString();
        this.AccessUser = in.readString();
    }

    public static final Parcelable.Creator<TransactionDetailReq> CREATOR = new Parcelable.Creator<TransactionDetailReq>() {
        @Override
        public TransactionDetailReq createFromParcel(Parcel source) {
            return new TransactionDetailReq(source);
        }

        @Override
        public TransactionDetailReq[] newArray(int size) {
            return new TransactionDetailReq[size];
        }
    };
}
