/*
 * Read-only view of a doctor's certification data: name, practice place, hospital ID, area, title,
 * licensed scope, its ID list and the credential list, with the review State and the Message
 * beside it.
 */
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
    /**
     * LicensedScope is one string while LicensedScopeIDs is a list of strings; neither is derived
     * from the other in this class.
     */
    private List<String> LicensedScopeIDs;
    private List<String> Credentials;
    private String State;
    private String Message;

    public String getTrueName() {
        return TrueName;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public long getHospitalID() {
        return HospitalID;
    }

    public String getAreas() {
        return Areas;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public List<String> getLicensedScopeIDs() {
        return LicensedScopeIDs;
    }

    public List<String> getCredentials() {
        return Credentials;
    }

    public String getState() {
        return State;
    }

    public String getMessage() {
        return Message;
    }

    public DoctorCertificationInfo() {
    }
}
