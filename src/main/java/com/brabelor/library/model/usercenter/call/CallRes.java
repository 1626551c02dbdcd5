package com.brabelor.library.model.usercenter.call;

/**
 * A started call: its ticket, used to cancel it.
 */
public class CallRes {

    private String Ticket;

    public String getTicket() {
        return Ticket;
    }

    public CallRes() {
    }
}
