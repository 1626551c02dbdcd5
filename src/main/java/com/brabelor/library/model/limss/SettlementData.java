package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bill of an inspection order. The sums are numbers; PaidMoney is the text of the paid amount
 * as the server sends it (empty when nothing is paid yet) and PayState the pay state text ("已支付"
 * when paid).
 */
public class SettlementData implements Parcelable {

    private double RetailPriceAllMoney;
    private double PriceAllMoney;
    private double NeedPayMoney;
    private String PaidMoney;
    private String PayState;

    public double getRetailPriceAllMoney() {
        return RetailPriceAllMoney;
    }

    public double getPriceAllMoney() {
        return PriceAllMoney;
    }

    public double getNeedPayMoney() {
        return NeedPayMoney;
    }

    public String getPaidMoney() {
        return PaidMoney;
    }

    public String getPayState() {
        return PayState;
    }

    public SettlementData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.RetailPriceAllMoney);
        dest.writeDouble(this.PriceAllMoney);
        dest.writeDouble(this.NeedPayMoney);
        dest.writeString(this.PaidMoney);
        dest.writeString(this.PayState);
    }

    protected SettlementData(Parcel in) {
        this.RetailPriceAllMoney = in.readDouble();
        this.PriceAllMoney = in.readDouble();
        this.NeedPayMoney = in.readDouble();
        this.PaidMoney = in.readString();
        this.PayState = in.readString();
    }

    public static final Creator<SettlementData> CREATOR = new Creator<SettlementData>() {
        @Override
        public SettlementData createFromParcel(Parcel source) {
            return new SettlementData(source);
        }

        @Override
        public SettlementData[] newArray(int size) {
            return new SettlementData[size];
        }
    };
}
