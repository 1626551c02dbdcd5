/*
 * Lets the user view, add and remove hand-written prescription images, then hands the final list
 * back through EventBus. The incoming list arrives as a parcelable list under "Key_Object" and
 * feeds a grid adapter. The adapter's callbacks open a full-size viewer, delete an entry, or start
 * the album picker. Picked files come back through onActivityResult, are uploaded, and their
 * returned URLs are inserted at the front of the grid. The inherited hasUpdate flag is set by each
 * delete and each successful upload, and it gates submit, which posts only entries that have a URL
 * and then closes the page.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.eventbus.ClinicsEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传图片
 */
public class UploadHandPrescriptionImageActivity extends BaseActivity {

    private ArrayList<ImageRemarkReq> mImageRemarkReqs;
    private QuickAdapter<ImageRemarkReq> mImageAdapter;
    private int mImagePosition=-1;

    /**
     * Starts the page for a result. initPageView reads the list back under the same "Key_Object"
     * key, so both sides must use that key.
     */
    public static void showActivity(Activity from, int requestCode, ArrayList<ImageRemarkReq> mImageRemarkReqs) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Key_Object", mImageRemarkReqs);
        AGActivity.showActivityForResult(from, UploadHandPrescriptionImageActivity.class, requestCode,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_upload_hand_prescription;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        setBackFinish(false);
        mImageRemarkReqs = BundleHelper.getBundleParcelableList(getIntent(), "Key_Object", getClass());
        mImageAdapter = ViewAdapterHelper.getImageRemarkAdapter(mContext, mLayoutGridView, mImageRemarkReqs,
                99, R.mipmap.upload_handwriting_upload, false, true, (parent, view, position, id) -> {
                    mImagePosition = position;
                    List<String> urls = new ArrayList<>();
                    // The viewer gets the URLs of every adapter entry except the last; with one
                    // entry or none it gets an empty list. The tapped position is passed
                    // unchanged, so with entries A, B and a final entry, tapping B opens index 1
                    // of [A, B].
                    if (mImageAdapter.getData().size() > 1) {
                        for (ImageRemarkReq data : mImageAdapter.getData().subList(0, mImageAdapter.getCount() - 1)) {
                            urls.add(data.getUrl());
                        }
                    }
                    ShowBigImageActivity.showActivity(mContext, view, new ShowImageParams(urls, position));
                }, position -> {
                    // A delete counts as a change, so back or save will post the reduced list.
                    hasUpdate = true;
                    mImageAdapter.remove(mImageAdapter.getItem(position));
                    // Saving stays enabled only while more than one entry remains: with two
                    // entries, deleting one leaves a count of 1 and disables the button.
                    setButtonEnable(mImageAdapter.getCount() > 1);
                }, position -> {
                    // The album bundle is built from the tapped position, and the picker's answer
                    // comes back through onActivityResult.
                    Bundle bundle = AppHelper.getAlbumBundle(mContext.getString(R.string.str_choice_images), position,
                            mContext.getString(R.string.str_ok));
                    AGActivity.showActivityForResult(mContext, AlbumActivity.class,
                            22, "Key_Bundle", bundle);
                },
                40, true, 3);

        // The button starts disabled even when images were passed in, so it only becomes enabled
        // after the first delete or upload.
        setButtonEnable(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvSave.setOnClickListener(mDoubleClickListener);
        mLayoutPrescTip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void setButtonEnable(boolean isEnabled) {
        mLayoutTvSave.setEnabled(isEnabled);
        // The background colour follows the enabled flag, so the disabled state can be seen.
        mLayoutTvSave.getDelegate().setBackgroundColor(getResources().getColor(isEnabled ? R.color.color_mall_manage_blue:R.color.color_mall_manage_blue_80));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Both clickable views share mDoubleClickListener, so their clicks arrive here and are
        // routed by view id.
        if (id == R.id.layout_tv_save) {
            submit();
        } else if (id == R.id.layout_presc_tip) {
            toHelpActivity();
        }
    }

    private void toHelpActivity(){
        UrlInfo info = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(info.getPrescriptionInstrucUrl(),"帮助"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any result whose code is RESULT_MULTI and that carries
        // data is read as an album pick. An empty or missing "Album_Key" list uploads nothing.
        if (resultCode == AlbumActivity.RESULT_MULTI && data!=null)//相册返回
        {
            List<String> photos = data.getStringArrayListExtra("Album_Key");
            if (photos != null && photos.size() > 0) {
                uploadImage(photos);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(List<String> localMedias) {
        // Uploads all picked files in one request; the callback receives the resulting URL list
        // and turns each URL into a new entry.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(localMedias,
                new ProgressSubscriber<>(urls -> {
                    hasUpdate = true;
                    List<ImageRemarkReq> infos = new ArrayList<>();
                    for (String url : urls) {
                        ImageRemarkReq info = new ImageRemarkReq();
                        info.setUrl(url);
                        infos.add(info);
                    }
                    // Inserting at index 0 puts freshly uploaded images before the earlier ones
                    // and keeps the grid's last entry in last place.
                    mImageAdapter.addAll(infos, 0);
                    setButtonEnable(true);
                }, this, mDialog));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without changes the page just closes; with changes, leaving the page behaves exactly
        // like pressing save.
        if(!hasUpdate)
        {
            finishActivity();
            return;
        }
        submit();
    }


    /**
     * 保存
     */
    private void submit() {
        // This guard covers both callers: a save click without changes does nothing and leaves the
        // page open.
        if(!hasUpdate)
        {
            return;
        }
        ArrayList<ImageRemarkReq> infos = new ArrayList<>();
        for (int i = 0; i < mImageAdapter.getCount(); i++) {
            ImageRemarkReq imageRemarkReq = mImageAdapter.getItem(i);
            // Entries whose URL is null or empty are left out, so only images with a URL reach the
            // event.
            if (!TextUtils.isEmpty(imageRemarkReq.getUrl())) {
                infos.add(imageRemarkReq);
            }
        }
        // Listeners of PrescribeHandImagesEvent receive the filtered list before the page
        // finishes.
        EventBus.getDefault().post(new ClinicsEvent.PrescribeHandImagesEvent(infos));
        finishActivity();
    }

    private MyGridView mLayoutGridView;
    private LinearLayout mLayoutPrescTip;
    private TextView mLayoutTvPrescTip;
    private ImageView mLayoutImgTips;
    private NestedScrollView mLayoutScrollView;
    private RoundTextView mLayoutTvSave;

    /**
     * initPageView calls this first, because the scroll setup and the adapter need these fields.
     */
    private void initView() {
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutGridView = findViewById(R.id.layout_gridView);
        mLayoutPrescTip = findViewById(R.id.layout_presc_tip);
        mLayoutTvPrescTip = findViewById(R.id.layout_tv_presc_tip);
        mLayoutImgTips = findViewById(R.id.layout_img_tips);
        mLayoutTvSave = findViewById(R.id.layout_tv_save);
    }
}
