package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for com.hyphenate.chat.EMClient (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the entry point of the chat SDK. Login succeeds for any non-empty user name and
 * password and creates the account on first use (the app's backend registers IM accounts); the
 * messages and groups live in {@link EMServer}. Callbacks and listeners are called on the main
 * thread.
 */
public class EMClient {

    private static final String PREFS_NAME = "em_stand_in";
    private static final String KEY_LAST_USER = "last_user";

    private static final EMClient sInstance = new EMClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final List<EMConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();
    private Context mContext;
    private volatile String mCurrentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return sInstance;
    }

    /**
     * Keeps the application context; with autoLogin the account last logged in (and not logged
     * out) is logged in again.
     */
    public void init(Context context, EMOptions options) {
        mContext = context.getApplicationContext();
        if (options == null || options.getAutoLogin()) {
            String lastUser = getPreferences().getString(KEY_LAST_USER, null);
            if (!TextUtils.isEmpty(lastUser)) {
                EMServer.registerAccount(lastUser);
                mCurrentUser = lastUser;
            }
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Logs in asynchronously; the callback is called on the main thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        int error = EMError.EM_NO_ERROR;
        String message = null;
        if (TextUtils.isEmpty(username)) {
            error = EMError.INVALID_USER_NAME;
            message = "invalid user name";
        } else if (TextUtils.isEmpty(password)) {
            error = EMError.INVALID_PASSWORD;
            message = "invalid password";
        } else if (mCurrentUser != null && !mCurrentUser.equals(username)) {
            error = EMError.USER_ALREADY_LOGIN;
            message = "another user is logged in: " + mCurrentUser;
        } else {
            EMServer.registerAccount(username);
            mCurrentUser = username;
            if (mContext != null) {
                getPreferences().edit().putString(KEY_LAST_USER, username).apply();
            }
        }
        final int errorCode = error;
        final String errorMessage = message;
        mMainHandler.post(() -> {
            if (errorCode == EMError.EM_NO_ERROR) {
                for (EMConnectionListener listener : mConnectionListeners) {
                    listener.onConnected();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Logs out at once.
     *
     * @param unbindToken unused: the stand-in has no push token
     * @return {@link EMError#EM_NO_ERROR}
     */
    public int logout(boolean unbindToken) {
        mCurrentUser = null;
        if (mContext != null) {
            getPreferences().edit().remove(KEY_LAST_USER).apply();
        }
        return EMError.EM_NO_ERROR;
    }

    /**
     * Logs out; the callback is called on the main thread.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            mMainHandler.post(callback::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return mCurrentUser != null;
    }

    public boolean isConnected() {
        return mCurrentUser != null;
    }

    /**
     * @return the logged-in account, or null
     */
    public String getCurrentUser() {
        return mCurrentUser;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        mConnectionListeners.remove(listener);
    }

    void postToMain(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * Called by {@link EMServer#reset()}.
     */
    void resetForServer() {
        logout(false);
        mConnectionListeners.clear();
        mChatManager.clearListeners();
        mGroupManager.clearListeners();
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
