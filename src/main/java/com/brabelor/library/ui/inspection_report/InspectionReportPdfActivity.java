/*
 * Shows the inspection-report pages held in the shared ImagePreview image list as a swipeable
 * pager and lets the user share the report. showActivity passes the inspection order ID in a
 * bundle, and initPageView reads it back and builds the pager, or closes the page at once if the
 * list is empty. The page listener keeps currentItem and currentItemOriginPathUrl in step with the
 * visible page, which drives the title counter, the download-progress messages and the save path
 * handed to the share dialog. Share info is fetched from the server on the first share tap and
 * cached for later taps.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.image.DownloadPictureUtil;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityInspectionReportPdfBinding;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.widgets.dialog.BottomShareDialog;
import com.brabelor.library.widgets.dialog.ShareAppDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InspectionReportPdfActivity extends BaseBindingActivity<ActivityInspectionReportPdfBinding> {


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_report_pdf;
    }


    List<ImageInfo> imageInfoList;


    BigImagePreviewAdapter imagePreviewAdapter;
    /**
     * Index of the shown page, starting at 0; updated only by onPageSelected.
     */
    private int currentItem;//当前图片的index
    /**
     * Original URL of the shown page; it is given to the share dialog as the image to save.
     */
    private String currentItemOriginPathUrl = "";
    private int lastProgress = 0;

    /**
     * When true, the page's own centre progress container is shown and hidden for the current
     * image.
     */
    private boolean isUserCustomProgressView = true;

    /**
     * Read from the launch bundle, defaulting to 0 if absent, and sent with the share request.
     */
    private long mInspectionOrderID; // 检验单ID
    /**
     * Stays null until the first successful share request, then reused so later taps skip the
     * network call.
     */
    private AppShare mAppShare; // 分享信息


    public static void showActivity(Activity activity, int requestCode, long inspectionOrderID) {
        Bundle bundle = new Bundle();
        // The key "Key_1" and the outer "Key_Bundle" must match what initPageView reads through
        // BundleHelper.
        bundle.putLong("Key_1", inspectionOrderID);
        AGActivity.showActivityForResult(activity, InspectionReportPdfActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mInspectionOrderID = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        // The list comes from the ImagePreview singleton, so the caller must fill it before
        // launching this page.
        imageInfoList = ImagePreview.getInstance().getImageInfoList();
        if (imageInfoList == null || imageInfoList.size() == 0) {
            // With nothing to show, the page backs out and returns before the adapter or title
            // that need a non-empty list are set up.
            onBackPressed();
            return;
        }

        initAdapter();
        setTitleCount();
        // currentItem is still 0 here, so this takes the first page's URL before any swipe.
        currentItemOriginPathUrl = imageInfoList.get(0).getOriginUrl();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initAdapter() {
        imagePreviewAdapter = new BigImagePreviewAdapter(this, imageInfoList);
        getBinding().viewPager.setAdapter(imagePreviewAdapter);
        getBinding().viewPager.setCurrentItem(currentItem);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Each page event is forwarded to any listener registered on ImagePreview, so
                // outside code can track swipes.
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageSelected(position);
                }


                currentItem = position;
                currentItemOriginPathUrl = imageInfoList.get(position).getOriginUrl();
                setTitleCount();

                // Hides any progress left over from the previous page and resets the stored
                // progress.
                if (isUserCustomProgressView) {
                    getBinding().fmCenterProgressContainer.setVisibility(View.GONE);
                    lastProgress = 0;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 设置标题
     */
    private void setTitleCount() {
        // With several pages the title shows a 1-based position, e.g. currentItem 1 of 3 images
        // gives "(2/3)"; a single page gets the plain title.
        if (imageInfoList != null && imageInfoList.size() > 1) {
            mNormalTitleView.setTitleName(String.format(Locale.CHINA, "报告详情（%d/%d）", (currentItem + 1), imageInfoList.size()));
        } else {
            mNormalTitleView.setTitleName("报告详情");
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightText("分享", v -> {
            showShareDialog();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);

        // Both message kinds carry a Bundle with the image "url"; it is mapped to a page index so
        // only updates for the page being viewed affect the screen.
        if (msg.what == 1) {
            Bundle bundle = (Bundle) msg.obj;
            String url = bundle.getString("url");
            int realIndex = getRealIndexWithPath(url);
            if (currentItem == realIndex) {
                if (isUserCustomProgressView) {
                    getBinding().fmCenterProgressContainer.setVisibility(View.GONE);
                    // Message 1 hides the progress container and asks the adapter to load the
                    // original image of the current page.
                    imagePreviewAdapter.loadOrigin(imageInfoList.get(currentItem));
                } else {
                    imagePreviewAdapter.loadOrigin(imageInfoList.get(currentItem));
                }
            }
        } else if (msg.what == 2) {
            Bundle bundle = (Bundle) msg.obj;
            String url = bundle.getString("url");
            bundle.getInt("progress");
            int realIndex = getRealIndexWithPath(url);
            if (currentItem == realIndex && isUserCustomProgressView) {
                // Message 2 shows the progress container for the current page.
                getBinding().fmCenterProgressContainer.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

    }


    private void showShareDialog() {
        // The first tap requests share info for this inspection order under a progress subscriber;
        // the result is cached in mAppShare and the dialog opens in the callback.
        if (null != mAppShare) {
            showShareDialog(mAppShare);
        } else {
            ShareRequestParams params = new ShareRequestParams(ShareRequestParams.ShareObjectType.InspectionReport, mInspectionOrderID);
            ServiceFactory.getInstance().getRxCommonHttp().shareCreate(params, new ProgressSubscriber<>(shareInfo -> {
                mAppShare = shareInfo;
                showShareDialog(shareInfo);
            }, mContext));
        }
    }

    private void showShareDialog(AppShare shareInfo) {
        // Three entries: a local download entry with an empty platform name, WeChat chat and
        // WeChat Moments.
        List<BottomShareDialog.BottomShareInfo> bottomShareInfoList = new ArrayList<>();
        bottomShareInfoList.add(new BottomShareDialog.BottomShareInfo("", R.mipmap.sharing_download, "下载到本地"));
        bottomShareInfoList.add(new BottomShareDialog.BottomShareInfo(Wechat.NAME, R.mipmap.sharing_wechat, "发送至微信"));
        bottomShareInfoList.add(new BottomShareDialog.BottomShareInfo(WechatMoments.NAME, R.mipmap.sharing_moments, "朋友圈"));
        ShareAppDialog shareAppDialog = new ShareAppDialog(mContext, bottomShareInfoList);
        shareAppDialog.setAppShare(shareInfo);
        // The save path is taken when the dialog opens, so it is the page shown at that moment.
        shareAppDialog.setSaveImagePath(currentItemOriginPathUrl);
        shareAppDialog.show();

    }

    private void downloadCurrentImg() {
        DownloadPictureUtil.downloadPicture(InspectionReportPdfActivity.this.getApplicationContext(), currentItemOriginPathUrl);

    }

    /**
     * Compares URLs case-insensitively and returns the first match; if no URL matches, it returns
     * 0, so an unknown URL is treated as the first page.
     */
    private int getRealIndexWithPath(String url) {
        int index = 0;
        for (int i = 0; i < imageInfoList.size(); i++) {
            String originUrlPath = imageInfoList.get(i).getOriginUrl();
            if (url.equalsIgnoreCase(originUrlPath)) {
                return i;
            }
        }
        return index;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackListener() {
        super.onBackListener();

    }
}
