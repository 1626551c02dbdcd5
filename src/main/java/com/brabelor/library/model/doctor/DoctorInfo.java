/*
 * Holds a doctor's profile as the server sends it: identity, contact, practice data, credentials,
 * specialties and two pass flags. Most fields are read-only; setters exist only for true name,
 * portrait, practice place, hospital, area, title, scope IDs, credentials and the
 * UpdateCredentials flag. The static isRecordConfigPass reads its flag from the instance
 * DataHelper returns, not from any object it is called on.
 */
package com.brabelor.library.model.doctor;

import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

/**
 * 医生资料. The signed-in doctor's copy is kept by DataHelper; isRecordConfigPass() tells from it
 * whether his internet practice record (执业备案) has passed.
 */
public class DoctorInfo {

    private long UserNumber;
    private String IMAccess;
    private String Name;
    private String TrueName;
    private String NickName;
    private String Sex;
    private String HeadPortrait;
    private String MobileNumber;
    private String LicensedPlace;
    private long HospitalID;
    private String Areas;
    private String ProfessionalTitles;
    private String LicensedScope;
    private String LicensedScopeID;
    private List<String> LicensedScopeIDs;
    private List<String> Credentials;
    /**
     * UpdateCredentials has a setter but no getter, so it can only be set, never read, through
     * this class.
     */
    private boolean UpdateCredentials;
    private String School;
    private String WorkHistory;
    private String Specialty;
    private List<String> SpecialtyDiseases;
    private int HonorCertificateCount;
    private boolean CertificationPassed;
    /**
     * RecordConfigPass has no instance getter; the static isRecordConfigPass is its only accessor,
     * and it reads the copy DataHelper holds.
     */
    private boolean RecordConfigPass;

    /**
     * Whether the signed-in doctor's practice record has passed, so that he may prescribe.
     */
    public static boolean isRecordConfigPass() {
        // DataHelper must already hold a doctor profile when this is called, since the result of
        // getDoctorInfo() is dereferenced directly; the answer follows whatever profile it holds
        // at the moment of the call.
        return DataHelper.getInstance().getDoctorInfo().RecordConfigPass;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public String getName() {
        return Name;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getSex() {
        return Sex;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public void setLicensedPlace(String licensedPlace) {
        LicensedPlace = licensedPlace;
    }

    /**
     * HospitalID can be set but has no getter in this class.
     */
    public void setHospitalID(long hospitalID) {
        HospitalID = hospitalID;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public void setProfessionalTitles(String professionalTitles) {
        ProfessionalTitles = professionalTitles;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    /**
     * The single LicensedScopeID sits beside the LicensedScopeIDs list; only the list has a
     * setter.
     */
    public String getLicensedScopeID() {
        return LicensedScopeID;
    }

    public List<String> getLicensedScopeIDs() {
        return LicensedScopeIDs;
    }

    public void setLicensedScopeIDs(List<String> licensedScopeIDs) {
        LicensedScopeIDs = licensedScopeIDs;
    }

    public List<String> getCredentials() {
        return Credentials;
    }

    public void setCredentials(List<String> credentials) {
        Credentials = credentials;
    }

    public void setUpdateCredentials(boolean updateCredentials) {
        UpdateCredentials = updateCredentials;
    }

    public String getSchool() {
        return School;
    }

    public String getWorkHistory() {
        return WorkHistory;
    }

    public String getSpecialty() {
        return Specialty;
    }

    public List<String> getSpecialtyDiseases() {
        return SpecialtyDiseases;
    }

    public int getHonorCertificateCount() {
        return HonorCertificateCount;
    }

    public boolean isCertificationPassed() {
        return CertificationPassed;
    }

    public DoctorInfo() {
    }
}
