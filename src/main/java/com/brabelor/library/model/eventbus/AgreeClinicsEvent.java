package com.brabelor.library.model.eventbus;

/**
 * The doctor agreed to see the patient now (问诊同意).
 */
public class AgreeClinicsEvent {
}
