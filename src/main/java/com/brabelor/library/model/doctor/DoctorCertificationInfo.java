package com.brabelor.library.model.doctor;

import java.util.List;

/**
 * 医生认证资料 and its review state (e.g. "审核通过") with the reviewer's message.
 */
public class DoctorCertificationInfo {

    private String TrueName;
    private String LicensedPlace;
    private long HospitalID;
    private String Areas;
    private String ProfessionalTitles;
    private String LicensedScope;
    private List<String> LicensedScopeIDs;
    private List<String> Credentials;
    private String State;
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

    public List<String> getCredentials() {
        return Credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.Credentials = credentials;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DoctorCertificationInfo() {
    }
}
