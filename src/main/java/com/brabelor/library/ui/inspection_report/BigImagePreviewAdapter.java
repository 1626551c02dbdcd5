/*
 * Pages through report images in a ViewPager, each page a zoomable PhotoView. A page first loads
 * the thumbnail URL, or the origin URL when there is no thumbnail. mPages tracks live pages by
 * origin URL: instantiateItem adds them, destroyItem removes them, and loadOrigin uses the map to
 * swap a created page to the full image.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brabelor.library.utils.helper.ImageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.shinichi.library.bean.ImageInfo;
import uk.co.senab.photoview.PhotoView;

/**
 * 报告图片的翻页预览：每页一张可缩放的图片，先显示缩略图，loadOrigin 后换成原图
 */
public class BigImagePreviewAdapter extends PagerAdapter {

    private final Activity mActivity;
    private final List<ImageInfo> mImageInfoList;
    /**
     * 已生成的页，按原图地址找
     */
    private final Map<String, PhotoView> mPages = new HashMap<>();

    public BigImagePreviewAdapter(Activity activity, List<ImageInfo> imageInfoList) {
        this.mActivity = activity;
        this.mImageInfoList = imageInfoList;
    }

    @Override
    public int getCount() {
        return mImageInfoList == null ? 0 : mImageInfoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the PhotoView itself, so an identity comparison is enough to match a
        // view to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageInfo info = mImageInfoList.get(position);
        PhotoView photoView = new PhotoView(mActivity);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String thumbnail = info.getThumbnailUrl();
        ImageHelper.loadImage(thumbnail == null || thumbnail.isEmpty() ? info.getOriginUrl() : thumbnail, photoView);
        // Two images with the same origin URL share one map entry, and the later page overwrites
        // the earlier one.
        mPages.put(info.getOriginUrl(), photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removes by value because the position is not the key; only one entry pointing to this
        // view is removed.
        mPages.values().remove(object);
    }

    /**
     * 这张图换成原图
     */
    public void loadOrigin(ImageInfo imageInfo) {
        PhotoView photoView = mPages.get(imageInfo.getOriginUrl());
        // A page not currently created, for example one scrolled out of the offscreen range, is
        // skipped.
        if (photoView != null) {
            ImageHelper.loadBigImage(imageInfo.getOriginUrl(), photoView);
        }
    }
}
