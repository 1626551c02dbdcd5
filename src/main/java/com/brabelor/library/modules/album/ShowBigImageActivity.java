/*
 * Full-screen image viewer paged with a ViewPager, opened from a view through a circular reveal,
 * with optional delete and save buttons. process reads a ShowImageParams from the intent and
 * builds one PhotoView per image. The first image loads at full size and the rest as thumbnails.
 * When a page is selected, LoadImageTask fetches its full image in the background behind a loading
 * dialog. Deleted paths are collected and returned with result code 444 when the screen closes
 * through onBackListener, which a tap on any photo also triggers.
 */
package com.brabelor.library.modules.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.anim.CircularAnim;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowBigImageActivity extends BaseActivity {

    private ViewPager mLayoutViewpager;
    private TextView mLayoutTvCount;
    private ImageView mLayoutImgDel;
    private ImageView mLayoutImgSave;
    private GuidePageAdapter pageAdapter;

    private ShowImageParams mShowImageParams;
    private int currentPosition = 0;
    private List<String> showImageList = new ArrayList<>();
    private List<View> imageViews = new ArrayList<>();
    private ArrayList<String> deleteImageList = new ArrayList<>();

    /**
     * 设置传递参数
     * @param showImageParams 传递参数
     * @return Bundle对象
     */
    private static Bundle setBundle(ShowImageParams showImageParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", showImageParams);
        return bundle;
    }

    /**
     * 显示大图
     *
     * @param activity          页面对象
     * @param view              对应Icon
     * @param showImageParams   显示大图参数
     */
    public static void showActivity(Activity activity, View view,ShowImageParams showImageParams) {
        // Uses request code 1.
        showActivity(activity,1,view,showImageParams);
    }

    /**
     * 显示大图
     * @param activity          页面对象
     * @param requestCode       回调requestCode
     * @param view              对应Icon
     * @param showImageParams   显示大图参数
     */
    public static void showActivity(Activity activity,int requestCode, View view,ShowImageParams showImageParams) {
        Intent intent = new Intent(activity,ShowBigImageActivity.class);
        intent.putExtra("Key_Bundle",ShowBigImageActivity.setBundle(showImageParams));

        // The activity is started inside the callback passed to go, after the circular animation
        // from the given view.
        CircularAnim.fullActivity(activity,view)
                .go(() -> activity.startActivityForResult(intent,requestCode));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        setBackFinish(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                deleteImage();
            }
        });
        mLayoutImgSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveCurrentImage();
            }
        });
    }

    private void deleteImage() {
        // After confirmation, removes the current page from the adapter and from the path list,
        // and records the path for the result. Emptying the list closes the screen. If the
        // returned position equals the new page count it lies past the end, so it steps back one;
        // e.g. a returned 2 with two pages left becomes 1.
        DialogHelper.getInstance().showBottomDialog(this, "您确定要删除该图片吗？", "删除图片", which -> {
            int position = pageAdapter.removeView(mLayoutViewpager, currentPosition);
            deleteImageList.add(showImageList.get(currentPosition));
            showImageList.remove(currentPosition);
            if (showImageList.size() == 0) {
                backActivity();
                return;
            }
            if (position == pageAdapter.getCount()) {
                position = position -1;
            }
            mLayoutViewpager.setCurrentItem(position);
            loadImageByPosition(position);
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // Finishes when the params are missing or their list is null or empty. Button visibility
        // follows the params flags.
        mShowImageParams = (ShowImageParams) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        if (mShowImageParams == null) {
            finishActivity();
            return;
        }
        showImageList = mShowImageParams.getShowList();
        currentPosition = mShowImageParams.getCurrentPosition();
        if (showImageList == null || showImageList.size() == 0) {
            finishActivity();
            return;
        }
        mLayoutImgDel.setVisibility(mShowImageParams.isShowDeleteButton() ? View.VISIBLE : View.GONE);
        mLayoutImgSave.setVisibility(mShowImageParams.isShowSaveButton() ? View.VISIBLE : View.GONE);
        initBigImage();
    }

    void initBigImage() {
        // Clears imageViews first so that view index matches list index. loadImageByPosition and
        // deleteImage both depend on that match.
        imageViews.clear();
        for (int i = 0; i < showImageList.size(); i++) {
            PhotoView imageView = new PhotoView(ShowBigImageActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    onBackListener();
                }
                // Not in PhotoView 1.2.4, the version Maven Central serves: it is never called there.
                public void onOutsidePhotoTap() {
                    onBackListener();
                }
            });

            // 首张显示原图，其余先显示缩略图
            String url = ImageHelper.getImage100(showImageList.get(i));
            if (i == 0) {
                url = showImageList.get(i);
            }
            ImageLoader.getInstance().displayImage(url, imageView);
            imageViews.add(imageView);
        }
        pageAdapter = new GuidePageAdapter(imageViews);
        mLayoutViewpager.setAdapter(pageAdapter);
        mLayoutViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position beyond the list closes the screen instead of indexing past its end.
                if (position >= showImageList.size()) {
                    finishActivity();
                    return;
                }
                loadImageByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the starting page and the counter from the position in the params.
        mLayoutViewpager.setCurrentItem(currentPosition);
        showCountView(currentPosition);
    }

    private void loadImageByPosition(int position) {
        // Records the page as current before loading, since deleteImage and the counter both read
        // currentPosition.
        currentPosition = position ;
        showCountView(position);
        new LoadImageTask(showImageList.get(currentPosition),(ImageView) imageViews.get(currentPosition)).execute();
    }

    private void showCountView(int position) {
        // A single image hides the counter; otherwise it shows position/total, e.g. 3/7.
        if (showImageList.size() == 1) {
            mLayoutTvCount.setVisibility(View.GONE);
            return;
        }
        mLayoutTvCount.setVisibility(View.VISIBLE);
        String text = String.format(Locale.CHINA,"%d/%d",position + 1,showImageList.size());
        mLayoutTvCount.setText(text);
    }

    private void initView() {
        mLayoutViewpager = (ViewPager) findViewById(R.id.layout_viewpager);
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);
        mLayoutImgDel = (ImageView) findViewById(R.id.layout_img_del);
        mLayoutImgSave = (ImageView) findViewById(R.id.layout_img_save);
    }

    @Override
    public void onBackListener() {
        // Result 444, with the deleted paths, is set only when at least one image was deleted;
        // otherwise no result is set here. The fade transition is applied right after finishing.
        if (deleteImageList != null && deleteImageList.size() > 0) {
            Intent intent = new Intent();
            setResult(444,intent.putExtra("Key_Object",deleteImageList));
        }
        finishActivity();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    class LoadImageTask extends AsyncTask<Void,Integer,Bitmap> {
        /**
         * Placeholder drawable, passed as both arguments to getDisplayImageOptions.
         */
        private Drawable mDrawable;
        private String imageUrl ;
        private ImageView mImageView;

        private LoadImageTask(){}

        public LoadImageTask(String imageUrl,ImageView imageView) {
            mDrawable = getResources().getDrawable(R.mipmap.profile_honor_null);
            this.imageUrl = imageUrl;
            this.mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // A blocking load, which is why it runs in doInBackground off the main thread.
            ImageLoader imageLoader = ImageLoader.getInstance();
            return imageLoader.loadImageSync(imageUrl,
                    ImageHelper.getDisplayImageOptions(mDrawable,mDrawable));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading dialog on the main thread before the background load starts.
            showDialog(this);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Dismisses the dialog whether or not the load worked. A null bitmap leaves the
            // thumbnail in place.
            dismissLoadingDialog();
            if (bitmap == null) {
                return;
            }
            mImageView.setImageBitmap(bitmap);
        }
    }

    private void saveCurrentImage() {
        // Takes the path from the params list at the pager's current page. The empty callback
        // means the save result is not acted on here.
        String imageUrl = mShowImageParams.getShowList().get(mLayoutViewpager.getCurrentItem());
        AppHelper.saveBitmap(mContext,imageUrl,result -> {});
    }
}
