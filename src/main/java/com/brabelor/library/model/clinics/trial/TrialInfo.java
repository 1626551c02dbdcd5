/*
 * Holds one trial record (order status text, dates, user numbers, the patient's inquiry data and a
 * nested bundle of medicine IDs and image strings) and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form one round trip. The writer emits the
 * inherited ID and then every field in a fixed order, and the reader consumes the same values in
 * that same order. CREATOR is the entry point the framework calls to rebuild an instance.
 * TrialContentBean follows the same pattern for its three lists and is nested inside the outer
 * parcel with writeParcelable.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.inquiry_form.InquiryRes;

import java.util.ArrayList;
import java.util.List;

public class TrialInfo extends CommonObject {
    private String OrderStatusString;
    private TrialContentBean TrialContent;
    private InquiryRes PatientInfo;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean IsAvailable;
    /**
     * The date fields are plain strings that pass through unparsed, so no date format is checked
     * or enforced here.
     */
    private String CreateDate;
    private long TrialSourceID;
    private String TrialSource;
    private int Status;
    private String AssignedDate;
    private String BeginTrialDate;
    private String TrialedDate;
    private String TrialFailureDate;
    private String CompleteDate;
    private long PharmacistUserNumber;
    private long DoctorUserNumber;
    private String Remark;
    private String LastDate;
    private long PatientUserNumber;
    private String PatientMobileNumber;
    private String DoctorTrueName;

    public String getOrderStatusString() {
        return OrderStatusString;
    }

    public void setOrderStatusString(String orderStatusString) {
        OrderStatusString = orderStatusString;
    }

    public TrialContentBean getTrialContent() {
        return TrialContent;
    }

    public void setTrialContent(TrialContentBean trialContent) {
        TrialContent = trialContent;
    }

    public InquiryRes getPatientInfo() {
        return PatientInfo;
    }

    public void setPatientInfo(InquiryRes patientInfo) {
        PatientInfo = patientInfo;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getTrialSourceID() {
        return TrialSourceID;
    }

    public void setTrialSourceID(long trialSourceID) {
        TrialSourceID = trialSourceID;
    }

    public String getTrialSource() {
        return TrialSource;
    }

    public void setTrialSource(String trialSource) {
        TrialSource = trialSource;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAssignedDate() {
        return AssignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        AssignedDate = assignedDate;
    }

    public String getBeginTrialDate() {
        return BeginTrialDate;
    }

    public void setBeginTrialDate(String beginTrialDate) {
        BeginTrialDate = beginTrialDate;
    }

    public String getTrialedDate() {
        return TrialedDate;
    }

    public void setTrialedDate(String trialedDate) {
        TrialedDate = trialedDate;
    }

    public String getTrialFailureDate() {
        return TrialFailureDate;
    }

    public void setTrialFailureDate(String trialFailureDate) {
        TrialFailureDate = trialFailureDate;
    }

    public String getCompleteDate() {
        return CompleteDate;
    }

    public void setCompleteDate(String completeDate) {
        CompleteDate = completeDate;
    }

    public long getPharmacistUserNumber() {
        return PharmacistUserNumber;
    }

    public void setPharmacistUserNumber(long pharmacistUserNumber) {
        PharmacistUserNumber = pharmacistUserNumber;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getLastDate() {
        return LastDate;
    }

    public void setLastDate(String lastDate) {
        LastDate = lastDate;
    }

    public long getPatientUserNumber() {
        return PatientUserNumber;
    }

    public void setPatientUserNumber(long patientUserNumber) {
        PatientUserNumber = patientUserNumber;
    }

    public String getPatientMobileNumber() {
        return PatientMobileNumber;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        PatientMobileNumber = patientMobileNumber;
    }

    public String getDoctorTrueName() {
        return DoctorTrueName;
    }

    public void setDoctorTrueName(String doctorTrueName) {
        DoctorTrueName = doctorTrueName;
    }

    /**
     * Carries the trial's two medicine ID lists and its image strings. It is Parcelable itself so
     * that the outer writeToParcel can nest it with writeParcelable and the outer reader can
     * restore it with readParcelable.
     */
    public static class TrialContentBean implements Parcelable {
        private List<Long> Medicines;
        private List<Long> HerbalMedicines;
        private List<String> Images;

        public List<Long> getMedicines() {
            return Medicines;
        }

        public void setMedicines(List<Long> medicines) {
            Medicines = medicines;
        }

        public List<Long> getHerbalMedicines() {
            return HerbalMedicines;
        }

        public void setHerbalMedicines(List<Long> herbalMedicines) {
            HerbalMedicines = herbalMedicines;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> images) {
            Images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList tags each Long element with its type, so the reader can restore the boxed
            // values. The order Medicines, HerbalMedicines, Images must match the Parcel
            // constructor exactly.
            dest.writeList(this.Medicines);
            dest.writeList(this.HerbalMedicines);
            // writeStringList writes bare strings without type tags, so the reader must use
            // createStringArrayList and not readList.
            dest.writeStringList(this.Images);
        }

        /**
         * Leaves all three lists null, for code that fills the bean through its setters.
         */
        public TrialContentBean() {
        }

        protected TrialContentBean(Parcel in) {
            // readList only appends into a list it is given, so an empty ArrayList is created
            // first. If the writer had a null list, nothing is appended and the field comes back
            // as an empty list rather than null.
            this.Medicines = new ArrayList<>();
            in.readList(this.Medicines, Long.class.getClassLoader());
            this.HerbalMedicines = new ArrayList<>();
            in.readList(this.HerbalMedicines, Long.class.getClassLoader());
            // createStringArrayList builds a fresh list and returns null when a null list was
            // written. Images therefore keeps null across the round trip, unlike the two ID lists.
            this.Images = in.createStringArrayList();
        }

        /**
         * Android looks up this static field by name when the outer TrialInfo reads TrialContent
         * with readParcelable.
         */
        public static final Creator<TrialContentBean> CREATOR = new Creator<TrialContentBean>() {
            @Override
            public TrialContentBean createFromParcel(Parcel source) {
                return new TrialContentBean(source);
            }

            @Override
            public TrialContentBean[] newArray(int size) {
                return new TrialContentBean[size];
            }
        };
    }





    /**
     * Builds an instance field by field; every field declared in this class starts at its Java
     * default of null, 0 or false.
     */
    public TrialInfo() {
    }





    /**
     * Turns a parcel back into a TrialInfo through the protected Parcel constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<TrialInfo> CREATOR = new Parcelable.Creator<TrialInfo>() {
        @Override
        public TrialInfo createFromParcel(Parcel source) {
            return new TrialInfo(source);
        }

        @Override
        public TrialInfo[] newArray(int size) {
            return new TrialInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited ID goes first, so the constructor must read it first as well. Adding,
        // removing or reordering any write here without the same change in the constructor shifts
        // every later read onto the wrong bytes.
        dest.writeLong(this.ID);
        dest.writeString(this.OrderStatusString);
        // writeParcelable records the class name before the content and writes a null marker for a
        // null field, so a missing TrialContent or PatientInfo comes back as null.
        dest.writeParcelable(this.TrialContent, flags);
        dest.writeParcelable(this.PatientInfo, flags);
        // The flag travels as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.TrialSourceID);
        dest.writeString(this.TrialSource);
        dest.writeInt(this.Status);
        dest.writeString(this.AssignedDate);
        dest.writeString(this.BeginTrialDate);
        dest.writeString(this.TrialedDate);
        dest.writeString(this.TrialFailureDate);
        dest.writeString(this.CompleteDate);
        dest.writeLong(this.PharmacistUserNumber);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeString(this.Remark);
        dest.writeString(this.LastDate);
        dest.writeLong(this.PatientUserNumber);
        dest.writeString(this.PatientMobileNumber);
        dest.writeString(this.DoctorTrueName);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, the first long is
     * the ID and the next string is OrderStatusString.
     */
    protected TrialInfo(Parcel in) {
        this.ID = in.readLong();
        this.OrderStatusString = in.readString();
        // The loader passed here must be able to load the class named in the parcel; using the
        // bean's own loader lets that lookup succeed.
        this.TrialContent = in.readParcelable(TrialContentBean.class.getClassLoader());
        this.PatientInfo = in.readParcelable(InquiryRes.class.getClassLoader());
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.TrialSourceID = in.readLong();
        this.TrialSource = in.readString();
        this.Status = in.readInt();
        this.AssignedDate = in.readString();
        this.BeginTrialDate = in.readString();
        this.TrialedDate = in.readString();
        this.TrialFailureDate = in.readString();
        this.CompleteDate = in.readString();
        this.PharmacistUserNumber = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.Remark = in.readString();
        this.LastDate = in.readString();
        this.PatientUserNumber = in.readLong();
        this.PatientMobileNumber = in.readString();
        this.DoctorTrueName = in.readString();
    }
}
