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

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public NativeAlertReq() {
    }
}
