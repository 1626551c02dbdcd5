package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for cc.shinichi.library.ImagePreview (BigImageViewPager, which no registry here
 * serves): the settings of a full-screen picture preview, and {@link #start()} which opens it
 * ({@link ImagePreviewActivity}).
 */
public class ImagePreview {

    /**
     * Which address of a picture is loaded (the stand-in's pictures have one address each).
     */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto
    }

    /**
     * Told of the preview pager's page events.
     */
    public interface OnBigImagePageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final ImagePreview sInstance = new ImagePreview();

    private Context mContext;
    private List<ImageInfo> mImageInfoList = new ArrayList<>();
    private int mIndex;
    private boolean mShowDownButton = true;
    private boolean mShowCloseButton;
    private boolean mEnableDragClose;
    private boolean mEnableClickClose = true;
    private LoadStrategy mLoadStrategy = LoadStrategy.Default;
    private OnBigImagePageChangeListener mBigImagePageChangeListener;

    public static ImagePreview getInstance() {
        return sInstance;
    }

    /**
     * @param context the activity the preview opens from
     */
    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    /**
     * @param index the picture shown first, from 0
     */
    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Each address is both the thumbnail and the original of one picture.
     */
    public ImagePreview setImageList(List<String> imageList) {
        mImageInfoList = new ArrayList<>();
        if (imageList != null) {
            for (String url : imageList) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setOriginUrl(url);
                mImageInfoList.add(info);
            }
        }
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return mImageInfoList;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        mShowDownButton = showDownButton;
        return this;
    }

    public boolean isShowDownButton() {
        return mShowDownButton;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        mShowCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        mEnableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        mEnableClickClose = enableClickClose;
        return this;
    }

    public boolean isEnableClickClose() {
        return mEnableClickClose;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        mLoadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        mBigImagePageChangeListener = listener;
        return this;
    }

    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return mBigImagePageChangeListener;
    }

    /**
     * Opens the full-screen preview of the pictures.
     */
    public void start() {
        if (mContext == null || mImageInfoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
