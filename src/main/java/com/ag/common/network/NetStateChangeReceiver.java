/*
 * Broadcast receiver that keeps one static observer list for the whole process. On each
 * connectivity broadcast it reads the current state once through NetworkStateUtils, then calls
 * onNetConnected or onNetDisconnected on every registered observer. Observers join and leave
 * through the static methods, and each of them, like the broadcast, locks the list itself.
 */
package com.ag.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ag.common.other.NetworkStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态广播接收器：收到 CONNECTIVITY_ACTION 时通知所有已注册的观察者。
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Being static, the list is shared by every receiver instance, and observers stay referenced
     * until they are unregistered.
     */
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();

    /**
     * 注册观察者，重复注册只保留一次
     */
    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (sObservers) {
            // contains compares with equals, so an observer equal to one already listed is not
            // added again.
            if (!sObservers.contains(observer)) {
                sObservers.add(observer);
            }
        }
    }

    /**
     * 取消注册
     */
    public static void unregisterObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (sObservers) {
            sObservers.remove(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered to this receiver are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetworkStateUtils.isConnected(context);
        List<NetStateChangeObserver> observers;
        synchronized (sObservers) {
            // Iterating a copy taken under the lock lets observers register or unregister inside
            // their callbacks without a ConcurrentModificationException. The callbacks also run
            // without holding the lock.
            observers = new ArrayList<>(sObservers);
        }
        for (NetStateChangeObserver observer : observers) {
            if (connected) {
                observer.onNetConnected();
            } else {
                observer.onNetDisconnected();
            }
        }
    }
}
