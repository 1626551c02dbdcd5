package com.brabelor.library.model.doctor;

/**
 * Result of the sign permission check: the page where the doctor verifies himself.
 */
public class CheckIsSuingPermissionsRes {

    private String VerifyUrl;

    public String getVerifyUrl() {
        return VerifyUrl;
    }

    public CheckIsSuingPermissionsRes() {
    }
}
