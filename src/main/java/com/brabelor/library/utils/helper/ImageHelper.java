/*
 * Static helpers for showing images: they open a full-screen viewer over a list of image URLs,
 * load pictures into ImageViews through Universal Image Loader or Glide, and rewrite image paths
 * and URLs. Each loader call is built from a shared DisplayImageOptions or RequestOptions factory,
 * so the placeholder, failure image and bitmap format are set in one place. The Glide paths are
 * checked with isDestroy first, because Glide rejects a load on a finished activity. pauseRequests
 * and resumeRequests throttle both loaders together, for example while a list scrolls.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.brabelor.library.R;
import com.brabelor.library.ui.inspection_report.InspectionReportPdfActivity;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class ImageHelper {

    /**
     * 查看大图
     *
     * @param context
     * @param url
     */
    public static void showBigImageActivity(Context context, String url) {
        // An empty or null url leaves the list empty, so the private overload shows the "no image"
        // toast instead of opening an empty viewer.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url))
            list.add(url);
        showBigImageActivity(context, list, 0, false);
    }

    public static void showBigImageActivity(Context context, List<String> urls,
                                            int currentIndex) {
        showBigImageActivity(context, urls, currentIndex, false);
    }

    /**
     * Same as the three-argument overload, except that the viewer shows its download button.
     */
    public static void showBigImageActivity2(Context context, List<String> urls,
                                            int currentIndex) {
        showBigImageActivity(context, urls, currentIndex, true);
    }

    /**
     * 查看大图
     *
     * @param context
     * @param urls
     * @param currentIndex
     */
    private static void showBigImageActivity(Context context, List<String> urls,
                                             int currentIndex, boolean showDownButton) {
        // A null or empty list stops here with a toast, so ImagePreview is never started without
        // images.
        if (urls == null || urls.size() == 0) {
            BaseApplication.getInstance().toast("暂无图片");
            return;
        }

        // ImagePreview is a shared singleton, so each call resets every option and does not
        // inherit settings from an earlier preview. AlwaysOrigin makes the viewer load the
        // original image.
        ImagePreview.getInstance()
                // 上下文，必须是activity
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(currentIndex)
                // 直接传入图片地址集合
                .setImageList(urls)
                .setShowDownButton(showDownButton)//设置是否显示下载按钮
                .setShowCloseButton(false)//设置是否显示关闭按钮
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                // 开启预览
                .start();
    }

    /**
     * The urls are only checked for emptiness here. They are passed to ImagePreview but are not
     * displayed by this method.
     */
    public static void showPdfImageActivity(Context context, List<String> urls, String pdfPath) {
        if (urls == null || urls.size() == 0) {
            BaseApplication.getInstance().toast("暂无图片");
            return;
        }

        // 只配置预览参数，不开启预览，直接打开报告页面
        ImagePreview.getInstance()
                // 上下文，必须是activity
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)
                // 直接传入图片地址集合
                .setImageList(urls)
                .setShowDownButton(false)//设置是否显示下载按钮
                .setShowCloseButton(false)//设置是否显示关闭按钮
                .setEnableDragClose(false)
                .setEnableClickClose(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin);
        // context must be an Activity for this cast. pdfPath is parsed as a long, and any value
        // that cannot be parsed becomes 0L. The report screen, not ImagePreview, is opened, so the
        // preview settings above only take effect if that screen later starts the preview.
        InspectionReportPdfActivity.showActivity(((Activity) context), 1, StringUtils.safeLong(pdfPath, 0L));
    }

    /**
     * 加载头像
     *
     * @param uri
     */
    public static void setHeadImage(String uri, ImageView image) {
        setHeadImage(uri, R.mipmap.me_defult, R.mipmap.me_defult, image);
    }

    /**
     * 加载头像
     *
     * @param uri
     */
    public static void setHeadImage(String uri, int loadingId, int emptyForId, ImageView image) {
        // The URL is first mapped to its 100_100 variant, so avatars load a small image instead of
        // the full one.
        ImageLoader.getInstance().displayImage(getImage100(uri), image, getDisplayImageOptions(loadingId, emptyForId));
    }

    /**
     * 获取本地图片地址
     *
     * @param uri
     * @return
     */
    public static String getLocalUrl(String uri) {
        return TextUtils.isEmpty(uri) ? "" : uri.startsWith("file:") ? uri : "file:///" + uri;
    }

    /**
     * 显示本地图片
     *
     * @param uri
     */
    public static void setImageLocal(String uri, ImageView image) {
        // Unlike getLocalUrl, this does not check for null or empty, so uri must not be null.
        uri = uri.startsWith("file:") ? uri : "file:///" + uri;
        ImageLoader.getInstance().displayImage(uri, image, getBigImageOptions());
    }

    public static String getImage100(String url) {
        // Every occurrence of "default" is replaced, for example ".../default/a.jpg" becomes
        // ".../100_100/a.jpg". A URL without "default" is returned unchanged, and null gives "".
        // The three methods below work the same way with other sizes.
        return url == null ? "" : url.replace("default", "100_100");
    }

    public static String getImage200(String url) {
        return url == null ? "" : url.replace("default", "200_200");
    }

    public static String getImage400(String url) {
        return url == null ? "" : url.replace("default", "400_400");
    }

    public static String getImage800(String url) {
        return url == null ? "" : url.replace("default", "800_800");
    }

    public static DisplayImageOptions getDisplayImageOptions() {
        return getDisplayImageOptions(R.mipmap.me_defult, R.mipmap.me_defult);
    }

    public static DisplayImageOptions getDisplayImageOptions(int loadingId, int emptyForId) {
        // RGB_565 uses 2 bytes per pixel instead of 4, and IN_SAMPLE_INT decodes at a power-of-two
        // reduced size. Both keep thumbnails cheap, and the results are cached in memory and on
        // disk. The same image is used for an empty URI and for a failed load.
        return new DisplayImageOptions.Builder().showImageOnLoading(loadingId)
                .showImageForEmptyUri(emptyForId).showImageOnFail(emptyForId)
                .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    /**
     * Same configuration as the overload above, but it takes Drawables instead of resource ids.
     */
    public static DisplayImageOptions getDisplayImageOptions(Drawable loadingId, Drawable emptyForId) {
        return new DisplayImageOptions.Builder().showImageOnLoading(loadingId)
                .showImageForEmptyUri(emptyForId).showImageOnFail(emptyForId)
                .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    public static DisplayImageOptions getBigImageOptions() {
        // Unlike getDisplayImageOptions, this sets no scale type or caching.
        return new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.general_lapse_img)
                .showImageForEmptyUri(R.mipmap.general_lapse_img).showImageOnFail(R.mipmap.general_lapse_img)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public static DisplayImageOptions getBigImageOptions2() {
        // Same as getBigImageOptions, but it decodes in ARGB_8888 for full colour and alpha, at
        // twice the memory per pixel of RGB_565.
        return new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.general_lapse_img)
                .showImageForEmptyUri(R.mipmap.general_lapse_img).showImageOnFail(R.mipmap.general_lapse_img)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }

    public static void loadLocalImage(String imgUri, ImageView image) {
        loadImage(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || imgUri.startsWith("/") ? getLocalUrl(imgUri) : imgUri, image, R.color.color_bg_thin_gray, R.mipmap.null_pic);
    }

    public static void loadImage(String imgUri, ImageView image) {
        loadImage(imgUri, image, R.color.color_bg_thin_gray, R.mipmap.general_lapse_img);
    }

    public static void loadImage(String imgUri, ImageView image, int picId) {
        // The same resource is used both while loading and on an empty URI or a failed load.
        loadImage(imgUri, image, picId, picId);
    }

    public static void loadImage(String imgUri, ImageView image, int loadingId, int emptyId) {
        ImageLoader.getInstance().displayImage(imgUri, image, getDisplayImageOptions(loadingId, emptyId));
    }

    /**
     * 加载大图
     *
     * @param imgUri
     * @param image
     */
    public static void loadBigImageOld(String imgUri, ImageView image) {
        ImageLoader.getInstance().displayImage(imgUri, image, getBigImageOptions());
    }

    public static void loadBigImageOld2(String imgUri, ImageView image) {
        // Built on every call, with no bitmap config or caching set.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.general_lapse_img)
                .showImageForEmptyUri(R.mipmap.general_lapse_img)
                .showImageOnFail(R.mipmap.general_lapse_img)
                .build();
        ImageLoader.getInstance().displayImage(imgUri, image, options);
    }

    public static void loadBigImage(String imgUri, ImageView image) {
        // Glide is bound to the most recent activity tracked by ActivityHelper. If that activity
        // is null or finishing, isDestroy makes the load do nothing.
        loadBigImageByGlide(ActivityHelper.getInstance().getLastActivity(), imgUri, image);
    }

    public static void loadBigImage2(Context context, String imgUri, ImageView image) {
        if (context == null)
            return;
        AGProgressDialog progressDialog = new AGProgressDialog(context, null);
        // loadImage is not tied to a view, so the bitmap is set on the ImageView by hand when the
        // load completes. The dialog is shown when loading starts and is closed on every end
        // state: failure, completion or cancellation.
        ImageLoader.getInstance().loadImage(imgUri, ImageHelper.getBigImageOptions2(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (progressDialog != null)
                    progressDialog.show();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (progressDialog != null)
                    progressDialog.cancel();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (progressDialog != null)
                    progressDialog.cancel();
                image.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (progressDialog != null)
                    progressDialog.cancel();
            }
        });
    }

    public static void loadBigImageByGlide(Context context, String imgUri, ImageView image) {
        loadBigImageByGlide(context, imgUri, image, R.mipmap.general_lapse_img, R.mipmap.general_lapse_img);
    }

    public static void loadBigImageByGlide(Context context, String imgUri, ImageView image, int defId) {
        loadBigImageByGlide(context, imgUri, image, R.mipmap.general_lapse_img, defId);
    }

    /**
     * 加载大图
     *
     * @param imgUri
     * @param image
     */
    public static void loadBigImageByGlide(Context context, String imgUri, ImageView image, int loadingId, int emptyId) {
        // Calling Glide.with on a finishing or destroyed activity throws, so the load is skipped
        // instead.
        if (isDestroy(context))
            return;
        RequestOptions options = new RequestOptions()
                .placeholder(loadingId)
                .error(emptyId)
                .priority(Priority.HIGH);
        // Glide is bound to the given context's lifecycle, so the request is cleared when that
        // activity is destroyed.
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .into(image);
    }

    public static void loadBigImageByGlide2(Context context, String imgUri, ImageView image, int loadingId, int emptyId) {
        if (isDestroy(context))
            return;
        RequestOptions options = new RequestOptions()
                .placeholder(loadingId)
                .error(emptyId)
                .priority(Priority.HIGH);
        // SIZE_ORIGINAL keeps the full source resolution instead of scaling down to the
        // ImageView's size, which costs more memory for large images.
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(image);
    }

    public static String getHttpImageUrl(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") ? url : "file:///" + url;
    }

    /**
     * Null counts as destroyed and gives true. A non-null context must be an Activity for the
     * cast, and it counts as alive only when it is neither finishing nor destroyed.
     */
    public static boolean isDestroy(Context context) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed())
                return false;
        }
        return true;
    }

    public static void resumeRequests(Context context) {
        // Glide requests are per activity and are resumed only for a live one. ImageLoader is
        // global, so it is resumed in every case.
        if (!isDestroy(context))
            Glide.with(context).resumeRequests();
        ImageLoader.getInstance().resume();
    }

    public static void pauseRequests(Context context) {
        // Mirrors resumeRequests. ImageLoader is paused even when the context is null or
        // destroyed.
        if (!isDestroy(context))
            Glide.with(context).pauseRequests();
        ImageLoader.getInstance().pause();
    }

}
