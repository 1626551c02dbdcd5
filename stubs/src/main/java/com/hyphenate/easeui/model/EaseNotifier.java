package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for com.hyphenate.easeui.model.EaseNotifier (the EaseUI module of the Hyphenate/EaseMob
 * chat SDK, which no registry here serves): shows a system notification for new messages while the
 * app is in the background, and vibrates and plays the notification tone.
 */
public class EaseNotifier {

    /**
     * What a notification shows and opens; when none is set the message digest, the app name and
     * the app's launch intent are used.
     */
    public interface EaseNotificationInfoProvider {

        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private static final String CHANNEL_ID = "ease_chat_message";
    private static final int NOTIFY_ID = 341;
    private static final long[] VIBRATE_PATTERN = {0, 180, 80, 120};

    private Context mContext;
    private NotificationManager mNotificationManager;
    private EaseNotificationInfoProvider mInfoProvider;
    private final Set<String> mFromUsers = new HashSet<>();
    private int mNotifyNum;
    private boolean mHasNotification;

    public EaseNotifier() {
    }

    public EaseNotifier init(Context context) {
        mContext = context.getApplicationContext();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Chat messages",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }
        return this;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        mInfoProvider = provider;
    }

    /**
     * A new message: with a chat screen in the foreground only vibrate and play the tone,
     * otherwise also show the notification.
     */
    public synchronized void onNewMsg(EMMessage message) {
        if (!EaseUI.getInstance().hasForegroundActivies()) {
            showNotification(message);
        }
        viberateAndPlayTone(message);
    }

    public synchronized void onNewMesg(List<EMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        if (!EaseUI.getInstance().hasForegroundActivies()) {
            for (EMMessage message : messages) {
                showNotification(message);
            }
        }
        viberateAndPlayTone(messages.get(messages.size() - 1));
    }

    /**
     * Shows (or updates) the chat notification for this message.
     */
    public synchronized void showNotification(EMMessage message) {
        if (mContext == null || message == null) {
            return;
        }
        mNotifyNum++;
        mFromUsers.add(message.getFrom());
        mHasNotification = true;

        String appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
        String title = appName;
        String ticker = EaseCommonUtils.getMessageDigest(message, mContext);
        String text = mFromUsers.size() + "个联系人发来" + mNotifyNum + "条消息";
        int smallIcon = mContext.getApplicationInfo().icon;
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (mInfoProvider != null) {
            String providerTitle = mInfoProvider.getTitle(message);
            if (providerTitle != null) {
                title = providerTitle;
            }
            String displayed = mInfoProvider.getDisplayedText(message);
            if (displayed != null) {
                ticker = displayed;
            }
            String latest = mInfoProvider.getLatestText(message, mFromUsers.size(), mNotifyNum);
            if (latest != null) {
                text = latest;
            }
            if (mInfoProvider.getSmallIcon(message) != 0) {
                smallIcon = mInfoProvider.getSmallIcon(message);
            }
            Intent launch = mInfoProvider.getLaunchIntent(message);
            if (launch != null) {
                intent = launch;
            }
        }
        if (smallIcon == 0) {
            smallIcon = android.R.drawable.stat_notify_chat;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(mContext, CHANNEL_ID)
                : new Notification.Builder(mContext);
        builder.setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(mContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        mNotificationManager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * Vibrates and plays the default notification tone.
     */
    public void viberateAndPlayTone(EMMessage message) {
        if (mContext == null) {
            return;
        }
        try {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_PATTERN, -1);
            }
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(mContext, uri);
            if (ringtone != null && !ringtone.isPlaying()) {
                ringtone.play();
            }
        } catch (Exception e) {
            // No vibrator permission or no tone on this device: the message is shown anyway.
            e.printStackTrace();
        }
    }

    /**
     * The user is back in the app: the count starts again and the notification is removed.
     */
    public synchronized void reset() {
        mNotifyNum = 0;
        mFromUsers.clear();
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * @return whether a notification was shown since the last call (asking clears it)
     */
    public synchronized boolean hasNotificationNum() {
        boolean has = mHasNotification;
        mHasNotification = false;
        return has;
    }
}
