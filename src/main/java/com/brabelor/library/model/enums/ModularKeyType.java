/*
 * Lists 40 config keys as constants whose string equals the constant name, so getType and name()
 * return the same text; for example, QuickReply_Diagnose gives "QuickReply_Diagnose".
 */
package com.brabelor.library.model.enums;

/**
 * Names (keys) of the user config values (UserConfigInfo.Name). The value is the key the server
 * keeps, the same as the constant name.
 */
public enum ModularKeyType {
    /**
     * The constants are kept in ASCII order of their names. Many start with a ModularType name and
     * an underscore, as AddContact_Address starts with AddContact, while others such as
     * EditAudioHelp carry no such prefix.
     */
    AddContact_Address("AddContact_Address"),
    AddContact_School("AddContact_School"),
    AddContact_Work("AddContact_Work"),
    ClinicsMedicine_Allergic("ClinicsMedicine_Allergic"),
    ClinicsMedicine_Inquiry("ClinicsMedicine_Inquiry"),
    ClinicsMedicine_MainSuit_Doctor("ClinicsMedicine_MainSuit_Doctor"),
    DrugUseCount_DrugDay("DrugUseCount_DrugDay"),
    DrugUseCount_DrugDosage("DrugUseCount_DrugDosage"),
    DrugUseCount_DrugFrequency("DrugUseCount_DrugFrequency"),
    DrugUseCount_DrugUsage("DrugUseCount_DrugUsage"),
    EditAudioHelp("EditAudioHelp"),
    EditChargeExplain("EditChargeExplain"),
    EditHeaderHelp("EditHeaderHelp"),
    EditReliefDeclare("EditReliefDeclare"),
    HerbalMedicine_CYJL("HerbalMedicine_CYJL"),
    HerbalMedicine_YYZQ("HerbalMedicine_YYZQ"),
    Herbal_YYZF("Herbal_YYZF"),
    InquiryForm_Protocol("InquiryForm_Protocol"),
    InspectionMedicine_Message("InspectionMedicine_Message"),
    InternetRecordConfig_Protocol("InternetRecordConfig_Protocol"),
    Link_LuckdrawRule("Link_LuckdrawRule"),
    Link_SignIn("Link_SignIn"),
    MallShop_Status("MallShop_Status"),
    MavinContractDeclare("MavinContractDeclare"),
    MavinHonorImage("MavinHonorImage"),
    Medicine_Bade("Medicine_Bade"),
    MobilePrescription_ClinicMoney("MobilePrescription_ClinicMoney"),
    MobilePrescription_ClinicMoneyList("MobilePrescription_ClinicMoneyList"),
    MobilePrescription_MedicineNameHide("MobilePrescription_MedicineNameHide"),
    MobilePrescription_MoreUse("MobilePrescription_MoreUse"),
    MobilePrescription_OrderDetailShow("MobilePrescription_OrderDetailShow"),
    MobilePrescription_PayAllSetting("MobilePrescription_PayAllSetting"),
    MobilePrescription_PrescribeShow("MobilePrescription_PrescribeShow"),
    Prescription_AuditImage("Prescription_AuditImage"),
    Prescription_Remote("Prescription_Remote"),
    Prescription_Review("Prescription_Review"),
    Prescription_ZDService("Prescription_ZDService"),
    QuickReply("QuickReply"),
    QuickReply_Diagnose("QuickReply_Diagnose"),
    /**
     * A constant appended after this one leaves every existing ordinal as it is, while one
     * inserted earlier shifts the ordinal of each later constant, which matters to any code that
     * stores ordinal() rather than the string.
     */
    SpecialtyDisease("SpecialtyDisease");

    private final String type;

    /**
     * The string is kept apart from the name, so renaming a constant without its string leaves the
     * key unchanged, and editing the string alone breaks its match with name().
     */
    ModularKeyType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
