package com.hyphenate;

/**
 * Stand-in for com.hyphenate.EMConnectionListener (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): told on the main thread when the chat connection comes up (after login) or goes
 * down (for example {@link EMError#USER_LOGIN_ANOTHER_DEVICE}).
 */
public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
