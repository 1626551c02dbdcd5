package com.brabelor.library.model.enums;

/**
 * Modules (groups) of the user config values (UserConfigInfo.ModularName). The value is the module
 * name the server keeps, the same as the constant name.
 */
public enum ModularType {
    AddContact("AddContact"),
    CaseDemo("CaseDemo"),
    ClinicsMedicine("ClinicsMedicine"),
    DrugUseCount("DrugUseCount"),
    Herbal("Herbal"),
    HerbalMedicine("HerbalMedicine"),
    InspectionMedicine("InspectionMedicine"),
    InternetRecordConfig("InternetRecordConfig"),
    Link("Link"),
    MallShop("MallShop"),
    Medicine("Medicine"),
    MobilePrescription("MobilePrescription"),
    PatientBuyClinicsServer("PatientBuyClinicsServer"),
    Prescription("Prescription"),
    QuickReply("QuickReply"),
    Tag("Tag"),
    UserProtocolPermission("UserProtocolPermission");

    private final String type;

    ModularType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
