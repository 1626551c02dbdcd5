/*
 * A Parcelable carries the images of a handwritten prescription, together with its prescription
 * config, to PrescribeHandImagesFragment through fragment arguments. writeToParcel and the Parcel
 * constructor must handle the two fields in the same order: the image list first, then the config.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;

import java.util.List;

/**
 * 功能 手写方 图片列表 实体类
 */
public class PrescribeHandImageParams implements Parcelable {

    /**
     * 图片列表
     */
    public List<ImageRemarkReq> mImageList;

    /**
     * 处方配置参数
     */
    public PrescribeConfigParams mConfigParams;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With writeTypedList, a null list reads back as null from createTypedArrayList rather
        // than as an empty list.
        dest.writeTypedList(this.mImageList);
        dest.writeParcelable(this.mConfigParams, flags);
    }

    public PrescribeHandImageParams() {
    }

    protected PrescribeHandImageParams(Parcel in) {
        // Reads in the order that writeToParcel wrote, starting with the images.
        this.mImageList = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        // The class loader of PrescribeConfigParams lets the Parcel find that type's CREATOR when
        // it unmarshals.
        this.mConfigParams = in.readParcelable(PrescribeConfigParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrescribeHandImageParams> CREATOR = new Parcelable.Creator<PrescribeHandImageParams>() {
        @Override
        public PrescribeHandImageParams createFromParcel(Parcel source) {
            return new PrescribeHandImageParams(source);
        }

        @Override
        public PrescribeHandImageParams[] newArray(int size) {
            return new PrescribeHandImageParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
