package com.hyphenate.easeui.controller;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hyphenate.easeui.controller.EaseUI (the EaseUI module of the Hyphenate/EaseMob
 * chat SDK, which no registry here serves): starts the chat client and keeps the message notifier
 * and the chat screens that are in the foreground.
 */
public final class EaseUI {

    private static final EaseUI sInstance = new EaseUI();

    private Context mContext;
    private EaseNotifier mNotifier;
    private final List<Activity> mActivities = new ArrayList<>();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return sInstance;
    }

    /**
     * Initialises the chat client and the notifier once per application.
     *
     * @return false if it was already initialised for this application
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (mContext == context.getApplicationContext()) {
            return false;
        }
        mContext = context.getApplicationContext();
        mActivities.clear();
        EMClient.getInstance().init(mContext, options);
        mNotifier = new EaseNotifier();
        mNotifier.init(mContext);
        return true;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * @return the notifier, or null before {@link #init}
     */
    public EaseNotifier getNotifier() {
        return mNotifier;
    }

    /**
     * A screen that shows messages came to the foreground.
     */
    public synchronized void pushActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized boolean hasForegroundActivies() {
        return !mActivities.isEmpty();
    }
}
