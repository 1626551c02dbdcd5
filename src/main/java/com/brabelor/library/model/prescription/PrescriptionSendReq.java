package com.brabelor.library.model.prescription;

public class PrescriptionSendReq {
}
