package com.brabelor.library.model.cases;

/**
 * An order created to pay: its ID and price.
 */
public class OrderPayInfo {

    private long OrderID;
    private double Price;

    public long getOrderID() {
        return OrderID;
    }

    public double getPrice() {
        return Price;
    }

    public OrderPayInfo() {
    }
}
