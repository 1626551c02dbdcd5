package com.brabelor.library.model.eventbus;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Progress of an audio download. The task carries the AudioPlayer it downloads as its tag.
 */
public class AudioDownloadEvent {

    public BaseDownloadTask mBaseDownloadTask;

    public AudioDownloadEvent(BaseDownloadTask task) {
        mBaseDownloadTask = task;
    }

    /**
     * An audio download has finished and was stored.
     */
    public static class AudioDownloadSuccessEvent {
    }
}
