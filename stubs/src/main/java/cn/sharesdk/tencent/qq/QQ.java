package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for cn.sharesdk.tencent.qq.QQ (ShareSDK, published only through Mob's own Gradle
 * plugin): the QQ platform, whose app is never installed here.
 */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
