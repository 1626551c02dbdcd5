package com.brabelor.library.model.doctor;

/**
 * Adds a practice unit the doctor could not find: its name, phone and area.
 */
public class AddOrganUnitReq {

    private String Name;
    private String MobileNumber;
    private String Areas;

    public void setName(String name) {
        this.Name = name;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public AddOrganUnitReq() {
    }
}
