package com.brabelor.library.model.doctor;

/**
 * Asks whether a doctor may sign prescriptions (an empty number means the signed-in doctor).
 */
public class CheckIsSuingPermissionsReq {

    private String UserNumber;
    private long CardID;

    public void setUserNumber(String userNumber) {
        this.UserNumber = userNumber;
    }

    public void setCardID(long cardID) {
        this.CardID = cardID;
    }

    public CheckIsSuingPermissionsReq() {
    }
}
