/*
 * Carries one medicine's new stock data: its ID, its arrival time and its inventory state string,
 * all set by the constructor.
 */
package com.brabelor.library.model.eventbus;

/**
 * The stock state of a medicine changed (备货).
 */
public class UpdateMedicineStateEvent {
    public long MedicineID;
    public long ArrivalTime;
    public String InventoryState;

    public UpdateMedicineStateEvent(long medicineID, long arrivalTime, String inventoryState) {
        MedicineID = medicineID;
        ArrivalTime = arrivalTime;
        InventoryState = inventoryState;
    }
}
