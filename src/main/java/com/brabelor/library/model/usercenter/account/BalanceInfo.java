/*
 * Holds one account-balance snapshot (a balance, a name string, an ID-card string and several
 * money totals) and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same eight fields in the same order. CREATOR is what the platform
 * calls to rebuild an instance from that stream.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceInfo implements Parcelable {
    private double Balance;
    private String TrueName;
    private String IDCard;
    private double Money;
    private double AllMoney;
    private double AllIncome;
    private double PrescriptionIncome;
    private double WartSettlementMoney;

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getAllMoney() {
        return AllMoney;
    }

    public void setAllMoney(double allMoney) {
        AllMoney = allMoney;
    }

    public double getAllIncome() {
        return AllIncome;
    }

    public void setAllIncome(double allIncome) {
        AllIncome = allIncome;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public double getPrescriptionIncome() {
        return PrescriptionIncome;
    }

    public void setPrescriptionIncome(double prescriptionIncome) {
        PrescriptionIncome = prescriptionIncome;
    }

    public double getWartSettlementMoney() {
        return WartSettlementMoney;
    }

    public void setWartSettlementMoney(double wartSettlementMoney) {
        WartSettlementMoney = wartSettlementMoney;
    }

    /**
     * The no-argument constructor leaves every double at 0.0 and both strings null until the
     * setters fill them.
     */
    public BalanceInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. The Parcel holds bare values with no field tags, so any
        // reordered, added or removed write here needs the same change in the Parcel constructor,
        // or every later read picks up the wrong value.
        dest.writeDouble(this.Balance);
        dest.writeString(this.TrueName);
        dest.writeString(this.IDCard);
        dest.writeDouble(this.Money);
        dest.writeDouble(this.AllMoney);
        dest.writeDouble(this.AllIncome);
        dest.writeDouble(this.PrescriptionIncome);
        dest.writeDouble(this.WartSettlementMoney);
    }

    /**
     * Reads mirror writeToParcel one for one; a null TrueName or IDCard comes back as null.
     */
    protected BalanceInfo(Parcel in) {
        this.Balance = in.readDouble();
        this.TrueName = in.readString();
        this.IDCard = in.readString();
        this.Money = in.readDouble();
        this.AllMoney = in.readDouble();
        this.AllIncome = in.readDouble();
        this.PrescriptionIncome = in.readDouble();
        this.WartSettlementMoney = in.readDouble();
    }

    public static final Parcelable.Creator<BalanceInfo> CREATOR = new Parcelable.Creator<BalanceInfo>() {
        @Override
        public BalanceInfo createFromParcel(Parcel source) {
            return new BalanceInfo(source);
        }

        @Override
        public BalanceInfo[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until createFromParcel fills
            // them.
            return new BalanceInfo[size];
        }
    };
}
