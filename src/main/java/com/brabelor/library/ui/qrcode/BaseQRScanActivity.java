/*
 * Runs a code-scanning screen: a CaptureFragment placed in fl_my_container decodes from the
 * camera, and an image picked with request code 1 is decoded by CodeUtils.analyzeBitmap. Both
 * paths send the decoded text to scanCodeResult. For scan type 2 that method hands the raw text
 * straight to the subclass's onScanResult; for any other type it sends the text to the scanCode
 * HTTP call and passes the returned ScanCodeResult on. Callers pass a QRScanParams through
 * setBundle, and defaults are used when none arrives. The static isOpen flag tracks the flashlight
 * toggle and is reset on every resume.
 */
package com.brabelor.library.ui.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.image.ImageUtils;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.zxing.activity.CaptureFragment;
import com.ag.zxing.activity.CodeUtils;
import com.ag.zxing.activity.ZXingLibrary;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

/**
 * 功    能：二维码扫描基础类
 */
public abstract class BaseQRScanActivity extends BaseActivity {

    /**
     * Set to a non-null value in initPageView, because scanCodeResult reads mScanType without a
     * null check.
     */
    protected QRScanParams mQRScanParams;
    protected CaptureFragment captureFragment;
    /**
     * Static, so one flag is shared by every instance of every subclass. True means the toggle has
     * turned the light on.
     */
    public static boolean isOpen;
    private TextView layout_tv_tooltip;
    private ImageView layout_img_back;
    private ImageView layout_img_light;
    private ImageView layout_img_photo;

    /**
     * The key "Key_1" must match the key initPageView reads back, or the screen falls back to
     * default parameters.
     */
    public static Bundle setBundle(QRScanParams scanParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", scanParams);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_qrscan;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        ZXingLibrary.initDisplayOpinion(this);
        initCustomView();
        // Yields null when the activity was started without the bundle from setBundle. The default
        // QRScanParams then gives mScanType 0, which is the server-lookup path.
        mQRScanParams = BundleHelper.getBundleParcelable(getIntent(), "Key_1", this.getClass());
        if (mQRScanParams == null) {
            mQRScanParams = new QRScanParams();
        }
        // Type 2 hides the album button and its word; INVISIBLE rather than GONE keeps their space
        // in the layout.
        if (mQRScanParams.mScanType == 2) {
            layout_img_photo.setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_tv_photo).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A new fragment is made on each call and then swapped into the container by the replace
        // below.
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // Each decoded frame goes to scanCodeResult. The empty onAnalyzeFailed means failed camera
        // frames produce no message.
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                scanCodeResult(result);
            }

