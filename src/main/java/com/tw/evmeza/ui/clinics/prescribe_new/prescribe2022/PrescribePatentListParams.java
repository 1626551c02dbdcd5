/*
 * Parcelable bundle of a prescription type, its medicine parameter list, the prescribe config and
 * a sum, so they can travel together between Android components. The constructor that reads a
 * Parcel must read fields in exactly the order writeToParcel writes them (string, typed list,
 * parcelable, double), or later fields will be misread.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;

import java.util.List;

public class PrescribePatentListParams implements Parcelable {
    //类型
    public String mPrescriptionType;
    /**
     * The constructors store the caller's list by reference, so changes made to it before
     * parcelling are carried over.
     */
    public List<Prescribe2PatientParams.PrescriptionMedicineParam> mDataList;
    public PrescribeConfigParams mConfigParams;
    /**
     * Stays -1 unless the four-argument constructor or a parcel supplies a value.
     */
    public double mSum= -1;

    public PrescribePatentListParams(){

    }

    public PrescribePatentListParams(String prescriptionType, List<Prescribe2PatientParams.PrescriptionMedicineParam> dataList, PrescribeConfigParams configParams) {
        mPrescriptionType = prescriptionType;
        mDataList = dataList;
        mConfigParams = configParams;
    }

    public PrescribePatentListParams(String prescriptionType, List<Prescribe2PatientParams.PrescriptionMedicineParam> dataList, PrescribeConfigParams configParams, double sum) {
        mPrescriptionType = prescriptionType;
        mDataList = dataList;
        mConfigParams = configParams;
        mSum = sum;
    }

    protected PrescribePatentListParams(Parcel in) {
        mPrescriptionType = in.readString();
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so an absent list survives the round trip.
        mDataList = in.createTypedArrayList(Prescribe2PatientParams.PrescriptionMedicineParam.CREATOR);
        // The class's own loader is passed so the nested Parcelable can be found when it is
        // unparcelled.
        mConfigParams = in.readParcelable(PrescribeConfigParams.class.getClassLoader());
        mSum = in.readDouble();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPrescriptionType);
        dest.writeTypedList(mDataList);
        dest.writeParcelable(mConfigParams, flags);
        dest.writeDouble(mSum);
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel and to size arrays of
     * them.
     */
    public static final Creator<PrescribePatentListParams> CREATOR = new Creator<PrescribePatentListParams>() {
        @Override
        public PrescribePatentListParams createFromParcel(Parcel in) {
            return new PrescribePatentListParams(in);
        }

        @Override
        public PrescribePatentListParams[] newArray(int size) {
            return new PrescribePatentListParams[size];
        }
    };
}
