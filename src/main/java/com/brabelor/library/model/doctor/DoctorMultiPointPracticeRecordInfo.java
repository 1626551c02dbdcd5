package com.brabelor.library.model.doctor;

import com.brabelor.library.model.usercenter.account.BindingAccountInfo;

import java.util.List;

/**
 * 多点执业备案资料 and its review state, with the unit it is recorded in and the bound account.
 */
public class DoctorMultiPointPracticeRecordInfo {

    private String TrueName;
    private String LicensedPlace;
    private long HospitalID;
    private String Areas;
    private String ProfessionalTitles;
    private String LicensedScope;
    private List<String> LicensedScopeIDs;
    private String IDCard;
    private String IdentityCardFrontImage;
    private String IdentityCardReverseImage;
    private String ProfessionalTitlesImage;
    private String CredentialsImage;
    private String LicensedCertificateHomeImage;
    private String FaceImage;
    private String ElectronicSign;
    private OrganUnitInfo DoctorMultiPointPracticeUnitsInfo;
    private BindingAccountInfo BindingAccountInfo;
    private String AuthState;
    private String Message;

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        this.TrueName = trueName;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public void setLicensedPlace(String licensedPlace) {
        this.LicensedPlace = licensedPlace;
    }

    public long getHospitalID() {
        return HospitalID;
    }

    public void setHospitalID(long hospitalID) {
        this.HospitalID = hospitalID;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public void setProfessionalTitles(String professionalTitles) {
        this.ProfessionalTitles = professionalTitles;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String licensedScope) {
        this.LicensedScope = licensedScope;
    }

    public List<String> getLicensedScopeIDs() {
        return LicensedScopeIDs;
    }

    public void setLicensedScopeIDs(List<String> licensedScopeIDs) {
        this.LicensedScopeIDs = licensedScopeIDs;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String iDCard) {
        this.IDCard = iDCard;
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

    public OrganUnitInfo getDoctorMultiPointPracticeUnitsInfo() {
        return DoctorMultiPointPracticeUnitsInfo;
    }

    public void setDoctorMultiPointPracticeUnitsInfo(OrganUnitInfo doctorMultiPointPracticeUnitsInfo) {
        this.DoctorMultiPointPracticeUnitsInfo = doctorMultiPointPracticeUnitsInfo;
    }

    public BindingAccountInfo getBindingAccountInfo() {
        return BindingAccountInfo;
    }

    public void setBindingAccountInfo(BindingAccountInfo bindingAccountInfo) {
        this.BindingAccountInfo = bindingAccountInfo;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        this.AuthState = authState;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DoctorMultiPointPracticeRecordInfo() {
    }
}
