package com.brabelor.library.model.usercenter.call;

import java.util.List;

/**
 * The numbers of the calls with a patient: the last ones used, the doctor's numbers, the number
 * calls come from and the seconds until the call comes.
 */
public class MobileInfoRes {

    private MobileInfoBean MobileInfo;
    private String CallNumber;
    private int WaitTime;

    public MobileInfoBean getMobileInfo() {
        return MobileInfo;
    }

    public String getCallNumber() {
        return CallNumber;
    }

    public int getWaitTime() {
        return WaitTime;
    }

    public MobileInfoRes() {
    }

    /**
     * The numbers last used by the doctor and the patient, and the doctor's numbers.
     */
    public static class MobileInfoBean {

        private String DoctorLastUseMobileNumber;
        private String PatientLastUseMobileNumber;
        private List<String> DoctorMobileNumbers;

        public String getDoctorLastUseMobileNumber() {
            return DoctorLastUseMobileNumber;
        }

        public void setDoctorLastUseMobileNumber(String doctorLastUseMobileNumber) {
            this.DoctorLastUseMobileNumber = doctorLastUseMobileNumber;
        }

        public String getPatientLastUseMobileNumber() {
            return PatientLastUseMobileNumber;
        }

        public List<String> getDoctorMobileNumbers() {
            return DoctorMobileNumbers;
        }

        public MobileInfoBean() {
        }
    }
}
