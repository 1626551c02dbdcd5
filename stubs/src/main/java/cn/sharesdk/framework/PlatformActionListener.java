package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for cn.sharesdk.framework.PlatformActionListener (ShareSDK, published only through
 * Mob's own Gradle plugin): the result of a share or sign-in action on a platform.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
