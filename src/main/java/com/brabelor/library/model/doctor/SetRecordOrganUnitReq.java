/*
 * Gathers a multi-point practice record submission through setters and flattens it into an Android
 * Parcel; the Parcel constructor rebuilds it field by field in the same order, and CREATOR lets
 * Android create it from a Parcel. Nine fields have setters only, so Java code can fill them but
 * cannot read them back except through the parcel. The unit list is read with
 * OrganUnitInfo.CREATOR, so OrganUnitInfo must itself be Parcelable.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 多点执业备案 submission: the doctor's data, the pictures, the signature, the units, the bank account
 * and the key of the sign check.
 */
public class SetRecordOrganUnitReq implements Parcelable {

    private String TrueName;
    private String LicensedPlace;
    /**
     * HospitalID and CardID are primitives, so a request that never calls their setters carries 0,
     * not null.
     */
    private long HospitalID;
    private String Areas;
    private String ProfessionalTitles;
    /**
     * The two string lists and RecordUnits may be null: writeStringList and writeTypedList record
     * null as a length of -1, and the create methods turn it back into null, while an empty list
     * comes back as an empty ArrayList.
     */
    private List<String> LicensedScopeIDs;
    private List<String> Credentials;
    private String IDCard;
    private String IdentityCardFrontImage;
    private String IdentityCardReverseImage;
    private String ProfessionalTitlesImage;
    private String CredentialsImage;
    private String LicensedCertificateHomeImage;
    private String FaceImage;
    private String ElectronicSign;
    /**
     * Each element is written through its own writeToParcel, so a change to the parcel layout of
     * OrganUnitInfo changes this request's layout too.
     */
    private List<OrganUnitInfo> RecordUnits;
    private long CardID;
    private String Key;

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public void setLicensedPlace(String licensedPlace) {
        this.LicensedPlace = licensedPlace;
    }

    public void setHospitalID(long hospitalID) {
        this.HospitalID = hospitalID;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public void setProfessionalTitles(String professionalTitles) {
        this.ProfessionalTitles = professionalTitles;
    }

    public void setLicensedScopeIDs(List<String> licensedScopeIDs) {
        this.LicensedScopeIDs = licensedScopeIDs;
    }

    public void setCredentials(List<String> credentials) {
        this.Credentials = credentials;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String idCard) {
        this.IDCard = idCard;
    }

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

    public String getProfessionalTitlesImage() {
        return ProfessionalTitlesImage;
    }

    public void setProfessionalTitlesImage(String professionalTitlesImage) {
        this.ProfessionalTitlesImage = professionalTitlesImage;
    }

    public String getCredentialsImage() {
        return CredentialsImage;
    }

    public void setCredentialsImage(String credentialsImage) {
        this.CredentialsImage = credentialsImage;
    }

    public String getLicensedCertificateHomeImage() {
        return LicensedCertificateHomeImage;
    }

    public void setLicensedCertificateHomeImage(String licensedCertificateHomeImage) {
        this.LicensedCertificateHomeImage = licensedCertificateHomeImage;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public String getElectronicSign() {
        return ElectronicSign;
    }

    public void setElectronicSign(String electronicSign) {
        this.ElectronicSign = electronicSign;
    }

    public void setRecordUnits(List<OrganUnitInfo> recordUnits) {
        this.RecordUnits = recordUnits;
    }

    public long getCardID() {
        return CardID;
    }

    public void setCardID(long cardID) {
        this.CardID = cardID;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public SetRecordOrganUnitReq() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 18 fields, and the sequence is a contract with the Parcel constructor below,
     * which must read each one with the matching type at the same position. A new field has to be
     * added at the same place in both methods, otherwise every later value is read from the wrong
     * bytes, for example a long read where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrueName);
        dest.writeString(this.LicensedPlace);
        dest.writeLong(this.HospitalID);
        dest.writeString(this.Areas);
        dest.writeString(this.ProfessionalTitles);
        dest.writeStringList(this.LicensedScopeIDs);
        dest.writeStringList(this.Credentials);
        dest.writeString(this.IDCard);
        dest.writeString(this.IdentityCardFrontImage);
        dest.writeString(this.IdentityCardReverseImage);
        dest.writeString(this.ProfessionalTitlesImage);
        dest.writeString(this.CredentialsImage);
        dest.writeString(this.LicensedCertificateHomeImage);
        dest.writeString(this.FaceImage);
        dest.writeString(this.ElectronicSign);
        // writeTypedList writes the element count and then each element without its class name,
        // which is why the read side needs the concrete OrganUnitInfo.CREATOR.
        dest.writeTypedList(this.RecordUnits);
        dest.writeLong(this.CardID);
        dest.writeString(this.Key);
    }

    /**
     * Each read mirrors one write in writeToParcel; createStringArrayList and createTypedArrayList
     * return new ArrayList instances, not the lists that were written.
     */
    protected SetRecordOrganUnitReq(Parcel in) {
        this.TrueName = in.readString();
        this.LicensedPlace = in.readString();
        this.HospitalID = in.readLong();
        this.Areas = in.readString();
        this.ProfessionalTitles = in.readString();
        this.LicensedScopeIDs = in.createStringArrayList();
        this.Credentials = in.createStringArrayList();
        this.IDCard = in.readString();
        this.IdentityCardFrontImage = in.readString();
        this.IdentityCardReverseImage = in.readString();
        this.ProfessionalTitlesImage = in.readString();
        this.CredentialsImage = in.readString();
        this.LicensedCertificateHomeImage = in.readString();
        this.FaceImage = in.readString();
        this.ElectronicSign = in.readString();
        this.RecordUnits = in.createTypedArrayList(OrganUnitInfo.CREATOR);
        this.CardID = in.readLong();
        this.Key = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the request;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<SetRecordOrganUnitReq> CREATOR = new Creator<SetRecordOrganUnitReq>() {
        @Override
        public SetRecordOrganUnitReq createFromParcel(Parcel source) {
            return new SetRecordOrganUnitReq(source);
        }

        @Override
        public SetRecordOrganUnitReq[] newArray(int size) {
            return new SetRecordOrganUnitReq[size];
        }
    };
}
