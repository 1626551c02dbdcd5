/*
 * Bottom sheet grid of share targets given in the constructor. Platform entries go through
 * ShareHelper; entries with an empty platform go to a position listener or to saving an image. For
 * platform shares, an AppShare set with setAppShare is reused. Otherwise one is requested from the
 * server with ShareRequestParams built from the BottomShareCreate, then cached so later taps skip
 * the request. Callers build the entry list with the static factories and must set a
 * BottomShareCreate before a request or image save needs it.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class BottomShareDialog extends Dialog {

    private Context mContext;
    private TextView mLayoutTvTitle;
    private GridView mLayoutGridView;
    private QuickAdapter<BottomShareInfo> mAdapter;
    /**
     * Entry list from the constructor, added to the adapter once in initDialog.
     */
    private List<BottomShareInfo> mData;
    private BottomShareCreate mBottomShareCreate;
    private OnShareItemClickListener mShareItemClickListener;
    /**
     * Share payload, filled by setAppShare or by the first successful server request and reused
     * afterwards with only the platform changed.
     */
    private AppShare mAppShare;

    public BottomShareDialog(Context context, List<BottomShareInfo> data) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share);
        Window dialogWindow = getWindow();
        // White background, bottom gravity, no decor padding and full width make the dialog span
        // the bottom of the screen at the height of its content.
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
    }


    private void initDialog() {
        initView();
        (mAdapter = new QuickAdapter<BottomShareInfo>(mContext, R.layout.item_bottom_share) {
            @Override
            protected void convert(BaseAdapterHelper helper, BottomShareInfo item) {
                helper.setImageResource(R.id.item_img, item.mImageRes);
                helper.setText(R.id.item_tv_title, item.mTitle);
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            // The sheet is dismissed before any action starts.
            dismiss();
            BottomShareInfo info = mAdapter.getItem(position);
            // Entries with an empty platform, which include those from getSaveImage and getSMS, go
            // to the listener by position. When no listener is set, they go to saveBitmap with no
            // click listener.
            if (TextUtils.isEmpty(info.mPlatForm)) {
                if (mShareItemClickListener != null) {
                    mShareItemClickListener.onItemClick(position);
                } else {
                    saveBitmap(null);
                }
            } else {
                shareCreate(info.mPlatForm);
            }

        });
        mAdapter.addAll(mData);
    }

    public void saveBitmap(View.OnClickListener imgListener) {
        // Reads the image URL from the BottomShareCreate, so setBottomShareCreate must have been
        // called.
        AppHelper.saveBitmap(mContext, mBottomShareCreate.mSaveImageUrl, imgListener);
    }

    private void shareCreate(String name) {
        // A cached payload is reused, so only the first platform share reaches the server.
        if (mAppShare != null) {
            mAppShare.setPlatform(name);
            ShareHelper.share(mContext, mAppShare);
        } else {
            ShareRequestParams requestParams = new ShareRequestParams();
            requestParams.setShareObject(mBottomShareCreate.mShareObject);
            requestParams.setShareObjectID(mBottomShareCreate.mShareID);

            // The success callback stores the returned payload and shares it; each later tap only
            // sets the platform on it.
            ServiceFactory.getInstance().getRxCommonHttp().shareCreate(requestParams, new ProgressSubscriber<>(appShare -> {
                mAppShare = appShare;
                mAppShare.setPlatform(name);
                ShareHelper.share(mContext, mAppShare);
            }, mContext));
        }
    }

    public void setAppShare(AppShare appShare) {
        mAppShare = appShare;
    }

    public void setBottomShareCreate(BottomShareCreate bottomShareCreate) {
        mBottomShareCreate = bottomShareCreate;
    }

    /**
     * Views exist only after onCreate, so calling this or setGridViewColumn earlier has no effect.
     */
    public void setTitleVisible(int visible) {
        if (mLayoutTvTitle != null) {
            mLayoutTvTitle.setVisibility(visible);
        }
    }

    public void setGridViewColumn(int columns) {
        if (mLayoutGridView != null) {
            mLayoutGridView.setNumColumns(columns);
        }
    }


    /**
     * Data for the server share request (object type and ID) and the URL used when saving an
     * image.
     */
    public static class BottomShareCreate {
        public String mShareObject;
        public long mShareID;
        public String mSaveImageUrl;

        public BottomShareCreate(String shareObject, long shareID, String saveImageUrl) {
            mShareObject = shareObject;
            mShareID = shareID;
            mSaveImageUrl = saveImageUrl;
        }
    }

    /**
     * One grid entry: ShareSDK platform name, icon resource and label. An empty platform marks an
     * entry handled locally.
     */
    public static class BottomShareInfo {
        public String mPlatForm;
        public int mImageRes;
        public String mTitle;

        public BottomShareInfo(String platForm, int imageRes, String title) {
            mPlatForm = platForm;
            mImageRes = imageRes;
            mTitle = title;
        }
    }

    /**
     * Empty platform, so a tap goes to the click listener or to saveBitmap.
     */
    public static BottomShareInfo getSaveImage() {
        return new BottomShareInfo("", R.mipmap.pharmacy_remote_save_pic, "保存至相册");
    }

    public static BottomShareInfo getSendWeiXin() {
        return new BottomShareInfo(Wechat.NAME, R.drawable.ssdk_oks_logo_wechat, "发送至微信");
    }

    public static BottomShareInfo getSendFriend() {
        return new BottomShareInfo(WechatMoments.NAME, R.drawable.ssdk_oks_logo_wechatmoments, "发送至朋友圈");
    }

    public static BottomShareInfo getQQ() {
        return new BottomShareInfo(QQ.NAME, R.drawable.ssdk_oks_logo_qq, "发送至QQ");
    }

    /**
     * Also has an empty platform, so it takes the same local path as the save-image entry.
     */
    public static BottomShareInfo getSMS() {
        return new BottomShareInfo("", R.drawable.share_icon_msg, "通过短信分享");
    }

    private void initView() {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
    }

    public interface OnShareItemClickListener {
        void onItemClick(int position);
    }

    public void setShareItemClickListener(OnShareItemClickListener shareItemClickListener) {
        mShareItemClickListener = shareItemClickListener;
    }
}
