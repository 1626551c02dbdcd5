package com.brabelor.library.model.usercenter;

import java.util.List;

/**
 * One area (province, city or district) of the area file, with the areas below it.
 */
public class AreaInfo {

    private long ID;
    private String Name;
    private List<AreaInfo> Children;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public List<AreaInfo> getChildren() {
        return Children;
    }

    public AreaInfo() {
    }
}
