package com.brabelor.library.model.eventbus;

/**
 * 互联网医院执业备案事件.
 */
public class RecordConfigEvent {

    /**
     * The record config screen was opened.
     */
    public static class RecordConfigOpenEvent {
    }

    /**
     * The record state changed, so it is read again.
     */
    public static class RecordConfigStateChangeEvent {
    }
}
