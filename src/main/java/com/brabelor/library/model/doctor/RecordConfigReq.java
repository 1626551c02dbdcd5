/*
 * Holds the six strings of a practice record submission behind setters and getters, and flattens
 * them into an Android Parcel so the request can pass between components. The Parcel constructor
 * restores them, and CREATOR is the hook Android uses to rebuild the object.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 互联网医院执业备案 submission: the identity and certificate pictures and the electronic signature.
 */
public class RecordConfigReq implements Parcelable {

    /**
     * Each field is a String that stays null until its setter is called; a null survives the
     * parcel round trip because writeString and readString carry null.
     */
    private String IdentityCardFrontImage;
    private String IdentityCardReverseImage;
    private String LicensedCertificateHomeImage;
    private String CredentialsImage;
    private String ProfessionalTitlesImage;
    private String ElectronicSign;

    public String getIdentityCardFrontImage() {
        return IdentityCardFrontImage;
    }

    public void setIdentityCardFrontImage(String identityCardFrontImage) {
        this.IdentityCardFrontImage = identityCardFrontImage;
    }

    public String getIdentityCardReverseImage() {
        return IdentityCardReverseImage;
    }

    public void setIdentityCardReverseImage(String identityCardReverseImage) {
        this.IdentityCardReverseImage = identityCardReverseImage;
    }

    public String getLicensedCertificateHomeImage() {
        return LicensedCertificateHomeImage;
    }

    public void setLicensedCertificateHomeImage(String licensedCertificateHomeImage) {
        this.LicensedCertificateHomeImage = licensedCertificateHomeImage;
    }

    public String getCredentialsImage() {
        return CredentialsImage;
    }

    public void setCredentialsImage(String credentialsImage) {
        this.CredentialsImage = credentialsImage;
    }

    public String getProfessionalTitlesImage() {
        return ProfessionalTitlesImage;
    }

    public void setProfessionalTitlesImage(String professionalTitlesImage) {
        this.ProfessionalTitlesImage = professionalTitlesImage;
    }

    public String getElectronicSign() {
        return ElectronicSign;
    }

    public void setElectronicSign(String electronicSign) {
        this.ElectronicSign = electronicSign;
    }

    public RecordConfigReq() {
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order. The Parcel constructor must read them in
     * exactly this order, since a Parcel holds no field names, and a swap would put, for example,
     * the front image into the reverse-image field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IdentityCardFrontImage);
        dest.writeString(this.IdentityCardReverseImage);
        dest.writeString(this.LicensedCertificateHomeImage);
        dest.writeString(this.CredentialsImage);
        dest.writeString(this.ProfessionalTitlesImage);
        dest.writeString(this.ElectronicSign);
    }

    /**
     * Protected so that outside code goes through CREATOR; it reads back the values written by
     * writeToParcel, one readString per writeString.
     */
    protected RecordConfigReq(Parcel in) {
        this.IdentityCardFrontImage = in.readString();
        this.IdentityCardReverseImage = in.readString();
        this.LicensedCertificateHomeImage = in.readString();
        this.CredentialsImage = in.readString();
        this.ProfessionalTitlesImage = in.readString();
        this.ElectronicSign = in.readString();
    }

    public static final Creator<RecordConfigReq> CREATOR = new Creator<RecordConfigReq>() {
        @Override
        public RecordConfigReq createFromParcel(Parcel source) {
            return new RecordConfigReq(source);
        }

        @Override
        public RecordConfigReq[] newArray(int size) {
            return new RecordConfigReq[size];
        }
    };
}
