package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Stand-in for cn.sharesdk.onekeyshare.OnekeyShare (ShareSDK's share panel, published only
 * through Mob's own Gradle plugin): collects what to share; {@link #show} can't reach any
 * platform's app, so it reports "not installed" for a chosen platform and a cancel when none was
 * chosen, on the main thread.
 */
public class OnekeyShare {

    private String mPlatform;
    private String mSite;
    private String mTitle;
    private String mText;
    private String mImageUrl;
    private String mTitleUrl;
    private String mUrl;
    private String mMusicUrl;
    private boolean mSilent;
    private boolean mDisableSSO;
    private PlatformActionListener mCallback;

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setSite(String site) {
        mSite = site;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setTitleUrl(String titleUrl) {
        mTitleUrl = titleUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setMusicUrl(String musicUrl) {
        mMusicUrl = musicUrl;
    }

    public void setSilent(boolean silent) {
        mSilent = silent;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void disableSSOWhenAuthorize() {
        mDisableSSO = true;
    }

    /**
     * Tries to share; a toast says the platform's app is not installed.
     *
     * @param context for the toast; may be null
     */
    public void show(final Context context) {
        final Platform platform = mPlatform == null ? null : ShareSDK.getPlatform(mPlatform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (platform == null) {
                if (mCallback != null) {
                    mCallback.onCancel(null, Platform.ACTION_SHARE);
                }
                return;
            }
            if (context != null) {
                Toast.makeText(context, "未安装" + platform.getName() + "客户端", Toast.LENGTH_SHORT).show();
            }
            if (mCallback != null) {
                mCallback.onError(platform, Platform.ACTION_SHARE,
                        new IllegalStateException(platform.getName() + " client is not installed"));
            }
        });
    }
}
