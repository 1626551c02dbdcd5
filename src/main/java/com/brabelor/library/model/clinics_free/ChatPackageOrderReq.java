/*
 * Collects a pager, an order state and a keyword for the order list query. The fields are set one
 * by one and parcelled in a fixed order: pager, state, keyword.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Query of the consultation package orders, narrowed by order state and a keyword.
 */
public class ChatPackageOrderReq implements Parcelable {

    private DataPager Pager;
    private String OrderState;
    private String Keyword;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public ChatPackageOrderReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings are read back by position alone, so OrderState must stay before Keyword
        // on both sides. Swapping them on one side would silently exchange the filter and the
        // search text.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.OrderState);
        dest.writeString(this.Keyword);
    }

    protected ChatPackageOrderReq(Parcel in) {
        // Uses DataPager's class loader so that the nested Parcelable can be rebuilt from the
        // class name recorded when it was written.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.OrderState = in.readString();
        this.Keyword = in.readString();
    }

    public static final Creator<ChatPackageOrderReq> CREATOR = new Creator<ChatPackageOrderReq>() {
        @Override
        public ChatPackageOrderReq createFromParcel(Parcel source) {
            return new ChatPackageOrderReq(source);
        }

        @Override
        public ChatPackageOrderReq[] newArray(int size) {
            return new ChatPackageOrderReq[size];
        }
    };
}
