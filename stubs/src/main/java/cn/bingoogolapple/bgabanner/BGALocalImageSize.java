package cn.bingoogolapple.bgabanner;

/**
 * Stand-in for cn.bingoogolapple.bgabanner.BGALocalImageSize (BGABanner-Android, which no registry
 * here serves): the largest and smallest size a local banner picture is decoded at.
 */
public class BGALocalImageSize {

    private final int mMaxWidth;
    private final int mMaxHeight;
    private final float mMinWidth;
    private final float mMinHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMinWidth = minWidth;
        mMinHeight = minHeight;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public float getMinHeight() {
        return mMinHeight;
    }
}
