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

    public void setOrderID(long orderID) {
        this.OrderID = orderID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public OrderPayInfo() {
    }
}
