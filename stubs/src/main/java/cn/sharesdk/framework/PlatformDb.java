package cn.sharesdk.framework;

/**
 * Stand-in for cn.sharesdk.framework.PlatformDb (ShareSDK, published only through Mob's own Gradle
 * plugin): a platform's stored sign-in data. The stand-in never signs in, so it holds nothing.
 */
public class PlatformDb {

    /**
     * @return the access token, or null when not signed in (always, here)
     */
    public String getToken() {
        return null;
    }
}
