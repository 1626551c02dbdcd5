package com.brabelor.library.rxjava.model;

/**
 * Time and money of a consultation: in total and by kind (default, picture and text, video), the
 * original and the final price.
 */
public class ClinicsOrderTime {

    private long AllTime;
    private int DefaultTime;
    private double DefaultMoney;
    private int ImageTextTime;
    private double ImageTextMoney;
    private int VideoTime;
    private double VideoMoney;
    private double OriginalPrice;
    private double Price;

    public long getAllTime() {
        return AllTime;
    }

    public int getDefaultTime() {
        return DefaultTime;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public int getImageTextTime() {
        return ImageTextTime;
    }

    public double getImageTextMoney() {
        return ImageTextMoney;
    }

    public int getVideoTime() {
        return VideoTime;
    }

    public double getVideoMoney() {
        return VideoMoney;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public double getPrice() {
        return Price;
    }

    public ClinicsOrderTime() {
    }
}
