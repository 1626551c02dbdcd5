package com.brabelor.library.model.luckdraw;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged prize list of an exchange state ("" for all).
 */
public class LuckDrawReq {

    private DataPager Pager;
    private String ExchangeState;

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public void setExchangeState(String exchangeState) {
        this.ExchangeState = exchangeState;
    }

    public LuckDrawReq() {
    }
}
