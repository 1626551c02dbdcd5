package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for cn.sharesdk.framework.Platform (ShareSDK, published only through Mob's own Gradle
 * plugin): a share / sign-in platform such as WeChat or QQ. The platforms' apps can't be reached
 * from here, so the client is never valid and every action ends in an error "not installed",
 * reported on the main thread.
 */
public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public abstract String getName();

    /**
     * @return whether the platform's app is installed (never, here)
     */
    public boolean isClientValid() {
        return false;
    }

    /**
     * @return whether a sign-in is stored (never, here)
     */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Asks for the signed-in user's profile; reports that the platform's app is not installed.
     */
    public void showUser(String account) {
        reportNotInstalled(mListener, ACTION_USER_INFOR);
    }

    /**
     * Tells the listener, on the main thread, that this platform's app is not installed.
     */
    void reportNotInstalled(final PlatformActionListener listener, final int action) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, action,
                new IllegalStateException(getName() + " client is not installed")));
    }
}
