/*
 * Carries display and payment settings for a prescription screen as public fields, and passes them
 * through a Parcel. The Parcel order is pay type, three flags, two strings, then four flags, which
 * differs from the declaration order. The reader and writer must therefore be kept in step with
 * each other, not with the field list.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescribeConfigParams implements Parcelable {
    /**
     * This default applies only to new instances. A Parcel round trip replaces it with whatever
     * was written, including null.
     */
    public String     mPayType       = "单独付款";
    public boolean mOrderDetailsShow = true;
    /**
     * 隐藏药品名字
     */
    public boolean mHideMedicineName;

    /**
     * 用量可选 更多
     */
    public boolean mMoreUse;
    /**
     * 显示处方号
     */
    public boolean mPrescriptionShow;
    public boolean mSubmitServer;
    /**
     * 是否默认展开药品配置
     */
    public boolean mExpandSetting;
    /**
     * 是否默认展开药品用量
     */
    public boolean mExpandDetail;
    /**
     * Both money values start null and are kept as strings, not numbers.
     */
    public String  mPayFee         = null;
    public String  mMedicineMoney  = null;

    public PrescribeConfigParams() {
    }

    /**
     * Follows writeToParcel's order, so mMoreUse is read last even though it is declared before
     * mPrescriptionShow.
     */
    protected PrescribeConfigParams(Parcel in) {
        mPayType = in.readString();
        mOrderDetailsShow = in.readByte() != 0;
        mHideMedicineName = in.readByte() != 0;
        mPrescriptionShow = in.readByte() != 0;
        mPayFee = in.readString();
        mMedicineMoney = in.readString();
        mSubmitServer = in.readByte() != 0;
        mExpandSetting = in.readByte() != 0;
        mExpandDetail = in.readByte() != 0;
        mMoreUse = in.readByte() != 0;
    }

    public static final Creator<PrescribeConfigParams> CREATOR = new Creator<PrescribeConfigParams>() {
        @Override
        public PrescribeConfigParams createFromParcel(Parcel in) {
            return new PrescribeConfigParams(in);
        }

        @Override
        public PrescribeConfigParams[] newArray(int size) {
            return new PrescribeConfigParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPayType);
        // Each boolean is packed as one byte of 1 or 0. The constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (mOrderDetailsShow ? 1 : 0));
        dest.writeByte((byte) (mHideMedicineName ? 1 : 0));
        dest.writeByte((byte) (mPrescriptionShow ? 1 : 0));
        dest.writeString(mPayFee);
        dest.writeString(mMedicineMoney);
        dest.writeByte((byte) (mSubmitServer ? 1 : 0));
        dest.writeByte((byte) (mExpandSetting ? 1 : 0));
        dest.writeByte((byte) (mExpandDetail ? 1 : 0));
        dest.writeByte((byte) (mMoreUse ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
