package com.brabelor.library.model.common;

/**
 * Request or result carrying one ID.
 */
public class IDReq {

    private long ID;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public IDReq() {
    }
}
