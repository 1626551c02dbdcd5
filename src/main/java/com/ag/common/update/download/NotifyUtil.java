/*
 * Builds and posts notifications under a single id, and runs an APK download whose progress it
 * shows in that notification. On API 26 and above it uses the platform builder nBuilder on the
 * channel "channel_1"; below that it uses the compat builder cBuilder. setCompatBuilder picks the
 * path, each notify method adds its own style or actions, and sent() builds from the same builder
 * and posts. downloadApk drives the HTTP callbacks. It updates the progress bar when the whole
 * percentage changes and shows the request's optional toasts on the main thread. On completion it
 * points the notification at DownloadCompleteReceiver and passes the file to the DownLoadListener.
 */
package com.ag.common.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.ag.common.http.OkHttpUtils;
import com.ag.common.http.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;

/**
 * <pre>
 * 	通知工具类
 * </pre>
 */

public class NotifyUtil {

    /**
     * Every nm.notify call uses this id, so each post replaces the one before.
     */
    private int NOTIFICATION_ID;
    private final static int FLAG = 4;

    private Context mContext;
    private Notification mNotification;
    /**
     * Used and posted only on API 26 and above. It is rebuilt by setBuilder on each call.
     */
    private Notification.Builder nBuilder;
    /**
     * Posted only below API 26. On newer devices the methods still write to it, but sent() never
     * builds it.
     */
    private NotificationCompat.Builder cBuilder;

    private NotificationManager nm;
    private File mDownFile = null;
    DownLoadListener listener;
    /**
     * Last whole percentage posted, so repeated callbacks within the same percent do not post
     * again.
     */
    private int oldProgress = 0;
    private AppDownloadReq mDownloadReq;
    /**
     * True from onBefore until onResponse or onError. DownLoadService reads it to refuse
     * overlapping downloads.
     */
    public boolean mDownloading = false;

    int requestCode = (int) SystemClock.uptimeMillis();

    /**
     * Bound to the main looper so the toasts can be shown from download callbacks. Message 1 shows
     * mPreStr when a download begins and message 2 shows mCompleteStr when it ends. Both read
     * mDownloadReq, which downloadApk sets first.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(mDownloadReq.mPreStr)) {
                    Toast.makeText(mContext, mDownloadReq.mPreStr, Toast.LENGTH_LONG).show();
                }
            } else if (msg.what == 2) {
                if (!TextUtils.isEmpty(mDownloadReq.mCompleteStr)) {
                    Toast.makeText(mContext, mDownloadReq.mCompleteStr, Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Creating cBuilder here means methods that touch cBuilder after setCompatBuilder on API 26
     * and above, where it is not recreated, have an object to write to.
     */
    public NotifyUtil(Context context, int NOTIFICATION_ID) {
        this.NOTIFICATION_ID = NOTIFICATION_ID;
        mContext = context;
        nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        cBuilder = new NotificationCompat.Builder(mContext);
    }

