/*
 * Walks the user through four photo steps (ID card front and back, practice and qualification
 * certificates, professional title certificate, personal photo), each shown as a
 * CredentialsStepFragment in a pager that cannot be swiped. initPageView reads
 * UploadCredentialsStepParams from the intent, builds one CredentialsStepParams per step from the
 * request's current image URLs, and creates the fragments. The next button and the four step views
 * move between pages only when a step's required images are present. setImageStepFinish replaces a
 * step's entry and refreshes the top step image and button. When the last step's button reads
 * "立即上传", next() copies every fragment's params into the SetRecordOrganUnitReq and returns it with
 * result code 118.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.res.AGResource;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.SetRecordOrganUnitReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 分步上传证件
 */
public class UploadCredentialsStepActivity extends BaseActivity {

    /**
     * Request taken from the launch params; its getters seed each step's URLs, and next() writes
     * the edited values back into this same object before returning it.
     */
    private SetRecordOrganUnitReq mRecordOrganUnitReq;
    /**
     * One entry per step, in step order; each entry's mStepPosition equals its list index, which
     * setImageStepFinish depends on when it replaces an entry by position.
     */
    private ArrayList<CredentialsStepParams> mStepParams = new ArrayList<>();
    private UploadCredentialsStepParams mUploadCredentialsStepParams;

    private ImageView mLayoutImgTop;
    private View mLayoutView1;
    private View mLayoutView2;
    private View mLayoutView3;
    private View mLayoutView4;
    private CustomViewPager mLayoutViewPager;
    private TextView mLayoutTvNext;

    private AGFragmentPagerAdapter mAdapter;
    /**
     * Parallel to mStepParams: element i is the fragment built from step i, and next() casts each
     * one back to CredentialsStepFragment to read its params.
     */
    List<Fragment> fragmentList = null;

