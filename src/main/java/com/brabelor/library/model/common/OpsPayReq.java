/*
 * Write-only request body for checking an order's payment, filled through setters with the order
 * ID, its type and the role of the paying user.
 */
package com.brabelor.library.model.common;

/**
 * 检测订单支付 request.
 */
public class OpsPayReq {

    private String OrderID;
    private String OrderType;
    private String UserRole;

    public void setOrderID(String orderID) {
        this.OrderID = orderID;
    }

    public void setOrderType(String orderType) {
        this.OrderType = orderType;
    }

    public void setUserRole(String userRole) {
        this.UserRole = userRole;
    }

    public OpsPayReq() {
    }
}
