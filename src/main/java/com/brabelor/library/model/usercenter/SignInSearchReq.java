package com.brabelor.library.model.usercenter;

import com.brabelor.library.model.common.DataPager;

/**
 * 签到记录 search: a page and a date range (null for no limit).
 */
public class SignInSearchReq {

    private DataPager Pager;
    private String SelectBeginDate;
    private String SelectEndDate;

    public void setPager(DataPager pager) {
        this.Pager = pager;
    }

    public void setSelectBeginDate(String selectBeginDate) {
        this.SelectBeginDate = selectBeginDate;
    }

    public void setSelectEndDate(String selectEndDate) {
        this.SelectEndDate = selectEndDate;
    }

    public SignInSearchReq() {
    }
}
