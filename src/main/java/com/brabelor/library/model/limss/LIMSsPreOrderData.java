/*
 * Holds one pre-order record as plain fields with getters and setters, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes all nineteen fields in a fixed
 * sequence. The protected Parcel constructor reads them back in exactly that sequence, and CREATOR
 * calls that constructor when a parcel is unpacked. Nested objects go through writeParcelable and
 * lists through writeTypedList, so each of those element types must be Parcelable and have its own
 * CREATOR.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMSsPreOrderData implements Parcelable {

    /**
     * Both IDs are primitive longs, so an object built with the no-argument constructor reports 0
     * for each until a setter or the parcel constructor fills them.
     */
    private long OrderID;//	单据ID
    private long FormalOrderID;//	正式单ID
    private String CreateDate;//	创建日期
    private String FormalOrderCreateDate;//	正式单创建日期
    private String SamplingTime;//	采样时间
    private String SamplingTimeView;//	采样时间显示
    private SellManData SellMan;//	销售员
    private PatientData Patient;//	患者
    private DoctorData Doctor;//	申请医生
    /**
     * Lists are kept by reference. The getter returns this same list and the setter keeps the
     * caller's list, so a change made on either side shows up in this object.
     */
    private List<ProjectData> Projects;//	项目
    private String Remarks;//	备注
    private String OrderState;//	订单状态
    private String OrderStateView;//	订单状态显示
    private String OrderStateBigTitle;//	订单状态大标题
    private String OrderStateSmallTitle;//	订单状态小标题
    private List<OperationData> Operations;//	订单操作
    private String OrderSourceType;//	订单来源类型
    private List<ConsumableData> ConsumablesList;//	耗材明细
    private String OrderNumber;//	订单编号

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public List<ConsumableData> getConsumablesList() {
        return ConsumablesList;
    }

    public void setConsumablesList(List<ConsumableData> consumablesList) {
        ConsumablesList = consumablesList;
    }

    public String getOrderSourceType() {
        return OrderSourceType;
    }

    public void setOrderSourceType(String orderSourceType) {
        OrderSourceType = orderSourceType;
    }

    public String getOrderStateBigTitle() {
        return OrderStateBigTitle;
    }

    public void setOrderStateBigTitle(String orderStateBigTitle) {
        OrderStateBigTitle = orderStateBigTitle;
    }

    public String getOrderStateSmallTitle() {
        return OrderStateSmallTitle;
    }

    public void setOrderStateSmallTitle(String orderStateSmallTitle) {
        OrderStateSmallTitle = orderStateSmallTitle;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public long getFormalOrderID() {
        return FormalOrderID;
    }

    public void setFormalOrderID(long formalOrderID) {
        FormalOrderID = formalOrderID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getFormalOrderCreateDate() {
        return FormalOrderCreateDate;
    }

    public void setFormalOrderCreateDate(String formalOrderCreateDate) {
        FormalOrderCreateDate = formalOrderCreateDate;
    }

    public String getSamplingTime() {
        return SamplingTime;
    }

    public void setSamplingTime(String samplingTime) {
        SamplingTime = samplingTime;
    }

    public String getSamplingTimeView() {
        return SamplingTimeView;
    }

    public void setSamplingTimeView(String samplingTimeView) {
        SamplingTimeView = samplingTimeView;
    }

    public SellManData getSellMan() {
        return SellMan;
    }

    public void setSellMan(SellManData sellMan) {
        SellMan = sellMan;
    }

    public PatientData getPatient() {
        return Patient;
    }

    public void setPatient(PatientData patient) {
        Patient = patient;
    }

    public DoctorData getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorData doctor) {
        Doctor = doctor;
    }

    public List<ProjectData> getProjects() {
        return Projects;
    }

    public void setProjects(List<ProjectData> projects) {
        Projects = projects;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public String getOrderStateView() {
        return OrderStateView;
    }

    public void setOrderStateView(String orderStateView) {
        OrderStateView = orderStateView;
    }

    public List<OperationData> getOperations() {
        return Operations;
    }

    public void setOperations(List<OperationData> operations) {
        Operations = operations;
    }

    /**
     * Leaves every object field null and both IDs at 0; callers fill it through the setters.
     */
    public LIMSsPreOrderData() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format itself. The Parcel constructor must read the
        // same types in the same sequence, so adding, removing or moving a field means changing
        // both methods together, or every later field is read from the wrong position.
        dest.writeLong(this.OrderID);
        dest.writeLong(this.FormalOrderID);
        dest.writeString(this.CreateDate);
        dest.writeString(this.FormalOrderCreateDate);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.SamplingTimeView);
        // writeParcelable records the nested object's class name ahead of its contents, which is
        // why the reader passes each type's class loader; a null reference is recorded too and
        // reads back as null.
        dest.writeParcelable(this.SellMan, flags);
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        // writeTypedList stores the element count and then each element without its class name. A
        // null list is written as count -1, and createTypedArrayList turns that back into null
        // rather than an empty list.
        dest.writeTypedList(this.Projects);
        dest.writeString(this.Remarks);
        dest.writeString(this.OrderState);
        dest.writeString(this.OrderStateView);
        dest.writeString(this.OrderStateBigTitle);
        dest.writeString(this.OrderStateSmallTitle);
        dest.writeTypedList(this.Operations);
        dest.writeString(this.OrderSourceType);
        dest.writeTypedList(this.ConsumablesList);
        dest.writeString(this.OrderNumber);
    }

    /**
     * Only reached through CREATOR. It mirrors writeToParcel step for step: two longs, four
     * strings, three nested objects, a typed list and so on, in the identical order.
     */
    protected LIMSsPreOrderData(Parcel in) {
        this.OrderID = in.readLong();
        this.FormalOrderID = in.readLong();
        this.CreateDate = in.readString();
        this.FormalOrderCreateDate = in.readString();
        this.SamplingTime = in.readString();
        this.SamplingTimeView = in.readString();
        this.SellMan = in.readParcelable(SellManData.class.getClassLoader());
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        // Rebuilds the list with ProjectData.CREATOR, so the result is a new ArrayList owned by
        // this object, not the sender's instance.
        this.Projects = in.createTypedArrayList(ProjectData.CREATOR);
        this.Remarks = in.readString();
        this.OrderState = in.readString();
        this.OrderStateView = in.readString();
        this.OrderStateBigTitle = in.readString();
        this.OrderStateSmallTitle = in.readString();
        this.Operations = in.createTypedArrayList(OperationData.CREATOR);
        this.OrderSourceType = in.readString();
        this.ConsumablesList = in.createTypedArrayList(ConsumableData.CREATOR);
        this.OrderNumber = in.readString();
    }

    /**
     * Android looks up this static field by name when unmarshalling, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<LIMSsPreOrderData> CREATOR = new Creator<LIMSsPreOrderData>() {
        @Override
        public LIMSsPreOrderData createFromParcel(Parcel source) {
            return new LIMSsPreOrderData(source);
        }

        @Override
        public LIMSsPreOrderData[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; Parcel fills the entries
            // itself.
            return new LIMSsPreOrderData[size];
        }
    };
}