    /**
     * 普通通知使用此方法
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param tickerText ： 通知首次出现在通知栏上的tips
     * @param title ：通知的标题
     * @param text ：通知的内容
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    private void setCompatBuilder(PendingIntent intent, int drawable, String tickerText, String title, String text, boolean ifplay, boolean ifVibreate,
            boolean ifBlinkLight) {
        // Starts the compat defaults with sound when ifplay is set. The API 26 branch ignores this
        // value because setBuilder recomputes its own.
        int flags = ifplay ? Notification.DEFAULT_SOUND : 0;
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "channel_1";
            String description = "143";
            // The channel is created on every call. If "channel_1" already exists, the system
            // keeps its original light, vibration and sound settings, so later flags do not change
            // them.
            NotificationChannel mChannel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(ifBlinkLight);
            mChannel.enableVibration(ifVibreate);
            if (!ifplay) {
                mChannel.setSound(null, null);
            }
            nm.createNotificationChannel(mChannel);
            // Must follow channel creation, because setBuilder binds the new builder to
            // "channel_1".
            setBuilder(intent, drawable, tickerText, ifplay, ifVibreate, ifBlinkLight);
            nBuilder.setContentTitle(title);
            nBuilder.setContentText(text);
        } else {
            // A fresh builder on each call keeps styles, actions and progress from an earlier
            // notification from carrying over.
            cBuilder = new NotificationCompat.Builder(mContext);
            cBuilder.setContentIntent(intent);
            cBuilder.setSmallIcon(drawable);
            cBuilder.setTicker(tickerText);
            cBuilder.setContentTitle(title);
            cBuilder.setContentText(text);
            cBuilder.setWhen(System.currentTimeMillis());
            cBuilder.setAutoCancel(false);
            cBuilder.setOngoing(true);
            // 设置优先级:值越大优先级越高
            cBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            if (ifVibreate) {
                flags |= Notification.DEFAULT_VIBRATE;
            }
            if (ifBlinkLight) {
                flags |= Notification.DEFAULT_LIGHTS;
            }
            // For example, ifplay and ifVibreate true with ifBlinkLight false gives DEFAULT_SOUND
            // | DEFAULT_VIBRATE.
            cBuilder.setDefaults(flags);
        }
    }

    /**
     * 普通通知使用此方法
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param tickerText ： 通知首次出现在通知栏上的tips
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    private void setBuilder(PendingIntent intent, int drawable, String tickerText, boolean ifplay, boolean ifVibreate, boolean ifBlinkLight) {
        int flags = ifplay ? Notification.DEFAULT_SOUND : 0;
        // Replaces the builder each time, discarding any style, actions or progress set before.
        nBuilder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(mContext, "channel_1") : new Notification.Builder(mContext);
        nBuilder.setContentIntent(intent);
        nBuilder.setSmallIcon(drawable);
        nBuilder.setAutoCancel(false);
        nBuilder.setOngoing(true);// 设置消息不可取消
        nBuilder.setTicker(tickerText);
        nBuilder.setWhen(System.currentTimeMillis());
        // 设置优先级:值越大优先级越高
        nBuilder.setPriority(Notification.PRIORITY_MAX);
        if (ifVibreate) {
            flags |= Notification.DEFAULT_VIBRATE;
        }
        if (ifBlinkLight) {
            flags |= Notification.DEFAULT_LIGHTS;
        }
        // The defaults flags are built the same way as the compat path's.
        nBuilder.setDefaults(flags);
    }

    /**
     * 普通通知
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param tickerText ： 通知首次出现在通知栏上的tips
     * @param title ：通知的标题
     * @param text ：通知的内容
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    public void notify_normal_singline(PendingIntent intent, int drawable, String tickerText, String title, String text, boolean ifplay,
            boolean ifVibreate, boolean ifBlinkLight) {
        // Configures the builder for the running API level and posts at once.
        setCompatBuilder(intent, drawable, tickerText, title, text, ifplay, ifVibreate, ifBlinkLight);
        sent();
    }

    /**
     * mailBox通知：即收件箱通知
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param ImageId ：用来撑大mailbox效果的ImageId
     * @param messages ：邮件标题
     * @param tickerText ：标题：[5条]邮件
     * @param title ：同tickerText
     * @param text ：内容
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    public void notify_mailbox(PendingIntent intent, int drawable, int ImageId, ArrayList<String> messages, String tickerText, String title, String text,
            boolean ifplay, boolean ifVibreate, boolean ifBlinkLight) {
        setCompatBuilder(intent, drawable, tickerText, title, text, ifplay, ifVibreate, ifBlinkLight);
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), ImageId);
        cBuilder.setLargeIcon(bm);
        // 设置所有设置（铃音、震动、闪灯）
        cBuilder.setDefaults(Notification.DEFAULT_ALL);
        cBuilder.setAutoCancel(true);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for (String str : messages) {
            style.addLine(str);
        }
        // Three messages with the title "Inbox" give the summary "[3条]Inbox".
        style.setSummaryText("[" + messages.size() + "条]" + title);
        cBuilder.setStyle(style);
        // Copies the inbox style onto the platform builder, because sent() posts nBuilder on API
        // 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.InboxStyle nStyle = new Notification.InboxStyle();
            for (String str : messages) {
                nStyle.addLine(str);
            }
            nStyle.setSummaryText("[" + messages.size() + "条]" + title);
            nBuilder.setLargeIcon(bm);
            nBuilder.setAutoCancel(true);
            nBuilder.setStyle(nStyle);
        }
        sent();
    }

    /**
     * 自定义通知
     *
     * @param rv :自定义的view组件
     * @param intent ：intent为点击后的响应意图
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     * @param drawable：通知icon
     * @param tickerText：通知首次出现在通知栏上的tips
     */
    public void notify_customview(RemoteViews rv, PendingIntent intent, int drawable, String tickerText, boolean ifplay, boolean ifVibreate,
            boolean ifBlinkLight) {
        // Title and text are passed as null because the custom view supplies the content.
        setCompatBuilder(intent, drawable, tickerText, null, null, ifplay, ifVibreate, ifBlinkLight);
        // Builds here instead of calling sent(), so the raw contentView can be replaced with the
        // RemoteViews before posting.
        mNotification = Build.VERSION.SDK_INT >= 26 ? nBuilder.build() : cBuilder.build();
        mNotification.contentView = rv;
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 多行文本通知
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param tickerText ： 通知首次出现在通知栏上的tips
     * @param title ：通知的标题
     * @param text ：通知的内容
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    public void notify_normail_moreline(PendingIntent intent, int drawable, String tickerText, String title, String text, boolean ifplay, boolean ifVibreate,
            boolean ifBlinkLight) {
        // Skips setCompatBuilder and creates no channel, so it uses the platform builder on every
        // API level.
        setBuilder(intent, drawable, tickerText, ifplay, ifVibreate, ifBlinkLight);
        nBuilder.setContentTitle(title);
        nBuilder.setContentText(text);
        // Lowers the priority from the MAX that setBuilder set.
        nBuilder.setPriority(Notification.PRIORITY_HIGH);
        mNotification = new Notification.BigTextStyle(nBuilder).bigText(text).build();
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 显示下载进度
     *
     * @param intent ：intent为点击后的响应意图
     * @param drawable ：通知icon
     * @param tickerText：通知首次出现在通知栏上的tips
     * @param title：通知的标题
     * @param text：内容
     * @param ifplay：是否播放铃音
     * @param ifVibreate：是否震动
     * @param ifBlinkLight：是否闪灯
     */
    public void notify_progress(PendingIntent intent, int drawable, String tickerText, String title, String text, boolean ifplay, boolean ifVibreate,
            boolean ifBlinkLight) {
        // Only prepares the builder. The posts come from sent() in downloadApk's progress and
        // completion callbacks.
        setCompatBuilder(intent, drawable, tickerText, title, text, ifplay, ifVibreate, ifBlinkLight);
    }

    /**
     * 带下载进度的通知栏
     *
     * @param downloadReq ：下载请求
     * @param fileDir ：文件保存的目录
     * @param name ：文件保存名称
     */
    public void downloadApk(AppDownloadReq downloadReq, final String fileDir, final String name) {
        // The progress memory is reset even when the guard below rejects the call.
        oldProgress = 0;
        mDownloadReq = downloadReq;
        // A call while a download is running is ignored. This includes a call where the request is
        // replaced but never fetched.
        if (mDownloadReq == null || TextUtils.isEmpty(mDownloadReq.mDownloadUrl) || mDownloading) {
            return;
        }
        // FileCallBack writes the response into fileDir under name.
        OkHttpUtils.get().url(downloadReq.mDownloadUrl).build().execute(new FileCallBack(fileDir, name) {
            @Override
            public void onError(Call call, Exception e) {
                mDownloading = false;
                // The exception's hashCode is reported as the error number. setOnDownLoadListener
                // must have been called before this runs.
                listener.onFailure(e, e.hashCode(), e.getMessage());
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                mDownloading = true;
                mDownFile = null;
                // Clears any previous file and shows the request's pre-download toast.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(File file) {
                mDownloading = false;
                mHandler.sendEmptyMessage(2);
                // mDownFile must be set before sent(true), which reads its path for the completion
                // intent.
                mDownFile = file;
                if (Build.VERSION.SDK_INT >= 26) {
                    nBuilder.setContentText("下载完成，点击安装").setProgress(100, 100, false);
                } else {
                    cBuilder.setContentText("下载完成，点击安装").setProgress(100, 100, false);
                }
                // Posts the full bar with the receiver intent attached. The listener is called
                // only after that.
                sent(true);
                listener.OnSuccess(file);
            }

            @Override
            public void inProgress(float progress, long total) {
                mDownloading = true;
                // Converts the fraction to a whole percent. For example, 0.456 rounds to 46.
                int p = Math.round(progress * 100);
                // Posts only when the percent changes, so a burst of callbacks within the same
                // percent updates the notification once.
                if (oldProgress != p) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        nBuilder.setContentText("正在下载中" + p + "%").setProgress(100, p, false);
                    } else {
                        cBuilder.setContentText("正在下载中" + p + "%").setProgress(100, p, false);
                    }
                    sent();
                }
                oldProgress = p;
            }
        });
    }

