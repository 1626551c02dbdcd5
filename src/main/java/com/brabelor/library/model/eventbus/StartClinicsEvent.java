package com.brabelor.library.model.eventbus;

/**
 * The doctor starts the consultation now.
 */
public class StartClinicsEvent {
}
