package com.mob;

import android.content.Context;

/**
 * Stand-in for com.mob.MobSDK (MobSDK, the base of ShareSDK, published only through Mob's own
 * Gradle plugin): keeps the application context it is given.
 */
public final class MobSDK {

    private static Context sContext;

    private MobSDK() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * @return the context given to {@link #init}, else the application's
     */
    public static Context getContext() {
        // The real SDK starts itself with the application (through its own provider), so it has
        // the context even when init was never called.
        return sContext != null ? sContext : android.app.AppGlobals.getInitialApplication();
    }
}
