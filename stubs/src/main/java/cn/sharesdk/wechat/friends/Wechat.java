package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK, published only through Mob's own Gradle
 * plugin): the WeChat platform, whose app is never installed here.
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
