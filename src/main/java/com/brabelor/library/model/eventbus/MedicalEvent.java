package com.brabelor.library.model.eventbus;

/**
 * 药方事件.
 */
public class MedicalEvent {

    /**
     * A prescription changed, so its detail and the record lists reload.
     */
    public static class MedicalRefreshEvent {
    }
}
