package com.brabelor.library.model.usercenter;

/**
 * 用户标签.
 */
public class UserLabel {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public UserLabel() {
    }
}
