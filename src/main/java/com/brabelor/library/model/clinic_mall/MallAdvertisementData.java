/*
 * A plain bean for one advertisement entry: title, cover image, ordering number, rotation show
 * time, and a jump type with its data. Unlike the neighbouring models it does not implement
 * Parcelable, so it has only getters and setters and no field order to keep.
 */
package com.brabelor.library.model.clinic_mall;

/**
 * Summary:医馆广告类
 */
public class MallAdvertisementData {

    /**
     * Title :
     * FaceImage :
     * OrderNumber :
     * RotationShowTime :
     * JumpType :
     * JumpData :
     */

    private String Title;
    private String FaceImage;
    /**
     * OrderNumber and RotationShowTime are ints and read as 0 when never set.
     */
    private int OrderNumber;
    private int RotationShowTime;
    /**
     * JumpType and JumpData are independent strings here; nothing in the class checks that they
     * are set together.
     */
    private String JumpType;
    private String JumpData;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public int getRotationShowTime() {
        return RotationShowTime;
    }

    public void setRotationShowTime(int RotationShowTime) {
        this.RotationShowTime = RotationShowTime;
    }

    public String getJumpType() {
        return JumpType;
    }

    public void setJumpType(String JumpType) {
        this.JumpType = JumpType;
    }

    public String getJumpData() {
        return JumpData;
    }

    public void setJumpData(String JumpData) {
        this.JumpData = JumpData;
    }
}
