/*
 * A one-time guide shown as a swipeable banner of local images in a non-cancelable dialog. Every
 * page but the last shows a skip button and the last shows a start button; either one stores "1"
 * under the remembered show key and dismisses. showDialog does nothing when that key already holds
 * a value and otherwise remembers it for the buttons, so the flag is written only when the user
 * leaves through a button.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.res.AGPackage;
import com.ag.common.ui.AGViewUtil;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.List;

/**
 * App  引导页
 */

public class GuideImagesDialog2 extends Dialog {

    private Context mContext;
    private BGABanner mBanner;
    List<Integer> mBannerList;
    private RoundTextView mLayoutTvSkip;
    private RoundTextView mLayoutTvStart;
    private View mLayoutBlank;
    private String showKey;//保存的key

    public GuideImagesDialog2(Context context) {
        super(context, R.style.DialogTransparentStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_images2);
        AGViewUtil.setDialogWindow(getWindow());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        mLayoutTvSkip = (RoundTextView) findViewById(R.id.layout_tv_skip);
        mLayoutTvStart = (RoundTextView) findViewById(R.id.layout_tv_start);
        mLayoutBlank= findViewById(R.id.layout_blank);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // getItemCount() - 1 is the last page index, e.g. 4 images give index 3.
                // Visibility changes only when a page is selected, so the first page keeps
                // whatever the layout declares.
                if (i == mBanner.getItemCount() - 1) {
                    mLayoutTvStart.setVisibility(View.VISIBLE);
                    mLayoutTvSkip.setVisibility(View.GONE);
                } else {
                    mLayoutTvSkip.setVisibility(View.VISIBLE);
                    mLayoutTvStart.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mLayoutTvSkip.setOnClickListener(view -> {
            AGSharedPreferences.setSharePReferencesValue(showKey, "1", mContext);
            dismiss();
        });
        mLayoutTvStart.setOnClickListener(view -> {
            AGSharedPreferences.setSharePReferencesValue(showKey, "1", mContext);
            dismiss();
        });
    }

    public void addData(int... images) {
        // Does nothing until onCreate has found the banner, so call it after the dialog is
        // created.
        if (mBanner == null) return;
        BGALocalImageSize localImageSize = new BGALocalImageSize(1242, 2208, 414, 736);
        mBanner.setData(localImageSize, ImageView.ScaleType.FIT_XY, images);
    }

    public void showDialog(String showGuideKey) {
        String canShow = AGSharedPreferences.getValueBySharePreference(showGuideKey, mContext);
        if (!TextUtils.isEmpty(canShow)) return;
        showKey = showGuideKey;
        // mContext is cast to Activity here, so the dialog must be built with an Activity; a
        // finishing one is not shown.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            show();
        }
    }
    /**
     * 获得启动页引导GuideKey
     *
     */
    public static String getLaunchGuideKey() {
        // The key embeds the value from AGPackage.getPackageVersion, so a flag stored under one
        // value no longer suppresses the guide once that value changes.
        return String.format("launch_guide_%s", AGPackage.getPackageVersion(BaseApplication.getInstance()));
    }

    /**
     * 存储启动页GuideKey
     */
    public static void setLaunchGuideKey(Context context){
        // Marks the launch guide as seen without showing it, using the same key that showDialog
        // checks.
        AGSharedPreferences.setSharePReferencesValue(getLaunchGuideKey(), "1", context);
    }
}
