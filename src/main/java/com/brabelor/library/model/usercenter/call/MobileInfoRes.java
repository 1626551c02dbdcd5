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

    public void setMobileInfo(MobileInfoBean mobileInfo) {
        this.MobileInfo = mobileInfo;
    }

    public String getCallNumber() {
        return CallNumber;
    }

    public void setCallNumber(String callNumber) {
        this.CallNumber = callNumber;
    }

    public int getWaitTime() {
        return WaitTime;
    }

    public void setWaitTime(int waitTime) {
        this.WaitTime = waitTime;
    }

    public MobileInfoRes() {
    }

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

        public void setPatientLastUseMobileNumber(String patientLastUseMobileNumber) {
            this.PatientLastUseMobileNumber = patientLastUseMobileNumber;
        }

        public List<String> getDoctorMobileNumbers() {
            return DoctorMobileNumbers;
        }

        public void setDoctorMobileNumbers(List<String> doctorMobileNumbers) {
            this.DoctorMobileNumbers = doctorMobileNumbers;
        }

        public MobileInfoBean() {
        }
    }
}
