/*
 * Watches connectivity during playback by comparing each connectivity broadcast with the previous
 * network state. startWatch records a baseline of the Wi-Fi, mobile and disconnected flags before
 * it registers the receiver, so the first broadcast has something to compare against. Each
 * broadcast re-reads the active network, reports transitions to whichever listeners are set, and
 * then stores the new state as the baseline. stopWatch unregisters the receiver, and the watching
 * flag keeps the two calls paired however often they are made.
 */
package com.brabelor.library.ui.aliyun_player.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 播放时的网络监听：startWatch 后接收网络变化广播，
 * Wi-Fi 与移动网络之间切换、断网时回调 NetChangeListener，断开后又连上 / 断开时回调 NetConnectedListener
 */
public class NetWatchdog {

    /**
     * Application context, so registering and unregistering go through the same context whatever
     * Context the caller passed in.
     */
    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    /**
     * Guards registerReceiver and unregisterReceiver, since unregistering a receiver that is not
     * registered throws.
     */
    private boolean mWatching;
    /**
     * State seen at the last check; only meaningful once startWatch has set it.
     */
    private boolean mLastWifi;
    private boolean mLastMobile;
    private boolean mLastDisconnected;

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        /**
         * @param isReconnect 之前是否断开过
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; the state is read again from ConnectivityManager.
            onNetworkChanged();
        }
    };

    public NetWatchdog(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (mWatching) {
            return;
        }
        mWatching = true;
        NetworkInfo info = getActiveNetworkInfo();
        mLastWifi = isType(info, ConnectivityManager.TYPE_WIFI);
        mLastMobile = isType(info, ConnectivityManager.TYPE_MOBILE);
        mLastDisconnected = info == null || !info.isConnected();
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!mWatching) {
            return;
        }
        mWatching = false;
        mContext.unregisterReceiver(mReceiver);
    }

    private void onNetworkChanged() {
        NetworkInfo info = getActiveNetworkInfo();
        boolean wifi = isType(info, ConnectivityManager.TYPE_WIFI);
        boolean mobile = isType(info, ConnectivityManager.TYPE_MOBILE);
        boolean disconnected = info == null || !info.isConnected();
        if (mNetChangeListener != null) {
            // A switch between Wi-Fi and mobile is checked first. The disconnect branch can only
            // be reached when neither type is connected, because isType requires a connected
            // network. Example: the baseline is Wi-Fi and then mobile connects, so mLastWifi and
            // mobile are both true and onWifiTo4G fires.
            if (mLastWifi && mobile) {
                mNetChangeListener.onWifiTo4G();
            } else if (mLastMobile && wifi) {
                mNetChangeListener.on4GToWifi();
            } else if (disconnected && !mLastDisconnected) {
                mNetChangeListener.onNetDisconnected();
            }
        }
        if (mNetConnectedListener != null) {
            // Runs independently of the first listener, so a drop from Wi-Fi calls both
            // onNetDisconnected and onNetUnConnected. A direct switch between Wi-Fi and mobile
            // never reaches this listener.
            if (!disconnected && mLastDisconnected) {
                mNetConnectedListener.onReNetConnected(true);
            } else if (disconnected && !mLastDisconnected) {
                mNetConnectedListener.onNetUnConnected();
            }
        }
        // The baseline is updated even when no listener is set, so a listener added later is
        // compared with the current state.
        mLastWifi = wifi;
        mLastMobile = mobile;
        mLastDisconnected = disconnected;
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * A network that is still connecting counts as neither Wi-Fi nor mobile.
     */
    private static boolean isType(NetworkInfo info, int type) {
        return info != null && info.isConnected() && info.getType() == type;
    }
}
