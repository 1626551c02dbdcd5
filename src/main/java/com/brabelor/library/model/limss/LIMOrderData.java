/*
 * Order record tying together an order ID, seller, patient, doctor, payer, a list of ProjectData,
 * two status strings, times held as text, a list of mark strings and an IsModify flag. Nested
 * objects go through writeParcelable, Projects through a typed list, Marks through a string list
 * and IsModify through a single byte. writeToParcel and the Parcel constructor handle thirteen
 * fields in the same order, ending with Marks and then IsModify. Apart from the setters, the class
 * does no validation and changes no state.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMOrderData implements Parcelable {

    /**
     * OrderID : 20180105007
     * SellMan : {"UserNumber":"","Name":"","DoctorPhone":""}
     * Projects : [{"Stage":"报告","ID":"S054418123099423","Barcode":"S023010102","MedicalReportType":"电子","OrderNumber":"20180105006","Name":"我的姑舅","Price":0,"LISOrgNumber":"564816","LIOrgName":"立即检验部门"}]
     * Patient : {"IDCard":"","Birthday":"","Name":"","Sex":"男","ContactPhone":"","Age":35,"AgeType":"yy-mm-dd"}
     * Doctor : {"Name":"","MobileNumber":""}
     * Remarks : prd检验
     * OrderState : 预约
     * OrderStateView : 已预约
     * CreateDate : 2018-06-25 17:05:29
     * PayUser : {}
     * MaxTestTime : 2018-06-25 17:05:29
     * Marks:["fasong"]
     */

    private String OrderID;
    private SellManData SellMan;
    private PatientData Patient;
    private DoctorData Doctor;
    private List<ProjectData> Projects;
    private String Remarks;
    /**
     * OrderState and OrderStateView are separate strings; neither is derived from the other here,
     * so both must be set.
     */
    private String OrderState;
    private String OrderStateView;
    /**
     * CreateDate and MaxTestTime are plain strings; no parsing or format check happens here, so
     * the text passes through unchanged.
     */
    private String CreateDate;
    private PayUserData PayUser;
    private String MaxTestTime;
    /**
     * Parcelled with writeStringList. No class loader is needed because the element type is always
     * String.
     */
    private List<String> Marks;

    public boolean isModify() {
        return IsModify;
    }

    public void setModify(boolean modify) {
        IsModify = modify;
    }

    /**
     * Declared apart from the other fields but parcelled last, as a byte of 1 for true and 0 for
     * false.
     */
    private boolean IsModify;

    public List<String> getMarks() {
        return Marks;
    }

    public void setMarks(List<String> marks) {
        Marks = marks;
    }

    public String getMaxTestTime() {
        return MaxTestTime;
    }

    public void setMaxTestTime(String maxTestTime) {
        MaxTestTime = maxTestTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public SellManData getSellMan() {
        return SellMan;
    }

    public void setSellMan(SellManData SellMan) {
        this.SellMan = SellMan;
    }

    public PatientData getPatient() {
        return Patient;
    }

    public void setPatient(PatientData Patient) {
        this.Patient = Patient;
    }

    public DoctorData getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorData Doctor) {
        this.Doctor = Doctor;
    }

    public List<ProjectData> getProjects() {
        return Projects;
    }

    public void setProjects(List<ProjectData> Projects) {
        this.Projects = Projects;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public String getOrderStateView() {
        return OrderStateView;
    }

    public void setOrderStateView(String OrderStateView) {
        this.OrderStateView = OrderStateView;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public PayUserData getPayUser() {
        return PayUser;
    }

    public void setPayUser(PayUserData PayUser) {
        this.PayUser = PayUser;
    }

    public LIMOrderData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderID);
        // Each nested object is written with its class name, so the constructor passes class
        // loaders for SellManData, PatientData, DoctorData and PayUserData at the matching
        // positions.
        dest.writeParcelable(this.SellMan, flags);
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        // Typed list whose elements are read back with ProjectData.CREATOR, the same creator
        // LIMOfficialPreOrderRes uses for its Items.
        dest.writeTypedList(this.Projects);
        dest.writeString(this.Remarks);
        dest.writeString(this.OrderState);
        dest.writeString(this.OrderStateView);
        dest.writeString(this.CreateDate);
        dest.writeParcelable(this.PayUser, flags);
        dest.writeString(this.MaxTestTime);
        dest.writeStringList(this.Marks);
        // Stays the final write; the constructor reads it last with readByte and treats any
        // non-zero value as true.
        dest.writeByte(this.IsModify ? (byte) 1 : (byte) 0);
    }

    protected LIMOrderData(Parcel in) {
        this.OrderID = in.readString();
        this.SellMan = in.readParcelable(SellManData.class.getClassLoader());
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Projects = in.createTypedArrayList(ProjectData.CREATOR);
        this.Remarks = in.readString();
        this.OrderState = in.readString();
        this.OrderStateView = in.readString();
        this.CreateDate = in.readString();
        this.PayUser = in.readParcelable(PayUserData.class.getClassLoader());
        this.MaxTestTime = in.readString();
        // createStringArrayList builds and returns a new list, unlike readList, which needs a list
        // created beforehand.
        this.Marks = in.createStringArrayList();
        this.IsModify = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LIMOrderData> CREATOR = new Parcelable.Creator<LIMOrderData>() {
        @Override
        public LIMOrderData createFromParcel(Parcel source) {
            return new LIMOrderData(source);
        }

        @Override
        public LIMOrderData[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery then
            // fills.
            return new LIMOrderData[size];
        }
    };
}
