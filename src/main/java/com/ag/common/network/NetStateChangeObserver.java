package com.ag.common.network;

/**
 * 网络状态变化的观察者，由 NetStateChangeReceiver 通知。
 */
public interface NetStateChangeObserver {

    /**
     * 网络断开
     */
    void onNetDisconnected();

    /**
     * 网络连接上
     */
    void onNetConnected();
}
