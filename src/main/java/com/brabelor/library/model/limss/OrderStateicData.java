/*
 * Carries one order summary with its related objects, an item list and a list of marks, and
 * flattens it into an Android Parcel. writeToParcel and the protected Parcel constructor handle
 * the nine fields in the same order and with matching types, and CREATOR routes unpacking through
 * that constructor.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderStateicData implements Parcelable {

    /**
     * Unlike the long IDs in LIMSsPreOrderData, this OrderID is a String. It is written with
     * writeString, so a null value survives the round trip as null.
     */
    private String OrderID;//	订单号
    private DoctorData Doctor;//	申请医生
    private SellManData SellMan;//	销售员
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int OrderCount;//	订单数量
    private SettlementData Settlement;//	费用结算
    private String CreateDate;//	创建日期
    private List<OrderStaticItemData> OrderItems;//	订单项目
    private PayUserData PayUser;
    /**
     * A plain string list, so it travels through writeStringList and createStringArrayList instead
     * of the typed-list calls used for OrderItems; a null list round-trips as null.
     */
    private List<String> Marks;

    public List<String> getMarks() {
        return Marks;
    }

    public void setMarks(List<String> marks) {
        Marks = marks;
    }

    public PayUserData getPayUser() {
        return PayUser;
    }

    public void setPayUser(PayUserData payUser) {
        PayUser = payUser;
    }

    public List<OrderStaticItemData> getOrderItems() {
        return OrderItems;
    }

    public void setOrderItems(List<OrderStaticItemData> orderItems) {
        OrderItems = orderItems;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public DoctorData getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorData doctor) {
        Doctor = doctor;
    }

    public SellManData getSellMan() {
        return SellMan;
    }

    public void setSellMan(SellManData sellMan) {
        SellMan = sellMan;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public SettlementData getSettlement() {
        return Settlement;
    }

    public void setSettlement(SettlementData settlement) {
        Settlement = settlement;
    }

    public OrderStateicData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the constructor's read order exactly. For example, reading
        // PayUser before OrderItems would take the list's count as the start of a parcelable and
        // misread every field after it.
        dest.writeString(this.OrderID);
        dest.writeParcelable(this.Doctor, flags);
        dest.writeParcelable(this.SellMan, flags);
        dest.writeInt(this.OrderCount);
        dest.writeParcelable(this.Settlement, flags);
        dest.writeString(this.CreateDate);
        dest.writeTypedList(this.OrderItems);
        // PayUser sits after OrderItems and before Marks, and the constructor reads it from that
        // same slot.
        dest.writeParcelable(this.PayUser, flags);
        dest.writeStringList(this.Marks);
    }

    protected OrderStateicData(Parcel in) {
        this.OrderID = in.readString();
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.SellMan = in.readParcelable(SellManData.class.getClassLoader());
        this.OrderCount = in.readInt();
        this.Settlement = in.readParcelable(SettlementData.class.getClassLoader());
        this.CreateDate = in.readString();
        // OrderStaticItemData.CREATOR rebuilds each entry into a new ArrayList that belongs to
        // this object.
        this.OrderItems = in.createTypedArrayList(OrderStaticItemData.CREATOR);
        this.PayUser = in.readParcelable(PayUserData.class.getClassLoader());
        this.Marks = in.createStringArrayList();
    }

    /**
     * Android finds this field by name to recreate instances and arrays, so its name and modifiers
     * must stay as they are.
     */
    public static final Creator<OrderStateicData> CREATOR = new Creator<OrderStateicData>() {
        @Override
        public OrderStateicData createFromParcel(Parcel source) {
            return new OrderStateicData(source);
        }

        @Override
        public OrderStateicData[] newArray(int size) {
            return new OrderStateicData[size];
        }
    };
}
