/*
 * Shows a doctor QR code and lets the user share it. process calls initData, which asks the server
 * for a share record labelled "医生二维码分享". When a record arrives it is kept in mAppShare and its
 * image is loaded into the code view. The title's right text opens a bottom share dialog built
 * from that record, and it does nothing until the record has loaded.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.os.Bundle;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityUserCode2Binding;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.BottomShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 医生二维码
 */
public class UserCodeActivity extends BaseBindingActivity<ActivityUserCode2Binding> {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_code2;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightTextClick(view -> {
            //分享数据尚未加载
            if (mAppShare == null) {
                return;
            }
            // Offers three entries: the save-image option and the two send options.
            List<BottomShareDialog.BottomShareInfo> list = new ArrayList<>();
            list.add(BottomShareDialog.getSaveImage());
            list.add(BottomShareDialog.getSendWeiXin());
            list.add(BottomShareDialog.getSendFriend());

            BottomShareDialog shareDialog = new BottomShareDialog(mContext, list);
            // The share record and the create info are set after show. The create info reuses the
            // same label, 0L and the record's image.
            shareDialog.show();
            shareDialog.setAppShare(mAppShare);
            //分享数据
            shareDialog.setBottomShareCreate(new BottomShareDialog.BottomShareCreate("医生二维码分享", 0L, mAppShare.getImage()));
            shareDialog.setTitleVisible(View.GONE);



        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initData();

    }

    private AppShare mAppShare;

    private void initData() {
        ShareRequestParams request = new ShareRequestParams();
        request.setShareObject("医生二维码分享");
        ServiceFactory.getInstance().getRxCommonHttp().shareCreate(request, new ProgressSubscriber<AppShare>(info -> {
            AppShare appShare = info;
            // A null response leaves mAppShare null, so the share button stays inactive and no
            // image loads.
            if (appShare == null) {
                return;
            }
            mAppShare = appShare;

            ImageHelper.loadBigImage(appShare.getImage(), getBinding().layoutImgCode);

        }, mContext, mDialog));


    }


}
