package com.brabelor.library.model.eventbus;

/**
 * 审方事件.
 */
public class TrialEvent {

    /**
     * The pharmacist was urged.
     */
    public static class TrialUrGeEvent {
    }

    /**
     * The prescription was sent for a visit.
     */
    public static class TrialVisitEvent {
    }

    /**
     * The prescription was sent to the patient.
     */
    public static class TrialSendEvent {
    }

    /**
     * The prescription was voided.
     */
    public static class TrialToVoidEvent {
    }
}