    /**
     * 大图片模式通知
     *
     * @param drawable ：通知icon
     * @param tickerText ：通知首次出现在通知栏上的tips
     * @param title ：通知的标题
     * @param ImageId ：用来撑大图片的ImageId
     * @param ifplay ：，播放铃音
     * @param ifVibreate ：震动
     * @param ifBlinkLight ：闪灯
     */
    public void notify_bigPic(PendingIntent intent, int drawable, String tickerText, String title, String text, int ImageId, boolean ifplay,
            boolean ifVibreate, boolean ifBlinkLight) {
        // Text is passed as null here and set after the style is attached.
        setCompatBuilder(intent, drawable, tickerText, title, null, ifplay, ifVibreate, ifBlinkLight);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 相对采样比例
        opts.inScaled = true;
        //原图的四分之一
        opts.inSampleSize = 2;
        // A sample size of 2 halves each dimension, so an 800x600 image decodes to 400x300.
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), ImageId, opts);
        style.bigPicture(bm);
        style.bigLargeIcon(bm);
        // 设置简述文字
        cBuilder.setContentText(text);
        cBuilder.setStyle(style);
        // Mirrors the text and picture style onto the platform builder used on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            nBuilder.setContentText(text);
            nBuilder.setStyle(new Notification.BigPictureStyle().bigPicture(bm).bigLargeIcon(bm));
        }
        sent();
    }

    /**
     * 带两个按钮的通知
     *
     * @param drawable ：通知的icon
     * @param actionIcon1 ：第一个按钮的图标
     * @param actionTitle1 ：第一个按钮的标题
     * @param intent1 ：第一个按钮的响应意图
     * @param actionIcon2 ：第二个按钮的图标
     * @param actionTitle2 ：第二个按钮的标题
     * @param intent2 ：第二个按钮的响应意图
     * @param title：通知的标题
     * @param text：通知的内容
     * @param ifplay ：播放铃音
     * @param ifVibreate ：震动
     * @param ifBlinkLight ：闪灯
     */
    public void notify_button(int drawable, int actionIcon1, String actionTitle1, PendingIntent intent1, int actionIcon2, String actionTitle2,
            PendingIntent intent2, String tickerText, String title, String text, boolean ifplay, boolean ifVibreate, boolean ifBlinkLight) {
        requestCode = (int) SystemClock.uptimeMillis();
        // intent2 is both the content intent and the second button's action.
        setCompatBuilder(intent2, drawable, tickerText, title, text, ifplay, ifVibreate, ifBlinkLight);
        // 添加通知的第一个按钮
        cBuilder.addAction(actionIcon1, actionTitle1, intent1);
        // 添加通知的第二个按钮
        cBuilder.addAction(actionIcon2, actionTitle2, intent2);
        // Actions are added to both builders because only the one for the running API level is
        // posted.
        if (Build.VERSION.SDK_INT >= 26) {
            nBuilder.addAction(actionIcon1, actionTitle1, intent1);
            nBuilder.addAction(actionIcon2, actionTitle2, intent2);
        }
        sent();
    }

    /**
     * 显示Heads-up—卡片的通知
     *
     * @param contentintent ：通知的响应意图
     * @param drawable ：通知的icon
     * @param setLargeIcon
     * @param tickerText ：首次显示的tips
     * @param title ：标题
     * @param text ：内容
     * @param actionIcon1 ：第一个按钮的图标
     * @param actionTitle1 ：第一个按钮的标题
     * @param intent1 ：第一个按钮的响应意图
     * @param actionIcon2 ：第二个按钮的图标
     * @param actionTitle2 ：第二个按钮的标题
     * @param intent2 ：第二个按钮的响应意图
     * @param ifplay ：是否播放铃音
     * @param ifVibreate ：是否震动
     * @param ifBlinkLight ：是否闪灯
     */
    public void notify_HeadUp(PendingIntent contentintent, int drawable, int setLargeIcon, String tickerText, String title, String text, int actionIcon1,
            String actionTitle1, PendingIntent intent1, int actionIcon2, String actionTitle2, PendingIntent intent2, boolean ifplay, boolean ifVibreate,
            boolean ifBlinkLight) {
        setCompatBuilder(contentintent, drawable, tickerText, title, text, ifplay, ifVibreate, ifBlinkLight);
        // 设置大图标、
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), setLargeIcon);
        cBuilder.setLargeIcon(bitmap);
        // Buttons are added only from API 21. Below that the notification is still posted, but
        // without buttons or the platform large icon.
        if (Build.VERSION.SDK_INT >= 21) {
            // 添加通知的第一个按钮
            cBuilder.addAction(actionIcon1, actionTitle1, intent1);
            // 添加通知的第二个按钮
            cBuilder.addAction(actionIcon2, actionTitle2, intent2);
            if (Build.VERSION.SDK_INT >= 26) {
                nBuilder.setLargeIcon(bitmap);
                nBuilder.addAction(actionIcon1, actionTitle1, intent1);
                nBuilder.addAction(actionIcon2, actionTitle2, intent2);
            }
        } else {
            Toast.makeText(mContext, "版本低于Andriod5.0，无法体验HeadUp样式通知", Toast.LENGTH_SHORT).show();
        }
        sent();
    }

    /**
     * Posts without the completion intent. Every notify method except the custom-view and
     * multi-line ones posts this way.
     */
    private void sent() {
        sent(false);
    }

    /**
     * 发送通知
     */
    private void sent(boolean complete) {
        // The builder chosen here must match the one setCompatBuilder configured for the same API
        // level.
        if (Build.VERSION.SDK_INT >= 26) {
            mNotification = nBuilder.build();
        } else {
            mNotification = cBuilder.build();
        }
        // On completion, tapping the notification broadcasts the saved file path under "file" to
        // DownloadCompleteReceiver. FLAG_UPDATE_CURRENT refreshes the extras of any earlier
        // PendingIntent with the same request code.
        if (complete) {
            Intent intent = new Intent(mContext, DownloadCompleteReceiver.class);
            intent.putExtra("file", mDownFile.getAbsolutePath());
            PendingIntent contentIntent = PendingIntent.getBroadcast(mContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mNotification.contentIntent = contentIntent;
        }
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 清除通告栏的所有内容
     */
    public void clear() {
        // Cancels every notification this app has posted, not only NOTIFICATION_ID.
        nm.cancelAll();
    }

    /**
     * Callbacks through which downloadApk reports a failed or finished download to its owner.
     */
    public interface DownLoadListener {
        void onFailure(Throwable t, int errorNo, String strMsg);

        void OnSuccess(File file);

        void onDownloading(boolean down);
    }

    /**
     * Must be set before a download starts, because onError and onResponse call the listener
     * without a null check.
     */
    public void setOnDownLoadListener(DownLoadListener listener) {
        this.listener = listener;
    }
}
