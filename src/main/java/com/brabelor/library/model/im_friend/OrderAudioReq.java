package com.brabelor.library.model.im_friend;

/**
 * The order a voice or video call belongs to: its type (e.g. "远程开方") and ID.
 */
public class OrderAudioReq {

    private String OrderType;
    private long OrderID;

    public void setOrderType(String orderType) {
        this.OrderType = orderType;
    }

    public void setOrderID(long orderID) {
        this.OrderID = orderID;
    }

    public OrderAudioReq() {
    }
}
