/*
 * Collects front and back images for step index 1 of the mall application, in the same way as the
 * other image steps. An album pick returns under request code 1 or 2, and uploadImage uses that
 * code as the slot for the returned URL. Each successful upload previews the image and re-runs
 * checkCurrentStepFinished. That check toggles the next button and calls setImageStepFinish(1) or
 * setImageUpdate(1) on ApplyForOpeningMallActivity. With both URLs set, next posts
 * ApplyMallStepParams(1) through EventBus.
 */
package com.tw.evmeza.ui.usercenter.apply_mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentMallLegalIdcardBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @descride:商城资料-第二步
 **/
public class MallLegalIDCardFragment extends BaseBindingFragment<FragmentMallLegalIdcardBinding> {

    /**
     * Set only from the upload callback, so a value here is always a server URL; it stays null
     * until the front upload succeeds.
     */
    private String mFrontImage;//正面图
    private String mBehindImage;//反面图

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_mall_legal_idcard;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both the preview and the upload button for a side lead to the same album request.
        getBinding().layoutImgFont.setOnClickListener(mDoubleClickListener);
        getBinding().layoutUploadFont.setOnClickListener(mDoubleClickListener);
        getBinding().layoutImgBehind.setOnClickListener(mDoubleClickListener);
        getBinding().layoutUploadBehind.setOnClickListener(mDoubleClickListener);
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
        if (id == R.id.layout_img_font || id == R.id.layout_upload_font) {//上传身份证正面
            // Request code 1 is passed back unchanged as uploadImage's type, which selects
            // mFrontImage.
            showAlbumActivity(1);
        } else if (id == R.id.layout_img_behind || id == R.id.layout_upload_behind) {//上传身份证反面
            showAlbumActivity(2);
        } else if (id == R.id.layout_tv_next) {//下一步
            next();
        }
    }

    private void next() {
        // Repeats the completion test because next() can be reached only through the click
        // handler, which does not check the button state itself.
        if (TextUtils.isEmpty(mFrontImage) || TextUtils.isEmpty(mBehindImage)) return;

        //跳转下一步
        EventBus.getDefault().post(new ApplyForOpeningMallActivity.ApplyMallStepParams(1));
    }

    //选择照片
    private void showAlbumActivity(int requestCode) {
        launchActivity(AlbumActivity.class, requestCode, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise different result code skips the upload entirely.
        if (resultCode == AlbumActivity.RESULT_MULTI) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("Album_Key");
                if (images != null && images.size() != 0) {
                    // Only the first selected path is used, even though the album result arrives
                    // as a list.
                    uploadImage(requestCode, images.get(0));
                }
            }
        }
    }

    //上传图片
    private void uploadImage(int type, String imagePath) {
        // The subscriber's lambda runs only for a successful upload, so a failed upload leaves the
        // previous URL and the button state untouched.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImage(imagePath, new ProgressSubscriber<String>(imageUrl -> {
            hasUpdate = true;
            if (type == 1) {
                mFrontImage = imageUrl;
                ImageHelper.loadImage(imageUrl, getBinding().layoutImgFont);
            } else if (type == 2) {
                mBehindImage = imageUrl;
                ImageHelper.loadImage(imageUrl, getBinding().layoutImgBehind);
            }
            // With the front set and the back still null, getCurrentStepFinished is false, so the
            // host receives setImageUpdate(1).
            checkCurrentStepFinished();
        }, mContext));
    }

    public boolean getCurrentStepFinished() {
        return !TextUtils.isEmpty(mFrontImage) && !TextUtils.isEmpty(mBehindImage);
    }

    public void checkCurrentStepFinished() {
        boolean currentStepFinished = getCurrentStepFinished();
        setButtonEnable(currentStepFinished);

        // Casting only when the host is ApplyForOpeningMallActivity avoids a ClassCastException
        // under any other activity.
        if (getActivity() instanceof ApplyForOpeningMallActivity) {
            if (currentStepFinished) {
                ((ApplyForOpeningMallActivity) getActivity()).setImageStepFinish(1);
            } else {
                ((ApplyForOpeningMallActivity) getActivity()).setImageUpdate(1);
            }
        }
    }

    public String getFrontImage() {
        return mFrontImage;
    }

    public String getBehindImage() {
        return mBehindImage;
    }

    private void setButtonEnable(boolean enable) {
        getBinding().layoutTvNext.setEnabled(enable);
        getBinding().layoutTvNext.setAlpha(enable ? 1.0f : 0.5f);
    }

}
