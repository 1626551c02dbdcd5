/*
 * Shows one share code image and offers a share menu for it. The share type arrives in the
 * arguments under Key_Params and is read when the view is set up. On first visibility it asks the
 * server to create share data for that type, keeps the returned AppShare and loads its image.
 * share() builds a bottom sheet with save-image, WeChat and friend options from the stored
 * AppShare, and does nothing until that data has loaded.
 */
package com.tw.evmeza.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.BottomShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：用户设置扫码
 */

public class UserCodeFragment extends BaseFragment {
    private ImageView mLayoutImgCode;
    private AppShare mAppShare;


    private String mShareType;

    /**
     * The argument key here must match the one read in initPageView, or the share type comes back
     * empty.
     */
    public static UserCodeFragment newInstance(String key_params) {
        UserCodeFragment fragment = new UserCodeFragment();
        Bundle args = new Bundle();
        args.putString("Key_Params", key_params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_user_code;
    }

    @Override
    protected void initPageView(View mContentView) {
        super.initPageView(mContentView);
        mShareType = BundleHelper.getBundleString(getArguments(), "Key_Params");
        initView(mContentView);

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Loading waits until the page is first visible, so each tab requests its own share data
        // only once it is shown.
        initData();
    }

    private void initData(){
        ShareRequestParams params = new ShareRequestParams();
        params.setShareObject(mShareType);
        ServiceFactory.getInstance().getRxCommonHttp().shareCreate(params, new ProgressSubscriber<>(appShare -> {
            // A null reply leaves mAppShare unset, so share() keeps doing nothing and no image is
            // loaded.
            if (appShare == null) return;

            mAppShare = appShare;
            ImageHelper.loadBigImage(appShare.getImage(),mLayoutImgCode);
        },mContext,mDialog));
    }

    /**
     * 分享菜单显示
     */
    public void share() {
        // 分享数据尚未加载
        if (mAppShare == null) return;
        List<BottomShareDialog.BottomShareInfo> infos = new ArrayList<>();
        infos.add(BottomShareDialog.getSaveImage());
        infos.add(BottomShareDialog.getSendWeiXin());
        infos.add(BottomShareDialog.getSendFriend());
        BottomShareDialog dialog = new BottomShareDialog(mContext, infos);
        dialog.show();
        dialog.setAppShare(mAppShare);
        // The create info reuses this page's share type and the image from the loaded share data.
        dialog.setBottomShareCreate(new BottomShareDialog.BottomShareCreate(
                mShareType, 0L, mAppShare.getImage()
        ));
        dialog.setTitleVisible(View.GONE);
    }

    private void initView(View mContentView) {
        mLayoutImgCode = (ImageView) mContentView.findViewById(R.id.layout_img_code);
    }
}
