package com.brabelor.library.model.clinics.template;

public class MedicineTemplateMedicineInfo {
}
