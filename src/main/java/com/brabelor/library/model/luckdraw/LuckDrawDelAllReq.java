package com.brabelor.library.model.luckdraw;

/**
 * Deletes every prize of an exchange state ("" for all).
 */
public class LuckDrawDelAllReq {

    private String ExchangeState;

    public void setExchangeState(String exchangeState) {
        this.ExchangeState = exchangeState;
    }

    public LuckDrawDelAllReq() {
    }
}
