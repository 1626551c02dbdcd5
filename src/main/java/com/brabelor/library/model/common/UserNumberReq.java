package com.brabelor.library.model.common;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Request for one user, with the drug store the request starts from when there is one.
 */
public class UserNumberReq {

    private long UserNumber;
    private DrugStoreData SourceDrugStore;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setSourceDrugStore(DrugStoreData sourceDrugStore) {
        this.SourceDrugStore = sourceDrugStore;
    }

    public UserNumberReq() {
    }
}
