package com.brabelor.library.model.eventbus;

/**
 * 诊疗备注事件.
 */
public class DiagnosisNoteEvent {

    /**
     * A note was added or changed.
     */
    public static class DiagnosisNoteUpdateEvent {
    }

    /**
     * A note was deleted.
     */
    public static class DiagnosisNoteDelEvent {
    }
}
