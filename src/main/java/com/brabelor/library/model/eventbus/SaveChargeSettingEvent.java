package com.brabelor.library.model.eventbus;

/**
 * The consultation charge settings were saved.
 */
public class SaveChargeSettingEvent {
}