            @Override
            public void onAnalyzeFailed() {

            }
        });

        // 替换我们的扫描控件
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * 初始化自定义布局
     */
    private void initCustomView() {
        layout_tv_tooltip = findViewById(R.id.layout_tv_tooltip);
        layout_img_back = findViewById(R.id.layout_img_back);
        layout_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        layout_img_light = findViewById(R.id.layout_img_light);
        layout_img_light.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The light and the icon flip together. The icon shows camera_flash_off while the
                // light is on, so it shows the action the next tap will take.
                if (!isOpen) {
                    CodeUtils.isLightEnable(true);
                    layout_img_light.setImageResource(R.mipmap.camera_flash_off);
                    isOpen = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    layout_img_light.setImageResource(R.mipmap.camera_flash_on);
                    isOpen = false;
                }
            }
        });
        layout_img_photo = findViewById(R.id.layout_img_photo);
        layout_img_photo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Request code 1 is the value onActivityResult checks to recognise the picked
                // image.
                AGActivity.showImageActivity(BaseQRScanActivity.this, 1);
            }
        });
    }

    /**
     * 设置提示文字View
     */
    protected void initTooltipView(String content) {
        layout_tv_tooltip.setText(Html.fromHtml(content));
        // Assumes a 250dp scan box centred vertically. The tooltip's margin is the space above the
        // box, plus the box, plus 20dp. For example, a 1920px screen at density 3 gives scanSize
        // 750 and marginTop (1920-750)/2 + 750 + 60 = 1395px.
        int scanSize = ScreenUtils.dip2px(mContext, 250);
        int marginTop = ((ScreenUtils.getScreenHeight(mContext) - scanSize) / 2) + scanSize + ScreenUtils.dip2px(mContext, 20);
        AppHelper.setViewMargin(layout_tv_tooltip, 0, 0, marginTop, 0);
    }

    /**
     * 解析从相册选取的图片中的二维码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with a non-null Intent is handled. resultCode is not checked.
        if (requestCode == 1 && data != null) {
            Uri uri = data.getData();
            try {
                CodeUtils.analyzeBitmap(ImageUtils.getPath(this, uri), new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        scanCodeResult(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        toast("解析二维码失败");
                        // After the toast, the live fragment gets onPause then onResume, the same
                        // cycle scanCodeResult uses after each attempt.
                        captureFragment.onPause();
                        captureFragment.onResume();
                    }
                });
            } catch (Exception e) {
                // Errors from resolving the path or decoding are logged and the user is told the
                // decode failed.
                e.printStackTrace();
                toast("解析二维码失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets the icon to camera_flash_on and isOpen to false, matching the light.
        layout_img_light.setImageResource(R.mipmap.camera_flash_on);
        isOpen = false;
    }

    protected void scanCodeResult(String result) {
        // Null or empty text shows the "scan again" toast, cycles the fragment and returns without
        // a server call or a subclass callback.
        if (TextUtils.isEmpty(result)) {
            toast("请重新扫一扫");
            captureFragment.onPause();
            captureFragment.onResume();
            return;
        }

        // Type 2 wraps the raw text as sourceData and makes no network request.
        if (mQRScanParams.mScanType == 2) {
            ScanCodeResult data = new ScanCodeResult();
            data.setSourceData(result);
            onScanResult(data);
            return;
        }

        // The ProgressSubscriber uses mDialog. On success the fragment is cycled first, then a
        // null reply shows the failure toast and any other reply goes to onScanResult. On error
        // the server message is shown as a toast.
        ServiceFactory.getInstance().getRxCommonHttp().scanCode(result,
                new ProgressSubscriber<ScanCodeResult>(obj -> {
                    captureFragment.onPause();
                    captureFragment.onResume();
                    if (obj == null) {
                        toast("解析二维码失败");
                    } else {
                        onScanResult(obj);
                    }
                }, msg -> {
                    toast(msg);
                    captureFragment.onPause();
                    captureFragment.onResume();
                }, this, mDialog));
    }

    /**
     * 处理扫描的结果
     */
    public abstract void onScanResult(ScanCodeResult data);

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    /* *************************************************************************************************
     * ###                 内部参数类
     * ************************************************************************************************
     */
    public static class QRScanParams implements Parcelable {
        /* **********************************************************************************************
         * ####             扫描类型
         * **********************************************************************************************
         */
        public int mScanType = 0;

        public boolean mScanSuccess2Activity;

        public QRScanParams() {
        }

        /**
         * Fields are read in the same order writeToParcel writes them: an int, then a byte holding
         * 1 or 0 for the boolean. Changing one side without the other would corrupt the values.
         */
        protected QRScanParams(Parcel in) {
            mScanType = in.readInt();
            mScanSuccess2Activity = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mScanType);
            dest.writeByte((byte) (mScanSuccess2Activity ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * getParcelable uses this creator to rebuild the parameters when the activity reads its
         * bundle.
         */
        public static final Creator<QRScanParams> CREATOR = new Creator<QRScanParams>() {
            @Override
            public QRScanParams createFromParcel(Parcel in) {
                return new QRScanParams(in);
            }

            @Override
            public QRScanParams[] newArray(int size) {
                return new QRScanParams[size];
            }
        };
    }

}
