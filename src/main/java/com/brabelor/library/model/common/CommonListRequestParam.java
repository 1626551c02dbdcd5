package com.brabelor.library.model.common;

/**
 * List request for one user (an empty number means the signed-in user).
 */
public class CommonListRequestParam {

    private String UserNumber;

    public void setUserNumber(String userNumber) {
        this.UserNumber = userNumber;
    }

    public CommonListRequestParam() {
    }
}
