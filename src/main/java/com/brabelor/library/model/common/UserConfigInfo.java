package com.brabelor.library.model.common;

/**
 * One user config value: a module, a name in it and the value (text or JSON). Switches are kept as
 * "true"/"false".
 */
public class UserConfigInfo {

    private String ModularName;
    private String Name;
    private String Value;

    public String getModularName() {
        return ModularName;
    }

    public void setModularName(String modularName) {
        this.ModularName = modularName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public UserConfigInfo() {
    }

    public UserConfigInfo(String modularName, String name, String value) {
        ModularName = modularName;
        Name = name;
        Value = value;
    }

    /**
     * Whether a switch value is on, i.e. the value is "true".
     */
    public boolean isOpen() {
        return "true".equalsIgnoreCase(Value);
    }
}
