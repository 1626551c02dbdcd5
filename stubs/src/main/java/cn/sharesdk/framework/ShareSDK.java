package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Stand-in for cn.sharesdk.framework.ShareSDK (ShareSDK, published only through Mob's own Gradle
 * plugin): looks a platform up by name.
 */
public final class ShareSDK {

    private ShareSDK() {
    }

    /**
     * @return the platform with this name (Wechat, WechatMoments or QQ), or null
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }
}
