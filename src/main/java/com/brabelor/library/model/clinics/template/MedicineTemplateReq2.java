package com.brabelor.library.model.clinics.template;

public class MedicineTemplateReq2 {
}
