/*
 * Read-only record of a doctor's multi-point practice filing: personal and practice details, the
 * ID card number, several image fields, the face picture and electronic sign, the recorded unit as
 * an OrganUnitInfo and the bound account as a BindingAccountInfo, with AuthState and Message for
 * the review. Every field is private with only a getter, so nothing in this class changes a value
 * once the object holds it.
 */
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
    /**
     * The image fields hold strings, not bitmaps; this class neither loads nor checks them.
     */
    private String IdentityCardFrontImage;
    private String IdentityCardReverseImage;
    private String ProfessionalTitlesImage;
    private String CredentialsImage;
    private String LicensedCertificateHomeImage;
    private String FaceImage;
    private String ElectronicSign;
    private OrganUnitInfo DoctorMultiPointPracticeUnitsInfo;
    /**
     * The field shares its name with its type; in the getter's return type the name still resolves
     * to the imported type, because Java keeps type names and field names apart.
     */
    private BindingAccountInfo BindingAccountInfo;
    /**
     * The review state is named AuthState here, while DoctorCertificationInfo calls the same kind
     * of value State.
     */
    private String AuthState;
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

    public String getIDCard() {
        return IDCard;
    }

    public String getIdentityCardFrontImage() {
        return IdentityCardFrontImage;
    }

    public String getIdentityCardReverseImage() {
        return IdentityCardReverseImage;
    }

    public String getProfessionalTitlesImage() {
        return ProfessionalTitlesImage;
    }

    public String getCredentialsImage() {
        return CredentialsImage;
    }

    public String getLicensedCertificateHomeImage() {
        return LicensedCertificateHomeImage;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getElectronicSign() {
        return ElectronicSign;
    }

    public OrganUnitInfo getDoctorMultiPointPracticeUnitsInfo() {
        return DoctorMultiPointPracticeUnitsInfo;
    }

    public BindingAccountInfo getBindingAccountInfo() {
        return BindingAccountInfo;
    }

    public String getAuthState() {
        return AuthState;
    }

    public String getMessage() {
        return Message;
    }

    public DoctorMultiPointPracticeRecordInfo() {
    }
}
