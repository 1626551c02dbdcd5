package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK, published only through Mob's own
 * Gradle plugin): the WeChat Moments platform, whose app is never installed here.
 */
public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
