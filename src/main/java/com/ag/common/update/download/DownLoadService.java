/*
 * Downloads an APK named by an AppDownloadReq and shows its progress in a notification through
 * NotifyUtil, then installs it when the request asks for that. Callers go through
 * startDownloadService. It checks the request and refuses while the static isRunning flag is set.
 * If StorageUtils accepts an APK already cached for the URL, it installs that file at once.
 * Otherwise it starts the service with the request as an intent extra. onHandleIntent takes the
 * file name from the URL, prepares the notification, registers a listener that clears isRunning on
 * success or failure, and hands the download to NotifyUtil.downloadApk.
 */
package com.ag.common.update.download;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ag.common.file.AGFile;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.ApkUtils;
import com.ag.common.other.Toast;

import java.io.File;

/**
 * <pre>
 *	app下载Service 
 * </pre>
 */

public class DownLoadService extends IntentService {

    /**
     * Intent extra key under which startDownloadService stores the parcelable request and
     * onHandleIntent reads it back.
     */
    private final static String DOWNLOAD_URL = "DOWNLOAD_URL";
    private final static String DOWNLOAD_ONCE_INSTALL = "DOWNLOAD_ONCE_INSTALL";

    private AppDownloadReq mDownloadReq;
    private NotifyUtil mNotifyUtil;
    /**
     * Request code for the progress notification's PendingIntent, taken from uptime and cast to
     * int.
     */
    private int requestCode = (int) SystemClock.uptimeMillis();

    /**
     * Process-wide guard against starting a second download. It is set after startService, and
     * cleared by either listener outcome or by unbindService.
     */
    public static boolean isRunning = false;

    public DownLoadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // mNotifyUtil is kept between intents, so an intent that arrives while the earlier
        // download still reports mDownloading is dropped.
        if (mNotifyUtil != null && mNotifyUtil.mDownloading) {
            return;
        }
        mDownloadReq = intent.getParcelableExtra(DOWNLOAD_URL);
        if (mDownloadReq == null || TextUtils.isEmpty(mDownloadReq.mDownloadUrl)) {
            this.stopSelf();
            return;
        }
        String url = mDownloadReq.mDownloadUrl;
        File path = StorageUtils.getCacheDirectory(DownLoadService.this);
        // Uses the last path segment as the file name, so ".../files/app-release.apk" gives
        // "app-release.apk". With no slash, lastIndexOf is -1 and the whole URL is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        // Wraps an empty Intent for the progress notification. On completion NotifyUtil swaps it
        // for a broadcast to DownloadCompleteReceiver.
        PendingIntent intentAction = PendingIntent.getActivity(this, requestCode, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        // Every notification from this instance uses id 7, so each progress update and the
        // completion notice replace one another.
        mNotifyUtil = new NotifyUtil(this, 7);
        int drawable = getApplicationInfo().icon;
        String contentTitle = getString(getApplicationInfo().labelRes);
        // Only configures the builder, using the app label as ticker and title, with no sound,
        // vibration or light. Nothing is posted until the first progress callback.
        mNotifyUtil.notify_progress(intentAction, drawable, contentTitle, contentTitle, "", false, false, false);
        mNotifyUtil.setOnDownLoadListener(new NotifyUtil.DownLoadListener() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Clearing the flag lets a later startDownloadService call try again.
                isRunning = false;
            }

            @Override
            public void OnSuccess(File file) {
                isRunning = false;
                stopSelf();
                // Install only when mOnceInstall is set. With mInstallForceApp, all activities are
                // finished first.
                if (mDownloadReq.mOnceInstall) {
                    if (mDownloadReq.mInstallForceApp) {
                        ActivityHelper.getInstance().finishAllActivity();
                    }
                    ApkUtils.installAPk(DownLoadService.this, file);
                }
            }

            @Override
            public void onDownloading(boolean down) {
                if (down) {
                    Toast.ToastMessage(getApplicationContext(), "已经在下载中,请勿重复下载。");
                }
            }
        });
        // Saves into the cache directory under the derived file name.
        mNotifyUtil.downloadApk(mDownloadReq, path.getAbsolutePath(), fileName);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        isRunning = false;
        super.unbindService(conn);
    }

    /**
     * 启动下载；已存在可安装的apk时直接安装
     */
    public static void startDownloadService(Context context, AppDownloadReq req) {
        // Only URLs ending in ".apk", ignoring case, are accepted. Anything else returns without
        // feedback.
        if (null == req || TextUtils.isEmpty(req.mDownloadUrl) || !req.mDownloadUrl.toLowerCase().endsWith(".apk")) {
            return;
        }
        if (isRunning) {
            Toast.ToastMessage(context.getApplicationContext(), "已经在下载中,请勿重复下载。");
            return;
        }
        // A cached APK for this URL that getUninatllApkInfo accepts is installed without
        // downloading. A rejected one is deleted so it can be fetched again.
        File checkFile = StorageUtils.getExistsApkFile(context, req.mDownloadUrl);
        if (checkFile != null && checkFile.exists()) {
            if (StorageUtils.getUninatllApkInfo(context, checkFile.getAbsolutePath())) {
                ApkUtils.installAPk(context, checkFile);
                return;
            } else {
                AGFile.deleteFile(checkFile.getAbsolutePath());
            }
        }
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(DOWNLOAD_URL, req);
        context.startService(intent);
        // The flag is set only after the service has been started. A request that returns early
        // never sets it.
        isRunning = true;
    }

}
