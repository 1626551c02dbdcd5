package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for com.hyphenate.chat.EMFileMessageBody (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): a body that carries a file. The stand-in has no file server, so the remote URL is
 * the local path of the sender's file.
 */
public abstract class EMFileMessageBody extends EMMessageBody {

    /**
     * Download state of the attachment on the receiving side.
     */
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private String mLocalUrl;
    private String mRemoteUrl;
    private String mFileName;
    private long mFileSize;
    private EMDownloadStatus mDownloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(String localUrl) {
        setLocalUrl(localUrl);
        mRemoteUrl = localUrl;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public void setLocalUrl(String localUrl) {
        mLocalUrl = localUrl;
        if (localUrl != null) {
            File file = new File(localUrl);
            mFileName = file.getName();
            mFileSize = file.length();
        }
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        mRemoteUrl = remoteUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public EMDownloadStatus downloadStatus() {
        return mDownloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        mDownloadStatus = status;
    }
}
