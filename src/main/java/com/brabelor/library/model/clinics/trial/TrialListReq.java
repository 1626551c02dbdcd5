package com.brabelor.library.model.clinics.trial;

public class TrialListReq {
}
