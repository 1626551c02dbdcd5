/*
 * Shows one step of a credential-upload flow: either two side-by-side images or one single image,
 * each an uploaded picture URL or a placeholder drawable, plus an optional ID number row. The step
 * data comes in as a parcelable params object in the fragment arguments. The fragment then edits
 * that same object as the user picks, uploads and types. Tapping an empty slot opens the album
 * picker with request code 1, 2 or 3, and the first returned path is uploaded and its URL stored.
 * After each change the host activity is told whether the step is complete.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CardDiscernRes;
import com.brabelor.library.model.common.UrlReq;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;

/**
 * Slots 1 and 2 form the horizontal pair and slot 3 is the vertical single image; slot 3 shares
 * mImageUrl1 and mImageRes1 with slot 1.
 */
public class CredentialsStepFragment extends BaseFragment {

    private LinearLayout mLayoutIdcard;
    private ImageView mLayoutImg3;
    private TextView mLayoutTvUpload3;
    private ImageView mLayoutImg1;
    private TextView mLayoutTvUpload1;
    private ImageView mLayoutImg2;
    private TextView mLayoutTvUpload2;
    private LinearLayout mLayoutImageHorizontal;
    private TextView mLayoutTvTitle;
    private TextView mLayoutTvTitleTip;
    private LinearLayout mLayoutImageVertical;
    private TextView mLayoutTvIdcard;

    /**
     * Stores the params under "Key_Object", the key initPageView reads back; a fragment created
     * without these arguments throws in initPageView.
     */
    public static CredentialsStepFragment newInstance(UploadCredentialsStepActivity.CredentialsStepParams pParams){
        Bundle mArgs = new Bundle();
        mArgs.putParcelable("Key_Object", pParams);
        CredentialsStepFragment mFragment = new CredentialsStepFragment();
        mFragment.setArguments(mArgs);
        return mFragment;
    }

    /**
     * Assigned in initPageView and changed in place afterwards (image URLs, ID number), so every
     * method below needs initPageView to have run first.
     */
    public UploadCredentialsStepActivity.CredentialsStepParams mCredentialsStepParams;
    /**
     * When non-null, this listener is called instead of opening the album picker.
     */
    private View.OnClickListener mReUploadClickListener;

