package com.brabelor.library.model.clinics;

public class ConsultDaySetReq {
}
