/*
 * Lets the user pick one certificate photo, upload it, and return the server path to the caller.
 * The type string from the launcher chooses the placeholder image, the title, the tooltip, and
 * which RecordConfigReq field receives the uploaded path. An existing path from the caller is only
 * displayed. Picking from the album stores the local path and enables submit. Submit uploads that
 * single path and, on success, returns result 118 with a request in which only the matching field
 * is set, then closes.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.RecordConfigReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * function:上传证书页面
 */
@Deprecated
public class RecordConfigUploadCertsActivity extends BaseActivity {
    private TextView mLayoutTvTooltip;
    private RelativeLayout mLayoutFront;
    private ImageView mLayoutImgFront;
    private RoundTextView mLayoutTvUpload2;
    private RoundTextView mLayoutTvSubmit;

    /**
     * One of three literal labels. Any other value leaves the default layout and sets no field in
     * the returned request.
     */
    private String mType;
    /**
     * Path of an earlier upload, used only for display; submit never sends it.
     */
    private String mImagePath;
    /**
     * Local path from the album. It is null until a pick, and submit is enabled only after a pick.
     */
    private String mLocalPath;

    /**
     * The caller chooses the request code so it can tell which certificate came back. The type
     * goes under "Key_Params" and the existing image under "Key_1".
     */
    public static void showActivity(Activity activity, String type, String imagePath, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type);
        bundle.putString("Key_1", imagePath);
        AGActivity.showActivityForResult(activity, RecordConfigUploadCertsActivity.class, requestCode, "Key_Bundle",
                bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_cofnig_upload_certs;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Stays disabled even when an earlier image is shown, so a new photo must be picked before
        // submitting.
        setButtonEnable(false);
        mType = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mImagePath = BundleHelper.getBundleString(getIntent(), "Key_1");
        if (TextUtils.isEmpty(mType)) {
            // An empty type returns before the existing image is loaded, so that image is not
            // shown either.
            return;
        }
        if (mType.equals("执业证")) {
            mLayoutImgFront.setImageResource(R.mipmap.practice_upload_license1);
            mNormalTitleView.setTitleName("上传执业证");
            mLayoutTvTooltip.setText("* 请确保医师执业证图片及文字清晰可见。");
        } else if (mType.equals("资格证")) {
            mLayoutImgFront.setImageResource(R.mipmap.practice_upload_license2);
            mNormalTitleView.setTitleName("上传资格证");
            mLayoutTvTooltip.setText("* 请确保医师资格证图片及文字清晰可见。");
        } else if (mType.equals("职称证")) {
            mLayoutImgFront.setImageResource(R.mipmap.practice_upload_license3);
            mNormalTitleView.setTitleName("上传职称证书");
            mLayoutTvTooltip.setText("* 请确保职称证书图片及文字清晰可见。");
        }
        if (!TextUtils.isEmpty(mImagePath)) {
            ImageHelper.loadBigImage(mImagePath, mLayoutImgFront);
            // Reveals the re-upload button once an image is on screen.
            mLayoutTvUpload2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgFront.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload2.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Both the image and the re-upload button open the album picker with request code 1.
        if (id == R.id.layout_img_front || id == R.id.layout_tv_upload_2) {
            launchActivity(AlbumActivity.class, 1,
                    AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
        } else if (id == R.id.layout_tv_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The first returned path is used.
        if (resultCode == AlbumActivity.RESULT_MULTI) {
            ArrayList<String> images = data.getStringArrayListExtra("Album_Key");
            if (images == null || images.size() == 0) {
                return;
            }
            mLocalPath = images.get(0);
            ImageHelper.setImageLocal(mLocalPath, mLayoutImgFront);
            mLayoutTvUpload2.setVisibility(View.VISIBLE);
            setButtonEnable(!TextUtils.isEmpty(mLocalPath));
        }
    }

    /**
     * function:设置按钮状态
     */
    private void setButtonEnable(boolean enable) {
        mLayoutTvSubmit.setEnabled(enable);
        mLayoutTvSubmit.getDelegate().setBackgroundColor(getResources().getColor(enable ?
                R.color.color_main_theme : R.color.color_font_light_gray));
    }

    /**
     * function:提交
     */
    private void submit() {
        // A one-element list, because the upload call takes a list.
        List<String> images = new ArrayList<>();
        images.add(mLocalPath);
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(images,
                new ProgressSubscriber<>(imageList -> {
                    // An empty response ends silently and the screen stays open for another try.
                    if (imageList == null || imageList.size() == 0) {
                        return;
                    }
                    toast("上传成功");
                    // A fresh request with exactly one field set. The parent copies only the field
                    // that matches its request code.
                    RecordConfigReq req = new RecordConfigReq();
                    if (mType.equals("执业证")) {
                        req.setLicensedCertificateHomeImage(imageList.get(0));
                    } else if (mType.equals("资格证")) {
                        req.setCredentialsImage(imageList.get(0));
                    } else if (mType.equals("职称证")) {
                        req.setProfessionalTitlesImage(imageList.get(0));
                    }
                    Intent mIntent = new Intent();
                    mIntent.putExtra("Key_Object", req);
                    // Result code 118 is the value the parent checks before reading "Key_Object".
                    setResult(118, mIntent);
                    finishActivity();
                }, mContext));
    }

    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutFront = (RelativeLayout) findViewById(R.id.layout_front);
        mLayoutImgFront = (ImageView) findViewById(R.id.layout_img_front);
        mLayoutTvUpload2 = (RoundTextView) findViewById(R.id.layout_tv_upload_2);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
    }
}
