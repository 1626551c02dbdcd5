package com.brabelor.library.model.enums;

/**
 * Why the pay-confirm screen of an order was opened: finished in the clinics room, finished
 * elsewhere, or a teacher's authorisation.
 */
public enum ClinicsOrderRole {
    FinishFromClinicsRoom("FinishFromClinicsRoom"),
    FinishFromOther("FinishFromOther"),
    TeacherAuth("TeacherAuth");

    private final String type;

    ClinicsOrderRole(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
