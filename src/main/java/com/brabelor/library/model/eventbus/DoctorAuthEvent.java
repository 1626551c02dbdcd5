package com.brabelor.library.model.eventbus;

/**
 * The doctor's certification data was submitted, so the screens showing the certification state
 * refresh.
 */
public class DoctorAuthEvent {
}
