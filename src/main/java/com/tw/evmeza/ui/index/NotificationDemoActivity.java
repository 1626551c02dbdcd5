/*
 * A test screen with a create button and a cancel button. Create builds a text message to a fixed
 * test user and has a fresh EaseNotifier show it, vibrate and play the tone. Cancel removes the
 * notification whose id is foregroundNotifyID. createNotification builds a plain system
 * notification that broadcasts a fixed action when tapped, and posts it under a random id.
 */
package com.tw.evmeza.ui.index;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;
import com.tw.evmeza.R;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.Random;

public class NotificationDemoActivity extends BaseActivity {
    /**
     * This is the id that cancelNotification removes.
     */
    protected static int foregroundNotifyID = 365;
    /**
     * Stays null until createNotification or cancelNotification fetches the system service.
     */
    protected NotificationManager notificationManager = null;

    private Button mLayoutBtnCancel;
    private Button mLayoutBtnCreate;



    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_notifycation_demo;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both buttons share one listener. setOnDoubleClickListener tells them apart by view id.
        mLayoutBtnCancel.setOnClickListener(mDoubleClickListener);
        mLayoutBtnCreate.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    @Override
    public void setOnDoubleClickListener(final View v) {
        super.setOnDoubleClickListener(v);

        int viewId = v.getId();
        // A new EaseNotifier is created and given the context on each tap, and init runs before
        // showNotification and the vibrate-and-tone call.
        if (viewId == R.id.layout_btn_create) {
            EMMessage message = ChatMessageHelper.getTextMessage("testuser", "xxxxx0000");
            EaseNotifier easeNotifier = new EaseNotifier();
            easeNotifier.init(mContext);
            easeNotifier.showNotification(message);
            easeNotifier.viberateAndPlayTone(message);
        } else if (viewId == R.id.layout_btn_cancel) {
            cancelNotification();
        }
    }

    private void createNotification(){
        //点击通知后操作
        Intent mainIntent = new Intent("test_complete");
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //封装一个Intent
        PendingIntent pendingIntent = PendingIntent.
                getBroadcast(this, 0, mainIntent, 0);

        Notification notification = new Notification.Builder(this)
                //设置点击后通知是否消失
                .setAutoCancel(true)
                //设置是否需要进行滑动操作
                .setOngoing(false)
                //设置通知的标题
                .setContentTitle("title")
                //设置通知的内容
                .setContentText("describe" + new Random().nextLong())
                //设置点击后的操作
                .setContentIntent(pendingIntent)
                //设置小图标
                .setSmallIcon(R.mipmap.yss_icon)
                .setWhen(System.currentTimeMillis())
                .build();
        //创建系统的通知服务
        notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        // Each call draws a fresh random id, so a later notification does not replace an earlier
        // one.
        int id = new Random().nextInt();
        //发出通知
        notificationManager.notify(id, notification);
    }

    private void cancelNotification(){
        // The manager is fetched here if createNotification has not set it yet.
        if(notificationManager == null){
            notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        }
        // Guards against getSystemService returning null.
        if(notificationManager != null){
            notificationManager.cancel(foregroundNotifyID);
        }
    }

    private void initView() {
        // initPageViewListener dereferences both fields, so it relies on initPageView having run
        // initView first.
        mLayoutBtnCreate = (Button)findViewById(R.id.layout_btn_create);
        mLayoutBtnCancel = (Button)findViewById(R.id.layout_btn_cancel);
    }
}
