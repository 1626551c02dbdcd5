/*
 * Shows one or more prescription images in a swipeable pager and can save all of them to the
 * phone's gallery. The image list must be set, through setTitleCount, before process runs, because
 * process calls loadImage, which reads mPrescriptionImages and uses the views that initPageView
 * has already bound. Each entry is either an address starting with "http", which is loaded over
 * the network, or a Base64 string, which is decoded by stringtoBitmap. The same test is used again
 * when saving. saveImage checks the list and asks for storage permission, and saveImage2 runs only
 * once permission is granted: it writes each image on an IO thread and reports the result on the
 * main thread.
 */
package com.brabelor.library.ui.patient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.file.AGFile;
import com.ag.common.file.AGMediaStore;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.permission.AndPermission;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoView;

public class BasePrescriptionImageActivity extends BaseActivity {

    // 动态组件
    protected RelativeLayout mLayoutTooltipRecommend;
    protected ImageView mLayoutImgTipRecommend;
    protected View mLayoutTvBlank;
    protected TextView mLayoutTvTooltipRecommend;
    protected ViewPager mLayoutViewPager;
    protected TextView mLayoutTvBottomTip;
    protected LinearLayout mLayoutBottomButtons;
    protected RoundTextView mLayoutTvOk;
    protected TextView mLayoutTvContinue;
    protected LinearLayout mLayoutTooltip;
    protected TextView mLayoutTvTooltip;
    protected TextView mLayoutTvGetStores;
    /**
     * Default title, used until setTitleCount replaces it; it is also the text in front of the
     * page counter.
     */
    private String mTitle = "电子处方";
    /**
     * Each entry is an image address or a Base64 image string. Null or empty means there is
     * nothing to show or save.
     */
    protected List<String> mPrescriptionImages;
    protected String mOrderStatus = "";

    /**
     * Built by initImageViews. The page listener reads its count for the "n/total" part of the
     * title.
     */
    GuidePageAdapter pageAdapter = null;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_prescription_image;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        loadImage();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    /**
     * 设置标题及处方图片，多张图片时标题显示页码
     */
    protected void setTitleCount(String title, List<String> productCount) {
        this.mTitle = title;
        this.mPrescriptionImages = productCount;
        mNormalTitleView.setTitleName(mTitle);

        // With more than one image, the title starts at page 1. For example, title "Rx" with 3
        // images shows "Rx（1/3）". A single image keeps the plain title.
        if (mPrescriptionImages != null && mPrescriptionImages.size() > 1) {
            mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%s（%d/%d）", mTitle, 1, productCount.size()));
        }
    }

    /**
     * 获取处方图片，新的图片为空时返回原有的图片
     */
    protected List<String> getPrescriptionImages(List<String> newPrescriptionImages, List<String> oldPrescriptionImages) {
        // A null or empty new list falls back to the old list, which is returned as it is, even
        // when it is null too. For example, new [] and old [a] gives [a].
        if (newPrescriptionImages == null || newPrescriptionImages.size() <= 0) {
            return oldPrescriptionImages;
        } else {
            return newPrescriptionImages;
        }
    }

    private void loadImage() {
        // Returns before initImageViews, so the pager never gets an adapter and the title has no
        // counter.
        if (mPrescriptionImages == null || mPrescriptionImages.size() == 0) {
            toast("没有电子处方图片");
            return;
        }

        initImageViews();
    }

