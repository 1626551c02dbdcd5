package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for cn.bingoogolapple.bgabanner.BGABanner (BGABanner-Android, which no registry here
 * serves): a pager of local pictures (for example a guide), each decoded no larger than the
 * {@link BGALocalImageSize} it is given.
 */
public class BGABanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private final List<Integer> mImages = new ArrayList<>();
    private BGALocalImageSize mImageSize;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike BGABanner, which by default pages on its own and draws page indicator points, this
     * stub only holds a plain ViewPager. It neither turns pages automatically nor shows
     * indicators.
     */
    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new ImageAdapter());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows these drawable resources, one a page.
     */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType,
            int... resIds) {
        mImageSize = localImageSize;
        if (scaleType != null) {
            mScaleType = scaleType;
        }
        mImages.clear();
        if (resIds != null) {
            for (int resId : resIds) {
                mImages.add(resId);
            }
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    public int getItemCount() {
        return mImages.size();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.clearOnPageChangeListeners();
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Decodes a resource with the largest power-of-two sampling that keeps it at least the
     * minimum size, and no more sampling than needed to fit the maximum size.
     */
    private Bitmap decode(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (mImageSize != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);
            while (options.outWidth / (sample * 2) >= mImageSize.getMinWidth()
                    && options.outHeight / (sample * 2) >= mImageSize.getMinHeight()
                    && (options.outWidth / sample > mImageSize.getMaxWidth()
                    || options.outHeight / sample > mImageSize.getMaxHeight())) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private final class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(mScaleType);
            Bitmap bitmap = decode(mImages.get(position));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // Not a bitmap (for example a vector or colour drawable).
                imageView.setImageResource(mImages.get(position));
            }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
