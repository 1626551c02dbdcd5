/*
 * Collects the fields of an application to open a mall and lets it travel through a Parcel. These
 * are the mall name, the legal person's name, contact details, and strings for the identity card,
 * bank card and business licence images. All nine fields are Strings, so writeToParcel is nine
 * writeString calls and the Parcel constructor is nine readString calls in the same order. The
 * class does no validation: any field can be null, and a null survives the round trip.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Summary:申请商城请求参数类
 */
public class MallApplyReq implements Parcelable {

    /**
     * MallName :
     * LegalPersonName :
     * MobileNumber :
     * Email :
     * IdentityCardFrontImage :
     * IdentityCardReverseImage :
     * BankCardFrontImage :
     * BankCardReverseImage :
     * BusinessLicenseImage :
     */

    private String MallName;//商城名称
    private String LegalPersonName;//法人姓名
    private String MobileNumber;//手机号码
    private String Email;//电子邮箱
    /**
     * The image fields hold whatever strings the caller sets; nothing here loads or checks an
     * image.
     */
    private String IdentityCardFrontImage;//身份证正面
    private String IdentityCardReverseImage;//身份证反面
    private String BankCardFrontImage;//银行卡正面
    private String BankCardReverseImage;//银行卡反面
    private String BusinessLicenseImage;//营业执照

    public String getMallName() {
        return MallName;
    }

    public void setMallName(String MallName) {
        this.MallName = MallName;
    }

    public String getLegalPersonName() {
        return LegalPersonName;
    }

    public void setLegalPersonName(String LegalPersonName) {
        this.LegalPersonName = LegalPersonName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getIdentityCardFrontImage() {
        return IdentityCardFrontImage;
    }

    public void setIdentityCardFrontImage(String IdentityCardFrontImage) {
        this.IdentityCardFrontImage = IdentityCardFrontImage;
    }

    public String getIdentityCardReverseImage() {
        return IdentityCardReverseImage;
    }

    public void setIdentityCardReverseImage(String IdentityCardReverseImage) {
        this.IdentityCardReverseImage = IdentityCardReverseImage;
    }

    public String getBankCardFrontImage() {
        return BankCardFrontImage;
    }

    public void setBankCardFrontImage(String BankCardFrontImage) {
        this.BankCardFrontImage = BankCardFrontImage;
    }

    public String getBankCardReverseImage() {
        return BankCardReverseImage;
    }

    public void setBankCardReverseImage(String BankCardReverseImage) {
        this.BankCardReverseImage = BankCardReverseImage;
    }

    public String getBusinessLicenseImage() {
        return BusinessLicenseImage;
    }

    public void setBusinessLicenseImage(String BusinessLicenseImage) {
        this.BusinessLicenseImage = BusinessLicenseImage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the format. Because every field is a String, swapping two writes without
        // swapping the matching reads silently exchanges those values, with no type mismatch to
        // reveal it.
        dest.writeString(this.MallName);
        dest.writeString(this.LegalPersonName);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.Email);
        dest.writeString(this.IdentityCardFrontImage);
        dest.writeString(this.IdentityCardReverseImage);
        dest.writeString(this.BankCardFrontImage);
        dest.writeString(this.BankCardReverseImage);
        dest.writeString(this.BusinessLicenseImage);
    }

    /**
     * The no-arg constructor leaves every field null until its setter is called.
     */
    public MallApplyReq() {
    }

    /**
     * Reads the nine strings back in write order, so MallName is first and BusinessLicenseImage is
     * last.
     */
    protected MallApplyReq(Parcel in) {
        this.MallName = in.readString();
        this.LegalPersonName = in.readString();
        this.MobileNumber = in.readString();
        this.Email = in.readString();
        this.IdentityCardFrontImage = in.readString();
        this.IdentityCardReverseImage = in.readString();
        this.BankCardFrontImage = in.readString();
        this.BankCardReverseImage = in.readString();
        this.BusinessLicenseImage = in.readString();
    }

    /**
     * The platform looks up this field by name to rebuild a request from a Parcel.
     */
    public static final Parcelable.Creator<MallApplyReq> CREATOR = new Parcelable.Creator<MallApplyReq>() {
        @Override
        public MallApplyReq createFromParcel(Parcel source) {
            return new MallApplyReq(source);
        }

        @Override
        public MallApplyReq[] newArray(int size) {
            return new MallApplyReq[size];
        }
    };
}
