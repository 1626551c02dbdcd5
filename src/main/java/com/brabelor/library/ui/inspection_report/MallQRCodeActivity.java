/*
 * Shows a shop QR-code image fetched from the server and lets the user save it or send it to
 * WeChat. process starts the share request, whose callback caches the returned AppShare and loads
 * its image into the page. The two buttons use the shared double-click listener and do nothing
 * until that AppShare has arrived.
 */
package com.brabelor.library.ui.inspection_report;

import android.os.Bundle;
import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityMallQrcodeBinding;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ShareHelper;

public class MallQRCodeActivity extends BaseBindingActivity<ActivityMallQrcodeBinding> {
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mall_qrcode;
    }

    /**
     * Null until the share request in initData succeeds; both button actions check it first.
     */
    private AppShare mAppShare; // 分享信息

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutSavePhoto.setOnClickListener(mDoubleClickListener);
        getBinding().layoutSendWeixin.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // Built with a fixed share-object name and object ID 0 instead of a typed share request.
        ShareRequestParams params = new ShareRequestParams();
        params.setShareObject("诊所商城二维码分享");
        params.setShareObjectID(0L);
        ServiceFactory.getInstance().getRxCommonHttp().shareCreate(params, new ProgressSubscriber<>(shareInfo -> {
            mAppShare = shareInfo;
            ImageHelper.loadBigImage(shareInfo.getImage(), getBinding().layoutImgCode);

        }, mContext));


    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int viewId = view.getId();
        // Saves the image from the share info; the result callback is empty, so the outcome is not
        // handled here.
        if (viewId == R.id.layout_save_photo && mAppShare != null) {
            // 保存图片
            AppHelper.saveBitmap(mContext, mAppShare.getImage(), t -> {
            });
        } else if (viewId == R.id.layout_send_weixin && mAppShare != null) {// 分享微信
            shareWeiXin();
        }

    }

    // 分享微信
    private void shareWeiXin() {

        // Sets the platform on the cached AppShare, so the object keeps WeChat as its platform
        // after this call.
        mAppShare.setPlatform(Wechat.NAME);
        ShareHelper.share(mContext, mAppShare);
    }
}
