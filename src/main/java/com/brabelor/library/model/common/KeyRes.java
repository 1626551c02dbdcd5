package com.brabelor.library.model.common;

/**
 * A key a web page hands back (JSON from the page).
 */
public class KeyRes {

    private String K;

    public String getK() {
        return K;
    }

    public KeyRes() {
    }
}
