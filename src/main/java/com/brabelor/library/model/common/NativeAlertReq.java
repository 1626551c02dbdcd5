package com.brabelor.library.model.common;

/**
 * An alert a web page asks the app to show (JSON from the page).
 */
public class NativeAlertReq {

    private String Title;
    private String Message;

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public NativeAlertReq() {
    }
}