    /**
     * The params are nested as "Key_Object" inside a bundle stored under "Key_Bundle";
     * initPageView reads them back with the same "Key_Object" key.
     */
    public static void showActivity(Activity activity, int requestCode, UploadCredentialsStepParams uploadCredentialsStepParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", uploadCredentialsStepParams);
        AGActivity.showActivityForResult(activity, UploadCredentialsStepActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_upload_credentials_step;
    }

    /**
     * Views must be bound before anything touches them, and the params must be read before
     * initStepData, which dereferences mRecordOrganUnitReq. The button starts in its disabled
     * look; showImageTopStep, reached through initFragments, switches it back once any step is
     * already complete.
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mUploadCredentialsStepParams = (UploadCredentialsStepParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without launch params there is nothing to show, so this fails at once with the
        // parameter-error string as the message.
        if (mUploadCredentialsStepParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mRecordOrganUnitReq = mUploadCredentialsStepParams.mSetRecordOrganUnitReq;
        setBackFinish(false);
        setButtonEnable(false);
        initStepData();
        initFragments();
    }

    /**
     * Only step 0 has mCheckIDCard set and carries the ID number. Steps 2 and 3 pass 0 as the
     * second placeholder, so only their first image is required. Only step 3 passes false for
     * horizontal images. Every step copies the same re-upload dialog flag from the launch params.
     */
    private void initStepData() {
        CredentialsStepParams credentialsStepParams1 = new CredentialsStepParams(0, R.mipmap.step1, "拍摄/上传您的二代身份证", "请确保身份证图片及文字清晰可见。", R.mipmap.practice_upload_idcard_aside, R.mipmap.practice_upload_idcard_bside, true);
        credentialsStepParams1.mImageUrl1 = mRecordOrganUnitReq.getIdentityCardFrontImage();
        credentialsStepParams1.mImageUrl2 = mRecordOrganUnitReq.getIdentityCardReverseImage();
        credentialsStepParams1.mCheckIDCard = true;
        credentialsStepParams1.mIDCard = mRecordOrganUnitReq.getIDCard();
        credentialsStepParams1.mReUploadShowDialog = mUploadCredentialsStepParams.mReUploadShowDialog;
        mStepParams.add(credentialsStepParams1);

        CredentialsStepParams credentialsStepParams2 = new CredentialsStepParams(1, R.mipmap.step2, "拍摄/上传您的执业证和资格证", "请确保执业证和资格证图片及文字清晰可见。", R.mipmap.practice_upload_license1, R.mipmap.practice_upload_license2, true);
        credentialsStepParams2.mImageUrl1 = mRecordOrganUnitReq.getLicensedCertificateHomeImage();
        credentialsStepParams2.mImageUrl2 = mRecordOrganUnitReq.getCredentialsImage();
        credentialsStepParams2.mReUploadShowDialog = mUploadCredentialsStepParams.mReUploadShowDialog;
        mStepParams.add(credentialsStepParams2);

        CredentialsStepParams credentialsStepParams3 = new CredentialsStepParams(2, R.mipmap.step3, "拍摄/上传您的职称证", "请确保职称证图片及文字清晰可见。", R.mipmap.practice_upload_license3, 0, true);
        credentialsStepParams3.mImageUrl1 = mRecordOrganUnitReq.getProfessionalTitlesImage();
        credentialsStepParams3.mReUploadShowDialog = mUploadCredentialsStepParams.mReUploadShowDialog;
        mStepParams.add(credentialsStepParams3);

        CredentialsStepParams credentialsStepParams4 = new CredentialsStepParams(3, R.mipmap.step4, "拍摄/上传您的个人照片", "要求须最近六个月免冠白底证件照", R.mipmap.practice_upload_inch, 0, false);
        credentialsStepParams4.mImageUrl1 = mRecordOrganUnitReq.getFaceImage();
        credentialsStepParams4.mReUploadShowDialog = mUploadCredentialsStepParams.mReUploadShowDialog;
        mStepParams.add(credentialsStepParams4);
    }

    /**
     * Paging is disabled, so pages change only through setCurrentItem in showViewPagerItem and
     * next(). The offscreen limit equals the page count, which keeps every step's fragment alive
     * while it is off screen.
     */
    private void initFragments() {
        fragmentList = new ArrayList<>();

        for (int i = 0; i < mStepParams.size(); i++) {
            fragmentList.add(CredentialsStepFragment.newInstance(mStepParams.get(i)));
        }

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mLayoutViewPager.setPagingEnabled(false);
        mLayoutViewPager.setOffscreenPageLimit(fragmentList.size());
        mLayoutViewPager.setAdapter(mAdapter);
        showImageTopStep();
    }

    /**
     * Scans from the last step backward and shows the top image of the highest-numbered complete
     * step. Example: steps 0 and 1 have both images but step 2 has none, so i=1 gives "step2". If
     * no step is complete, the image and button look are left as they were, because this method
     * only ever enables.
     */
    private void showImageTopStep() {
        for (int i = mStepParams.size() - 1; i >= 0; i--) {
            CredentialsStepParams stepParam = mStepParams.get(i);
            boolean finish = checkCurrentStepFinished(stepParam);
            if (finish) {
                mLayoutImgTop.setImageResource(AGResource.getMipMapByName(mContext, "step" + (i + 1)));
                setButtonEnable(true);
                break;
            }
        }
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutView1.setOnClickListener(mDoubleClickListener);
        mLayoutView2.setOnClickListener(mDoubleClickListener);
        mLayoutView3.setOnClickListener(mDoubleClickListener);
        mLayoutView4.setOnClickListener(mDoubleClickListener);
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    /**
     * The base listener runs first. The id then chooses between advancing through next() and
     * jumping straight to one of the four pages.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        int id = v.getId();
        if (id == R.id.layout_tv_next) {
            next();
        } else if (id == R.id.layout_view_1) {
            showViewPagerItem(0);
        } else if (id == R.id.layout_view_2) {
            showViewPagerItem(1);
        } else if (id == R.id.layout_view_3) {
            showViewPagerItem(2);
        } else if (id == R.id.layout_view_4) {
            showViewPagerItem(3);
        }
    }

    /**
     * A jump is refused in three cases: the page is already showing, a page other than the first
     * is chosen while step 0 has no recognised ID number, or the target step's images are
     * incomplete. The last case is silent. On success the button gets the final-step label on page
     * 3 and "下一步" on any other page.
     */
    private void showViewPagerItem(int position) {
        if (mLayoutViewPager.getCurrentItem() == position) {
            return;
        }

        if (position != 0 && TextUtils.isEmpty(mStepParams.get(0).mIDCard)) {
            toast("请上传正确图片并确认身份证号识别结果");
            return;
        }

        boolean finish = checkCurrentStepFinished(mStepParams.get(position));
        if (!finish) {
            return;
        }

        mLayoutViewPager.setCurrentItem(position);
        setButtonEnable(true);
        if (position == 3) {
            setLastStepButton();
        } else {
            mLayoutTvNext.setText("下一步");
        }
    }

    /**
     * 设置最后一步完成(是否编辑前的状态)
     */
    public void setLastStepButton() {
        // next() compares this exact text to choose its action: "确定" (nothing edited) closes
        // without a result, and "立即上传" returns the edited request.
        mLayoutTvNext.setText(hasUpdate ? "立即上传" : "确定");
    }

    /**
     * 检查全部步骤是否完成
     */
    public boolean checkAllStepFinished() {
        // Stops at the first incomplete step, so later steps are not checked.
        for (int i = 0; i < mStepParams.size(); i++) {
            if (!checkCurrentStepFinished(mStepParams.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 查找下一步的步骤
     */
    public int checkFinisiStepIndex() {
        // Scans backward and returns the highest index whose step is incomplete, or -1 when all
        // four are complete.
        for (int i = mStepParams.size() - 1; i >= 0; i--) {
            boolean finish = checkCurrentStepFinished(mStepParams.get(i));
            if (!finish) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An image slot is required only when its placeholder resource is nonzero. For step 2,
     * mImageRes2 is 0, so a null mImageUrl2 still counts as complete; for step 1, both URLs must
     * be non-empty.
     */
    public boolean checkCurrentStepFinished(CredentialsStepParams mCredentialsStepParams) {
        //判断必传
        if (mCredentialsStepParams.mImageRes1 != 0 && TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)) {
            return false;
        }
        if (mCredentialsStepParams.mImageRes2 != 0 && TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)) {
            return false;
        }
        return true;
    }

    private void next() {
        int selPos = mLayoutViewPager.getCurrentItem();
        //下一步
        CredentialsStepParams mCredentialsStepParams = mStepParams.get(selPos);
        boolean finish = checkCurrentStepFinished(mCredentialsStepParams);
        // Step 0 gets its own messages so the user is told which side of the ID card is missing,
        // front before back.
        if (selPos == 0 && !finish) {
            if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)) {
                toast("请上传您的身份证人像面");
            } else if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)) {
                toast("请上传您的身份证国徽面");
            }
            return;
        }

        // Even with both ID images present, step 0 cannot be left until an ID number has been
        // filled in.
        if (selPos == 0 && TextUtils.isEmpty(mCredentialsStepParams.mIDCard)) {
            toast("请上传正确图片并确认身份证号识别结果");
            return;
        }

        // For the other steps the message names the first missing image; in every case the page
        // stays where it is.
        if (!finish) {
            if (selPos == 1) {
                if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)) {
                    toast("请上传您的执业证");
                } else if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl2)) {
                    toast("请上传您的资格证");
                }
            } else if (selPos == 2) {
                if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)) {
                    toast("请上传您的职称证");
                }
            } else if (selPos == 3) {
                if (TextUtils.isEmpty(mCredentialsStepParams.mImageUrl1)) {
                    toast("请上传您的个人照片");
                }
            }
            return;
        }

        // The button label acts as the state here. It only reads "确定" or "立即上传" after
        // setLastStepButton has run, so any other label falls through to the plain advance below.
        if (mLayoutTvNext.getText().toString().equals("确定")) {
            finishActivity();
            return;
        } else if (mLayoutTvNext.getText().toString().equals("立即上传")) {
            // Values are taken from each fragment's own params object, not from mStepParams, and
            // mapped by index: 0 sets both ID images and the number, 1 the licence and credentials
            // images, 2 the title image, and any other index the face image.
            for (int i = 0; i < mStepParams.size(); i++) {
                CredentialsStepFragment fragment = (CredentialsStepFragment) fragmentList.get(i);
                CredentialsStepParams params = fragment.mCredentialsStepParams;
                if (i == 0) {
                    mRecordOrganUnitReq.setIdentityCardFrontImage(params.mImageUrl1);
                    mRecordOrganUnitReq.setIdentityCardReverseImage(params.mImageUrl2);
                    mRecordOrganUnitReq.setIDCard(params.mIDCard);
                } else if (i == 1) {
                    mRecordOrganUnitReq.setLicensedCertificateHomeImage(params.mImageUrl1);
                    mRecordOrganUnitReq.setCredentialsImage(params.mImageUrl2);
                } else if (i == 2) {
                    mRecordOrganUnitReq.setProfessionalTitlesImage(params.mImageUrl1);
                } else {
                    mRecordOrganUnitReq.setFaceImage(params.mImageUrl1);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("Key_Object", mRecordOrganUnitReq);
            // The caller receives the updated request under "Key_Object" with result code 118.
            setResult(118, intent);
            finishActivity();
            return;
        }

        // isFinish stays false when nextPos runs past the last step. Otherwise it reflects whether
        // the next step is already complete, and that decides the button look and whether page 3
        // gets its final label immediately.
        int nextPos = selPos + 1;
        boolean isFinish = false;
        if (nextPos < mStepParams.size()) {
            CredentialsStepParams stepParam = mStepParams.get(nextPos);
            isFinish = checkCurrentStepFinished(stepParam);
        }

        setButtonEnable(isFinish);
        mLayoutViewPager.setCurrentItem(nextPos);
        if (nextPos == 3 && isFinish) {
            setLastStepButton();
        }
    }

    private void setFinishStepView() {
        if (checkAllStepFinished()) {
            mLayoutImgTop.setImageResource(R.mipmap.step4);
        } else {
            int index = checkFinisiStepIndex();
            mLayoutImgTop.setImageResource(AGResource.getMipMapByName(mContext, "step" + index));
        }
    }

    public void setImageUpdate() {
        hasUpdate = true;
    }

    /**
     * Marks the page as edited, which changes both the final button label and the back behaviour.
     * The entry at the step's position is replaced, then the top image is recomputed from all
     * steps.
     */
    public void setImageStepFinish(CredentialsStepParams stepParam) {
        hasUpdate = true;
        mStepParams.set(stepParam.mStepPosition, stepParam);
        showImageTopStep();
        if (stepParam.mStepPosition == 3) {
            setLastStepButton();
        }
    }

    /**
     * Only the background changes; the view stays clickable, so next() and showViewPagerItem still
     * do their own checks.
     */
    private void setButtonEnable(boolean finish) {
        mLayoutTvNext.setBackground(getResources().getDrawable(finish ? R.drawable.blue_gradient_corner_bg : R.color.color_button_disable_blue));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no edits the page closes at once. Otherwise a confirm dialog warns that changes
        // will be lost: OK closes the page and cancel leaves it open.
        if (!hasUpdate) {
            finishActivity();
        } else {
            DialogHelper.getInstance().showConfirmDialog(mContext, "退出将无法保存已修改的信息", "", "仍要退出", "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    finishActivity();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
    }

    /**
     * Launch arguments for this activity, passed through the intent as a Parcelable.
     */
    public static class UploadCredentialsStepParams implements Parcelable {

        public SetRecordOrganUnitReq mSetRecordOrganUnitReq;
        //每次重新上传，重新弹窗
        public boolean mReUploadShowDialog;
        //最后一步按钮名称
        public String mLastStepButtonName = "立即上传";

        public UploadCredentialsStepParams() {
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: the request, the dialog
         * flag as a byte, then the button name. The button name's default is replaced by whatever
         * was written.
         */
        protected UploadCredentialsStepParams(Parcel in) {
            mSetRecordOrganUnitReq = in.readParcelable(SetRecordOrganUnitReq.class.getClassLoader());
            mReUploadShowDialog = in.readByte() != 0;
            mLastStepButtonName = in.readString();
        }

        public static final Creator<UploadCredentialsStepParams> CREATOR = new Creator<UploadCredentialsStepParams>() {
            @Override
            public UploadCredentialsStepParams createFromParcel(Parcel in) {
                return new UploadCredentialsStepParams(in);
            }

            @Override
            public UploadCredentialsStepParams[] newArray(int size) {
                return new UploadCredentialsStepParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mSetRecordOrganUnitReq, flags);
            dest.writeByte((byte) (mReUploadShowDialog ? 1 : 0));
            dest.writeString(mLastStepButtonName);
        }
    }

    /**
     * State for one step: its position, title texts, placeholder images, uploaded URLs and, for
     * the ID step, the recognised number. A zero placeholder marks an image slot as absent and
     * therefore not required.
     */
    public static class CredentialsStepParams implements Parcelable {

        public int mStepPosition;
        public int mImageStepRes;
        public String mTitle;
        public String mTitleTip;
        public int mImageRes1;
        public int mImageRes2;
        public String mImageUrl1;
        public String mImageUrl2;
        /**
         * Only the placeholder images decide whether a step is complete; this flag plays no part
         * in that check.
         */
        public boolean mImageHorizontal = true;
        public boolean mCheckIDCard;
        public String mIDCard;
        public boolean mReUploadShowDialog;

        /**
         * Leaves the step image at 0 and both titles null.
         */
        public CredentialsStepParams(int position, int imageRes1, int imageRes2, boolean imageHorizontal) {
            this(position, 0, null, null, imageRes1, imageRes2, imageHorizontal);
        }

        public CredentialsStepParams(int position, int imageStepRes, String title, String titleTip, int imageRes1, int imageRes2, boolean imageHorizontal) {
            mStepPosition = position;
            mImageStepRes = imageStepRes;
            mTitle = title;
            mTitleTip = titleTip;
            mImageRes1 = imageRes1;
            mImageRes2 = imageRes2;
            mImageHorizontal = imageHorizontal;
        }

        /**
         * The read order must match writeToParcel field for field. Booleans travel as single bytes
         * where any nonzero value means true.
         */
        protected CredentialsStepParams(Parcel in) {
            mStepPosition = in.readInt();
            mImageStepRes = in.readInt();
            mTitle = in.readString();
            mTitleTip = in.readString();
            mImageRes1 = in.readInt();
            mImageRes2 = in.readInt();
            mImageUrl1 = in.readString();
            mImageUrl2 = in.readString();
            mImageHorizontal = in.readByte() != 0;
            mCheckIDCard = in.readByte() != 0;
            mIDCard = in.readString();
            mReUploadShowDialog = in.readByte() != 0;
        }

        public static final Creator<CredentialsStepParams> CREATOR = new Creator<CredentialsStepParams>() {
            @Override
            public CredentialsStepParams createFromParcel(Parcel in) {
                return new CredentialsStepParams(in);
            }

            @Override
            public CredentialsStepParams[] newArray(int size) {
                return new CredentialsStepParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mStepPosition);
            dest.writeInt(mImageStepRes);
            dest.writeString(mTitle);
            dest.writeString(mTitleTip);
            dest.writeInt(mImageRes1);
            dest.writeInt(mImageRes2);
            dest.writeString(mImageUrl1);
            dest.writeString(mImageUrl2);
            dest.writeByte((byte) (mImageHorizontal ? 1 : 0));
            dest.writeByte((byte) (mCheckIDCard ? 1 : 0));
            dest.writeString(mIDCard);
            dest.writeByte((byte) (mReUploadShowDialog ? 1 : 0));
        }
    }

    /**
     * Binds every view field. It has to run before any code that reads those fields, which is why
     * initPageView calls it first.
     */
    private void initView() {
        mLayoutImgTop = (ImageView) findViewById(R.id.layout_img_top);
        mLayoutView1 = findViewById(R.id.layout_view_1);
        mLayoutView2 = findViewById(R.id.layout_view_2);
        mLayoutView3 = findViewById(R.id.layout_view_3);
        mLayoutView4 = findViewById(R.id.layout_view_4);
        mLayoutViewPager = (CustomViewPager) findViewById(R.id.layout_viewPager);
        mLayoutTvNext = (TextView) findViewById(R.id.layout_tv_next);
    }
}
