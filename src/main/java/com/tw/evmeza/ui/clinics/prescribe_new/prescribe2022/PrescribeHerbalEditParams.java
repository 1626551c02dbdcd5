/*
 * A Parcelable carries the inputs for editing a herbal template or formula: quick data entries, a
 * producer, two view flags, a title, a prescription type and position info. Objects built with the
 * no-arg constructor start with the title "编辑处方" and the type "颗粒". The Parcel constructor
 * replaces those defaults with whatever was written, null included. writeToParcel and the Parcel
 * constructor must keep the same field order, and a new field has to be added at the same place in
 * both.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;

import java.util.List;

/**
 * 功能 编辑中药模板、方剂参数
 */
public class PrescribeHerbalEditParams implements Parcelable {
    public PrescribeHerbalEditParams() {

    }
    protected PrescribeHerbalEditParams(Parcel in) {
        this.mQuickDataList = in.createTypedArrayList(MedicineQuickData.CREATOR);
        this.mProducerInfo = in.readParcelable(MedicineProducerInfo.class.getClassLoader());
        // Booleans travel as one byte each: 1 for true, 0 for false. Any nonzero byte reads back
        // as true.
        this.mShowProducerView = in.readByte() != 0;
        this.mFromTemplateView = in.readByte() != 0;
        // The value read replaces the default title, so a null title that was written comes back
        // as null and not as "编辑处方".
        this.mTitle = in.readString();
        this.mPrescriptionType = in.readString();
        this.mPositionParams = in.readParcelable(PrescribeItemEditPositionParams.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mQuickDataList);
        dest.writeParcelable(this.mProducerInfo, flags);
        // The byte order here, the producer flag before the template flag, must match the reads in
        // the Parcel constructor.
        dest.writeByte(this.mShowProducerView ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFromTemplateView ? (byte) 1 : (byte) 0);
        dest.writeString(this.mTitle);
        dest.writeString(this.mPrescriptionType);
        // This is the last field written, matching the last read in the Parcel constructor.
        dest.writeParcelable(this.mPositionParams, flags);
    }

    public static final Parcelable.Creator<PrescribeHerbalEditParams> CREATOR = new Parcelable.Creator<PrescribeHerbalEditParams>() {
        @Override
        public PrescribeHerbalEditParams createFromParcel(Parcel source) {
            return new PrescribeHerbalEditParams(source);
        }

        @Override
        public PrescribeHerbalEditParams[] newArray(int size) {
            return new PrescribeHerbalEditParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 快速数据
     */
    public List<MedicineQuickData> mQuickDataList;

    /**
     * 厂家
     */
    public MedicineProducerInfo mProducerInfo;

    /**
     * 是否显示厂家选择
     */
    public boolean mShowProducerView;

    /**
     * 是否来自模板界面
     */
    public boolean mFromTemplateView;

    /**
     * 标题
     */
    public String mTitle = "编辑处方";
    /**
     * 处方类型
     */
    public String mPrescriptionType = "颗粒";

    /**
     * 操作位置信息
     */
    public PrescribeItemEditPositionParams mPositionParams;
}
