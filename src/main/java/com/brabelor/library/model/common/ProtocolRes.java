package com.brabelor.library.model.common;

/**
 * A protocol page: its name and link.
 */
public class ProtocolRes {

    private String Name;
    private String Url;

    public String getName() {
        return Name;
    }

    public String getUrl() {
        return Url;
    }

    public ProtocolRes() {
    }
}
