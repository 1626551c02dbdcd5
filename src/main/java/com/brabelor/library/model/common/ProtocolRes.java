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

    public void setName(String name) {
        this.Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public ProtocolRes() {
    }
}
