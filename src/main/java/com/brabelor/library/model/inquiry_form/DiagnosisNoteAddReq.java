package com.brabelor.library.model.inquiry_form;

public class DiagnosisNoteAddReq {
}
