/*
 * A bottom dialog that shows share targets in a grid and acts on the one the user taps. Without a
 * caller-supplied list, it offers WeChat friends and WeChat Moments. A tap dismisses the dialog,
 * stores the item's platform in mAppShare, and then either shares through ShareHelper or, for an
 * item with an empty platform, saves the image at mSaveImagePath. setAppShare has to be called
 * before any item is tapped, because the click handler writes into mAppShare.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogShareAppBinding;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：分享弹框
 */
public class ShareAppDialog extends BaseBindingDialog<DialogShareAppBinding> {

    /**
     * When null, initPageView fills this with the defaults; a list passed to the constructor is
     * used as given.
     */
    private List<BottomShareDialog.BottomShareInfo> mData;
    private QuickAdapter<BottomShareDialog.BottomShareInfo> mAdapter;
    private AppShare mAppShare;
    private String mSaveImagePath;

    public ShareAppDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    public ShareAppDialog(Context context, List<BottomShareDialog.BottomShareInfo> data) {
        super(context, R.style.DialogBottomStyle);
        this.mData = data;
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_share_app;
    }


    /**
     * Builds a new two-entry list on each call, pairing each platform name with its icon and
     * label.
     */
    private List<BottomShareDialog.BottomShareInfo> getDefaultSharePlatforms() {
        List<BottomShareDialog.BottomShareInfo> defaultShares = new ArrayList<>();
        defaultShares.add(new BottomShareDialog.BottomShareInfo(Wechat.NAME, R.drawable.ssdk_oks_logo_wechat, "微信好友"));
        defaultShares.add(new BottomShareDialog.BottomShareInfo(WechatMoments.NAME, R.drawable.ssdk_oks_logo_wechatmoments, "朋友圈"));
        return defaultShares;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        getBinding().layoutImgDel.setOnClickListener(v -> dismiss());
        if (mData == null)
            mData = getDefaultSharePlatforms();
        mAdapter = new QuickAdapter<BottomShareDialog.BottomShareInfo>(mContext, R.layout.item_bottom_share) {
            @Override
            protected void convert(BaseAdapterHelper helper, BottomShareDialog.BottomShareInfo item) {
                helper.setImageResource(R.id.item_img, item.mImageRes);
                helper.setText(R.id.item_tv_title, item.mTitle);
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutGridView.setAdapter(mAdapter);
        // Dismisses first, then reads the item, so the share or save runs after the dialog is
        // gone.
        getBinding().layoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            BottomShareDialog.BottomShareInfo item = mAdapter.getItem(position);
            mAppShare.setPlatform(item.mPlatForm);
            //保存相册
            if (TextUtils.isEmpty(item.mPlatForm)) {
                saveBitmap(null);
            } else {
                ShareHelper.share(mContext, mAppShare);
            }
        });
        // The grid is filled only after the adapter is attached, with one cell per entry in mData.
        mAdapter.addAll(mData);
    }

    public void saveBitmap(View.OnClickListener clickListener) {
        // Without an image path, saving does nothing.
        if (TextUtils.isEmpty(mSaveImagePath))
            return;
        AppHelper.saveBitmap(mContext, mSaveImagePath, clickListener);
    }

    public void setAppShare(AppShare appShare) {
        this.mAppShare = appShare;
        // The image of the share is also the default save path; a later setSaveImagePath call
        // replaces it.
        setSaveImagePath(appShare.getImage());
    }

    public void setSaveImagePath(String saveImagePath) {
        this.mSaveImagePath = saveImagePath;
    }


}