    protected void initImageViews() {
        List<View> viewList = new ArrayList<View>();
        PhotoView iv;
        // One PhotoView per entry, in list order, so a pager position equals the index in
        // mPrescriptionImages.
        for (int i = 0; i < mPrescriptionImages.size(); i++) {
            String imageUrl = mPrescriptionImages.get(i);
            iv = new PhotoView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // "https" addresses also start with "http" and take the network path. Anything else is
            // treated as Base64.
            if (imageUrl.startsWith("http")) {
                ImageHelper.loadBigImage2(mContext, imageUrl, iv);
            } else {
                // If decoding fails, stringtoBitmap returns null and this page is given a null
                // bitmap.
                iv.setImageBitmap(stringtoBitmap(imageUrl));
            }

            viewList.add(iv);
        }
        pageAdapter = new GuidePageAdapter(viewList);
        mLayoutViewPager.setAdapter(pageAdapter);
        mLayoutViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so 1 is added. For example, the third of three pages
                // shows "（3/3）".
                mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%s（%d/%d）", mTitle, position + 1, pageAdapter.getCount()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Decodes a Base64 image string into a reduced bitmap. It returns null when the text is not
     * valid Base64 (the decode exception is caught) or when the bytes are not a decodable image.
     */
    public Bitmap stringtoBitmap(String string) {
        //将Base64字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel, and a sample size of 2 halves both width and height.
            // A 1000x800 image becomes 500x400, which is 400,000 bytes instead of 3,200,000 at
            // full size in ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 2;
            options.inJustDecodeBounds = false;

            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void initPermission() {
        // Asks for storage read and write at runtime. If granted, it saves straight away; if
        // denied, it offers a dialog that opens the app's permission settings.
        AndPermission.with(mContext)
                .runtime()
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    saveImage2();
                })
                // 拒绝权限回调
                .onDenied(permissions -> {
                    DialogHelper.getInstance().showConfirmDialog(mContext,
                            "提示",
                            "请检查是否已经打开读写权限。",
                            "去设置", "取消",
                            mContext.getResources().getColor(R.color.color_font_dark_gray),
                            new ConfirmDialog.IConfirmDialog() {
                                @Override
                                public void onOKClick() {
                                    AndPermission.with(mContext).runtime()
                                            .setting()
                                            .start(1); //此处requestCode作用于onActivityResult()中
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                })
                .start();
    }

    /**
     * Entry point for subclasses. The empty check comes first, so no permission prompt appears
     * when there is nothing to save.
     */
    protected void saveImage() {
        if (mPrescriptionImages == null || mPrescriptionImages.size() == 0) {
            toast("没有电子处方图片");
            return;
        }

        initPermission();
    }

    private void saveImage2() {
        // Each image becomes one inner Observable that loads or decodes it synchronously. Because
        // of subscribeOn(Schedulers.io()), those blocking loads and file writes stay off the main
        // thread.
        Observable.from(mPrescriptionImages).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String img) {
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        boolean isUrl = img.startsWith("http");
                        Bitmap bitmap = isUrl ? ImageLoader.getInstance().loadImageSync(img) : stringtoBitmap(img);
                        // Network images are named by a helper from the address. Base64 images are
                        // named by the string's hashCode plus ".jpg", so the same string always
                        // gives the same name. JPEG quality is 100.
                        String path = AGFile.saveBitmap("YSS", isUrl ? AppHelper.getHttp2FileName(img) : img.hashCode() + ".jpg", bitmap, 100);
                        subscriber.onNext(path);
                        subscriber.onCompleted();
                    }
                });
            }
        }).toList().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<List<String>>(paths -> {
            if (paths == null || paths.size() == 0) {
                toast("保存失败");
                return;
            }

            for (String path : paths) {
                // Registers each written file with the media store so it appears in the gallery.
                // This runs on the main thread because of observeOn.
                AGMediaStore.insertImage(mContext.getApplicationContext(), Uri.fromFile(new File(path)));
            }

            toast("已保存到系统相册");
        }, throwable -> toast("保存失败"), mContext));
    }

    private void initView() {
        // Called from initPageView, so these fields are bound before process runs loadImage, which
        // needs mLayoutViewPager.
        mLayoutTooltipRecommend = (RelativeLayout) findViewById(R.id.layout_tooltip_recommend);
        mLayoutTvTooltipRecommend = (TextView) findViewById(R.id.layout_tv_tooltip_recommend);
        mLayoutImgTipRecommend = (ImageView) findViewById(R.id.layout_img_tip_recommend);
        mLayoutViewPager = (ViewPager) findViewById(R.id.layout_viewPager);
        mLayoutTvBottomTip = (TextView) findViewById(R.id.layout_tv_bottom_tip);
        mLayoutBottomButtons = (LinearLayout) findViewById(R.id.layout_bottom_buttons);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvBlank = findViewById(R.id.layout_tv_blank);
        mLayoutTvContinue = (TextView) findViewById(R.id.layout_tv_continue);
        mLayoutTooltip = (LinearLayout) findViewById(R.id.layout_tooltip);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTvGetStores = (TextView) findViewById(R.id.layout_tv_get_stores);
    }
}
