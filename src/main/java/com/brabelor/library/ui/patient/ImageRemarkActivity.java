/*
 * Shows a set of images in a swipeable pager, each with a remark field below it. The user may edit
 * the remark and return it to the caller. The caller's parameters supply the image list, the
 * starting index and whether editing is allowed. Swiping to a page goes through
 * loadImageByPosition and initRemark, which update the page count, load the full image and rebind
 * the remark field and its watcher. Saving returns only the trimmed remark text.
 */
package com.brabelor.library.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityImageRemarkBinding;
import com.brabelor.library.model.ImageRemarkParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageRemarkActivity  extends BaseBindingActivity<ActivityImageRemarkBinding> {

    /**
     * One PhotoView per data entry, in the same order as mImageRemarkReqs, so one pager position
     * indexes both lists.
     */
    private List<View> imageViews = new ArrayList<>();
    private GuidePageAdapter pageAdapter;

    /**
     * Starts at the index given in the parameters and then follows the selected page through
     * loadImageByPosition.
     */
    private int currentPosition = 0;
    private List<ImageRemarkReq> mImageRemarkReqs = null;
    private ImageRemarkParams mImageRemarkParams;
    //数据是否修改
    private boolean isEdited;
    /**
     * The watcher now attached to the remark field, kept so initRemark can remove it before it
     * replaces the text.
     */
    private TextWatcher mRemarkWatcher;

    /**
     * The parameters go under "Key_Object" inside a bundle stored under "Key_Bundle", and
     * initPageView reads them back with the same key. The screen is started for a result, and on
     * save the caller gets result code 111 with the text under "Key_Params".
     */
    public static void showActivity(Activity activity, int requestCode, ImageRemarkParams mImageRemarkParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mImageRemarkParams);
        AGActivity.showActivityForResult(activity, ImageRemarkActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_image_remark;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Missing parameters throw straight away with the localized parameter-error message,
        // because every later step reads from them.
        mImageRemarkParams = (ImageRemarkParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mImageRemarkParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setBackFinish(false);
        currentPosition = mImageRemarkParams.getCurrentPosition();
        mImageRemarkReqs = mImageRemarkParams.getData();
        initBigImage();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The save button is added only on editable screens, and a tap does nothing until the text
        // has changed. On read-only screens the field is disabled instead.
        if (mImageRemarkParams.isCanEdit()) {
            getBinding().layoutEtMsg.setEnabled(true);
            getBinding().layoutTitleView.setRightText("保存", view -> {
                if (!isEdited) {
                    return;
                }
                submit();
            });
        } else {
            getBinding().layoutEtMsg.setEnabled(false);
        }
        // Resets to the unedited state, so the save text starts grey; setEditEnable returns early
        // on read-only screens.
        setEditEnable(false);
    }

    private void initBigImage() {
        imageViews.clear();
        for (int i = 0; i < mImageRemarkParams.getData().size(); i++) {
            PhotoView photoView = new PhotoView(this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Tapping the photo hides or shows the remark field and the title bar
                    // together, switching between a full-screen image and the normal layout.
                    if (getBinding().layoutEtMsg.getVisibility() == View.VISIBLE) {
                        getBinding().layoutEtMsg.setVisibility(View.GONE);
                        mNormalTitleView.setVisibility(View.GONE);
                    } else {
                        getBinding().layoutEtMsg.setVisibility(View.VISIBLE);
                        mNormalTitleView.setVisibility(View.VISIBLE);
                    }
                }

                // Not in PhotoView 1.2.4, the version Maven Central serves: it is never called there.
                public void onOutsidePhotoTap() {
                    onBackListener();
                }
            });
            // Every page but the first starts with the reduced getImage100 form of its URL, and
            // the first loads the full URL at once. For example, with 3 images, page 0 is full
            // size and pages 1 and 2 stay reduced until they are selected.
            String imageUrl = ImageHelper.getImage100(mImageRemarkReqs.get(i).getUrl());
            //第一张默认是高清大图
            if (i == 0) {
                imageUrl = mImageRemarkReqs.get(i).getUrl();
            }
            ImageLoader.getInstance().displayImage(imageUrl, photoView);
            imageViews.add(photoView);
        }

        pageAdapter = new GuidePageAdapter(imageViews);
        getBinding().layoutViewpager.setAdapter(pageAdapter);
        getBinding().layoutViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A position past the last data entry closes the screen instead of indexing past
                // the end of the lists.
                if (position >= mImageRemarkReqs.size()) {
                    finishActivity();
                    return;
                }
                loadImageByPosition(position);
                initRemark(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting page's count, full image and remark are set up by direct calls below, not
        // left to the page listener.
        getBinding().layoutViewpager.setCurrentItem(currentPosition);
        showCountView(currentPosition);
        loadImageByPosition(currentPosition);
        initRemark(currentPosition);
    }

    private void loadImageByPosition(int position) {
        // Records the new page first, because showCountView and the image lookup both read
        // currentPosition.
        currentPosition = position;
        showCountView(currentPosition);
        //加载高清大图
        ImageHelper.loadBigImage(mImageRemarkReqs.get(currentPosition).getUrl(), (ImageView) imageViews.get(currentPosition));
    }

    /**
     * A single image leaves the title blank. Otherwise it shows a 1-based "n/total" count, so
     * index 2 of 5 gives "3/5".
     */
    private void showCountView(int position) {
        if (mImageRemarkReqs.size() == 1) {
            mNormalTitleView.setTitleName("");
            return;
        }
        mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%d/%d", position + 1, mImageRemarkReqs.size()));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initRemark(int position) {
        ImageRemarkReq imageRemarkReq = mImageRemarkReqs.get(position);
        // The old watcher is removed before setText so that loading a page's stored remark does
        // not fire onTextChanged and mark the screen edited. A new watcher is attached afterwards.
        if (mRemarkWatcher != null) {
            getBinding().layoutEtMsg.removeTextChangedListener(mRemarkWatcher);
        }
        getBinding().layoutEtMsg.setText(StringUtils.SafeString(imageRemarkReq.getRemark()));
        mRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text marks the screen edited and turns the save text white.
                setEditEnable(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        getBinding().layoutEtMsg.addTextChangedListener(mRemarkWatcher);
        setEditTextLines();
    }

    public void setEditTextLines() {

    }

    private void setEditEnable(boolean enable) {
        if (!mImageRemarkParams.isCanEdit()) {
            return;
        }
        isEdited = enable;
        // The colour shows whether a save would take effect: white when edited, light grey when
        // not.
        mNormalTitleView.setRightTextColor(isEdited ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_font_light_gray));
    }

    private void submit() {
        // Sends the trimmed text now in the remark field, with result code 111, under
        // "Key_Params".
        String remarkText = getBinding().layoutEtMsg.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("Key_Params", remarkText);
        setResult(111, intent);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        // Back closes without setting a result, using a fade transition.
        finishActivity();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
