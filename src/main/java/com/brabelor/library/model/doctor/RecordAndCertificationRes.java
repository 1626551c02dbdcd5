package com.brabelor.library.model.doctor;

/**
 * The doctor's practice record and certification, and the text of the record state for the menu.
 */
public class RecordAndCertificationRes {

    private DoctorMultiPointPracticeRecordInfo MultiPointPracticeInfo;
    private DoctorCertificationInfo DoctorCertificationInfo;
    private String StateText;

    public DoctorMultiPointPracticeRecordInfo getMultiPointPracticeInfo() {
        return MultiPointPracticeInfo;
    }

    public DoctorCertificationInfo getDoctorCertificationInfo() {
        return DoctorCertificationInfo;
    }

    public String getStateText() {
        return StateText;
    }

    public RecordAndCertificationRes() {
    }
}
