/*
 * A read-only viewer for the credential images in a SetRecordOrganUnitReq passed through
 * showActivity. initPageView first finds the pager and reads the request, then builds four step
 * params from its image URLs, then wraps each step in a CredentialsStepFragment inside a swipeable
 * pager. That order is required because the fragments are built from the step list. The title
 * tracks the current page as a count out of the total. Every fragment's re-upload button opens the
 * same confirm dialog, and confirming calls updateSuccessAndFinish.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.UploadCredentialsStepActivity.CredentialsStepParams;
import com.brabelor.library.model.doctor.SetRecordOrganUnitReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CredentialsLookActivity extends BaseActivity {

    CustomViewPager mLayoutViewPager;

    private AGFragmentPagerAdapter mAdapter;
    private ArrayList<CredentialsStepParams> mStepParams = new ArrayList<>();
    private SetRecordOrganUnitReq mRecordOrganUnitReq;

    /**
     * Starts the screen for a result. The request rides as a Parcelable under "Key_Object", the
     * key initPageView reads back.
     */
    public static void showActivity(Activity activity, int requestCode, SetRecordOrganUnitReq params) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",params);
        AGActivity.showActivityForResult(activity, CredentialsLookActivity.class, requestCode,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_credentials_look;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mLayoutViewPager = (CustomViewPager) findViewById(R.id.layout_viewPager);

        mRecordOrganUnitReq = (SetRecordOrganUnitReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // Fails at once instead of building steps, because every step dereferences fields of this
        // request.
        if (mRecordOrganUnitReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        initStepData();

        initFragments();
    }

    private void initStepData() {

        //第一步
        CredentialsStepParams step1 = new CredentialsStepParams(0, R.mipmap.practice_upload_idcard_aside, R.mipmap.practice_upload_idcard_bside, true);
        // The leading constructor number equals the step's position in mStepParams and so in the
        // pager.
        step1.mImageUrl1 = mRecordOrganUnitReq.getIdentityCardFrontImage();
        step1.mImageUrl2 = mRecordOrganUnitReq.getIdentityCardReverseImage();
        step1.mCheckIDCard = false;
        step1.mIDCard = mRecordOrganUnitReq.getIDCard();
        mStepParams.add(step1);

        //第二步
        CredentialsStepParams step2  = new CredentialsStepParams(1, R.mipmap.practice_upload_license1,R.mipmap.practice_upload_license2,true);
        step2.mImageUrl1 = mRecordOrganUnitReq.getLicensedCertificateHomeImage();
        step2.mImageUrl2 = mRecordOrganUnitReq.getCredentialsImage();
        mStepParams.add(step2);

        //第三步
        CredentialsStepParams step3  = new CredentialsStepParams(2, R.mipmap.practice_upload_license3,0,true);
        // This step passes 0 as its second image resource and sets only mImageUrl1, so it carries
        // a single image. Step four is built the same way.
        step3.mImageUrl1 = mRecordOrganUnitReq.getProfessionalTitlesImage();
        mStepParams.add(step3);

        //第四步
        CredentialsStepParams step4 = new CredentialsStepParams(3, R.mipmap.practice_upload_inch,0, false);
        step4.mImageUrl1 = mRecordOrganUnitReq.getFaceImage();
        mStepParams.add(step4);
    }

    private void initFragments() {

        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < mStepParams.size(); i++) {

            CredentialsStepFragment fragment = CredentialsStepFragment.newInstance(mStepParams.get(i));
            // Each page gets its own listener, but all of them lead to the same dialog, so
            // re-upload behaves the same from any step.
            fragment.setReUploadClickListener(v -> {
                showAuthDialog();
            });
            fragments.add(fragment);
        }

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mLayoutViewPager.setPagingEnabled(true);
        // A limit equal to the page count (four here) keeps every step fragment alive, so swiping
        // back does not rebuild it.
        mLayoutViewPager.setOffscreenPageLimit(fragments.size());
        mLayoutViewPager.setAdapter(mAdapter);

        mLayoutViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setTitleView(position);
            }
        });

        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the title is set by hand for position 0.
        setTitleView(0);
    }

    private void setTitleView(int position) {

        // Position is zero-based. Position 1 with four steps shows "查看证件2/4".
        mNormalTitleView.setTitleName(String.format(Locale.CHINA, "查看证件%d/%d",position+1,mStepParams.size()));
    }

    private void showAuthDialog(){

        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                // Only the OK button leads anywhere. Cancel runs no code here.
                updateSuccessAndFinish();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        dialog.setTitle("重新上传需要1-2工作日审核");
        dialog.setMsg("");
        dialog.setCancelText("取消");
        dialog.setOKText("重新上传");
        // The first color goes to the cancel button and the second to the OK button, matching the
        // order of the text setters above.
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray),getResources().getColor(R.color.color_main_theme));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }
}
