/*
 * Full-screen popup that shows an advertisement image fetched from the server, with a close button
 * and, except for picture-type adverts, a detail button. The static showDialog requests the advert
 * over HTTP. When a non-null advert arrives, it builds the dialog and shows it through the
 * instance showDialog, which calls show() and only then attaches the click handler. Tapping the
 * image or the detail button dismisses the dialog and passes the advert to the caller's listener,
 * unless the advert's type is "图片", in which case the tap is ignored. Back presses and outside
 * touches do not close it.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ag.common.res.AGPackage;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 公告弹层
 */
public class AdvertDialog extends BaseDialog {
    private AutoLinearLayout mLayoutViewRoot;
    private ImageView mDialogImgClose;
    private ImageView mDialogImgAdvert;
    private RoundTextView mDialogTvDetail;
    private String showKey;
    private IAdvertClickListener mAdvertClickListener;
    /**
     * Shared by the advert image and the detail button; a picture-type advert is display-only, so
     * its taps return before anything is dismissed.
     */
    private View.OnClickListener mImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mAdvertisement != null && mAdvertisement.getType().equals("图片")) {
                return;
            }
            dismiss();
            if (mAdvertClickListener != null) {
                mAdvertClickListener.onClick(mAdvertisement);
            }
        }
    };

    private Advertisement mAdvertisement;

    public AdvertDialog(Context context, Advertisement advertisement) {
        super(context, R.style.DialogNormalStyle);
        this.mAdvertisement = advertisement;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_advert_detail;
    }

    @Override
    protected void initPageView() {
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        window.setAttributes(params);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mDialogImgClose.setOnClickListener(view -> dismiss());

        setOnDismissListener(dialog -> {});

        ImageHelper.loadBigImage(mAdvertisement.getFaceImage(), mDialogImgAdvert);

        if (mAdvertisement.getType().equals("图片")) {
            mDialogTvDetail.setVisibility(View.GONE);
        }
    }

    private void setImageClickListener(IAdvertClickListener advertClickListener) {
        this.mAdvertClickListener = advertClickListener;
        mDialogImgAdvert.setOnClickListener(mImageClickListener);
        mDialogTvDetail.setOnClickListener(mImageClickListener);
    }

    /**
     * setImageClickListener uses views assigned in initView, so those views must already be found
     * when it runs; here it follows show(). The key is kept in showKey.
     */
    public void showDialog(String key, IAdvertClickListener onClickListener) {
        this.showKey = key;
        show();
        setImageClickListener(onClickListener);
    }

    /**
     * 显示广告
     */
    public static void showDialog(Context context, String key, IAdvertClickListener onClickListener) {
        // A null advert from the request ends the callback, so no dialog is shown.
        ServiceFactory.getInstance().getRxCommonHttp().getTip(new ProgressSubscriber<>(advertisement -> {
            if (advertisement == null) {
                return;
            }
            AdvertDialog dialog = new AdvertDialog(context, advertisement);
            dialog.showDialog(key, onClickListener);
        }));
    }

    /**
     * 按应用版本生成的广告键
     */
    public static String getLaunchGuideKey() {
        // A package version string v gives the key "advert_v", so each app version gets its own
        // key.
        return String.format("advert_%s", AGPackage.getPackageVersion(BaseApplication.getInstance()));
    }

    private void initView() {
        mLayoutViewRoot = (AutoLinearLayout) this.findViewById(R.id.layout_view_root);
        mDialogImgClose = (ImageView) this.findViewById(R.id.dialog_img_close);
        mDialogImgAdvert = (ImageView) this.findViewById(R.id.dialog_img_advert);
        mDialogTvDetail = (RoundTextView) this.findViewById(R.id.dialog_tv_detail);
    }

    public interface IAdvertClickListener {
        void onClick(Advertisement homeImage);
    }

}
