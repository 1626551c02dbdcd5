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

    public void setAllTime(long allTime) {
        this.AllTime = allTime;
    }

    public int getDefaultTime() {
        return DefaultTime;
    }

    public void setDefaultTime(int defaultTime) {
        this.DefaultTime = defaultTime;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public void setDefaultMoney(double defaultMoney) {
        this.DefaultMoney = defaultMoney;
    }

    public int getImageTextTime() {
        return ImageTextTime;
    }

    public void setImageTextTime(int imageTextTime) {
        this.ImageTextTime = imageTextTime;
    }

    public double getImageTextMoney() {
        return ImageTextMoney;
    }

    public void setImageTextMoney(double imageTextMoney) {
        this.ImageTextMoney = imageTextMoney;
    }

    public int getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(int videoTime) {
        this.VideoTime = videoTime;
    }

    public double getVideoMoney() {
        return VideoMoney;
    }

    public void setVideoMoney(double videoMoney) {
        this.VideoMoney = videoMoney;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.OriginalPrice = originalPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public ClinicsOrderTime() {
    }
}
