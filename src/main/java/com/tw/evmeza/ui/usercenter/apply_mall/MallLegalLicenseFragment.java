/*
 * Collects a single uploaded image for step index 3 of the mall application. A tap opens
 * AlbumActivity with request code 1. The first returned path is uploaded, and its URL is stored
 * and previewed. checkCurrentStepFinished then enables the next button and reports
 * setImageStepFinish(3) or setImageUpdate(3) to ApplyForOpeningMallActivity. With the URL set,
 * next posts ApplyMallStepParams(3) on EventBus.
 */
package com.tw.evmeza.ui.usercenter.apply_mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentMallLegalLicenseBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @descride:商城资料-第四步
 **/
public class MallLegalLicenseFragment extends BaseBindingFragment<FragmentMallLegalLicenseBinding> {

    /**
     * The only state this step needs; a non-empty URL here is the whole completion condition.
     */
    private String mFrontImage;//营业执照

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_mall_legal_license;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutImgFont.setOnClickListener(mDoubleClickListener);
        getBinding().layoutUploadFont.setOnClickListener(mDoubleClickListener);
        // No back-image views are bound, because this step has a single slot.
        getBinding().layoutTvNext.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_img_font || id == R.id.layout_upload_font) {//上传营业执照
            // Code 1 travels through onActivityResult into uploadImage as the type that fills
            // mFrontImage.
            showAlbumActivity(1);
        } else if (id == R.id.layout_tv_next) {//下一步
            next();
        }
    }

    private void next() {
        // Stops silently when no URL is stored; the disabled button normally prevents reaching
        // this.
        if (TextUtils.isEmpty(mFrontImage)) return;

        //跳转下一步
        EventBus.getDefault().post(new ApplyForOpeningMallActivity.ApplyMallStepParams(3));
    }

    //选择照片
    private void showAlbumActivity(int requestCode) {
        launchActivity(AlbumActivity.class, requestCode, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AlbumActivity.RESULT_MULTI) {
            if (data != null) {
                // Only the first path of the "Album_Key" list is uploaded; a null or empty list
                // does nothing.
                ArrayList<String> images = data.getStringArrayListExtra("Album_Key");
                if (images != null && images.size() != 0) {
                    uploadImage(requestCode, images.get(0));
                }
            }
        }
    }

    //上传图片
    private void uploadImage(int type, String imagePath) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImage(imagePath, new ProgressSubscriber<String>(imageUrl -> {
            hasUpdate = true;
            // Only type 1 stores a URL; any other code still re-runs the completion check below.
            if (type == 1) {
                mFrontImage = imageUrl;
                ImageHelper.loadImage(imageUrl, getBinding().layoutImgFont);
            }
            checkCurrentStepFinished();
        }, mContext));
    }

    public boolean getCurrentStepFinished() {
        // Trims nothing, so any non-empty URL string counts as done.
        return !TextUtils.isEmpty(mFrontImage);
    }

    public void checkCurrentStepFinished() {
        boolean currentStepFinished = getCurrentStepFinished();
        setButtonEnable(currentStepFinished);

        if (getActivity() instanceof ApplyForOpeningMallActivity) {
            // A successful upload reports setImageStepFinish(3); the else branch runs only while
            // the URL is still empty.
            if (currentStepFinished) {
                ((ApplyForOpeningMallActivity) getActivity()).setImageStepFinish(3);
            } else {
                ((ApplyForOpeningMallActivity) getActivity()).setImageUpdate(3);
            }
        }
    }

    public String getFrontImage() {
        return mFrontImage;
    }

    private void setButtonEnable(boolean enable) {
        getBinding().layoutTvNext.setEnabled(enable);
        getBinding().layoutTvNext.setAlpha(enable ? 1.0f : 0.5f);
    }

}
