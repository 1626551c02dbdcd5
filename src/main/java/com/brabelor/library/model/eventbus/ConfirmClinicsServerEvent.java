package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics_free.ClinicsPackageType;

/**
 * Confirms the service package the doctor serves the patient with.
 */
public class ConfirmClinicsServerEvent {
    public ClinicsPackageType mClinicsPackageType;

    public ConfirmClinicsServerEvent(ClinicsPackageType packageType) {
        mClinicsPackageType = packageType;
    }
}
