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

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public List<AreaInfo> getChildren() {
        return Children;
    }

    public void setChildren(List<AreaInfo> children) {
        this.Children = children;
    }

    public AreaInfo() {
    }
}
