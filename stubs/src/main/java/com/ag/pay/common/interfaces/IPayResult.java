package com.ag.pay.common.interfaces;

import com.ag.pay.common.bean.AGPayResult;

/**
 * Stand-in for the author's pay module callback (WeChat Pay is a billing service that no registry
 * serves): success, failure with a message, or cancel.
 */
public interface IPayResult {

    void paySuccess(AGPayResult payResult);

    void payError(AGPayResult payResult, String err);

    void payCancel(AGPayResult payResult);
}
