package com.brabelor.library.model.clinics.medicine;

public class PreviewPrescribingNewRes {
}
