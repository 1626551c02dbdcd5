package com.brabelor.library.model.prescription;

/**
 * Summary:远程开方和药师审方的eventbus消息
 */
public class PrescriptionEvent {

    /**
     * Summary: 处方已发送
     */
    public static class PrescriptionSendSuccessEvent {
    }

    /**
     * Summary: 处方已取消; mOrderID is the order.
     */
    public static class PrescriptionCancelEvent {

        public long mOrderID;

        public PrescriptionCancelEvent(long orderID) {
            this.mOrderID = orderID;
        }
    }

    /**
     * Summary: 药师审方完成; mPass tells whether the order passed.
     */
    public static class PrescriptionAuthEvent {

        public long mOrderID;
        public boolean mPass;

        public PrescriptionAuthEvent(long orderID, boolean pass) {
            this.mOrderID = orderID;
            this.mPass = pass;
        }
    }
}
