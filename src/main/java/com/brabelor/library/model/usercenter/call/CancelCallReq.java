/*
 * Request body naming the user and the ticket of the started call to cancel. Both fields are
 * write-only.
 */
package com.brabelor.library.model.usercenter.call;

/**
 * Cancels a started call.
 */
public class CancelCallReq {

    private long UserNumber;
    private String Ticket;

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setTicket(String ticket) {
        this.Ticket = ticket;
    }

    public CancelCallReq() {
    }
}
