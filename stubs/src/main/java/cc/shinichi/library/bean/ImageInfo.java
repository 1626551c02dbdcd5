package cc.shinichi.library.bean;

import java.io.Serializable;

/**
 * Stand-in for cc.shinichi.library.bean.ImageInfo (BigImageViewPager, which no registry here
 * serves): one picture of a preview, its thumbnail and original address.
 */
public class ImageInfo implements Serializable {

    private String mThumbnailUrl;
    private String mOriginUrl;

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }

    public void setOriginUrl(String originUrl) {
        mOriginUrl = originUrl;
    }
}
