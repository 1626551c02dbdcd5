/*
 * Shows a series of drawable images one at a time in a non-cancelable transparent dialog; each tap
 * advances, and a tap on the last image dismisses. showDialog shows it at most once per preference
 * key, storing the key before showing.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;

/**
 * App  引导页
 */

public class GuideImagesDialog extends Dialog {

    private Context mContext;
    private ImageView layout_img_guide;
    private int mImageIndex = 0;


    public GuideImagesDialog(Context context) {
        super(context, R.style.DialogTransparentStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_images);
        AGViewUtil.setDialogWindow(getWindow());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        layout_img_guide = (ImageView) findViewById(R.id.layout_img_guide);
    }

    /**
     * Needs the view found in onCreate, so call it after the dialog is created. With 3 images taps
     * move 0 to 1 to 2 and the next tap dismisses; at least one id is required since images[0] is
     * read.
     */
    public void setData(int... images) {
        if (layout_img_guide == null) return;
        mImageIndex = 0;
        layout_img_guide.setImageResource(images[0]);
        layout_img_guide.setOnClickListener(view -> {
            if (mImageIndex >= images.length - 1) {
                dismiss();
            } else {
                layout_img_guide.setImageResource(images[++mImageIndex]);
            }
        });
    }

    public void showDialog(String showGuideKey) {
        String canShow = AGSharedPreferences.getValueBySharePreference(showGuideKey, mContext);
        if (!TextUtils.isEmpty(canShow)) return;
        AGSharedPreferences.setSharePReferencesValue(showGuideKey, "1", mContext);
        show();
    }


}
