package com.brabelor.library.model.clinics.drugstore;

public class BuyMedicineParam {
}