    public void setReUploadClickListener(View.OnClickListener pReUploadClickListener) {
        mReUploadClickListener = pReUploadClickListener;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_credentials_step;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
        // The params are read before loadImageView because every later branch dereferences them; a
        // missing argument fails at once with a NullPointerException carrying the param-error
        // string.
        mCredentialsStepParams = (UploadCredentialsStepActivity.CredentialsStepParams) BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
        if (mCredentialsStepParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));
        loadImageView();
    }

    /**
     * Chooses the layout from mImageHorizontal and fills each slot with its uploaded URL if
     * present, else its placeholder resource, else hides the slot. Title and tip are only ever
     * made visible here, so their default state comes from the layout.
     */
    private void loadImageView() {
        if (!TextUtils.isEmpty(mCredentialsStepParams.mTitle)){
            mLayoutTvTitle.setVisibility(View.VISIBLE);
            mLayoutTvTitle.setText(mCredentialsStepParams.mTitle);
        }
        if (!TextUtils.isEmpty(mCredentialsStepParams.mTitleTip)){
            mLayoutTvTitleTip.setVisibility(View.VISIBLE);
            mLayoutTvTitleTip.setText(mCredentialsStepParams.mTitleTip);
        }
        if (mCredentialsStepParams.mImageHorizontal){
            mLayoutImageHorizontal.setVisibility(View.VISIBLE);
            mLayoutImageVertical.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the labels' space; each label is shown only for a
            // slot that already has a URL.
            mLayoutTvUpload1.setVisibility(View.INVISIBLE);
            mLayoutTvUpload2.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)){
                mLayoutImg1.setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mCredentialsStepParams.mImageUrl1,mLayoutImg1);
                mLayoutTvUpload1.setVisibility(View.VISIBLE);
                // An existing slot-1 picture restores the saved ID number row straight away,
                // without running OCR again.
                if (mCredentialsStepParams.mCheckIDCard){
                    setIDCard(mCredentialsStepParams.mIDCard);
                }
            }else {
                if (mCredentialsStepParams.mImageRes1 != 0){
                    mLayoutImg1.setVisibility(View.VISIBLE);
                    mLayoutImg1.setImageResource(mCredentialsStepParams.mImageRes1);
                }else
                    mLayoutImg1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)){
                mLayoutImg2.setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mCredentialsStepParams.mImageUrl2,mLayoutImg2);
                mLayoutTvUpload2.setVisibility(View.VISIBLE);
            }else {
                if (mCredentialsStepParams.mImageRes2 != 0){
                    mLayoutImg2.setVisibility(View.VISIBLE);
                    mLayoutImg2.setImageResource(mCredentialsStepParams.mImageRes2);
                }else
                    mLayoutImg2.setVisibility(View.GONE);
            }
        }else {
            mLayoutImageHorizontal.setVisibility(View.GONE);
            mLayoutImageVertical.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)){
                ImageHelper.loadImage(mCredentialsStepParams.mImageUrl1,mLayoutImg3);
                mLayoutTvUpload3.setVisibility(View.VISIBLE);
            }else {
                // With neither a URL nor a resource, the whole vertical container is hidden, not
                // just the image.
                if (mCredentialsStepParams.mImageRes1 != 0)
                    mLayoutImg3.setImageResource(mCredentialsStepParams.mImageRes1);
                else
                    mLayoutImageVertical.setVisibility(View.GONE);
            }
        }
    }

    /**
     * All six image and label views share the base class's double-click listener, so taps are
     * handled in setOnDoubleClickListener; the ID row gets this listener later, in setIDCard.
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImg1.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload1.setOnClickListener(mDoubleClickListener);
        mLayoutImg2.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload2.setOnClickListener(mDoubleClickListener);
        mLayoutImg3.setOnClickListener(mDoubleClickListener);
        mLayoutTvUpload3.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int mId = view.getId();
        // A slot with an uploaded URL opens the full-size viewer, and an empty slot opens the
        // picker with its slot number as the request code; onActivityResult passes that number on
        // to uploadImage.
        if (mId == R.id.layout_img_1){
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)){
                ImageHelper.showBigImageActivity(mContext,mCredentialsStepParams.mImageUrl1);
                return;
            }
            showAlbumActivity(1);
        }else if (mId == R.id.layout_tv_upload_1){
            reUploadImage(1);
        }else if (mId == R.id.layout_img_2){
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)){
                ImageHelper.showBigImageActivity(mContext,mCredentialsStepParams.mImageUrl2);
                return;
            }
            showAlbumActivity(2);
        }else if (mId == R.id.layout_tv_upload_2){
            reUploadImage(2);
        }else if (mId == R.id.layout_img_3){
            // Slot 3 checks mImageUrl1 because the vertical image stores its upload in the same
            // field as slot 1.
            if (!TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)){
                ImageHelper.showBigImageActivity(mContext,mCredentialsStepParams.mImageUrl1);
                return;
            }
            showAlbumActivity(3);
        }else if (mId == R.id.layout_tv_upload_3){
            reUploadImage(3);
        }else if (mId == R.id.layout_idcard){
            showIDCardEditDialog();
        }
    }

    /**
     * mReUploadShowDialog decides whether a confirmation dialog comes first; either way the picker
     * is reached through showAlbumActivity with the same slot number.
     */
    private void reUploadImage(int request) {
        if (!mCredentialsStepParams.mReUploadShowDialog)
            showAlbumActivity(request);
        else
            showReUploadDialog(request);
    }

    /**
     * Cancel does nothing, and only OK goes on to the picker with the captured request code.
     */
    private void showReUploadDialog(int request) {
        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext
                , new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                showAlbumActivity(request);
            }

            @Override
            public void onCancelClick() {

            }
        });
        mConfirmDialog.show();
        mConfirmDialog.setTitle("重新上传需要1-2工作日审核");
        mConfirmDialog.setMsg("");
        mConfirmDialog.setCancelText("取消");
        mConfirmDialog.setOKText("重新上传");
        mConfirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray)
        ,getResources().getColor(R.color.color_main_theme));
    }

    /**
     * Confirmed text goes to the row, then the params, then the completion check, so the host sees
     * the new number. The dialog is prefilled with the current row text and limited to 18
     * characters.
     */
    private void showIDCardEditDialog() {
        EditDialog mEditDialog = new EditDialog(mContext
                ,(pContent)->{
            mLayoutTvIdcard.setText(pContent);
            mCredentialsStepParams.mIDCard = pContent;
            checkCurrentStepFinished();
        });
        mEditDialog.show();
        mEditDialog.setTitle("身份证号码");
        mEditDialog.setHintContext("请输入身份证号码");
        mEditDialog.setMaxLeng(18);
        mEditDialog.hideNumber();
        mEditDialog.setContent(mLayoutTvIdcard.getText().toString());
    }

    /**
     * The delegate listener receives a null view, so it must not use its argument. Otherwise the
     * album opens with a limit of 1 image, and the request code identifies the slot.
     */
    private void showAlbumActivity(int request){
        if (mReUploadClickListener != null){
            mReUploadClickListener.onClick(null);
            return;
        }
        Bundle mBundle = AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1);
        launchActivity(AlbumActivity.class, request, mBundle);
    }

    /**
     * Only RESULT_MULTI with data is handled, so a cancelled pick or an empty "Album_Key" list
     * leaves the slot unchanged; if several paths come back, only the first is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 116: result code returned by the album picker
        if (resultCode == AlbumActivity.RESULT_MULTI && data != null){
            ArrayList<String> mImages = data.getStringArrayListExtra("Album_Key");
            if (mImages == null || mImages.size() == 0)
                return;
            uploadImage(requestCode,mImages.get(0));
        }
    }

    /**
     * On success the returned URL is routed by pIndex: 1 and 3 store into mImageUrl1 and 2 into
     * mImageUrl2, and the matching image and re-upload label are updated. An index outside 1 to 3
     * stores nothing but still runs the completion check.
     */
    private void uploadImage(int pIndex,String pImgUrl) {
        ServiceFactory.getInstance().getRxCommonHttp()
                .uploadImage(pImgUrl,new ProgressSubscriber<>(mImageUrl -> {
                    hasUpdate = true;
                    if (pIndex == 1){
                        mLayoutTvUpload1.setVisibility(View.VISIBLE);
                        mCredentialsStepParams.mImageUrl1 = mImageUrl;
                        ImageHelper.loadImage(mImageUrl,mLayoutImg1);
                        // ID-number OCR runs only for slot 1 uploads and only when mCheckIDCard is
                        // set.
                        if (mCredentialsStepParams.mCheckIDCard)
                            checkIDCard(mImageUrl);
                    }else if (pIndex == 2){
                        mLayoutTvUpload2.setVisibility(View.VISIBLE);
                        mCredentialsStepParams.mImageUrl2 = mImageUrl;
                        ImageHelper.loadImage(mImageUrl,mLayoutImg2);
                    }else if (pIndex == 3){
                        mLayoutTvUpload3.setVisibility(View.VISIBLE);
                        mCredentialsStepParams.mImageUrl1 = mImageUrl;
                        ImageHelper.loadImage(mImageUrl,mLayoutImg3);
                    }
                    // Runs after every successful upload, so the host hears about it even when the
                    // step is still incomplete.
                    checkCurrentStepFinished();
                },mContext));
    }

    /**
     * Sends the uploaded URL to the OCR service. A null result and an error both clear the number
     * through setIDCard(null), and an error also shows its message as a toast. In every case the
     * ID row becomes visible so the user can type the number by hand.
     */
    private void checkIDCard(String mImageUrl) {
        UrlReq mUrlReq = new UrlReq();
        mUrlReq.setUrl(mImageUrl);
        ServiceFactory.getInstance().getRxCommonHttp().getOcrIdcardInfo(mUrlReq,new ProgressSubscriber<>((CardDiscernRes pRes) -> {
            if (pRes == null){
                setIDCard(null);
                return;
            }
            setIDCard(pRes.getIDCard());
        },(pErrMsg) -> {
            toast(pErrMsg);
            setIDCard(null);
        },mContext));
    }

    /**
     * Always reveals the ID row, and turns an empty or null value into null in the params and
     * empty row text, so the params never hold an empty string from here.
     */
    private void setIDCard(String pIDCard){
        mLayoutIdcard.setVisibility(View.VISIBLE);
        // The row becomes tappable for manual editing only here, and only when ID checking is on.
        if (mCredentialsStepParams.mCheckIDCard){
            mLayoutIdcard.setOnClickListener(mDoubleClickListener);
        }
        if (TextUtils.isEmpty(pIDCard)){
            mCredentialsStepParams.mIDCard = null;
            mLayoutTvIdcard.setText("");
        }else{
            mCredentialsStepParams.mIDCard = pIDCard;
            mLayoutTvIdcard.setText(StringUtils.SafeString(pIDCard));
        }
    }

    /**
     * A slot is required only if it has a placeholder resource: it counts as pending when its
     * resource is non-zero and its URL is empty. Example: mImageRes1 set and mImageUrl1 empty
     * gives false, while mImageRes2 of 0 means slot 2 is ignored whatever its URL. The ID number
     * is not checked.
     */
    public boolean getCurrentStepFinished(){
        if (mCredentialsStepParams.mImageRes1 != 0 && TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)){
            return false;
        }
        if (mCredentialsStepParams.mImageRes2 != 0 && TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)){
            return false;
        }
        return true;
    }

    /**
     * A finished step hands the params back through setImageStepFinish, and an unfinished one
     * calls setImageUpdate. Under any host other than UploadCredentialsStepActivity nothing
     * happens.
     */
    public void checkCurrentStepFinished(){
        boolean mNeedFinish = getCurrentStepFinished();
        if (getActivity() instanceof UploadCredentialsStepActivity){
            if (mNeedFinish)
                ((UploadCredentialsStepActivity)getActivity()).setImageStepFinish(mCredentialsStepParams);
            else
                ((UploadCredentialsStepActivity)getActivity()).setImageUpdate();
        }
    }

    /**
     * initPageView calls this before loadImageView, which uses these references.
     */
    private void initView(View view) {
        mLayoutTvTitle = view.findViewById(R.id.layout_tv_title);
        mLayoutTvTitleTip = view.findViewById(R.id.layout_tv_title_tip);
        mLayoutImageHorizontal = view.findViewById(R.id.layout_image_horizontal);
        mLayoutImg1 = view.findViewById(R.id.layout_img_1);
        mLayoutTvUpload1 = view.findViewById(R.id.layout_tv_upload_1);
        mLayoutImg2 = view.findViewById(R.id.layout_img_2);
        mLayoutTvUpload2 = view.findViewById(R.id.layout_tv_upload_2);
        mLayoutIdcard = view.findViewById(R.id.layout_idcard);
        mLayoutTvIdcard = view.findViewById(R.id.layout_tv_idcard);
        mLayoutImageVertical =  view.findViewById(R.id.layout_image_vertical);
        mLayoutImg3 = view.findViewById(R.id.layout_img_3);
        mLayoutTvUpload3 = view.findViewById(R.id.layout_tv_upload_3);
    }

}
