/*
 * Bundles the parameters for loading and showing a medicine list: the user number, use type and
 * classification IDs, how a chosen medicine is saved, the search and prescription type, and flags
 * for bottom buttons, scanning and the top button label. Values come in through setters or are
 * restored from a Parcel. writeToParcel and the Parcel constructor must walk all thirteen values
 * in the same order for the round trip to line up.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.utils.helper.MedicineDataHelper;

public class MedicineListParams implements Parcelable {

    private long userNumber;
    private String medicineUseType;
    private String classifyIDs;

    public long getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public String getMedicineUseType() {
        return medicineUseType;
    }

    public void setMedicineUseType(String medicineUseType) {
        this.medicineUseType = medicineUseType;
    }

    public String getClassifyIDs() {
        return classifyIDs;
    }

    public void setClassifyIDs(String classifyIDs) {
        this.classifyIDs = classifyIDs;
    }

    /**
     * Defaults to Medicine_Comment only for objects built with the no-arg constructor; an
     * unparcelled object takes whatever was written, including null.
     */
    private MedicineDataHelper.MedicineSaveType medicineSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;

    public MedicineDataHelper.MedicineSaveType getMedicineSaveType() {
        return medicineSaveType;
    }

    public void setMedicineSaveType(MedicineDataHelper.MedicineSaveType medicineSaveType) {
        this.medicineSaveType = medicineSaveType;
    }

    private boolean isSearch;//搜索

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    private int medicineType;

    public int getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(int medicineType) {
        this.medicineType = medicineType;
    }

    /**
     * Starts true, like mGetMedicineAllListService, so callers must clear it explicitly to turn it
     * off.
     */
    private boolean showBottomBottons = true;//显示底部按钮  true   false

    public boolean isShowBottomBottons() {
        return showBottomBottons;
    }

    public void setShowBottomBottons(boolean showBottomBottons) {
        this.showBottomBottons = showBottomBottons;
    }

    private boolean mGetMedicineAllListService = true;

    public boolean isGetMedicineAllListService() {
        return mGetMedicineAllListService;
    }

    public void setGetMedicineAllListService(boolean getMedicineAllListService) {
        mGetMedicineAllListService = getMedicineAllListService;
    }

    private boolean showScan =false;//搜索显示扫码

    public boolean isShowScan() {
        return showScan;
    }

    public void setShowScan(boolean showScan) {
        this.showScan = showScan;
    }

    private String prescriptionType;//处方类型

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    /**
     * This default label holds until setButtonName replaces it; because it is parcelled, a
     * replaced label survives the round trip.
     */
    private String mButtonName="开处方";//顶部按钮名称
    public String getButtonName() {
        return mButtonName;
    }

    public void setButtonName(String buttonName) {
        mButtonName = buttonName;
    }
    private boolean mFirstLoadData = false;//是否首次加载
    public boolean isFirstLoadData() {
        return mFirstLoadData;
    }

    public void setFirstLoadData(boolean firstLoadData) {
        mFirstLoadData = firstLoadData;
    }
    /**
     * A public field with no accessors; it is parcelled last with writeParcelable, which requires
     * PrescribeItemEditPositionParams to be Parcelable.
     */
    public PrescribeItemEditPositionParams mPositionParams;//单个药品编辑参数

    public MedicineListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userNumber);
        dest.writeString(this.medicineUseType);
        dest.writeString(this.classifyIDs);
        // The enum is stored as its ordinal, with -1 standing for null. For example, the constant
        // at position 2 in MedicineSaveType is written as 2 and restored with values()[2], so both
        // ends need the same enum order.
        dest.writeInt(this.medicineSaveType == null ? -1 : this.medicineSaveType.ordinal());
        // Booleans are packed as a single byte, 1 for true and 0 for false, and are read back as
        // true for any non-zero byte.
        dest.writeByte(this.isSearch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.medicineType);
        dest.writeByte(this.showBottomBottons ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mGetMedicineAllListService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showScan ? (byte) 1 : (byte) 0);
        dest.writeString(this.prescriptionType);
        dest.writeString(this.mButtonName);
        dest.writeByte(this.mFirstLoadData ? (byte) 1 : (byte) 0);
        dest.writeParcelable(mPositionParams,flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The field initializers run
     * first, but every value, defaults included, is then overwritten from the parcel.
     */
    protected MedicineListParams(Parcel in) {
        this.userNumber = in.readLong();
        this.medicineUseType = in.readString();
        this.classifyIDs = in.readString();
        int tmpMedicineSaveType = in.readInt();
        // -1 maps back to null; any other number indexes the enum's values array and throws if it
        // falls outside that array.
        this.medicineSaveType = tmpMedicineSaveType == -1 ? null : MedicineDataHelper.MedicineSaveType.values()[tmpMedicineSaveType];
        this.isSearch = in.readByte() != 0;
        this.medicineType = in.readInt();
        this.showBottomBottons = in.readByte() != 0;
        this.mGetMedicineAllListService = in.readByte() != 0;
        this.showScan = in.readByte() != 0;
        this.prescriptionType = in.readString();
        this.mButtonName = in.readString();
        this.mFirstLoadData = in.readByte()!=0;
        // Uses the class loader of PrescribeItemEditPositionParams so the creator of the nested
        // Parcelable can be found.
        mPositionParams = in.readParcelable(PrescribeItemEditPositionParams.class.getClassLoader());
    }

    public static final Creator<MedicineListParams> CREATOR = new Creator<MedicineListParams>() {
        @Override
        public MedicineListParams createFromParcel(Parcel source) {
            return new MedicineListParams(source);
        }

        @Override
        public MedicineListParams[] newArray(int size) {
            return new MedicineListParams[size];
        }
    };
}
