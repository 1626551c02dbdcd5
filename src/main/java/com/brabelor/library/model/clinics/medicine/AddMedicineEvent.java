package com.brabelor.library.model.clinics.medicine;

/**
 * Posted when medicines were added to the prescription; mMedicineData is the one added, or null
 * when several were added at once.
 */
public class AddMedicineEvent {

    public MedicineData mMedicineData;

    public AddMedicineEvent() {
    }

    public AddMedicineEvent(MedicineData medicineData) {
        this.mMedicineData = medicineData;
    }
}
