package com.brabelor.library.model.common;

/**
 * 身份证识别结果 (OCR of an ID card picture).
 */
public class CardDiscernRes {

    private String IDCard;

    public String getIDCard() {
        return IDCard;
    }

    public CardDiscernRes() {
    }
}
