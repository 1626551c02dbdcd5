/*
 * Shows one condition image full screen above an editable remark and saves the remark to the
 * server. process reads the remark object and the user number from the extras built by setBundle,
 * loads the image with ImageLoader, and attaches a text watcher. Any text change sets isEdited
 * through setEditEnable, which turns the title's right text white and lets a tap on it call
 * submit. A successful save sets result code 118 and clears the flag, so further taps do nothing
 * until the text changes again.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.Toast;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.ui.common.BaseActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @描述: 病情图片编辑
 */

public class ConditionImageEditActivity extends BaseActivity {
    private PhotoView mLayoutPhotoview;
    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutDelete;
    private EditText mLayoutEtMsg;


    private ClinicsOrderChatRemark mChatRemark;
    private long mUserNumber;
    /**
     * Gates the title's save tap. It is changed only through setEditEnable, which also recolours
     * the title text.
     */
    private boolean isEdited;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Views are bound here, because initPageView does nothing beyond super and the listeners
        // below need the views.
        initView();

        mNormalTitleView.setRightTextClick(v -> {
            if (!isEdited) {
                return;
            }
            submit();
        });

        // Tapping the photo hides the soft keyboard opened by the remark field.
        mLayoutPhotoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                KeyboardUtils.hideKeyboard(mContext, mLayoutEtMsg);
            }

            // Not in PhotoView 1.2.4, the version Maven Central serves: it is never called there.
            public void onOutsidePhotoTap() {
                KeyboardUtils.hideKeyboard(mContext, mLayoutEtMsg);
            }
        });
        // The screen starts with saving disabled and the title text greyed.
        setEditEnable(false);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initConditionImage();

    }

    @Override
    protected void performHandleMessage(Message message) {
        super.performHandleMessage(message);
    }

    public static Bundle setBundle(ClinicsOrderChatRemark data, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    private void initConditionImage() {
        mChatRemark = (ClinicsOrderChatRemark) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // The user number defaults to 0 when the extra is absent.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        // Without a remark object there is nothing to show or save, so the screen closes.
        if (mChatRemark == null) {
            finishActivity();
            return;
        }
        // The existing remark is set before the watcher is attached, so prefilling does not count
        // as an edit.
        if (!TextUtils.isEmpty(mChatRemark.getRemarks())) {
            mLayoutEtMsg.setText(mChatRemark.getRemarks());
        }
        mLayoutEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, even one that restores the original text, enables saving.
                setEditEnable(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImageLoader.getInstance().displayImage(mChatRemark.getUrl(), mLayoutPhotoview);
    }

    private void setEditEnable(boolean enable) {
        isEdited = enable;
        mNormalTitleView.setRightTextColor(isEdited ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_font_light_gray));
    }

    private void submit() {
        // Trimmed text is sent as is, so an empty remark can be saved.
        String content = mLayoutEtMsg.getText().toString().trim();
        ServiceFactory.getInstance().getRxCLinicsHttp().updateClinicsOrderChatRemark(mChatRemark.getID(), mUserNumber, content,
                new ProgressSubscriber<>(res -> {
                    Toast.showToast(mContext, res.getMessage(), Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0);
                    // The result is set without data and the screen stays open, and re-disabling
                    // blocks a duplicate save.
                    setResult(118);
                    setEditEnable(false);
                }));
    }

    private void initView() {
        mLayoutPhotoview = (PhotoView) findViewById(R.id.layout_photoview);
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutDelete = (RelativeLayout) findViewById(R.id.layout_delete);
        mLayoutEtMsg = (EditText) findViewById(R.id.layout_et_msg);
    }
}
