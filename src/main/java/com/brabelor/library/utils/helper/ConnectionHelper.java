/*
 * Checks the active network through the system connectivity service and, for callers that gate an
 * action on connectivity, either runs their listener or shows a toast. One lazily created instance
 * is shared, and it keeps no state of its own.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabelor.library.utils.config.BaseApplication;

/**
 * 网络连接判断：有网络时回调继续执行点击等操作，无网络时提示用户
 */
public class ConnectionHelper {

    /**
     * 网络判断结果
     */
    public interface OnConnectListener {
        void onConnect(boolean connected);
    }

    private static volatile ConnectionHelper sInstance;

    private ConnectionHelper() {
    }

    public static ConnectionHelper getInstance() {
        // Double-checked locking; the volatile field makes the published instance visible to other
        // threads.
        if (sInstance == null) {
            synchronized (ConnectionHelper.class) {
                if (sInstance == null) {
                    sInstance = new ConnectionHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前是否有可用网络
     */
    public boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network and an active network that is not connected both count as offline.
        return info != null && info.isConnected();
    }

    /**
     * 有网络时回调 listener(true)；无网络时提示，不回调
     *
     * @param context  上下文
     * @param listener 回调
     */
    public void isConnectNetwork(Context context, OnConnectListener listener) {
        // The listener is only ever called with true; when offline it is not called at all, so
        // callers must not wait for a false result.
        if (isNetworkConnected(context)) {
            if (listener != null) {
                listener.onConnect(true);
            }
        } else {
            BaseApplication.getInstance().toast("网络连接不可用，请检查网络设置");
        }
    }
}
