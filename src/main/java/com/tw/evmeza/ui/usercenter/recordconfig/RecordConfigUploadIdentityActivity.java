/*
 * Lets the user pick a front and a back identity-card photo, previews them, uploads both and hands
 * the uploaded references back to the calling screen. The caller starts it through showActivity
 * with a RecordConfigReq, and initPageView previews any images already on that request. Tapping an
 * image or its upload label opens AlbumActivity with request code 1 for the front or 2 for the
 * back. onActivityResult stores the picked local path and enables submit once both sides are set.
 * submit uploads the two paths in front-then-back order and returns a new RecordConfigReq with
 * result code 118.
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
 * describe：上传身份证
 */
@Deprecated
public class RecordConfigUploadIdentityActivity extends BaseActivity {
    /**
     * View references, all bound in initView; they are null until initPageView runs it.
     */
    private TextView mLayoutTvTooltip;
    private RelativeLayout mLayoutFront;
    private ImageView mLayoutImgFront;
    private RoundTextView mLayoutTvUpload1;
    private RelativeLayout mLayoutBack;
    private ImageView mLayoutImgBack;
    private RoundTextView mLayoutTvUpload2;
    private RoundTextView mLayoutTvSubmit;

    /**
     * Request supplied by the caller; it is read only to preview images the record already has.
     */
    private RecordConfigReq mRecordConfigReq;
    /**
     * Local file paths picked in this screen, null until an album result arrives; submit uploads
     * these, not the caller's existing images.
     */
    private String mFrontImage;
    private String mBackImage;

    /**
     * The request goes under "Key_Object" inside a bundle stored as "Key_Bundle", and initPageView
     * reads it back with the same key; the caller later sees requestCode with result code 118.
     */
    public static void showActivity(Activity activity, int requestCode, RecordConfigReq recordConfigReq) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", recordConfigReq);
        AGActivity.showActivityForResult(activity, RecordConfigUploadIdentityActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_config_upload_identity;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must come first, because the preview code below writes into the bound views.
        initView();

        // Null when the caller passed no request, in which case nothing is previewed.
        mRecordConfigReq = (RecordConfigReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mRecordConfigReq != null) {
            if (!TextUtils.isEmpty(mRecordConfigReq.getIdentityCardFrontImage())) {
                ImageHelper.loadBigImage(mRecordConfigReq.getIdentityCardFrontImage(), mLayoutImgFront);
                mLayoutTvUpload1.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mRecordConfigReq.getIdentityCardReverseImage())) {
                ImageHelper.loadBigImage(mRecordConfigReq.getIdentityCardReverseImage(), mLayoutImgBack);
                mLayoutTvUpload2.setVisibility(View.VISIBLE);
            }
        }
        // Starts disabled even when existing images were previewed, since submit only sends the
        // locally picked paths, which are still null here.
        setButtonEnable(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgFront.setOnClickListener(mDoubleClickListener);
        mLayoutImgBack.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload2.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload1.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Request code 1 marks the front and 2 the back; onActivityResult uses the same codes to
        // decide which field and preview to fill.
        if (id == R.id.layout_img_front || id == R.id.layout_tv_upload_1) {
            launchActivity(AlbumActivity.class, 1, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
        } else if (id == R.id.layout_img_back || id == R.id.layout_tv_upload_2) {
            launchActivity(AlbumActivity.class, 2, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
        } else if (id == R.id.layout_tv_submit) {
            submit();
        }
    }

    /**
     * Enabling also swaps the background to the theme colour, and disabling swaps it to light
     * gray, so the look tracks clickability.
     */
    private void setButtonEnable(boolean enable) {
        mLayoutTvSubmit.setEnabled(enable);
        mLayoutTvSubmit.getDelegate().setBackgroundColor(getResources().getColor(enable ? R.color.color_main_theme : R.color.color_font_light_gray));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album's RESULT_MULTI result is handled; any other result code leaves the picked
        // paths and the button state untouched.
        if (resultCode == AlbumActivity.RESULT_MULTI) {
            ArrayList<String> imageList = data.getStringArrayListExtra("Album_Key");
            if (imageList == null || imageList.size() == 0) {
                return;
            }
            // Only the first returned path is used, even if the list holds more.
            String imagePath = imageList.get(0);
            if (requestCode == 1) {
                mFrontImage = imagePath;
                ImageHelper.setImageLocal(imagePath, mLayoutImgFront);
                mLayoutTvUpload1.setVisibility(View.VISIBLE);
            } else if (requestCode == 2) {
                mBackImage = imagePath;
                ImageHelper.setImageLocal(imagePath, mLayoutImgBack);
                mLayoutTvUpload2.setVisibility(View.VISIBLE);
            }
            // Example: after picking only the front, mBackImage is still null, so the button stays
            // disabled; once the back is picked too, it is enabled.
            setButtonEnable(!TextUtils.isEmpty(mFrontImage) && !TextUtils.isEmpty(mBackImage));
        }
    }

    private void submit() {
        // The order matters: index 0 is the front and index 1 the back, and the callback reads the
        // results back by those same indexes.
        List<String> imageList = new ArrayList<>();
        imageList.add(mFrontImage);
        imageList.add(mBackImage);

        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(imageList, new ProgressSubscriber<List<String>>(imageList1 -> {
            // A null or empty upload result returns quietly and leaves the screen open.
            if (imageList1 == null || imageList1.size() == 0) {
                return;
            }
            toast("上传成功");
            // The returned request carries only the two identity-card fields, not the rest of the
            // caller's original request.
            RecordConfigReq recordConfigReq = new RecordConfigReq();
            recordConfigReq.setIdentityCardFrontImage(imageList1.get(0));
            recordConfigReq.setIdentityCardReverseImage(imageList1.get(1));

            Intent intent = new Intent();
            intent.putExtra("Key_Object", recordConfigReq);
            // The caller must check for result code 118 and read the request from "Key_Object".
            setResult(118, intent);
            finishActivity();
        }, mContext));
    }

    /**
     * Binds every view field by id; it must run before any other method touches those fields.
     */
    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutFront = (RelativeLayout) findViewById(R.id.layout_front);
        mLayoutImgFront = (ImageView) findViewById(R.id.layout_img_front);
        mLayoutTvUpload1 = (RoundTextView) findViewById(R.id.layout_tv_upload_1);
        mLayoutBack = (RelativeLayout) findViewById(R.id.layout_back);
        mLayoutImgBack = (ImageView) findViewById(R.id.layout_img_back);
        mLayoutTvUpload2 = (RoundTextView) findViewById(R.id.layout_tv_upload_2);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
    }

}
