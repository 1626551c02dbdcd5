/*
 * Shows the pictures held by the ImagePreview singleton in a full-screen black pager: onCreate
 * reads the list and start index, finishes at once when the list is null or empty, clamps the
 * index into range, and builds the pager, an "n/total" label shown only for more than one picture,
 * and an optional save button. Page changes update mCurrentItem, which the label and the save
 * button read, and are passed on to ImagePreview's page listener when one is set.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.photoview.PhotoView;

/**
 * Part of the stand-in for BigImageViewPager (which no registry here serves): the full-screen
 * preview {@link ImagePreview#start()} opens. It pages through the pictures on a black screen,
 * shows "n/total", closes on a tap when that is enabled, and saves the current picture with the
 * download button when that is shown.
 */
public class ImagePreviewActivity extends Activity {

    private List<ImageInfo> mImageInfoList;
    private TextView mIndicator;
    private int mCurrentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        mImageInfoList = preview.getImageInfoList();
        if (mImageInfoList == null || mImageInfoList.isEmpty()) {
            finish();
            return;
        }
        mCurrentItem = Math.max(0, Math.min(preview.getIndex(), mImageInfoList.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        HackyViewPager pager = new HackyViewPager(this);
        pager.setAdapter(new PreviewAdapter(preview.isEnableClickClose()));
        pager.setCurrentItem(mCurrentItem);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (preview.getBigImagePageChangeListener() != null) {
                    preview.getBigImagePageChangeListener().onPageScrolled(position, positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                updateIndicator();
                if (preview.getBigImagePageChangeListener() != null) {
                    preview.getBigImagePageChangeListener().onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (preview.getBigImagePageChangeListener() != null) {
                    preview.getBigImagePageChangeListener().onPageScrollStateChanged(state);
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setPadding(padding, padding, padding, padding);
        root.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        updateIndicator();

        if (preview.isShowDownButton()) {
            TextView download = new TextView(this);
            download.setText("保存");
            download.setTextColor(Color.WHITE);
            download.setPadding(padding, padding, padding, padding);
            download.setOnClickListener(v -> DownloadPictureUtil.downloadPicture(
                    getApplicationContext(), mImageInfoList.get(mCurrentItem).getOriginUrl()));
            root.addView(download, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private void updateIndicator() {
        mIndicator.setVisibility(mImageInfoList.size() > 1 ? View.VISIBLE : View.GONE);
        mIndicator.setText(String.format(Locale.CHINA, "%d/%d", mCurrentItem + 1, mImageInfoList.size()));
    }

    private final class PreviewAdapter extends PagerAdapter {

        private final boolean mClickClose;

        PreviewAdapter(boolean clickClose) {
            mClickClose = clickClose;
        }

        @Override
        public int getCount() {
            return mImageInfoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            if (mClickClose) {
                photoView.setOnViewTapListener((view, x, y) -> finish());
            }
            Glide.with(ImagePreviewActivity.this).load(mImageInfoList.get(position).getOriginUrl())
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
