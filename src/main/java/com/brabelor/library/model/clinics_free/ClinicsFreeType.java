package com.brabelor.library.model.clinics_free;

/**
 * 随访模式: patients pay, are free for a time, or are always free. getType() is the value the server
 * exchanges.
 */
public enum ClinicsFreeType {

    Charge("收费"),
    TimeCharge("限时免费"),
    Free("免费");

    private final String type;

    ClinicsFreeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
