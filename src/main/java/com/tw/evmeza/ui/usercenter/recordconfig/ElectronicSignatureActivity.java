/*
 * Shows a clinic's electronic signature and lets the user view it full size, replace it by picking
 * and uploading an image, or clear it. The GrassrootsClinicInfo passed in at launch is kept in
 * mGrassrootsClinicInfo, and its electronic-sign URL drives the tip text, the preview and the
 * viewer. A picked image comes back in onActivityResult, goes to uploadImage, and on success the
 * new URL is returned to the caller and the screen closes. Result code 444 instead clears the URL
 * locally and then asks the server to delete it. Views must be bound and the clinic object read
 * before initTip or loadImage run.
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
import com.isseiaoki.simplecropview.CropImageView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @名称：电子签名
 */

public class ElectronicSignatureActivity extends BaseActivity {
    /**
     * View fields are assigned only in initView and stay null until initPageView calls it.
     */
    private TextView mLayoutTvTooltip;
    private RelativeLayout mLayoutContentView;
    private TextView mLayoutTvTitleTip;
    private ImageView mLayoutImgHelp;
    private RelativeLayout mLayoutImg;
    private ImageView mLayoutImgSign;
    private RoundTextView mLayoutTvUpdate;


    /**
     * Launches this screen for a result, with the clinic info under "Key_Object" inside a bundle
     * stored under "Key_Bundle"; initPageView reads it back with the same key, and a successful
     * upload returns result code 118 to this requestCode.
     */
    public static void showActivity(Activity activity, int requestCode, GrassrootsClinicInfo grassrootsClinicInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", grassrootsClinicInfo);
        AGActivity.showActivityForResult(activity, ElectronicSignatureActivity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * Every screen state is read from this object's electronic-sign field, and upload and clear
     * both change that field in place.
     */
    private GrassrootsClinicInfo mGrassrootsClinicInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_electronic_signature;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run before initTip, which writes to mLayoutTvTitleTip and mLayoutTvUpdate.
        initView();
        mGrassrootsClinicInfo = (GrassrootsClinicInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        initTip();
    }

    /**
     * 绘制tip
     */
    private void initTip() {
        // TextUtils.isEmpty treats both null and "" as no signature, which selects the red tip
        // with the upload label; any other URL selects the gray tip with the modify label.
        if (!TextUtils.isEmpty(mGrassrootsClinicInfo.getElectronicSign())) {
            mLayoutTvTitleTip.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            mLayoutTvTitleTip.setText("已上传电子签名");
            mLayoutTvUpdate.setText("修改");
        } else {
            mLayoutTvTitleTip.setTextColor(getResources().getColor(R.color.color_red));
            mLayoutTvTitleTip.setText("您还未上传电子签名");
            mLayoutTvUpdate.setText("上传");
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // setOnDoubleClickListener below branches on the ids of these same three views.
        mLayoutImg.setOnClickListener(mDoubleClickListener);
        mLayoutImgHelp.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpdate.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // loadImage reads mGrassrootsClinicInfo, so it depends on initPageView having set it.
        loadImage();
    }

    private void loadImage() {
        if (!TextUtils.isEmpty(mGrassrootsClinicInfo.getElectronicSign())) {
            // An empty URL falls back to the bundled example image, so the frame shows a sample
            // rather than nothing.
            ImageHelper.loadBigImage(mGrassrootsClinicInfo.getElectronicSign(), mLayoutImgSign);
        } else {
            mLayoutImgSign.setImageResource(R.mipmap.signature_example);
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_img_help) {
            //电子签名帮助
            String electronicSignExplainUrl = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo().getElectronicSignExplainUrl();
            WebViewActivity.showActivity(mContext, new WebViewParams(electronicSignExplainUrl, "帮助"));
        } else if (id == R.id.layout_tv_update) {
            //上传
            getImage();
        } else if (id == R.id.layout_img) {
            //查看大图
            showImageActivity();
        }
    }

    private void showImageActivity() {
        // Without a signature there is nothing to show, so tapping the example image does nothing.
        if (TextUtils.isEmpty(mGrassrootsClinicInfo.getElectronicSign())) {
            return;
        }
        ShowImageParams showImageParams = new ShowImageParams();
        showImageParams.setDeleteConfirm(false);
        showImageParams.setDeleteTooltip("要删除这张照片吗？");
        // The viewer is opened read-only, with its delete button hidden.
        showImageParams.setShowDeleteButton(false);
        List<String> showList = new ArrayList<>();
        showList.add(mGrassrootsClinicInfo.getElectronicSign());
        showImageParams.setShowList(showList);
        ShowBigImageActivity.showActivity(mContext, 2, mLayoutImg, showImageParams);
    }

    /**
     * 上传图片
     */
    private void getImage() {
        // A single pick returns RESULT_SINGLE with the local file path under "Key_4", which
        // onActivityResult passes to uploadImage.
        launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(false, "选择电子签名图片", 1, "确定", CropImageView.CropMode.RATIO_CUSTOM));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both comparisons are evaluated because of the single &, but a null data still fails the
        // condition. For result code 444, local state and UI are reset first, so the example image
        // is already shown while deleteSign runs.
        if (AlbumActivity.RESULT_SINGLE == resultCode & data != null) {
            //选择了图片显示上传图片
            uploadImage(data.getStringExtra("Key_4"));
        } else if (444 == resultCode) {
            hasUpdate = true;
            mGrassrootsClinicInfo.setElectronicSign(null);
            initTip();
            loadImage();
            deleteSign();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String SDCardPath) {
        List<String> params = new ArrayList<>();
        params.add(SDCardPath);
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(params, new ProgressSubscriber<List<String>>(url -> {
            hasUpdate = true;
            mGrassrootsClinicInfo.setElectronicSign(url.get(0));
            loadImage();
            // The new URL goes back to the caller under "Key_Params" with result code 118, and the
            // screen closes without waiting for the preview to render.
            Intent intent = new Intent();
            intent.putExtra("Key_Params", mGrassrootsClinicInfo.getElectronicSign());
            setResult(118, intent);
            finishActivity();
        }, this, mDialog));
    }

    /**
     * 删除图片
     */
    private void deleteSign() {
        // The delete request is keyed by the clinic record's ID; on success the screen closes
        // through updateSuccessAndFinish.
        IDReq idReq = new IDReq();
        idReq.setID(mGrassrootsClinicInfo.getID());
        ServiceFactory.getInstance().getRxUserHttp().deleteElectronicSign(idReq, new ProgressSubscriber<>(baseJson -> updateSuccessAndFinish(), mContext, mDialog));
    }

    /**
     * Each cast must match the widget type in activity_electronic_signature, or a
     * ClassCastException is thrown here.
     */
    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutContentView = (RelativeLayout) findViewById(R.id.layout_content_view);
        mLayoutTvTitleTip = (TextView) findViewById(R.id.layout_tv_title_tip);
        mLayoutImgHelp = (ImageView) findViewById(R.id.layout_img_help);
        mLayoutImg = (RelativeLayout) findViewById(R.id.layout_img);
        mLayoutImgSign = (ImageView) findViewById(R.id.layout_img_sign);
        mLayoutTvUpdate = (RoundTextView) findViewById(R.id.layout_tv_update);
    }
}
