/*
 * Request body naming a single prize result by its long ID, set through the one setter.
 */
package com.brabelor.library.model.luckdraw;

/**
 * Request for one prize.
 */
public class LuckDrawIDReq {

    private long LuckDrawResultID;

    public void setLuckDrawResultID(long luckDrawResultID) {
        this.LuckDrawResultID = luckDrawResultID;
    }

    public LuckDrawIDReq() {
    }
}
